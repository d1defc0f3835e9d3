// Stand-in platform paths of a parcel's express-sheet photo and its cabinet's surveillance video: the cloud upload
// (Qiniu form upload to "/", files kept and served back under their key), recording the uploaded sheet (Java API
// courier/expressSheetLog/uploadSheetV2), its address (PHP Smscaptcha/getExpressSheetImg, Java
// courier/expressSheetLog/getExpressSheetImage), asking for a video (Smscaptcha/postHistoryVideoAudit), its cameras
// (Smscaptcha/historyVideoDetail) and the clip the cabinet uploads (Smscaptcha/getHistoryVideo, an mp4 served here once
// made), over the courier's parcels (RecordRoutes).
package platform;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;

import platform.RecordRoutes.Parcel;

import static platform.PlatformServer.java;
import static platform.PlatformServer.map;
import static platform.WalletRoutes.php;

public class MediaRoutes {
    /** A camera over a cabinet. */
    public static class Camera {
        public final String sn, wifSn, name, prefix, ip;

        public Camera(String sn, String wifSn, String name, String prefix, String ip) {
            this.sn = sn;
            this.wifSn = wifSn;
            this.name = name;
            this.prefix = prefix;
            this.ip = ip;
        }
    }

    public static class Media {
        /** cameras by cabinet (company) id */
        public final Map<Integer, List<Camera>> cameras = new LinkedHashMap<>();
        /** files in the cloud bucket by key */
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        /** clips asked of a cabinet: clip key -> polls seen since */
        public final Map<String, Integer> clipJobs = new LinkedHashMap<>();
        /** how many polls pass before a cabinet has uploaded a clip */
        public int pollsToUpload = 1;
    }

    static void register(PlatformServer s) {
        Media m = s.media;
        for (Integer cab : s.cabinets.keySet()) {
            List<Camera> list = new ArrayList<>();
            list.add(new Camera("CAM" + cab + "A", "WIF" + cab, "正面摄像头", "A", "10.0.0." + cab));
            list.add(new Camera("CAM" + cab + "B", "WIF" + cab, "侧面摄像头", "B", "10.0.1." + cab));
            m.cameras.put(cab, list);
        }

        // Qiniu form upload: a token the platform handed out (Common/getUploadToken), the key, the file and its crc32.
        s.routes.put("/", c -> {
            Map<String, byte[]> form = multipart(c);
            String token = text(form.get("token")), key = text(form.get("key"));
            byte[] file = form.get("file");
            // Any token equal to "up" plus a registered mobile's hashCode passes here; Qiniu's own
            // form upload checks a signed upload token instead.
            boolean known = false;
            for (String mobile : s.users.keySet()) known |= token.equals("up" + mobile.hashCode());
            // These failures go back as an error map with HTTP status 200, because serve sends 200
            // for every known path; Qiniu answers such failures with an error status, such as 401
            // for a bad token or 406 for a crc32 mismatch.
            if (!known) return map("error", "bad token");
            if (key.isEmpty() || file == null || file.length == 0) return map("error", "no file");
            if (form.containsKey("crc32")) {
                CRC32 crc = new CRC32();
                crc.update(file);
                if (!text(form.get("crc32")).equals(String.valueOf(crc.getValue()))) return map("error", "crc32 mismatch");
            }
            synchronized (m) {
                m.files.put(key, file);
            }
            s.routes.put("/" + key, get -> m.files.get(key));
            // The hash here is the hex of Arrays.hashCode over the bytes, unlike Qiniu, whose hash
            // is an etag computed from the file's content.
            return map("key", key, "hash", Integer.toHexString(java.util.Arrays.hashCode(file)));
        });

        s.routes.put("/javaApiStage/courier/expressSheetLog/uploadSheetV2", c -> {
            if (s.user(c) == null) return java(1002, "登录已过期", null);
            synchronized (m) {
                Parcel p = s.records.get(c.p("smsCaptchaId"));
                if (p == null || !p.barCode.equals(c.p("barCode")) || !String.valueOf(p.cabinet).equals(c.p("companyId"))) {
                    return java(500, "订单不存在", null);
                }
                if (!m.files.containsKey(c.p("key"))) return java(500, "图片未上传", null);
                p.sheetKey = c.p("key");
                return java(200, "底单上传成功", null);
            }
        });

        php(s, "Smscaptcha/getExpressSheetImg", (c, u) -> {
            synchronized (m) {
                Parcel p = s.records.get(c.p("captcha_id"));
                if (p == null || p.sheetKey == null) return php(0, "暂无底单图片", null);
                return php(1, "ok", map("url", base(c) + "/" + p.sheetKey));
            }
        });

        // the same photo as 表单管理 asks for it, by the key the sheet log gives as filePath
        s.routes.put("/javaApiStage/courier/expressSheetLog/getExpressSheetImage", c -> {
            PlatformServer.User u = s.user(c);
            if (u == null) return java(1002, "登录已过期", null);
            for (Parcel p : s.records.of(u.mobile)) {
                if (c.p("filePath").equals(p.sheetKey) && c.p("type").equals("sheet")) return java(200, "ok", base(c) + "/" + p.sheetKey);
            }
            return java(500, "暂无底单图片", null);
        });

        php(s, "Smscaptcha/postHistoryVideoAudit", (c, u) -> {
            synchronized (m) {
                Parcel p = s.records.get(c.p("sms_captcha_id"));
                if (p == null) return php(0, "订单不存在", null);
                if (c.p("reason").isEmpty()) return php(0, "请选择申请原因", null);
                if (p.videoStatus != 0) return php(0, "已申请过监控视频", null);
                p.videoStatus = 1;
                p.videoReason = c.p("reason");
                return php(1, "申请已提交，等待审核", null);
            }
        });

        php(s, "Smscaptcha/historyVideoDetail", (c, u) -> {
            synchronized (m) {
                Parcel p = s.records.get(c.p("sms_captcha_id"));
                if (p == null || p.videoStatus != 2) return php(0, "监控视频未审核通过", null);
                CollectRoutes.Cabinet cab = s.cabinets.get(p.cabinet);
                List<Object> cams = new ArrayList<>();
                for (Camera k : m.cameras.getOrDefault(p.cabinet, new ArrayList<>())) {
                    cams.add(map("camera_sn", k.sn, "ip", k.ip, "name", k.name, "prefix_name", k.prefix, "wif_sn", k.wifSn));
                }
                return php(1, "获取成功", map("company_id", p.cabinet, "company_name", cab == null ? "" : cab.name,
                        "is_done", p.done, "camera", cams));
            }
        });

        // issue_cabinet_msg 1 asks the cabinet for the clip, 0 polls for it; the cabinet has uploaded it after pollsToUpload polls.
        php(s, "Smscaptcha/getHistoryVideo", (c, u) -> {
            synchronized (m) {
                Parcel p = s.records.get(c.p("sms_captcha_id"));
                if (p == null || p.videoStatus != 2 || !String.valueOf(p.cabinet).equals(c.p("company_id"))) {
                    return php(0, "监控视频未审核通过", null);
                }
                Camera cam = null;
                for (Camera k : m.cameras.getOrDefault(p.cabinet, new ArrayList<>())) {
                    if (k.sn.equals(c.p("camera_sn")) && k.wifSn.equals(c.p("wif_sn"))) cam = k;
                }
                int seconds = toInt(c.p("time_length"));
                if (cam == null || seconds <= 0) return php(0, "摄像头不存在", null);
                String key = "video/" + p.id + "-" + cam.sn + "-" + c.p("video_type") + "-" + seconds + ".mp4";
                if (!m.files.containsKey(key)) {
                    int polls = m.clipJobs.getOrDefault(key, -1);
                    if (polls < 0 || c.p("issue_cabinet_msg").equals("1")) {
                        m.clipJobs.putIfAbsent(key, 0);
                        return php(1, "已通知柜机上传视频", map("upload_status", 0, "url", ""));
                    }
                    m.clipJobs.put(key, ++polls);
                    if (polls < m.pollsToUpload) return php(1, "视频上传中", map("upload_status", 0, "url", ""));
                    m.files.put(key, mp4(p, cam, c.p("video_type"), seconds));
                    m.clipJobs.remove(key);
                    s.routes.put("/" + key, get -> m.files.get(key));
                }
                return php(1, "获取成功", map("upload_status", 1, "url", base(c) + "/" + key));
            }
        });
    }

    /** A small mp4 as a cabinet would upload it: an ftyp box, then an mdat naming the clip. */
    static byte[] mp4(Parcel p, Camera cam, String type, int seconds) {
        // Only an ftyp box and an mdat box are written, with no moov box, so unlike a real clip
        // the file holds no track a player can decode; each box still follows the ISO layout of a
        // 4-byte big-endian size that counts the 8-byte header.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        box(out, "ftyp", "isom\0\0\2\0isomiso2mp41".getBytes(StandardCharsets.ISO_8859_1));
        box(out, "mdat", (p.barCode + " " + cam.name + " type " + type + " " + seconds + "s").getBytes(StandardCharsets.UTF_8));
        return out.toByteArray();
    }

    private static void box(ByteArrayOutputStream out, String type, byte[] body) {
        int size = 8 + body.length;
        out.write(size >>> 24);
        out.write(size >>> 16);
        out.write(size >>> 8);
        out.write(size);
        out.writeBytes(type.getBytes(StandardCharsets.ISO_8859_1));
        out.writeBytes(body);
    }

    static String base(PlatformServer.Call c) {
        return "http://" + header(c, "Host");
    }

    static String header(PlatformServer.Call c, String name) {
        for (Map.Entry<String, String> h : c.headers.entrySet()) if (h.getKey().equalsIgnoreCase(name)) return h.getValue();
        return "";
    }

    static int toInt(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static String text(byte[] b) {
        return b == null ? "" : new String(b, StandardCharsets.UTF_8);
    }

    /** The parts of a multipart/form-data body by name. */
    static Map<String, byte[]> multipart(PlatformServer.Call c) {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        String type = header(c, "Content-Type");
        int at = type.indexOf("boundary=");
        if (at < 0) return parts;
        String body = new String(c.body, StandardCharsets.ISO_8859_1);
        String delim = "--" + type.substring(at + 9).replace("\"", "");
        for (String part : body.split(java.util.regex.Pattern.quote(delim))) {
            int head = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (head < 0 || name < 0 || name > head) continue;
            String key = part.substring(name + 6, part.indexOf('"', name + 6));
            String value = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            parts.put(key, value.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }
}
