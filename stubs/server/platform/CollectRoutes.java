// Stand-in platform paths of finding cabinets with free doors (Java API community/emptyContainer*) and of the
// collection service (PHP API postsave/*: customers' send-orders left in cabinets for couriers to collect).
package platform;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static platform.PlatformServer.java;
import static platform.PlatformServer.map;

public class CollectRoutes {
    /** A cabinet (company) at a position, with its free doors per door type. */
    public static class Cabinet {
        public final int id;
        public final String name, address;
        public final double longitude, latitude;
        public final Map<String, Integer> freeDoors = new LinkedHashMap<>();

        public Cabinet(int id, String name, String address, double longitude, double latitude, Object... free) {
            this.id = id;
            this.name = name;
            this.address = address;
            this.longitude = longitude;
            this.latitude = latitude;
            for (int i = 0; i < free.length; i += 2) freeDoors.put((String) free[i], (Integer) free[i + 1]);
        }
    }

    /** A customer's parcel left in a cabinet door for a courier company to collect. */
    public static class SendOrder {
        public final int id, cabinet, door, fee;
        public final String company, remark, saveAt;
        public final String[] sender, receiver;
        public String status = "待取走", expressNo = "", pickAt = "", cancelAt = "";

        /** sender, receiver: name, mobile, province, city, area, addr */
        public SendOrder(int id, String company, int cabinet, int door, int fee, String remark, String saveAt, String[] sender, String[] receiver) {
            this.id = id;
            this.company = company;
            this.cabinet = cabinet;
            this.door = door;
            this.fee = fee;
            this.remark = remark;
            this.saveAt = saveAt;
            this.sender = sender;
            this.receiver = receiver;
        }
    }

    static final double NEAR_KM = 5;

    static void register(PlatformServer s) {
        s.cabinets.put(101, new Cabinet(101, "阳光花园快递柜", "幸福路88号", 116.4000, 39.9000, "小格口", 3, "中格口", 1, "大格口", 0));
        s.cabinets.put(102, new Cabinet(102, "翠湖小区快递柜", "翠湖路12号", 116.4100, 39.9050, "小格口", 0, "中格口", 2, "大格口", 1));
        s.cabinets.put(103, new Cabinet(103, "城东驿站快递柜", "东环路3号", 116.5200, 39.9600, "小格口", 5));
        String[] zhang = {"张三", "13800000001", "广东省", "深圳市", "南山区", "科技路1号"};
        String[] li = {"李四", "13900000002", "北京市", "北京市", "朝阳区", "建国路2号"};
        String[] wang = {"王五", "13700000003", "浙江省", "杭州市", "西湖区", "文三路5号"};
        s.sendOrders.add(new SendOrder(11, "ZTO", 101, 5, 1200, "文件", "2024-05-10 09:30:00", zhang, li));
        s.sendOrders.add(new SendOrder(12, "ZTO", 102, 8, 1500, "", "2024-05-12 10:00:00", wang, li));
        s.sendOrders.add(new SendOrder(13, "YTO", 101, 2, 1000, "", "2024-05-12 11:00:00", zhang, wang));

        s.routes.put("/javaApiStage/community/emptyContainerCollectCompany", c -> cabinets(s, c, "collect"));
        s.routes.put("/javaApiStage/community/emptyContainerBeforeCompany", c -> cabinets(s, c, "before"));
        s.routes.put("/javaApiStage/community/emptyContainerNearCompany", c -> cabinets(s, c, "near"));
        s.routes.put("/javaApiStage/community/emptyContainerCollect", c -> {
            PlatformServer.User u = s.user(c);
            if (u == null) return java(401, "请先登录", null);
            int id = num(c.p("companyId"));
            if (!s.cabinets.containsKey(id)) return java(500, "网点不存在", null);
            Set<Integer> saved = s.savedCabinets.computeIfAbsent(u.mobile, k -> new HashSet<>());
            if ("1".equals(c.p("type"))) saved.add(id);
            else if ("2".equals(c.p("type"))) saved.remove(id);
            else return java(500, "操作类型错误", null);
            return java(200, "操作成功", null);
        });

        s.routes.put("/api_server/postsave/orderList", c -> {
            PlatformServer.User u = s.user(c);
            if (u == null) return map("code", 0, "msg", "登录已失效", "data", null);
            int readId = num(c.p("read_id")), length = num(c.p("length"));
            String key = c.p("keyword"), from = c.p("start_time"), to = c.p("end_time");
            List<Object> rows = new ArrayList<>();
            synchronized (s.sendOrders) {
                for (int i = s.sendOrders.size() - 1; i >= 0 && rows.size() < length; i--) {
                    SendOrder o = s.sendOrders.get(i);
                    String day = o.saveAt.substring(0, 10);
                    if (!o.company.equals(u.company) || (readId > 0 && o.id >= readId)
                            || (!c.p("status").isEmpty() && !c.p("status").equals(o.status))
                            || (!from.isEmpty() && day.compareTo(from) < 0) || (!to.isEmpty() && day.compareTo(to) > 0)
                            || !(key.isEmpty() || o.expressNo.contains(key) || String.join(" ", o.sender).contains(key)
                            || String.join(" ", o.receiver).contains(key))) continue;
                    Cabinet cab = s.cabinets.get(o.cabinet);
                    rows.add(map("id", o.id, "status", o.status, "express_no", o.expressNo,
                            "express_company_text", s.companies.get(o.company), "express_fee", String.valueOf(o.fee),
                            "remark", o.remark, "id_number", "", "save_at", o.saveAt, "pick_at", o.pickAt, "cancel_at", o.cancelAt,
                            "company", map("company_id", cab.id, "property", cab.name, "tag", cab.address),
                            "door", map("door_number", String.valueOf(o.door)),
                            "send_user", user(o.sender), "receive_user", user(o.receiver)));
                }
            }
            return map("code", 1, "msg", "ok", "data", rows);
        });
        s.routes.put("/api_server/Postsave/pickPackage", c -> door(s, c, true));
        s.routes.put("/api_server/postsave/checkDoor", c -> door(s, c, false));
        s.routes.put("/api_server/Postsave/updateExpressNo", c -> {
            SendOrder o = order(s, c);
            if (o == null) return map("code", 0, "msg", "订单不存在");
            if (!"已寄出".equals(o.status)) return map("code", 0, "msg", "包裹尚未取出");
            o.expressNo = c.p("express_no");
            return map("code", 1, "msg", "快递单号已保存");
        });
    }

    private static Object cabinets(PlatformServer s, PlatformServer.Call c, String which) {
        PlatformServer.User u = s.user(c);
        if (u == null) return java(401, "请先登录", null);
        double lon = Double.parseDouble(c.p("longitude")), lat = Double.parseDouble(c.p("latitude"));
        Set<Integer> saved = s.savedCabinets.getOrDefault(u.mobile, Set.of());
        Set<Integer> before = s.deliveredCabinets.getOrDefault(u.mobile, Set.of());
        List<Object[]> found = new ArrayList<>();
        for (Cabinet cab : s.cabinets.values()) {
            double km = km(lat, lon, cab.latitude, cab.longitude);
            boolean in = which.equals("collect") ? saved.contains(cab.id) : which.equals("before") ? before.contains(cab.id) : km <= NEAR_KM;
            if (in && cab.name.contains(c.p("companyName"))) found.add(new Object[]{km, cab});
        }
        found.sort((a, b) -> Double.compare((double) a[0], (double) b[0]));
        List<Object> list = new ArrayList<>();
        for (Object[] f : found) {
            Cabinet cab = (Cabinet) f[1];
            List<Object> doors = new ArrayList<>();
            int type = 0;
            for (Map.Entry<String, Integer> d : cab.freeDoors.entrySet()) {
                doors.add(map("doorType", String.valueOf(++type), "doorTypeName", d.getKey(), "companyId", cab.id, "count", d.getValue()));
            }
            list.add(map("companyId", cab.id, "companyName", cab.name, "doorTypeVoList", doors, "companyAddress", cab.address,
                    "distance", String.format("%.2f", (double) f[0]), "isCollect", saved.contains(cab.id) ? 1 : 0,
                    "longitude", String.valueOf(cab.longitude), "latitude", String.valueOf(cab.latitude)));
        }
        return java(200, "ok", list);
    }

    /** Opens the order's door: to take the parcel out (it is then collected) or only to check it. */
    private static Object door(PlatformServer s, PlatformServer.Call c, boolean take) {
        SendOrder o = order(s, c);
        if (o == null) return map("code", 0, "msg", "订单不存在");
        if (!"待取走".equals(o.status)) return map("code", 0, "msg", "包裹已不在柜中");
        if (!take) return map("code", 1, "msg", o.door + "号柜门已打开，请检查包裹");
        o.status = "已寄出";
        o.pickAt = java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
        return map("code", 1, "msg", o.door + "号柜门已打开，请取出包裹");
    }

    private static SendOrder order(PlatformServer s, PlatformServer.Call c) {
        PlatformServer.User u = s.user(c);
        int id = num(c.p("order_id"));
        synchronized (s.sendOrders) {
            for (SendOrder o : s.sendOrders) if (u != null && o.id == id && o.company.equals(u.company)) return o;
        }
        return null;
    }

    private static Map<String, Object> user(String[] f) {
        return map("name", f[0], "mobile", f[1], "province", f[2], "city", f[3], "area", f[4], "addr", f[5]);
    }

    private static int num(String v) {
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }
}
