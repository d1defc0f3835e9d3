// Stand-in platform paths of cabinet doors and scanning: opening a parcel's door after the courier confirmed the
// cabinet (PHP Smscaptcha/checkExpressmanOpenDoorAuthNew, SmsCaptcha/orderSign, Smscaptcha/orderExcPick; Node
// cab_api/open_door_check_new), the code shown on a cabinet's screen (Smscaptcha/sendScreenVerifyCode, codeVerify),
// handheld scanner login (batch app_api/bindDevice), misdelivered parcels to take back (cab_api/get_problem_package_list,
// cab_api/undeliver_problem_package) and forbidding a parcel's pickup (Java courier/interceptManage/*).
// The parcel list on Home (courier/home/getSmsCaptchaList) is answered here only for these tests, if no other routes
// class answers it.
package platform;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static platform.PlatformServer.java;
import static platform.PlatformServer.map;

public class CabinetRoutes {
    /** A parcel a courier delivered into a door of a cabinet (company). */
    public static class Parcel {
        public final int id, cabinet, door;
        public final String courier, barCode, mobile, company, code;
        public int done, forbid;
        public String doneFrom = "", reason = "";

        public Parcel(int id, String courier, int cabinet, int door, String barCode, String mobile, String company, String code) {
            this.id = id;
            this.courier = courier;
            this.cabinet = cabinet;
            this.door = door;
            this.barCode = barCode;
            this.mobile = mobile;
            this.company = company;
            this.code = code;
        }
    }

    /** A parcel put into the wrong cabinet, which the courier is reminded to take back out. */
    public static class Problem {
        public final int id, cabinet, door;
        public final String courier, barCode, error;

        public Problem(int id, String courier, int cabinet, int door, String barCode, String error) {
            this.id = id;
            this.courier = courier;
            this.cabinet = cabinet;
            this.door = door;
            this.barCode = barCode;
            this.error = error;
        }
    }

    public static class Doors {
        public final List<Parcel> parcels = new ArrayList<>();
        public final List<Problem> problems = new ArrayList<>();
        /** doors opened: "cabinet-door" in the order they opened */
        public final List<String> opened = new ArrayList<>();
        /** cabinet id -> the code its screen shows */
        public final Map<Integer, String> screenCodes = new LinkedHashMap<>();
        /** handheld scanners the platform knows -> the courier logged in on it ("" for none) */
        public final Map<String, String> devices = new LinkedHashMap<>();
        public final String[] reasons = {"收件人要求暂缓派送", "地址错误待核实", "疑似错投"};

        synchronized Parcel parcel(String courier, String id) {
            for (Parcel p : parcels) if (String.valueOf(p.id).equals(id) && p.courier.equals(courier)) return p;
            return null;
        }

        /** The parcel's cabinet opens its door. */
        synchronized void open(int cabinet, int door) {
            opened.add(cabinet + "-" + door);
        }
    }

    static void register(PlatformServer s) {
        Doors d = s.doors;
        d.devices.put("PDA20240001", "");
        d.devices.put("PDA20240002", "");

        s.routes.put("/api_server/Smscaptcha/checkExpressmanOpenDoorAuthNew", c -> {
            PlatformServer.User u = s.user(c);
            if (u == null) return map("code", 1002, "msg", "登录已失效");
            Parcel p = d.parcel(u.mobile, c.p("id"));
            if (p == null) return map("code", 0, "msg", "包裹不存在");
            String[] check = c.p("check_type").split(",");
            if (check.length != 2 || !check[0].equals(c.p("id"))) return map("code", 0, "msg", "参数错误");
            int others = 0;
            synchronized (d) {
                for (Parcel o : d.parcels) if (o != p && o.done == 0 && o.cabinet == p.cabinet && o.mobile.equals(p.mobile)) others++;
            }
            boolean canOpen = p.done == 0;
            String msg = !canOpen ? "包裹已被取出，不能开门"
                    : others > 0 ? "收件人在此柜还有" + others + "件包裹未取，确定打开" + p.door + "号柜门吗？"
                    : "确定打开" + p.door + "号柜门吗？";
            return map("code", 1, "msg", canOpen ? "ok" : msg, "data", map("check_type", c.p("check_type"),
                    "is_open", canOpen ? "1" : "0", "open_msg", msg, "has_other", String.valueOf(others)));
        });
        s.routes.put("/cab_api/open_door_check_new", c -> {
            Parcel p = mine(s, c, c.p("captcha_id"));
            if (p == null || p.done != 0) return map("status", 1, "msg", "包裹已不在柜中");
            d.open(p.cabinet, p.door);
            return map("status", 0, "msg", p.door + "号柜门已打开，请检查包裹");
        });
        s.routes.put("/api_server/SmsCaptcha/orderSign", c -> takeOut(s, c, c.p("captcha_id"), "快递员取出"));
        s.routes.put("/api_server/Smscaptcha/orderExcPick", c -> takeOut(s, c, c.p("id"), "问题件取出"));

        s.routes.put("/api_server/Smscaptcha/sendScreenVerifyCode", c -> {
            if (s.user(c) == null) return map("code", 1002, "msg", "登录已失效");
            int cab = num(c.p("company_id"));
            if (!s.cabinets.containsKey(cab)) return map("code", 0, "msg", "柜机不存在");
            String code = String.valueOf(1000 + Math.abs((cab + ":" + System.nanoTime()).hashCode()) % 9000);
            synchronized (d) {
                d.screenCodes.put(cab, code);
            }
            System.out.println("[platform] cabinet " + cab + " screen shows code " + code);
            return map("code", 1, "msg", "验证码已显示在柜机屏幕上");
        });
        s.routes.put("/api_server/Smscaptcha/codeVerify", c -> {
            if (s.user(c) == null) return map("code", 1002, "msg", "登录已失效");
            String shown;
            synchronized (d) {
                shown = d.screenCodes.get(num(c.p("company_id")));
            }
            if (shown == null || !shown.equals(c.p("verify_code"))) return map("code", 0, "msg", "验证码错误");
            return map("code", 1, "msg", "验证通过");
        });

        s.routes.put("/app_api/bindDevice", c -> {
            PlatformServer.User u = s.user(c);
            if (u == null) return map("code", 1002, "msg", "登录已失效");
            synchronized (d) {
                if (!d.devices.containsKey(c.p("device_no"))) return map("code", 0, "msg", "设备不存在");
                d.devices.put(c.p("device_no"), u.mobile);
            }
            return map("code", 1, "msg", "设备登录成功");
        });

        s.routes.put("/cab_api/get_problem_package_list", c -> {
            String courier = s.tokens.get(c.p("user_token"));
            if (courier == null) return map("status", 1, "msg", "登录已失效");
            List<Object> rows = new ArrayList<>();
            synchronized (d) {
                for (Problem p : d.problems) {
                    if (!p.courier.equals(courier)) continue;
                    CollectRoutes.Cabinet cab = s.cabinets.get(p.cabinet);
                    rows.add(map("captcha_id", p.id, "company_id", String.valueOf(p.cabinet), "bar_code", p.barCode,
                            "area_no", String.valueOf(p.door), "address", cab.name + cab.address, "error_msg", p.error));
                }
            }
            return map("status", 0, "msg", "ok", "result", rows);
        });
        s.routes.put("/cab_api/undeliver_problem_package", c -> {
            String courier = s.tokens.get(c.p("user_token"));
            if (courier == null) return map("status", 1, "msg", "登录已失效");
            synchronized (d) {
                for (Problem p : d.problems) {
                    if (p.courier.equals(courier) && String.valueOf(p.id).equals(c.p("captcha_id"))) {
                        d.problems.remove(p);
                        d.open(p.cabinet, p.door);
                        return map("status", 0, "msg", p.door + "号格口已打开，请取出误投件");
                    }
                }
            }
            return map("status", 1, "msg", "误投件不存在");
        });

        s.routes.put("/javaApiStage/courier/interceptManage/getInterceptReason", c -> {
            if (s.user(c) == null) return java(401, "请先登录", null);
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < d.reasons.length; i++) list.add(map("id", i + 1, "causeName", d.reasons[i], "type", 1));
            return java(200, "ok", list);
        });
        s.routes.put("/javaApiStage/courier/interceptManage/forbidPickup", c -> {
            Parcel p = mine(s, c, c.p("captchaId"));
            if (p == null || p.done != 0) return java(500, "包裹不在柜中", null);
            if (c.p("reason").trim().isEmpty()) return java(500, "请填写禁止取件原因", null);
            p.forbid = 1;
            p.reason = c.p("reason");
            return java(200, "操作成功", null);
        });
        s.routes.put("/javaApiStage/courier/interceptManage/recoverPickup", c -> {
            Parcel p = mine(s, c, c.p("captchaId"));
            if (p == null || p.forbid != 1) return java(500, "包裹未被禁止取件", null);
            p.forbid = 0;
            p.reason = "";
            return java(200, "操作成功", null);
        });

        // Only for the tests of these jobs, if no other routes class answers them: Home's counters, and the courier's
        // parcels by waybill or phone, newest first.
        s.routes.putIfAbsent("/api_server/Home/getData", c -> {
            PlatformServer.User u = s.user(c);
            if (u == null) return map("code", 1002, "msg", "登录已失效");
            int normal = 0, err = 0;
            synchronized (d) {
                for (Parcel p : d.parcels) if (p.courier.equals(u.mobile) && p.done == 0) normal++;
                for (Problem p : d.problems) if (p.courier.equals(u.mobile)) err++;
            }
            return map("code", 1, "msg", "ok", "data", map("strand", 0, "err", err, "normal", normal, "post_count", 0));
        });
        s.routes.putIfAbsent("/javaApiStage/courier/home/getSmsCaptchaList", c -> {
            PlatformServer.User u = s.user(c);
            if (u == null) return java(401, "请先登录", null);
            int page = Math.max(1, num(c.p("pageNo"))), size = num(c.p("pageSize"));
            List<Object> rows = new ArrayList<>();
            synchronized (d) {
                int skip = (page - 1) * size;
                for (int i = d.parcels.size() - 1; i >= 0 && rows.size() < size; i--) {
                    Parcel p = d.parcels.get(i);
                    if (!p.courier.equals(u.mobile) || !(p.barCode.contains(c.p("code")) || p.mobile.contains(c.p("code")))) continue;
                    if (skip-- > 0) continue;
                    CollectRoutes.Cabinet cab = s.cabinets.get(p.cabinet);
                    rows.add(map("smsCaptchaId", p.id, "barCode", p.barCode, "companyId", p.cabinet, "property", cab.name,
                            "tag", cab.address, "doorNumber", p.door, "mobile", p.mobile, "expressCompany", p.company,
                            "expressCompanyText", s.companies.get(p.company), "code", p.code, "isDone", p.done,
                            "doneFromText", p.doneFrom, "statusIn", 1, "statusSign", p.done, "forbidPickupStatus", p.forbid,
                            "videoShowStatus", -1, "createAt", "2024-05-12 09:00:00"));
                }
            }
            return java(200, "ok", map("records", rows));
        });
    }

    private static Object takeOut(PlatformServer s, PlatformServer.Call c, String id, String from) {
        Parcel p = mine(s, c, id);
        if (p == null) return map("code", 0, "msg", "包裹不存在");
        if (p.done != 0) return map("code", 0, "msg", "包裹已被取出");
        p.done = 1;
        p.doneFrom = from;
        s.doors.open(p.cabinet, p.door);
        return map("code", 1, "msg", p.door + "号柜门已打开，请取出包裹", "data", map("barCode", p.barCode));
    }

    private static Parcel mine(PlatformServer s, PlatformServer.Call c, String id) {
        PlatformServer.User u = s.user(c);
        return u == null ? null : s.doors.parcel(u.mobile, id);
    }

    private static int num(String v) {
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
