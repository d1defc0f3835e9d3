// Stand-in platform paths of cabinets and scanning: the code shown on a cabinet's screen (Smscaptcha/sendScreenVerifyCode,
// codeVerify), handheld scanner login (batch app_api/bindDevice) and misdelivered parcels to take back
// (cab_api/get_problem_package_list, cab_api/undeliver_problem_package). Opening a parcel's door and forbidding its
// pickup are answered over the courier's parcels in RecordRoutes.
package platform;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static platform.PlatformServer.map;

public class CabinetRoutes {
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
        public final List<Problem> problems = new ArrayList<>();
        /** doors opened: "cabinet-door" in the order they opened */
        public final List<String> opened = new ArrayList<>();
        /** cabinet id -> the code its screen shows */
        public final Map<Integer, String> screenCodes = new LinkedHashMap<>();
        /** handheld scanners the platform knows -> the courier logged in on it ("" for none) */
        public final Map<String, String> devices = new LinkedHashMap<>();

        /** The parcel's cabinet opens its door. */
        synchronized void open(int cabinet, int door) {
            opened.add(cabinet + "-" + door);
        }
    }

    static void register(PlatformServer s) {
        Doors d = s.doors;
        d.devices.put("PDA20240001", "");
        d.devices.put("PDA20240002", "");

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
    }

    private static int num(String v) {
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
