// Stand-in platform paths of the delivery records (PHP Smscaptcha/getPostData, getPostList, resendsms,
// updateOrderMobile, updateExpressNo, changeExpressCompany, orderRePut, checkExpressmanOpenDoorAuthNew, orderSign,
// orderExcPick; usermark/*; Common/getExpressCompany; node cab_api/open_door_check_new; Java
// courier/interceptManage/*): the parcels a courier put into cabinets, by state, and what he does to each.
package platform;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static platform.PlatformServer.java;
import static platform.PlatformServer.map;

public class RecordRoutes {

    /** One parcel in a cabinet door. statusIn 1 stored, 2-4 failed; statusSign 0 in, 1 taken out, 2-4 failed, 5 taken out as faulty. */
    public static class Parcel {
        public int id, cabinet, door, code, statusIn = 1, statusSign, done, forbid, sms;
        public String courier, mobile, barCode, company, createAt, pickAt = "", tag = "", errMsg = "", doneFrom = "", forbidReason = "";
        /** for parcels delivered on the delivery screen: the door size, checks of the door, a reported fault */
        public String doorType = "", fault = "";
        public int checks;
        /** its cabinet video (0 may be asked for, 1 under review, 2 granted) and its sheet photo's key in the cloud */
        public int videoStatus;
        public String videoReason = "", sheetKey;
    }

    public static class Records {
        public final List<Parcel> parcels = new ArrayList<>();
        /** tags a courier may put on a parcel: id -> text; the last (其它) is the one the courier types */
        public final Map<Integer, String> marks = new LinkedHashMap<>();
        public final List<String> reasons = new ArrayList<>(List.of("收件人要求", "地址错误", "疑似错投"));
        /** doors opened, "cabinet-door" */
        public final List<String> opened = new ArrayList<>();
        public int pageSize = 10;
        private int seq = 1000;

        public Records() {
            marks.put(1, "已电联");
            marks.put(2, "客户不在家");
            marks.put(3, "改日派送");
            marks.put(4, "其它");
        }

        /** A parcel the courier put in door `door` of cabinet `cabinet`, `hours` ago. */
        public synchronized Parcel put(String courier, String mobile, String barCode, String company, int cabinet, int door, int hours) {
            Parcel p = new Parcel();
            p.id = ++seq;
            p.courier = courier;
            p.mobile = mobile;
            p.barCode = barCode;
            p.company = company;
            p.cabinet = cabinet;
            p.door = door;
            p.code = 100000 + (p.id * 7919) % 900000;
            p.createAt = time(System.currentTimeMillis() - hours * 3600_000L);
            parcels.add(p);
            return p;
        }

        public synchronized Parcel get(String id) {
            for (Parcel p : parcels) if (String.valueOf(p.id).equals(id)) return p;
            return null;
        }

        /** The courier's parcels, in the order they were put. */
        public synchronized List<Parcel> of(String courier) {
            List<Parcel> mine = new ArrayList<>();
            for (Parcel p : parcels) if (p.courier.equals(courier)) mine.add(p);
            return mine;
        }
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    static long hours(String time) {
        try {
            return (System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime()) / 3600_000L;
        } catch (ParseException e) {
            return 0;
        }
    }

    public static boolean overtime(Parcel p) {
        return p.done == 0 && hours(p.createAt) >= 24;
    }

    /** The tab a parcel shows under: done, err (store or take-out failed), strand (over 24 h in the door), normal. */
    static String state(Parcel p) {
        if (p.done == 1) return "done";
        if (p.statusIn >= 2 || p.statusSign >= 2) return "err";
        return overtime(p) ? "strand" : "normal";
    }

    static Object row(PlatformServer s, Parcel p) {
        Map<String, Object> m = map("sms_captcha_id", p.id, "bar_code", p.barCode, "code", p.code, "company_id", p.cabinet,
                "create_at", p.createAt, "pick_at", p.pickAt, "door_id", p.cabinet * 100 + p.door, "door_number", p.door,
                "express_company", p.company, "express_company_text", s.companies.getOrDefault(p.company, p.company),
                "group_id", p.id, "mobile", p.mobile, "property", "", "tag", p.tag, "sms_captcha_fee", overtime(p) ? 100 : 0);
        m.putAll(map("status_in", p.statusIn, "status_sign", p.statusSign, "type", 0, "is_done", p.done, "err_msg", p.errMsg,
                "is_overtime", overtime(p) ? 1 : 0, "done_from", p.doneFrom, "done_from_text", p.doneFrom,
                "express_sheet_img", sheetImg(p), "reput_switch", overtime(p) ? "1" : "0", "forbid_pickup_status", String.valueOf(p.forbid)));
        return m;
    }

    /** The parcel's sheet photo as the lists give it: 1 taken, 2 not taken yet (may be uploaded). */
    static int sheetImg(Parcel p) {
        return p.sheetKey == null ? 2 : 1;
    }

    static Object php(int code, String msg, Object data) {
        return map("code", code, "msg", msg, "data", data);
    }

    interface ParcelRoute {
        Object handle(PlatformServer.Call c, Parcel p);
    }

    /** A PHP path on one of the courier's own parcels, named by the field `idField`. */
    static void parcel(PlatformServer s, String path, String idField, ParcelRoute r) {
        s.routes.put(path, c -> {
            PlatformServer.User u = s.user(c);
            if (u == null) return php(1002, "登录已过期", null);
            synchronized (s.records) {
                Parcel p = s.records.get(c.p(idField));
                if (p == null || !p.courier.equals(u.mobile)) return php(0, "快件不存在", null);
                return r.handle(c, p);
            }
        });
    }

    static void register(PlatformServer s) {
        Records r = s.records;
        String php = "/api_server/";
        s.routes.put(php + "Smscaptcha/getPostData", c -> counts(s, c));
        // Home's tiles: the same counts, and the customers' send-orders waiting in cabinets
        s.routes.put(php + "Home/getData", c -> {
            Object reply = counts(s, c);
            long waiting = s.sendOrders.stream().filter(o -> "待取走".equals(o.status)).count();
            if (s.user(c) != null) ((Map<String, Object>) ((Map<String, Object>) reply).get("data")).put("post_count", waiting);
            return reply;
        });
        s.routes.put(php + "Smscaptcha/getPostList", c -> {
            PlatformServer.User u = s.user(c);
            if (u == null) return php(1002, "登录已过期", null);
            String type = c.p("show_type"), search = c.p("search").trim();
            boolean paged = type.equals("normal") || type.equals("done");
            List<Object> rows = new ArrayList<>();
            synchronized (r) {
                for (int i = r.parcels.size() - 1; i >= 0 && (!paged || rows.size() < r.pageSize); i--) {
                    Parcel p = r.parcels.get(i);
                    if (!p.courier.equals(u.mobile) || !state(p).equals(type)) continue;
                    if (!c.p("company_id").isEmpty() && !c.p("company_id").equals(String.valueOf(p.cabinet))) continue;
                    if (paged && !c.p("read_id").isEmpty() && p.id >= Integer.parseInt(c.p("read_id"))) continue;
                    if (!search.isEmpty() && !p.barCode.contains(search) && !p.mobile.contains(search)
                            && !String.valueOf(p.code).equals(search)) continue;
                    rows.add(row(s, p));
                }
            }
            return php(1, "ok", rows);
        });
        s.routes.put(php + "Common/getExpressCompany", c -> {
            List<Object> list = new ArrayList<>();
            s.companies.forEach((k, v) -> list.add(map("express_company", k, "express_company_text", v)));
            return php(1, "ok", list);
        });
        parcel(s, php + "Smscaptcha/resendsms", "id", (c, p) -> {
            if (p.done == 1 && hours(p.pickAt) >= 7 * 24) return php(1001, "取件超过七天，无法重发", null);
            p.sms++;
            return php(1, "ok", map("mobile", p.mobile, "content", "【" + s.companies.getOrDefault(p.company, p.company)
                    + "】您的快递已存入" + p.door + "号柜门，取件码" + p.code));
        });
        parcel(s, php + "SmsCaptcha/updateOrderMobile", "captcha_id", (c, p) -> {
            if (!c.p("mobile").matches("1\\d{10}")) return php(0, "手机号格式错误", null);
            p.mobile = c.p("mobile");
            if (c.p("send_sms").equals("1")) p.sms++;
            return php(1, "修改成功", null);
        });
        parcel(s, php + "Smscaptcha/updateExpressNo", "id", (c, p) -> {
            if (c.p("bar_code").trim().isEmpty()) return php(0, "请输入快递单号", null);
            p.barCode = c.p("bar_code").trim();
            return php(1, "修改成功", null);
        });
        parcel(s, php + "Smscaptcha/changeExpressCompany", "id", (c, p) -> {
            if (!s.companies.containsKey(c.p("express_company"))) return php(0, "快递公司不存在", null);
            p.company = c.p("express_company");
            return php(1, "修改成功", null);
        });
        s.routes.put(php + "usermark/showMarkList", c -> {
            if (s.user(c) == null) return php(1002, "登录已过期", null);
            List<Object> list = new ArrayList<>();
            r.marks.forEach((k, v) -> list.add(map("id", k, "tag", v)));
            return php(1, "ok", list);
        });
        parcel(s, php + "usermark/addMark", "captcha_id", (c, p) -> {
            String tag = r.marks.get(Integer.parseInt("0" + c.p("tag_id")));
            if (tag == null) return php(0, "标签不存在", null);
            p.tag = c.p("content").isEmpty() ? tag : c.p("content");
            return php(1, "标注成功", null);
        });
        // one parcel from the records, or the stranded ones of a cabinet at check-in ("id,id,...")
        s.routes.put(php + "Smscaptcha/orderRePut", c -> {
            PlatformServer.User u = s.user(c);
            if (u == null) return php(1002, "登录已过期", null);
            synchronized (r) {
                Parcel last = null;
                for (String id : c.p("sms_captcha_id").split(",")) {
                    Parcel p = r.get(id);
                    if (p == null || !p.courier.equals(u.mobile) || !overtime(p)) continue;
                    p.createAt = time(System.currentTimeMillis());
                    last = p;
                }
                return last == null ? php(0, "该快件无需重新放入", null) : php(1, "重新放入成功", map("order_info", row(s, last)));
            }
        });
        parcel(s, php + "Smscaptcha/checkExpressmanOpenDoorAuthNew", "id", (c, p) -> {
            boolean in = p.done == 0 && p.statusSign != 1;
            int others = 0;
            for (Parcel q : r.parcels) if (q != p && q.done == 0 && q.cabinet == p.cabinet && q.mobile.equals(p.mobile)) others++;
            String msg = !in ? "快件已取出，不可开门" : others > 0
                    ? "收件人在此柜还有" + others + "件包裹未取，确定打开" + p.door + "号柜门吗？" : "确定打开" + p.door + "号柜门吗？";
            return php(1, "ok", map("check_type", c.p("check_type"), "is_open", in ? "1" : "0", "open_msg", msg,
                    "has_other", String.valueOf(others)));
        });
        parcel(s, "/cab_api/open_door_check_new", "captcha_id", (c, p) -> {
            if (p.done == 1) return php(0, "快件已不在柜中", null);
            r.opened.add(p.cabinet + "-" + p.door);
            return php(1, p.door + "号柜门已打开，请检查包裹", null);
        });
        parcel(s, php + "SmsCaptcha/orderSign", "captcha_id", (c, p) -> takeOut(s, p, 1, "快递员取出"));
        parcel(s, php + "Smscaptcha/orderExcPick", "id", (c, p) -> takeOut(s, p, 5, "异常取出"));
        String intercept = "/javaApiStage/courier/interceptManage/";
        s.routes.put(intercept + "getInterceptReason", c -> {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < r.reasons.size(); i++) list.add(map("id", i + 1, "causeName", r.reasons.get(i), "type", 1));
            return java(200, "ok", list);
        });
        s.routes.put(intercept + "forbidPickup", c -> pickup(s, c, 1));
        s.routes.put(intercept + "recoverPickup", c -> pickup(s, c, 0));
    }

    /** The parcel's door opens and it is taken out (statusSign 1 by the courier, 5 as faulty). */
    static Object takeOut(PlatformServer s, Parcel p, int sign, String from) {
        if (p.done == 1) return php(0, "快件已取出", null);
        s.records.opened.add(p.cabinet + "-" + p.door);
        CollectRoutes.Cabinet cab = s.cabinets.get(p.cabinet);
        if (cab != null && cab.freeDoors.containsKey(p.doorType)) cab.freeDoors.merge(p.doorType, 1, Integer::sum);
        p.done = 1;
        p.statusSign = sign;
        p.pickAt = time(System.currentTimeMillis());
        p.doneFrom = from;
        return php(1, p.door + "号柜门已打开，请取出包裹", map("barCode", p.barCode));
    }

    @SuppressWarnings("unchecked")
    static Object counts(PlatformServer s, PlatformServer.Call c) {
        PlatformServer.User u = s.user(c);
        if (u == null) return php(1002, "登录已过期", null);
        Map<String, Object> n = map("strand", 0, "err", 0, "normal", 0, "done_count", 0);
        synchronized (s.records) {
            for (Parcel p : s.records.parcels) {
                if (p.courier.equals(u.mobile)) n.merge(state(p).equals("done") ? "done_count" : state(p), 1, (a, b) -> (int) a + (int) b);
            }
        }
        return php(1, "ok", n);
    }

    static Object pickup(PlatformServer s, PlatformServer.Call c, int forbid) {
        PlatformServer.User u = s.user(c);
        if (u == null) return java(401, "登录已过期", null);
        synchronized (s.records) {
            Parcel p = s.records.get(c.p("captchaId"));
            if (p == null || !p.courier.equals(u.mobile)) return java(500, "快件不存在", null);
            if (p.done == 1) return java(500, "快件已完结", null);
            if (forbid == 1 && c.p("reason").trim().isEmpty()) return java(500, "请选择拦截原因", null);
            p.forbid = forbid;
            p.forbidReason = forbid == 1 ? c.p("reason") : "";
            return java(200, "操作成功", null);
        }
    }
}
