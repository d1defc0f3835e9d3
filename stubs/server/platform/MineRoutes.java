// Stand-in platform paths of the Mine tab: the account (Java auth/loginOut, auth/logOff, community/updateUserInfo,
// community/loginMobileReplace; PHP User/getViewCtrl), settings (PHP User/getSignCompany, User/expressManSaveSetting,
// postsave/showSetting, postsave/updatesetting, User/getAutoloadMobileList, User/profilesSetting), messages and help
// (PHP Message/*, Feedback/history, Help/getHelp), the client-version report (Java courier/home/updateClientVersion),
// the upgrade check (OCR host courier/upgrade: none unless a newer version is set) and the APK it offers.
package platform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static platform.PlatformServer.java;
import static platform.PlatformServer.map;
import static platform.WalletRoutes.php;

public class MineRoutes {

    /** One express company's sign setting of a courier. */
    public static class Sign {
        public String value, name;
        public int btnSwitch, overTimeHour;
    }

    /** A feedback the courier sent (its reply is a "my message"), or a processed withdrawal (a wallet message). */
    public static class Message {
        public int id;
        public String mobile, content, createTime, replyContent, realname, cashOutAt, status;
        public double fee;
        public boolean read;
    }

    public static class Mine {
        /** mobile -> may the account be deleted (getViewCtrl write_off) */
        public final Map<String, Integer> writeOff = new HashMap<>();
        /** mobile -> company value -> setting */
        public final Map<String, Map<String, Sign>> signs = new HashMap<>();
        /** mobile -> collection service on (1) or off (0) */
        public final Map<String, Integer> receive = new HashMap<>();
        /** mobile -> {last4_search_switch, express_company_recognition_voice, autoload_mobile} */
        public final Map<String, String[]> profiles = new HashMap<>();
        /** where the phone number of a parcel may be loaded from: value -> text */
        public final Map<Integer, String> autoloadSources = new LinkedHashMap<>();
        public final List<Message> feedback = new ArrayList<>(), cash = new ArrayList<>();
        /** help sections: name -> question/answer pairs */
        public final Map<String, String[][]> help = new LinkedHashMap<>();
        /** the newest app version on offer (null: none) and its APK */
        public String newVersion, apk = "";
        private int seq;

        public Mine() {
            autoloadSources.put(0, "不自动加载");
            autoloadSources.put(1, "历史投递记录");
            autoloadSources.put(2, "平台客户库");
        }

        public synchronized Sign sign(String mobile, String value, String name) {
            Sign g = new Sign();
            g.value = value;
            g.name = name;
            signs.computeIfAbsent(mobile, m -> new LinkedHashMap<>()).put(value, g);
            return g;
        }

        public synchronized Message feedback(String mobile, String content, String createTime, String reply) {
            Message m = new Message();
            m.id = ++seq;
            m.mobile = mobile;
            m.content = content;
            m.createTime = createTime;
            m.replyContent = reply;
            feedback.add(m);
            return m;
        }

        public synchronized Message cashOut(String mobile, String realname, double fee, String createTime, String cashOutAt, String status) {
            Message m = new Message();
            m.id = ++seq;
            m.mobile = mobile;
            m.realname = realname;
            m.fee = fee;
            m.createTime = createTime;
            m.cashOutAt = cashOutAt;
            m.status = status;
            cash.add(m);
            return m;
        }
    }

    /** 1.2.10 > 1.2.9: the leading numbers of the dotted parts compared in turn. */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = Integer.compare(part(x, i), part(y, i));
            if (p != 0) return p;
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].replaceAll("\\D.*", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    static void register(PlatformServer s) {
        Mine m = s.mine;

        s.routes.put("/courier/upgrade", c -> {
            boolean newer = m.newVersion != null && compare(m.newVersion, c.p("version")) > 0;
            String url = System.getProperty("lot.server", "") + "/download/courier.apk";
            return map("errcode", 0, "errmsg", "ok", "data", newer
                    ? map("is_upgrade", true, "info", map("new_version", m.newVersion, "url", url))
                    : map("is_upgrade", false));
        });
        // the APK on offer (text bytes stand for it)
        s.routes.put("/download/courier.apk", c -> m.apk);

        // Java API: the user of the token header
        javaRoute(s, "auth/loginOut", (c, u) -> {
            if ("many".equals(c.p("loginOutType"))) s.tokens.values().removeIf(u.mobile::equals);
            else s.tokens.remove(c.p("tokenOld"));
            return java(200, "退出成功", null);
        });
        javaRoute(s, "auth/logOff", (c, u) -> {
            s.users.remove(u.mobile);
            s.tokens.values().removeIf(u.mobile::equals);
            return java(200, "注销成功", null);
        });
        javaRoute(s, "community/updateUserInfo", (c, u) -> {
            if (!s.checkCode(u.mobile, c.p("verify"))) return java(500, "验证码错误", null);
            s.codes.remove(u.mobile);
            u.nickname = c.p("nickname");
            if (!c.p("password").isEmpty()) {
                u.password = c.p("password");
                s.tokens.values().removeIf(u.mobile::equals);
            }
            return java(200, "修改成功", null);
        });
        javaRoute(s, "community/loginMobileReplace", (c, u) -> {
            String mobile = c.p("mobile");
            if (s.users.containsKey(mobile)) return java(500, "该手机号已注册", null);
            if (!s.checkCode(mobile, c.p("verify"))) return java(500, "验证码错误", null);
            s.users.remove(u.mobile);
            s.tokens.values().removeIf(u.mobile::equals);
            u.mobile = mobile;
            u.password = c.p("password");
            s.users.put(mobile, u);
            return java(200, "更换成功", null);
        });
        javaRoute(s, "courier/home/updateClientVersion", (c, u) -> java(200, "ok", null));

        php(s, "User/getViewCtrl", (c, u) -> php(1, "ok", map("write_off", m.writeOff.getOrDefault(u.mobile, 0))));

        php(s, "User/getSignCompany", (c, u) -> {
            List<Object> list = new ArrayList<>();
            for (Sign g : m.signs.getOrDefault(u.mobile, new LinkedHashMap<>()).values()) {
                list.add(map("name", g.name, "value", g.value, "btn_switch", g.btnSwitch, "over_time_hour", g.overTimeHour));
            }
            return php(1, "ok", list);
        });
        php(s, "User/expressManSaveSetting", (c, u) -> {
            for (Sign g : m.signs.getOrDefault(u.mobile, new LinkedHashMap<>()).values()) {
                if (c.params.containsKey(g.value)) {
                    g.btnSwitch = Integer.parseInt(c.p(g.value));
                    g.overTimeHour = c.p("over_time_hour").isEmpty() ? 0 : Integer.parseInt(c.p("over_time_hour"));
                    return php(1, "设置成功", null);
                }
            }
            return php(0, "快递公司不存在", null);
        });

        php(s, "postsave/showSetting", (c, u) -> php(1, "ok", m.receive.getOrDefault(u.mobile, 0)));
        php(s, "postsave/updatesetting", (c, u) -> {
            if (!c.p("switch").matches("[01]")) return php(0, "参数错误", null);
            m.receive.put(u.mobile, Integer.parseInt(c.p("switch")));
            return php(1, "设置成功", null);
        });

        php(s, "User/getAutoloadMobileList", (c, u) -> {
            List<Object> list = new ArrayList<>();
            m.autoloadSources.forEach((v, t) -> list.add(map("text", t, "value", v)));
            return php(1, "ok", map("autoload_mobile_list", list));
        });
        php(s, "User/profilesSetting", (c, u) -> {
            if (!m.autoloadSources.containsKey(Integer.parseInt(c.p("autoload_mobile")))) return php(0, "请选择手机号来源", null);
            m.profiles.put(u.mobile, new String[]{c.p("last4_search_switch"), c.p("express_company_recognition_voice"), c.p("autoload_mobile")});
            return php(1, "设置成功", null);
        });

        // Message/* answer {status: 0, msg, result}
        php(s, "Message/getMessageAll", (c, u) -> msg(map("my", unread(m.feedback, u), "cash", unread(m.cash, u))));
        php(s, "Message/myList", (c, u) -> {
            List<Object> list = new ArrayList<>();
            for (Message x : m.feedback) {
                if (x.mobile.equals(u.mobile) && x.replyContent != null) list.add(map("id", x.id, "content", x.content, "create_time", x.createTime));
            }
            return msg(list);
        });
        php(s, "Message/feedbackDet", (c, u) -> {
            Message x = find(m.feedback, u, c.p("id"));
            if (x == null) return map("status", 1, "msg", "消息不存在");
            x.read = true;
            return msg(map("content", x.content, "create_time", x.createTime, "reply_status", x.replyContent == null ? 0 : 1,
                    "reply_content", x.replyContent == null ? "" : x.replyContent));
        });
        php(s, "Message/cashList", (c, u) -> {
            List<Object> list = new ArrayList<>();
            for (Message x : m.cash) if (x.mobile.equals(u.mobile)) list.add(map("id", x.id, "create_at", x.createTime));
            return msg(list);
        });
        php(s, "Message/cashOutDet", (c, u) -> {
            Message x = find(m.cash, u, c.p("id"));
            if (x == null) return map("status", 1, "msg", "消息不存在");
            x.read = true;
            return msg(map("create_at", x.createTime, "cash_out_at", x.cashOutAt, "realname", x.realname,
                    "fee", String.format("%.2f", x.fee), "status", x.status));
        });
        // the feedback history: reply_status 0 = replied, as FeedbackListAdapter reads it
        php(s, "Feedback/history", (c, u) -> {
            List<Object> list = new ArrayList<>();
            for (Message x : m.feedback) {
                if (x.mobile.equals(u.mobile)) list.add(map("content", x.content, "create_time", x.createTime,
                        "reply_status", x.replyContent == null ? 1 : 0, "reply_content", x.replyContent == null ? "" : x.replyContent));
            }
            return php(1, "ok", list);
        });
        php(s, "Help/getHelp", (c, u) -> {
            List<Object> list = new ArrayList<>();
            m.help.forEach((name, qa) -> {
                List<Object> helps = new ArrayList<>();
                for (String[] p : qa) helps.add(map("question", p[0], "answer", p[1]));
                list.add(map("name", name, "help", helps));
            });
            return php(1, "ok", list);
        });
    }

    interface UserRoute {
        Object handle(PlatformServer.Call c, PlatformServer.User u);
    }

    /** A Java API path: the user of the token header, or code 1002 when the session is unknown. */
    static void javaRoute(PlatformServer s, String path, UserRoute r) {
        s.routes.put("/javaApiStage/" + path, c -> {
            PlatformServer.User u = s.user(c);
            synchronized (s.mine) {
                return u == null ? java(1002, "登录已过期", null) : r.handle(c, u);
            }
        });
    }

    static Object msg(Object result) {
        return map("status", 0, "msg", "ok", "result", result);
    }

    static Map<String, Object> unread(List<Message> list, PlatformServer.User u) {
        int count = 0;
        String last = "";
        for (Message x : list) {
            if (x.mobile.equals(u.mobile) && !x.read && (x.replyContent != null || x.realname != null)) {
                count++;
                last = x.createTime;
            }
        }
        return map("count", count, "update_time", last);
    }

    static Message find(List<Message> list, PlatformServer.User u, String id) {
        for (Message x : list) if (x.mobile.equals(u.mobile) && String.valueOf(x.id).equals(id)) return x;
        return null;
    }
}
