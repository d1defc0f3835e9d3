// Stand-in platform paths of delivering parcels into lockers: checking in at a cabinet (PHP Pay/beforePost,
// User/postCheck), stranded parcels (answered in RecordRoutes over the courier's parcels), the delivery
// screen (Java stageCabinet/*; PHP Cabinet/*, SmsCaptcha/cancelPostOrder,
// postsave/checkDoor again, Fault/postFault; Node cab_api/delivery_open_door, devlivery_record_list, api/is_new_user),
// and the app socket (socket.io on /socket.io/, served by the socket.io-server library through SocketServer).
package platform;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.lang.reflect.Proxy;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.socket.engineio.server.EngineIoServer;
import io.socket.engineio.server.EngineIoServerOptions;
import io.socket.socketio.server.SocketIoNamespace;
import io.socket.socketio.server.SocketIoServer;
import io.socket.socketio.server.SocketIoSocket;
import jakarta.servlet.ReadListener;
import jakarta.servlet.ServletInputStream;
import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.WriteListener;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import platform.RecordRoutes.Parcel;

import static platform.PlatformServer.java;
import static platform.PlatformServer.map;

public class DeliveryRoutes {
    /** What the platform keeps for deliveries. */
    public static class Lockers {
        /** cabinets a courier must apply for before delivering (cabinet ids), and the applications (mobile@cabinet) */
        public final Set<Integer> reviewed = new HashSet<>();
        public final Set<String> applied = new HashSet<>(), approved = new HashSet<>();
        /** fee per delivery in fen, by cabinet; couriers whose balance is below it must recharge */
        public final Map<Integer, Long> fee = new LinkedHashMap<>();
        /** 代投 accounts per express company: balance in fen */
        public final Map<String, Integer> daitou = new LinkedHashMap<>();
        /** waybill patterns per company value */
        public final Map<String, String> regular = new LinkedHashMap<>();
        /** the door-type key the cabinets use, by the name they show */
        public final Map<String, String> doorKeys = new LinkedHashMap<>();
        /** doors that do not open when a parcel is delivered ("cabinet-door"), until checked again */
        public final Set<String> stuck = new HashSet<>();
        public String serviceTel = "400-800-1234";
        /** receivers the platform knows (mobile -> name, address), for the last-4-digits lookup */
        public final Map<String, String[]> receivers = new LinkedHashMap<>();
        public final AppSocket socket = new AppSocket();

        public Lockers() {
            regular.put("ZTO", "^ZT\\d{10}$");
            regular.put("YTO", "^YT\\d{10}$");
            regular.put("SF", "^SF\\d{10,}$");
            doorKeys.put("小格口", "small");
            doorKeys.put("中格口", "middle");
            doorKeys.put("大格口", "big");
        }
    }

    /** A parcel delivered into the next door of a cabinet: it joins the courier's parcels (RecordRoutes). */
    static Parcel put(PlatformServer s, int cabinet, String doorTypeName, String barCode, String mobile, String company, String courier) {
        int door = 0;
        for (Parcel q : s.records.parcels) if (q.cabinet == cabinet) door = Math.max(door, q.door);
        Parcel p = s.records.put(courier, mobile, barCode, company, cabinet, door + 1, 0);
        p.doorType = doorTypeName;
        return p;
    }

    static Parcel parcel(PlatformServer s, String id, PlatformServer.User u) {
        Parcel p = s.records.get(id);
        return p != null && p.courier.equals(u.mobile) ? p : null;
    }

    static void register(PlatformServer s) {
        Lockers l = s.lockers;
        l.socket.register(s);

        // check in at a cabinet by its QR
        php(s, "Pay/beforePost", (c, u) -> {
            Matcher m = Pattern.compile("cid=(\\d+)").matcher(c.p("qrcode_content"));
            CollectRoutes.Cabinet cab = m.find() ? s.cabinets.get(Integer.parseInt(m.group(1))) : null;
            if (cab == null) return map("code", 0, "msg", "无效的柜机二维码");
            Matcher d = Pattern.compile("double_side=(\\d+)").matcher(c.p("qrcode_content"));
            if (l.reviewed.contains(cab.id) && !l.approved.contains(u.mobile + "@" + cab.id)) {
                return map("code", 1010, "msg", "首次在该柜机投递需提交审核申请", "data", map("company_id", String.valueOf(cab.id)));
            }
            long fee = l.fee.getOrDefault(cab.id, 0L);
            if (fee > 0 && s.wallet.fee.getOrDefault(u.mobile, 0L) < fee) return map("code", 1015, "msg", "余额不足");
            int strand = 0;
            synchronized (s.records) {
                for (Parcel p : s.records.parcels) if (p.cabinet == cab.id && p.courier.equals(u.mobile) && RecordRoutes.state(p).equals("strand")) strand++;
            }
            return map("code", 1, "msg", "ok", "data", map("company_id", String.valueOf(cab.id), "double_side", d.find() ? d.group(1) : "0",
                    "property", cab.name, "tag", cab.address, "is_strand", strand > 0 ? 1 : 0, "is_privacy", 0, "is_sheet", 0,
                    "is_video", 0, "cabinet_type", 1, "platform_type", "Android", "status", 1));
        });
        php(s, "User/postCheck", (c, u) -> {
            l.applied.add(u.mobile + "@" + c.p("company_id"));
            return map("code", 1, "msg", "提交成功", "data", map("service_tel", l.serviceTel));
        });

        // the delivery screen
        s.routes.put("/javaApiStage/courier/stageCabinet/getExpressCompany", c -> {
            List<Object> list = new ArrayList<>();
            s.companies.forEach((v, n) -> list.add(map("name", n, "value", v)));
            return java(200, "ok", list);
        });
        s.routes.put("/javaApiStage/courier/stageCabinet/getExpressCompanyRegular", c -> {
            List<Object> list = new ArrayList<>();
            l.regular.forEach((v, r) -> list.add(map("name", v, "value", r, "nameText", s.companies.getOrDefault(v, v))));
            return java(200, "ok", list);
        });
        s.routes.put("/javaApiStage/courier/stageCabinet/checkDaitouBalance", c -> {
            Integer balance = l.daitou.get(c.p("expressCompany"));
            if (balance == null) return java(200, "ok", map("bindStatus", 0, "balance", 0, "msg", ""));
            return java(200, "ok", map("bindStatus", 1, "balance", balance, "msg",
                    balance < 0 ? "代投账户已欠费" + String.format("%.2f", -balance / 100.0) + "元，请先充值" : "代投余额" + String.format("%.2f", balance / 100.0) + "元"));
        });
        php(s, "Cabinet/getCompanyUsedDoorType", (c, u) -> {
            List<Object> list = new ArrayList<>();
            CollectRoutes.Cabinet cab = s.cabinets.get(Integer.parseInt(c.p("company_id")));
            for (String name : cab.freeDoors.keySet()) list.add(map("door_type_key", l.doorKeys.getOrDefault(name, name), "door_type", name));
            return map("status", 0, "msg", "ok", "result", map("used_door_type", list));
        });
        php(s, "Cabinet/cabinetStatusNew", (c, u) -> {
            List<Object> list = new ArrayList<>();
            CollectRoutes.Cabinet cab = s.cabinets.get(Integer.parseInt(c.p("company_id")));
            synchronized (l) {
                cab.freeDoors.forEach((name, n) -> list.add(map("door_type", name, "count", n)));
            }
            return map("status", 0, "msg", "ok", "result", map("list", list));
        });
        php(s, "Cabinet/billTemplateText", (c, u) -> {
            List<Object> list = new ArrayList<>();
            CollectRoutes.Cabinet cab = s.cabinets.get(Integer.parseInt(c.p("current_cid")));
            long fee = l.fee.getOrDefault(cab.id, 0L);
            for (String name : cab.freeDoors.keySet()) {
                list.add(map("door_type", l.doorKeys.getOrDefault(name, name), "door_type_text", name, "content", String.format("每件%.2f元", fee / 100.0)));
            }
            return map("status", 0, "msg", "ok", "result", map("door_list", list));
        });
        s.routes.put("/cab_api/delivery_open_door", c -> {
            PlatformServer.User u = s.user(c);
            if (u == null) return map("status", 1002, "msg", "登录已过期");
            CollectRoutes.Cabinet cab = s.cabinets.get(Integer.parseInt(c.p("current_cid")));
            if (cab == null) return map("status", 1, "msg", "柜机不存在");
            if (c.p("bar_code_scan").isEmpty()) return map("status", 1, "msg", "请输入快递单号");
            if (!c.p("scan_mobile").matches("^1\\d{10}$")) return map("status", 1, "msg", "手机号格式不正确");
            String name = null;
            for (String n : cab.freeDoors.keySet()) if (l.doorKeys.getOrDefault(n, n).equals(c.p("door_type"))) name = n;
            if (name == null) return map("status", 1, "msg", "请选择格口类型");
            synchronized (s.records) {
                for (Parcel p : s.records.parcels) {
                    if (p.barCode.equals(c.p("bar_code_scan")) && p.done == 0) return map("status", 1, "msg", "该快递单号已在柜中");
                }
                if (cab.freeDoors.get(name) <= 0) return map("status", 1, "msg", name + "已满，请选择其他格口");
                cab.freeDoors.put(name, cab.freeDoors.get(name) - 1);
                Parcel p = put(s, cab.id, name, c.p("bar_code_scan"), c.p("scan_mobile"), c.p("express_company"), u.mobile);
                if (l.stuck.contains(cab.id + "-" + p.door)) {
                    return map("status", 2, "msg", p.door + "号柜门未能打开", "result", map("door_number", p.door, "sms_captcha_id", p.id));
                }
                return map("status", 0, "msg", p.door + "号柜门已打开，请放入包裹", "result", map("door_number", p.door, "sms_captcha_id", p.id));
            }
        });
        s.routes.put("/cab_api/devlivery_record_list", c -> {
            String mobile = s.tokens.get(c.p("user_token"));
            if (mobile == null) return map("status", 1002, "msg", "登录已过期");
            int limit = c.p("limit").isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(c.p("limit"));
            List<Object> rows = new ArrayList<>();
            synchronized (s.records) {
                for (int i = s.records.parcels.size() - 1; i >= 0 && rows.size() < limit; i--) {
                    Parcel p = s.records.parcels.get(i);
                    if (p.done != 0 || RecordRoutes.overtime(p) || !p.courier.equals(mobile) || !String.valueOf(p.cabinet).equals(c.p("current_cid"))) continue;
                    rows.add(map("sms_captcha_id", p.id, "is_privacy", 0, "property", "", "tag", "", "is_done", 0, "door_number", p.door,
                            "bar_code", p.barCode, "door_id", p.door, "mobile", p.mobile, "pick_at", "", "create_at", p.createAt,
                            "create_at_mill", RecordRoutes.millis(p.createAt), "express_sheet_img", 0, "forbid_pickup_status", "0", "receiver_name", "",
                            "express_index", "", "has_light", "0", "door_type", p.doorType, "code", ""));
                }
            }
            return map("status", 0, "msg", "ok", "result", rows);
        });
        php(s, "SmsCaptcha/cancelPostOrder", (c, u) -> {
            synchronized (s.records) {
                Parcel p = parcel(s, c.p("captcha_id"), u);
                if (p == null || p.done != 0) return map("code", 0, "msg", "订单不存在");
                s.records.parcels.remove(p);
                s.cabinets.get(p.cabinet).freeDoors.merge(p.doorType, 1, Integer::sum);
                return map("code", 1, "msg", p.door + "号柜门已打开，请取回包裹");
            }
        });
        s.routes.put("/api_server/postsave/checkDoor", again(s, s.routes.get("/api_server/postsave/checkDoor")));
        php(s, "Fault/postFault", (c, u) -> {
            Parcel p = parcel(s, c.p("captcha_id"), u);
            if (p == null) return map("code", 0, "msg", "订单不存在");
            p.fault = c.p("fault_type");
            return map("code", 1, "msg", "故障已上报");
        });
        s.routes.put("/device_api/getMobilesByLast4", c -> {
            if (s.user(c) == null) return map("code", 1002, "msg", "登录已过期");
            List<Object> list = new ArrayList<>();
            l.receivers.forEach((mobile, r) -> {
                if (mobile.endsWith(c.p("mobile_last4"))) list.add(map("user_name", r[0], "user_phone", mobile, "user_address", r[1]));
            });
            return map("code", 1, "msg", "ok", "data", map("match_list", list));
        });
        s.routes.put("/api/is_new_user", c -> {
            boolean known = false;
            synchronized (s.records) {
                for (Parcel p : s.records.parcels) known |= p.mobile.equals(c.p("mobile")) && String.valueOf(p.cabinet).equals(c.p("company_id"));
            }
            return map("status", 0, "msg", "ok", "result", map("is_new_user", known ? 0 : 1));
        });
    }

    /** postsave/checkDoor with type captcha-verify-again opens a delivered door again; other checks go on as before. */
    private static PlatformServer.Route again(PlatformServer s, PlatformServer.Route before) {
        return c -> {
            PlatformServer.User u = s.user(c);
            Parcel p = u == null || !c.p("type").equals("captcha-verify-again") ? null : parcel(s, c.p("order_id"), u);
            if (p == null) return before == null ? "no such path: " + c.path : before.handle(c);
            p.checks++;
            s.lockers.stuck.remove(p.cabinet + "-" + p.door);
            return map("code", 1, "msg", p.door + "号柜门已打开，请检查");
        };
    }

    interface UserRoute {
        Object handle(PlatformServer.Call c, PlatformServer.User u);
    }

    private static void php(PlatformServer s, String path, UserRoute r) {
        s.routes.put("/api_server/" + path, c -> {
            PlatformServer.User u = s.user(c);
            return u == null ? map("code", 1002, "status", 1002, "msg", "登录已过期") : r.handle(c, u);
        });
    }

    /**
     * The app socket (socket.io, SocketManager): the socket.io-server library on the platform's own port, path
     * /socket.io/, long-polling (the platform answers each request at once, so a poll with nothing to send waits
     * a moment and then answers a no-op). On connection it sends connection_success; it keeps the login tokens
     * the app authenticates with, and can report a delivery error to a courier's sockets.
     */
    public static class AppSocket {
        /** login tokens received in user_authentication, in order */
        public final List<String> authenticated = Collections.synchronizedList(new ArrayList<>());
        private final Map<SocketIoSocket, String> tokens = new ConcurrentHashMap<>();
        private EngineIoServer engine;
        private PlatformServer server;

        void register(PlatformServer s) {
            server = s;
            engine = new EngineIoServer(EngineIoServerOptions.newFromDefault().setAllowSyncPolling(true).setCorsHandlingDisabled(true));
            SocketIoNamespace ns = new SocketIoServer(engine).namespace("/");
            ns.on("connection", args -> {
                SocketIoSocket socket = (SocketIoSocket) args[0];
                socket.on("user_authentication", a -> {
                    try {
                        String token = new org.json.JSONObject(String.valueOf(a[0])).optString("login_token");
                        tokens.put(socket, token);
                        authenticated.add(token);
                    } catch (org.json.JSONException ignored) {
                        // not the {"login_token":...} the app sends
                    }
                });
                socket.on("disconnect", a -> tokens.remove(socket));
                socket.send("connection_success", "{\"status\":0}");
            });
            s.routes.put("/socket.io/", this::handle);
        }

        /** Sends express_delivery_error_report to the sockets signed in as this courier; returns how many. */
        public int reportError(String mobile, String data) {
            int n = 0;
            for (Map.Entry<SocketIoSocket, String> e : tokens.entrySet()) {
                if (mobile.equals(server.tokens.get(e.getValue()))) {
                    e.getKey().send("express_delivery_error_report", data);
                    n++;
                }
            }
            return n;
        }

        private Object handle(PlatformServer.Call c) {
            if (c.method.equals("GET") && !c.p("sid").isEmpty() && c.p("transport").equals("polling")) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException ignored) {
                    Thread.currentThread().interrupt();
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            StringBuilder query = new StringBuilder();
            c.params.forEach((k, v) -> query.append(query.length() == 0 ? "" : "&").append(URLEncoder.encode(k, StandardCharsets.UTF_8))
                    .append('=').append(URLEncoder.encode(v, StandardCharsets.UTF_8)));
            Map<String, Object> attributes = new HashMap<>();
            ByteArrayInputStream in = new ByteArrayInputStream(c.body);
            // This body stream always reports ready and ignores the ReadListener it is given,
            // unlike a servlet container's input stream, which calls the listener's
            // onDataAvailable and onAllDataRead for non-blocking reads.
            ServletInputStream body = new ServletInputStream() {
                public boolean isFinished() { return in.available() == 0; }
                public boolean isReady() { return true; }
                public void setReadListener(ReadListener l) { }
                public int read() { return in.read(); }
            };
            // The output side likewise always reports ready and drops the WriteListener, unlike a
            // container's output stream, which calls onWritePossible; every byte simply goes into
            // the in-memory buffer.
            ServletOutputStream sink = new ServletOutputStream() {
                public boolean isReady() { return true; }
                public void setWriteListener(WriteListener l) { }
                public void write(int b) { out.write(b); }
            };
            PrintWriter writer = new PrintWriter(new OutputStreamWriter(sink, StandardCharsets.UTF_8));
            // This request answers only the calls named below and throws
            // UnsupportedOperationException for any other HttpServletRequest method, where a
            // container's request implements them all; isAsyncSupported and isAsyncStarted always
            // give false, unlike a container with async enabled.
            HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{HttpServletRequest.class}, (o, m, a) -> {
                switch (m.getName()) {
                    case "getMethod": return c.method;
                    case "getQueryString": return query.toString();
                    case "getHeader": return header(c, (String) a[0]);
                    case "getHeaders": return Collections.enumeration(header(c, (String) a[0]) == null ? List.of() : List.of(header(c, (String) a[0])));
                    case "getHeaderNames": return Collections.enumeration(c.headers.keySet());
                    case "getInputStream": return body;
                    case "getContentLength": return c.body.length;
                    case "getAttribute": return attributes.get((String) a[0]);
                    case "setAttribute": attributes.put((String) a[0], a[1]); return null;
                    case "isAsyncSupported": case "isAsyncStarted": return false;
                    default: throw new UnsupportedOperationException(m.getName());
                }
            });
            // This response returns null from every call except getOutputStream and getWriter, so
            // any status, header or content type the engine sets is dropped, unlike a container's
            // response, which sends them with the body.
            HttpServletResponse response = (HttpServletResponse) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{HttpServletResponse.class}, (o, m, a) -> {
                switch (m.getName()) {
                    case "getOutputStream": return sink;
                    case "getWriter": return writer;
                    default: return null; // status, headers, content type and length: the platform answers 200 as JSON
                }
            });
            try {
                engine.handleRequest(request, response);
            } catch (IOException e) {
                return "error";
            }
            writer.flush();
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }

        private static String header(PlatformServer.Call c, String name) {
            for (Map.Entry<String, String> h : c.headers.entrySet()) if (h.getKey().equalsIgnoreCase(name)) return h.getValue();
            return null;
        }
    }
}
