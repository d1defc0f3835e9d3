// Stand-in platform paths of vans and stops (Java courier/companyCar/*, courier/companyCarThird/*), of the 到派
// account link and its records (courier/daopaiAccount/*, courier/daopaiDetails/*) and of the express-sheet photo log
// (courier/expressSheetLog/switchStatus, list, companyIdsCommunity) over the courier's parcels and their sheet photos
// (RecordRoutes). State is kept in Vans; answers are computed from it and the request.
package platform;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import platform.RecordRoutes.Parcel;

import static platform.PlatformServer.java;
import static platform.PlatformServer.map;

public class VanRoutes {

    /** A courier's outlet (网点); bindCarType 1 = driverless van outlet, 2 = tricycle. */
    public static class Outlet {
        public String id, mobile, name, property, tag;
        public int bindCarType;
    }

    public static class Stop {
        public int id;
        public String outletId, name;
    }

    public static class Van {
        public int id, runType, smsSendStatus, smsType, stopId, online;
        public String outletId, mobile, code, distance = "", sendTime = "";
    }

    /** A parcel waiting for its recipient at an outlet, at one of its stops (0: none). */
    public static class Waiting {
        public String outletId, recipient;
        public int stopId, texted;
    }

    /** A 共配 site as the 到派 service knows it, with its express accounts {company, companyText, name}. */
    public static class Site {
        public String id, name, loginName;
        public final List<String[]> accounts = new ArrayList<>();
    }

    public static class Link {
        public int accountId, status = 2, failStatusIn = 1;
        public boolean disabled;
        public String siteId, siteName, loginName;
        /** company -> {companyText, status} */
        public final Map<String, String[]> accounts = new LinkedHashMap<>();
    }

    public static class DpRecord {
        public int id;
        public String mobile, barCode, company, companyText, createTime, recipient, recipientMobile, property, tag;
    }

    public static class Vans {
        public final Map<String, Outlet> outlets = new LinkedHashMap<>();
        public final Map<Integer, Stop> stops = new LinkedHashMap<>();
        public final Map<Integer, Van> vans = new LinkedHashMap<>();
        public final List<Waiting> waiting = new ArrayList<>();
        public final Map<String, Site> sites = new LinkedHashMap<>();
        /** courier mobile -> 到派 link */
        public final Map<String, Link> links = new LinkedHashMap<>();
        public final List<DpRecord> records = new ArrayList<>();
        private int seq = 100;

        public synchronized int next() {
            return ++seq;
        }

        public Outlet outlet(String mobile, String id, String name, String property, String tag, int bindCarType) {
            Outlet o = new Outlet();
            o.id = id;
            o.mobile = mobile;
            o.name = name;
            o.property = property;
            o.tag = tag;
            o.bindCarType = bindCarType;
            outlets.put(id, o);
            return o;
        }

        public Stop stop(String outletId, String name) {
            Stop s = new Stop();
            s.id = next();
            s.outletId = outletId;
            s.name = name;
            stops.put(s.id, s);
            return s;
        }

        Stop stopNamed(String outletId, String name) {
            for (Stop s : stops.values()) if (s.outletId.equals(outletId) && s.name.equals(name)) return s;
            return null;
        }

        int waitingAt(String outletId, int stopId) {
            int n = 0;
            for (Waiting w : waiting) if (w.outletId.equals(outletId) && (stopId == 0 || w.stopId == stopId)) n++;
            return n;
        }
    }

    interface Handler {
        Object handle(PlatformServer.Call c, PlatformServer.User u);
    }

    private static void route(PlatformServer s, String path, Handler h) {
        s.routes.put("/javaApiStage/" + path, c -> {
            PlatformServer.User u = s.user(c);
            return u == null ? java(1002, "登录已过期", null) : h.handle(c, u);
        });
    }

    private static int num(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static Outlet mine(Vans v, String id, PlatformServer.User u) {
        Outlet o = v.outlets.get(id);
        return o != null && o.mobile.equals(u.mobile) ? o : null;
    }

    static void register(PlatformServer s) {
        Vans v = s.vans;
        registerVans(s, v);
        registerDaopai(s, v);
        registerSheets(s);
    }

    private static Map<String, Object> vanRow(Vans v, Van c) {
        Outlet o = v.outlets.get(c.outletId);
        Stop st = v.stops.get(c.stopId);
        String stop = st == null ? "" : st.name;
        return map("id", c.id, "carId", c.id, "companyId", num(o.id), "companyName", o.property + o.tag,
                "carCode", c.code, "carName", c.code, "property", o.property, "tag", o.tag, "companyAddress", stop,
                "stopAddress", stop, "stopAddressId", c.stopId, "bindCarType", o.bindCarType, "isOnline", c.online,
                "runType", c.runType, "msgDistanceSign", num(c.distance) < 0 ? 0 : num(c.distance),
                "smsSendStatus", c.smsSendStatus, "smsType", c.smsType, "sendTime", c.sendTime);
    }

    /** Reads the van form the add and update calls share; returns an error message or null. */
    private static String fill(Vans v, Van c, Outlet o, PlatformServer.Call call, String stopField) {
        int runType = num(call.p("runType"));
        if (runType != 1 && runType != 2) return "运行方式错误";
        if (runType == 1 && o.bindCarType != 1) return "该网点车辆只能固定停靠";
        int stopId = 0;
        if (runType == 2) {
            Stop st = v.stops.get(num(call.p(stopField)));
            if (st == null || !st.outletId.equals(o.id)) return "请选择站点";
            stopId = st.id;
        }
        boolean sms = "1".equals(call.p("smsSendStatus"));
        int type = num(call.p("smsType"));
        if (sms && type == 1 && num(call.p("msgDistanceSign")) <= 0) return "请输入距离";
        if (sms && type == 0 && !call.p("sendTime").matches("\\d{1,2}:\\d{1,2}")) return "请选择通知时间";
        c.runType = runType;
        c.stopId = stopId;
        c.smsSendStatus = sms ? 1 : 0;
        c.smsType = sms && type == 1 ? 1 : 0;
        c.distance = sms && type == 1 ? call.p("msgDistanceSign") : "";
        String[] t = call.p("sendTime").split(":");
        c.sendTime = sms && type == 0 ? String.format("%02d:%02d", num(t[0]), num(t[1])) : "";
        return null;
    }

    private static void registerVans(PlatformServer s, Vans v) {
        route(s, "courier/companyCar/companyList", (c, u) -> {
            List<Object> list = new ArrayList<>();
            for (Outlet o : v.outlets.values()) {
                if (!o.mobile.equals(u.mobile)) continue;
                List<Object> stops = new ArrayList<>();
                for (Stop st : v.stops.values()) {
                    if (st.outletId.equals(o.id)) stops.add(map("id", st.id, "companyId", num(o.id), "stopAddress", st.name));
                }
                list.add(map("companyId", o.id, "companyName", o.name, "property", o.property, "tag", o.tag,
                        "bindCarType", o.bindCarType, "companyAddress", stops));
            }
            return java(200, "ok", list);
        });
        route(s, "courier/companyCar/getCarList", (c, u) -> {
            List<Object> list = new ArrayList<>();
            for (Van c1 : v.vans.values()) if (c1.mobile.equals(u.mobile)) list.add(vanRow(v, c1));
            return java(200, "ok", list);
        });
        route(s, "courier/companyCar/add", (c, u) -> {
            Outlet o = mine(v, c.p("companyId"), u);
            if (o == null) return java(500, "请选择网点", null);
            String code = c.p("carCode").trim();
            if (code.isEmpty()) return java(500, "请输入车牌号", null);
            for (Van x : v.vans.values()) if (x.code.equalsIgnoreCase(code)) return java(500, "车牌号已存在", null);
            Van van = new Van();
            van.outletId = o.id;
            van.mobile = u.mobile;
            van.code = code;
            String err = fill(v, van, o, c, "addressId");
            if (err != null) return java(500, err, null);
            van.id = v.next();
            v.vans.put(van.id, van);
            return java(200, "添加成功", null);
        });
        route(s, "courier/companyCar/getNotIsDoneCaptcha", (c, u) -> java(200, "ok", v.waitingAt(c.p("companyId"), 0)));
        route(s, "courier/companyCar/update", (c, u) -> {
            Van van = v.vans.get(num(c.p("id")));
            if (van == null || !van.mobile.equals(u.mobile)) return java(500, "车辆不存在", null);
            Van changed = new Van();
            Outlet o = v.outlets.get(van.outletId);
            String err = fill(v, changed, o, c, "newAddressId");
            if (err != null) return java(500, err, null);
            if (changed.runType != van.runType && v.waitingAt(o.id, 0) > 0) return java(500, "有未取件，不能修改运行方式", null);
            changed.id = van.id;
            changed.outletId = van.outletId;
            changed.mobile = van.mobile;
            changed.code = van.code;
            changed.online = van.online;
            v.vans.put(van.id, changed);
            return java(200, "修改成功", null);
        });
        route(s, "courier/companyCar/delete", (c, u) -> {
            Van van = v.vans.get(num(c.p("id")));
            if (van == null || !van.mobile.equals(u.mobile) || !van.outletId.equals(c.p("companyId"))) {
                return java(500, "车辆不存在", null);
            }
            v.vans.remove(van.id);
            return java(200, "删除成功", null);
        });
        route(s, "courier/companyCar/getStopList", (c, u) -> {
            List<Object> list = new ArrayList<>();
            for (Stop st : v.stops.values()) {
                if (!st.outletId.equals(c.p("companyId"))) continue;
                int n = v.waitingAt(st.outletId, st.id);
                list.add(map("name", st.name, "vehicleBusinessStatus", n > 0 ? "待取件" + n + "件" : ""));
            }
            return java(200, "ok", list);
        });
        route(s, "courier/companyCar/address/select", (c, u) -> {
            List<Object> list = new ArrayList<>();
            for (Stop st : v.stops.values()) {
                Outlet o = mine(v, st.outletId, u);
                if (o != null) list.add(map("id", st.id, "companyId", num(o.id), "property", o.property, "tag", o.tag, "stopAddress", st.name));
            }
            return java(200, "ok", list);
        });
        route(s, "courier/companyCar/address/add", (c, u) -> {
            Outlet o = mine(v, c.p("companyId"), u);
            String name = c.p("stopAddress").trim();
            if (o == null) return java(500, "请选择网点", null);
            if (name.isEmpty()) return java(500, "请输入站点名称", null);
            if (v.stopNamed(o.id, name) != null) return java(500, "站点已存在", null);
            v.stop(o.id, name);
            return java(200, "添加成功", null);
        });
        route(s, "courier/companyCar/address/update", (c, u) -> {
            Stop st = v.stops.get(num(c.p("id")));
            Outlet to = mine(v, c.p("newCompanyId"), u);
            String name = c.p("stopAddress").trim();
            if (st == null || mine(v, st.outletId, u) == null || !st.outletId.equals(c.p("oldCompanyId"))) return java(500, "站点不存在", null);
            if (to == null) return java(500, "请选择网点", null);
            Stop same = v.stopNamed(to.id, name);
            if (same != null && same != st) return java(500, "站点已存在", null);
            if (!to.id.equals(st.outletId)) {
                for (Van x : v.vans.values()) if (x.stopId == st.id) return java(500, "站点有车辆停靠，不能更换网点", null);
            }
            st.outletId = to.id;
            st.name = name;
            return java(200, "修改成功", null);
        });
        route(s, "courier/companyCar/address/delete", (c, u) -> {
            Stop st = v.stops.get(num(c.p("id")));
            if (st == null || mine(v, st.outletId, u) == null) return java(500, "站点不存在", null);
            for (Van x : v.vans.values()) if (x.stopId == st.id) return java(500, "站点有车辆停靠，不能删除", null);
            v.stops.remove(st.id);
            return java(200, "删除成功", null);
        });
        route(s, "courier/companyCarThird/carSendCheck", (c, u) -> {
            Van van = v.vans.get(num(c.p("companyCarId")));
            if (van == null || !van.mobile.equals(u.mobile)) return java(500, "车辆不存在", null);
            List<Object> stops = new ArrayList<>();
            for (Stop st : v.stops.values()) {
                if (!st.outletId.equals(van.outletId) || (van.runType == 2 && st.id != van.stopId)) continue;
                stops.add(map("carAddressId", String.valueOf(st.id), "carAddressName", st.name, "isDefault", st.id == van.stopId ? 1 : 0));
            }
            if (stops.isEmpty()) return java(500, "暂无停靠点", null);
            return java(200, "ok", map("companyCarId", String.valueOf(van.id), "bindCarType", v.outlets.get(van.outletId).bindCarType,
                    "noCarStatus", 0, "isPrompt", 0, "stopAddresses", stops));
        });
        route(s, "courier/companyCarThird/getAddressSmsCaptchaCount", (c, u) -> {
            Van van = v.vans.get(num(c.p("companyCarId")));
            if (van == null || !van.mobile.equals(u.mobile)) return java(500, "车辆不存在", null);
            return java(200, "ok", map("count", v.waitingAt(c.p("companyId"), num(c.p("carAddressId"))),
                    "companyId", num(c.p("companyId")), "companyCarId", van.id, "carAddressId", c.p("carAddressId")));
        });
        route(s, "/courier/companyCarThird/sendOneClick", (c, u) -> {
            Van van = v.vans.get(num(c.p("companyCarId")));
            if (van == null || !van.mobile.equals(u.mobile)) return java(100, "车辆不存在", null);
            int n = 0;
            for (Waiting w : v.waiting) {
                if (w.outletId.equals(c.p("companyId")) && w.stopId == num(c.p("carAddressId"))) {
                    // No SMS leaves this stub: each matching waiting parcel only has its texted
                    // count raised and a line printed to standard output, while the reply still
                    // reports that many messages as sent, as the real platform's reply does.
                    w.texted++;
                    n++;
                    System.out.println("[platform] SMS to " + w.recipient + ": your parcel waits at the van");
                }
            }
            return n == 0 ? java(100, "没有待取件", null) : java(200, "已发送" + n + "条短信", null);
        });
    }

    private static Map<String, Object> config(Link l) {
        if (l == null) return map("accountId", 0, "bindStatus", 0, "failStatusIn", 1, "status", 1, "siteLoginName", "");
        List<Object> accounts = new ArrayList<>();
        for (Map.Entry<String, String[]> e : l.accounts.entrySet()) {
            accounts.add(map("company", e.getKey(), "companyText", e.getValue()[0], "status", num(e.getValue()[1])));
        }
        return map("accountId", l.accountId, "bindStatus", 1, "failStatusIn", l.failStatusIn, "status", l.status,
                "siteLoginName", l.loginName, "accounts", accounts);
    }

    private static String day(String time) {
        return time.length() >= 10 ? time.substring(0, 10) : time;
    }

    private static void registerDaopai(PlatformServer s, Vans v) {
        route(s, "courier/daopaiAccount/config", (c, u) -> java(200, "ok", config(v.links.get(u.mobile))));
        route(s, "courier/daopaiAccount/bindRequest", (c, u) -> {
            String name = c.p("siteLoginName");
            if (!name.matches("^1[2-9]\\d{9}$")) return java(500, "共配账号格式错误", null);
            Site site = v.sites.get(name);
            if (site == null) return java(500, "共配账号不存在", null);
            List<Object> accounts = new ArrayList<>();
            for (String[] a : site.accounts) accounts.add(map("company", a[0], "companyText", a[1], "name", a[2], "status", 2));
            return java(200, "ok", map("siteId", site.id, "siteName", site.name, "siteLoginName", site.loginName, "accounts", accounts));
        });
        route(s, "courier/daopaiAccount/bindConfirm", (c, u) -> {
            Site site = v.sites.get(c.p("siteLoginName"));
            if (site == null || !site.id.equals(c.p("siteId"))) return java(500, "共配账号不存在", null);
            Link old = v.links.get(u.mobile);
            if (!c.p("accountId").isEmpty() && (old == null || old.accountId != num(c.p("accountId")))) return java(500, "账号不存在", null);
            Link l = new Link();
            l.accountId = old == null ? v.next() : old.accountId;
            l.siteId = site.id;
            l.siteName = site.name;
            l.loginName = site.loginName;
            if (!c.p("accounts").isEmpty()) {
                for (JsonElement e : JsonParser.parseString(c.p("accounts")).getAsJsonArray()) {
                    JsonObject a = e.getAsJsonObject();
                    l.accounts.put(a.get("company").getAsString(), new String[]{a.get("companyText").getAsString(), a.get("status").getAsString()});
                }
            }
            v.links.put(u.mobile, l);
            return java(200, "绑定成功", null);
        });
        route(s, "courier/daopaiAccount/updateExpressCompanyStatus", (c, u) -> {
            Link l = v.links.get(u.mobile);
            if (l == null || l.accountId != num(c.p("accountId"))) return java(500, "请先绑定共配账号", null);
            if (l.disabled) return java(501, "账号已禁用，请联系客服", null);
            String status = c.p("status");
            if (!status.equals("1") && !status.equals("2")) return java(500, "状态错误", null);
            if (c.p("expressCompany").equals("ALL")) {
                l.status = num(status);
            } else {
                String[] a = l.accounts.get(c.p("expressCompany"));
                if (a == null) return java(500, "快递公司未绑定", null);
                a[1] = status;
            }
            return java(200, status.equals("2") ? "已开启" : "已关闭", null);
        });
        route(s, "courier/daopaiDetails/list", (c, u) -> {
            List<DpRecord> found = new ArrayList<>();
            for (DpRecord r : v.records) {
                String d = day(r.createTime);
                if (r.mobile.equals(u.mobile) && d.compareTo(c.p("startTime")) >= 0 && d.compareTo(c.p("endTime")) <= 0
                        && r.barCode.contains(c.p("barCode"))) found.add(r);
            }
            found.sort((a, b) -> b.createTime.compareTo(a.createTime));
            int size = Math.max(1, num(c.p("pageSize"))), from = (Math.max(1, num(c.p("pageNo"))) - 1) * size;
            List<Object> page = new ArrayList<>();
            for (int i = from; i < Math.min(found.size(), from + size); i++) {
                DpRecord r = found.get(i);
                page.add(map("id", r.id, "barCode", r.barCode, "createTime", r.createTime));
            }
            return java(200, "ok", map("records", page));
        });
        route(s, "courier/daopaiDetails/detail", (c, u) -> {
            for (DpRecord r : v.records) {
                if (r.id != num(c.p("detailId")) || !r.mobile.equals(u.mobile)) continue;
                Link l = v.links.get(u.mobile);
                List<Object> steps = new ArrayList<>();
                steps.add(map("title", "投柜", "status", 1, "time", r.createTime, "msg", "已存入" + r.property + r.tag));
                steps.add(map("title", "到派补全", "status", 1, "time", r.createTime, "msg", "已推送" + r.companyText));
                return java(200, "ok", map("barCode", r.barCode, "siteName", l == null ? "" : l.siteName,
                        "siteLoginName", l == null ? "" : l.loginName, "expressCompany", r.company, "expressCompanyText", r.companyText,
                        "userName", r.recipient, "userPhone", r.recipientMobile, "property", r.property, "tag", r.tag,
                        "createTime", r.createTime, "data", steps));
            }
            return java(500, "记录不存在", null);
        });
    }

    private static Date date(String d) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(d);
        } catch (ParseException e) {
            return null;
        }
    }

    private static void registerSheets(PlatformServer s) {
        route(s, "courier/expressSheetLog/switchStatus", (c, u) -> {
            long end = s.wallet.sheetExpire.getOrDefault(u.mobile, 0L), now = System.currentTimeMillis() / 1000;
            String time = end == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(end * 1000));
            return java(200, "ok", map("expressSheetExpireTime", time, "status", end == 0 ? 0 : end < now ? 2 : 1, "isFailExpressSheet", 0));
        });
        route(s, "courier/expressSheetLog/companyIdsCommunity", (c, u) -> {
            Map<String, Object> seen = new LinkedHashMap<>();
            for (Parcel p : s.records.of(u.mobile)) {
                CollectRoutes.Cabinet cab = s.cabinets.get(p.cabinet);
                seen.putIfAbsent(String.valueOf(p.cabinet), map("companyId", String.valueOf(p.cabinet),
                        "companyName", cab == null ? "柜" + p.cabinet : cab.name));
            }
            return java(200, "ok", new ArrayList<>(seen.values()));
        });
        route(s, "courier/expressSheetLog/list", (c, u) -> {
            Date from = date(c.p("startDate")), to = date(c.p("endDate"));
            if (from == null || to == null || to.before(from)) return java(500, "请选择查询时间", null);
            if (to.getTime() - from.getTime() > 6 * 86400_000L) return java(500, "查询时间不能超过7天", null);
            String key = c.p("keyword"), type = c.p("checkType");
            List<Parcel> found = new ArrayList<>();
            for (Parcel p : s.records.of(u.mobile)) {
                String d = day(p.createAt);
                boolean photo = p.sheetKey != null;
                if (d.compareTo(c.p("startDate")) >= 0 && d.compareTo(c.p("endDate")) <= 0
                        && (c.p("companyId").isEmpty() || c.p("companyId").equals(String.valueOf(p.cabinet)))
                        && (type.equals("1") ? photo : !type.equals("2") || !photo)
                        && (key.isEmpty() || p.barCode.contains(key) || p.mobile.contains(key))
                        && p.barCode.contains(c.p("barCode")) && p.mobile.contains(c.p("mobile"))) found.add(p);
            }
            found.sort((a, b) -> b.createAt.compareTo(a.createAt));
            int size = Math.max(1, num(c.p("pageSize"))), pageNo = Math.max(1, num(c.p("pageNo")));
            List<Object> page = new ArrayList<>();
            for (int i = (pageNo - 1) * size; i < Math.min(found.size(), pageNo * size); i++) {
                Parcel p = found.get(i);
                page.add(map("expressSheetLogId", p.id, "barCode", p.barCode, "filePath", p.sheetKey, "createdAt", p.createAt,
                        "mobile", p.mobile, "createDate", day(p.createAt), "createTime", p.createAt.substring(11),
                        "expressCompany", p.company, "bucket", "sheet", "smsCaptchaId", String.valueOf(p.id), "companyId", p.cabinet));
            }
            return java(200, "ok", map("records", page, "pageSize", size, "pageNo", pageNo));
        });
    }
}
