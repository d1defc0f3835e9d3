// Stand-in platform paths of signing in (Java API auth/*): codes, login, register, password reset.
package platform;

import java.util.ArrayList;
import java.util.List;

import static platform.PlatformServer.java;
import static platform.PlatformServer.map;

class AuthRoutes {
    static void register(PlatformServer s) {
        s.routes.put("/javaApiStage/auth/verify", c -> {
            s.sendCode(c.p("mobile"));
            return java(200, "验证码已发送", null);
        });
        s.routes.put("/javaApiStage/auth/login", c -> {
            PlatformServer.User u = s.users.get(c.p("mobile"));
            if (u == null) return java(500, "账号不存在", null);
            boolean ok = "verify".equals(c.p("loginType"))
                    ? s.checkCode(u.mobile, c.p("verify"))
                    : u.password.equals(c.p("password"));
            if (!ok) return java(500, "verify".equals(c.p("loginType")) ? "验证码错误" : "密码错误", null);
            return java(200, "登录成功", map("token", s.newToken(u.mobile)));
        });
        s.routes.put("/javaApiStage/auth/getExpressCompanyList", c -> {
            List<Object> list = new ArrayList<>();
            s.companies.forEach((value, name) -> list.add(map("name", name, "value", value)));
            return java(200, "ok", list);
        });
        s.routes.put("/javaApiStage/auth/register", c -> {
            if (s.users.containsKey(c.p("mobile"))) return java(500, "该手机号已注册", null);
            if (!s.checkCode(c.p("mobile"), c.p("verify"))) return java(500, "验证码错误", null);
            s.users.put(c.p("mobile"), new PlatformServer.User(c.p("mobile"), c.p("password"), c.p("userName"), c.p("expressCompany")));
            return java(200, "注册成功", map("token", s.newToken(c.p("mobile"))));
        });
        s.routes.put("/javaApiStage/auth/resetPassword", c -> {
            PlatformServer.User u = s.users.get(c.p("mobile"));
            if (u == null) return java(500, "账号不存在", null);
            if ("verify".equals(c.p("type")) && !s.checkCode(u.mobile, c.p("verify"))) return java(500, "验证码错误", null);
            u.password = c.p("password");
            return java(200, "密码已重置", null);
        });
    }
}
