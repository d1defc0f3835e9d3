// Stand-in platform paths of the wallet (PHP finace/*, Paybind/*, Home/baseInfo, Common/getUploadToken; Java
// community/balance, community/applyCashout, courier/toPai/*): balance, recharge and sheet-service orders, records,
// withdrawal, paying for each other. Billing: every order stays unpaid until a test calls Wallet.markPaid.
package platform;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static platform.PlatformServer.java;
import static platform.PlatformServer.map;

public class WalletRoutes {

    public static class Order {
        public String no, mobile, type, payWay, createAt;
        public long fen;
        public int months;
        public boolean paid;
    }

    public static class Record {
        public String mobile, kind, title, createAt;
        public long fee;
    }

    public static class Bind {
        public int id;
        public String payer, payee, createAt;
        public boolean bound;
    }

    public static class Wallet {
        /** mobile -> balance in fen */
        public final Map<String, Long> fee = new HashMap<>();
        /** mobile -> end of the sheet-photo service, epoch seconds */
        public final Map<String, Long> sheetExpire = new HashMap<>();
        public final Map<String, Order> orders = new LinkedHashMap<>();
        /** kinds: deliver, toPai, cashOut (spending); order, postOrder (income) */
        public final List<Record> records = new ArrayList<>();
        public final List<Bind> binds = new ArrayList<>();
        /** mobile -> payer ID */
        public final Map<String, String> codes = new LinkedHashMap<>();
        /** the pay ways on offer: "1" on, "0" off */
        public String wechat = "1", ali = "1";
        /** sheet-service items: id, months, price in yuan */
        public final int[][] items = {{1, 1, 10}, {2, 3, 28}, {3, 12, 100}};
        private int seq;

        /** The test's own call: the payment went through. */
        public synchronized void markPaid(String no) {
            Order o = orders.get(no);
            if (o.paid) return;
            o.paid = true;
            if (o.type.equals("recharge")) {
                fee.merge(o.mobile, o.fen, Long::sum);
            } else {
                long now = System.currentTimeMillis() / 1000;
                long from = Math.max(now, sheetExpire.getOrDefault(o.mobile, 0L));
                sheetExpire.put(o.mobile, from + o.months * 30L * 86400);
            }
        }

        public void record(String mobile, String kind, String title, long fee, String createAt) {
            Record r = new Record();
            r.mobile = mobile;
            r.kind = kind;
            r.title = title;
            r.fee = fee;
            r.createAt = createAt;
            records.add(r);
        }

        public synchronized String code(String mobile) {
            return codes.computeIfAbsent(mobile, m -> String.valueOf(800001 + codes.size()));
        }

        synchronized int next() {
            return ++seq;
        }
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static Object php(int code, String msg, Object data) {
        return map("code", code, "msg", msg, "data", data);
    }

    static void register(PlatformServer s) {
        Wallet w = s.wallet;
        php(s, "finace/rechargeType", (c, u) -> php(1, "ok", map("wechat", w.wechat, "ali", w.ali)));
        php(s, "finace/getSheetRechargeWay", (c, u) -> php(1, "ok", map("wechat", w.wechat, "ali", w.ali)));
        php(s, "finace/recharge", (c, u) -> order(s, u, "recharge", c.p("recharge_type"), Math.round(Double.parseDouble(c.p("money")) * 100), 0));
        php(s, "finace/getSheetRechargeItem", (c, u) -> {
            List<Object> list = new ArrayList<>();
            for (int[] i : w.items) list.add(map("id", i[0], "month", String.valueOf(i[1]), "price", String.valueOf(i[2])));
            return php(1, "ok", list);
        });
        php(s, "finace/sheetRecharge", (c, u) -> {
            for (int[] i : w.items) {
                if (String.valueOf(i[0]).equals(c.p("item_id"))) return order(s, u, "sheet", c.p("recharge_type"), i[2] * 100L, i[1]);
            }
            return php(0, "套餐不存在", null);
        });
        php(s, "finace/checkRecharge", (c, u) -> {
            Order o = w.orders.get(c.p("out_trade_no"));
            if (o == null || !o.mobile.equals(u.mobile)) return php(0, "订单不存在", null);
            return php(1, "ok", map("pay_success", o.paid ? 1 : 0));
        });
        php(s, "finace/getPayStatus", (c, u) -> {
            Order o = w.orders.get(c.p("out_trade_no"));
            if (o == null || !o.mobile.equals(u.mobile)) return php(0, "订单不存在", null);
            return o.paid ? php(1, "支付成功", null) : php(0, "未支付", null);
        });
        php(s, "finace/sheetRechargeHistory", (c, u) -> {
            List<Object> list = new ArrayList<>();
            for (Order o : w.orders.values()) {
                if (o.paid && o.type.equals("sheet") && o.mobile.equals(u.mobile) && within(o.createAt, c.p("s_time"), c.p("e_time"))) {
                    list.add(map("fee", String.valueOf(o.fen / 100), "duration_months", String.valueOf(o.months), "pay_time", o.createAt));
                }
            }
            return php(1, "ok", list);
        });
        php(s, "Home/baseInfo", (c, u) -> php(1, "ok", map("nickname", u.nickname,
                "express_sheet_expire_time", w.sheetExpire.getOrDefault(u.mobile, 0L), "last4_search_switch", "0",
                "express_company_recognition_voice", "0", "autoload_mobile", 0, "express_car", u.expressCar ? 1 : 0, "daopai_switch", u.daopai ? 1 : 0)));
        php(s, "Common/getUploadToken", (c, u) -> php(1, "ok", map("token", "up" + u.mobile.hashCode(), "domain",
                System.getProperty("lot.server", ""), "dir", "sheet/", "expires", System.currentTimeMillis() / 1000 + 3600, "bucket", "sheet")));

        s.routes.put("/javaApiStage/community/balance", c -> {
            PlatformServer.User u = s.user(c);
            return u == null ? java(1002, "登录已过期", null) : java(200, "ok", map("fee", String.valueOf(w.fee.getOrDefault(u.mobile, 0L))));
        });
        s.routes.put("/javaApiStage/community/applyCashout", c -> {
            PlatformServer.User u = s.user(c);
            if (u == null) return java(1002, "登录已过期", null);
            if (!s.checkCode(u.mobile, c.p("verify"))) return java(500, "验证码错误", null);
            long fen = Math.round(Double.parseDouble(c.p("fee")) * 100);
            synchronized (w) {
                if (fen > w.fee.getOrDefault(u.mobile, 0L)) return java(500, "余额不足", null);
                w.fee.merge(u.mobile, -fen, Long::sum);
                w.record(u.mobile, "cashOut", "提现到支付宝 " + c.p("account"), fen, now());
            }
            return java(200, "提现申请已提交", null);
        });
        for (String kind : new String[]{"deliver", "toPai", "cashOut", "order", "postOrder"}) {
            s.routes.put("/javaApiStage/courier/toPai/" + kind + "Record", c -> {
                PlatformServer.User u = s.user(c);
                if (u == null) return java(1002, "登录已过期", null);
                List<Object> list = new ArrayList<>();
                for (Record r : w.records) {
                    if (r.kind.equals(kind) && r.mobile.equals(u.mobile) && within(r.createAt, c.p("startTime"), c.p("endTime"))) {
                        list.add(map("title", r.title, "fee", String.valueOf(r.fee), "createAt", r.createAt));
                    }
                }
                int size = Integer.parseInt(c.p("pageSize")), from = (Integer.parseInt(c.p("pageNo")) - 1) * size;
                return java(200, "ok", map("records", list.subList(Math.min(from, list.size()), Math.min(from + size, list.size()))));
            });
        }

        php(s, "Paybind/getCode", (c, u) -> php(1, "ok", w.code(u.mobile)));
        php(s, "Paybind/applyPayFromMe", (c, u) -> {
            String payee = owner(w, c.p("code"));
            if (payee == null || payee.equals(u.mobile)) return php(0, "ID不存在", null);
            if (bindOf(w, payee) != null) return php(0, "对方已有付费人", null);
            w.binds.add(bind(w, u.mobile, payee, true));
            return php(1, "绑定成功", null);
        });
        php(s, "Paybind/applyPayForMe", (c, u) -> {
            String payer = owner(w, c.p("code"));
            if (payer == null || payer.equals(u.mobile)) return php(0, "ID不存在", null);
            if (bindOf(w, u.mobile) != null) return php(0, "已有申请", null);
            w.binds.add(bind(w, payer, u.mobile, false));
            return php(1, "申请已提交", null);
        });
        php(s, "Paybind/getPayList", (c, u) -> list(s, u, true));
        php(s, "Paybind/getPendingList", (c, u) -> list(s, u, false));
        php(s, "Paybind/auditApply", (c, u) -> {
            Bind b = byId(w, c.p("bind_id"));
            if (b == null || b.bound || !b.payer.equals(u.mobile)) return php(0, "申请不存在", null);
            if ("1".equals(c.p("result"))) b.bound = true;
            else w.binds.remove(b);
            return php(1, "操作成功", null);
        });
        php(s, "Paybind/breakBindBy", (c, u) -> {
            Bind b = byId(w, c.p("bind_id"));
            if (b == null || !b.bound || !("1".equals(c.p("from")) ? b.payer : b.payee).equals(u.mobile)) return php(0, "绑定不存在", null);
            w.binds.remove(b);
            return php(1, "已解除绑定", null);
        });
        php(s, "Paybind/applyDetail", (c, u) -> {
            Bind b = bindOf(w, u.mobile);
            if (b == null) return php(0, "暂无申请", null);
            return php(1, "ok", map("id", b.id, "code", w.code(b.payer), "status", b.bound ? "已绑定" : "待审核"));
        });
        php(s, "Paybind/cancelApply", (c, u) -> {
            Bind b = bindOf(w, u.mobile);
            if (b == null) return php(0, "暂无申请", null);
            w.binds.remove(b);
            return php(1, "已取消", null);
        });
    }

    interface PhpRoute {
        Object handle(PlatformServer.Call c, PlatformServer.User u);
    }

    /** A PHP path: the login_token's user, or code 1002 when the session is unknown. */
    static void php(PlatformServer s, String path, PhpRoute r) {
        s.routes.put("/api_server/" + path, c -> {
            PlatformServer.User u = s.user(c);
            synchronized (s.wallet) {
                return u == null ? php(1002, "登录已过期", null) : r.handle(c, u);
            }
        });
    }

    static Object order(PlatformServer s, PlatformServer.User u, String type, String way, long fen, int months) {
        if (!way.equals("wechat") && !way.equals("ali")) return php(0, "请选择支付方式", null);
        Order o = new Order();
        o.no = type + System.currentTimeMillis() + s.wallet.next();
        o.mobile = u.mobile;
        o.type = type;
        o.payWay = way;
        o.fen = fen;
        o.months = months;
        o.createAt = now();
        s.wallet.orders.put(o.no, o);
        String yuan = String.format("%.2f", fen / 100.0);
        return php(1, "ok", way.equals("ali")
                ? map("out_trade_no", o.no, "pay_type", "ali", "pay_info", "https://qr.alipay.example/" + o.no + "?amount=" + yuan)
                : map("out_trade_no", o.no, "pay_type", "wechat", "wx_pay_info",
                        map("appId", "wx0platform", "userName", "gh_platformpay", "path", "pages/pay?no=" + o.no)));
    }

    static boolean within(String at, String from, String to) {
        String day = at.substring(0, 10);
        return day.compareTo(from) >= 0 && day.compareTo(to) <= 0;
    }

    static String owner(Wallet w, String code) {
        for (Map.Entry<String, String> e : w.codes.entrySet()) if (e.getValue().equals(code)) return e.getKey();
        return null;
    }

    /** The bind (pending or bound) of a courier who is paid for. */
    static Bind bindOf(Wallet w, String payee) {
        for (Bind b : w.binds) if (b.payee.equals(payee)) return b;
        return null;
    }

    static Bind byId(Wallet w, String id) {
        for (Bind b : w.binds) if (String.valueOf(b.id).equals(id)) return b;
        return null;
    }

    static Bind bind(Wallet w, String payer, String payee, boolean bound) {
        Bind b = new Bind();
        b.id = w.next();
        b.payer = payer;
        b.payee = payee;
        b.bound = bound;
        b.createAt = now();
        return b;
    }

    static Object list(PlatformServer s, PlatformServer.User u, boolean bound) {
        List<Object> list = new ArrayList<>();
        for (Bind b : s.wallet.binds) {
            if (b.payer.equals(u.mobile) && b.bound == bound) {
                PlatformServer.User p = s.users.get(b.payee);
                list.add(map("id", b.id, "create_at", b.createAt, "payeduser", map("nickname", p.nickname, "mobile", p.mobile)));
            }
        }
        return php(1, "ok", list);
    }
}
