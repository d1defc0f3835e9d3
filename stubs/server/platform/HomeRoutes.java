// Stand-in platform paths of the Home tab (Java courier/home/getSmsCaptchaList over the courier's parcels kept by
// RecordRoutes, courier/companyCar/checkStop, courier/home/updateCarAddress): the parcel search and the car stop a
// parcel's SMS names. Home/getData, Home/baseInfo, Common/getUploadToken and the row actions are answered by
// RecordRoutes and WalletRoutes.
package platform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static platform.PlatformServer.java;
import static platform.PlatformServer.map;

public class HomeRoutes {

    /** A stop of the car that serves a cabinet. */
    public static class Stop {
        public final int id;
        public final String name;

        public Stop(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public static class Home {
        /** cabinet id -> the stops of the car that serves it */
        public final Map<Integer, List<Stop>> stops = new LinkedHashMap<>();
        /** parcel id -> the stop its SMS names */
        public final Map<Integer, Stop> carAddress = new HashMap<>();
    }

    static void register(PlatformServer s) {
        String home = "/javaApiStage/courier/home/", list = home + "getSmsCaptchaList";
        s.routes.put(list, c -> {
            PlatformServer.User u = s.user(c);
            if (u == null) return java(401, "请先登录", null);
            List<RecordRoutes.Parcel> mine = s.records.of(u.mobile);
            String code = c.p("code").trim();
            int size = num(c.p("pageSize")), skip = (Math.max(1, num(c.p("pageNo"))) - 1) * size;
            List<Object> rows = new ArrayList<>();
            for (int i = mine.size() - 1; i >= 0 && rows.size() < size; i--) {
                RecordRoutes.Parcel p = mine.get(i);
                if (!p.barCode.contains(code) && !p.mobile.contains(code)) continue;
                if (skip-- > 0) continue;
                rows.add(row(s, p));
            }
            return java(200, "ok", map("records", rows));
        });
        s.routes.put("/javaApiStage/courier/companyCar/checkStop", c -> {
            if (s.user(c) == null) return java(401, "请先登录", null);
            List<Object> stops = new ArrayList<>();
            for (Stop st : s.home.stops.getOrDefault(num(c.p("companyId")), List.of())) stops.add(map("id", st.id, "name", st.name));
            return java(200, "ok", map("data", stops));
        });
        s.routes.put(home + "updateCarAddress", c -> {
            PlatformServer.User u = s.user(c);
            if (u == null) return java(401, "请先登录", null);
            RecordRoutes.Parcel p = s.records.get(c.p("smsCaptchaId"));
            if (p == null || !p.courier.equals(u.mobile)) return java(500, "快件不存在", null);
            for (Stop st : s.home.stops.getOrDefault(p.cabinet, List.of())) {
                if (String.valueOf(st.id).equals(c.p("carAddressId"))) {
                    s.home.carAddress.put(p.id, st);
                    return java(200, "修改成功", null);
                }
            }
            return java(500, "站点不存在", null);
        });
    }

    /** A parcel as the Java list gives it. */
    static Object row(PlatformServer s, RecordRoutes.Parcel p) {
        CollectRoutes.Cabinet cab = s.cabinets.get(p.cabinet);
        Stop stop = s.home.carAddress.get(p.id);
        boolean car = s.home.stops.containsKey(p.cabinet);
        Map<String, Object> m = map("smsCaptchaId", p.id, "barCode", p.barCode, "code", p.code, "companyId", p.cabinet,
                "createAt", p.createAt, "pickAt", p.pickAt, "doorId", p.cabinet * 100 + p.door, "doorNumber", p.door,
                "expressCompany", p.company, "expressCompanyText", s.companies.getOrDefault(p.company, p.company),
                "groupId", p.id, "mobile", p.mobile, "property", cab == null ? "" : cab.name, "tag", p.tag,
                "isOverTime", RecordRoutes.overtime(p) ? 1 : 0, "smsCaptchaFee", RecordRoutes.overtime(p) ? 100 : 0);
        m.putAll(map("statusIn", p.statusIn, "statusSign", p.statusSign, "type", 0, "isDone", p.done,
                "doneFrom", p.doneFrom, "doneFromText", p.doneFrom, "expressSheetImg", RecordRoutes.sheetImg(p),
                "reputSwitch", RecordRoutes.overtime(p) ? 1 : 0, "forbidPickupStatus", p.forbid, "videoShowStatus", p.videoStatus,
                "bindCarType", car ? 2 : 0, "carAddressUpdate", car && p.done == 0 ? 1 : 0,
                "carAddressId", stop == null ? "" : String.valueOf(stop.id), "carAddressName", stop == null ? "" : stop.name));
        return m;
    }

    private static int num(String v) {
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
