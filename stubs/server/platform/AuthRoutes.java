// Stand-in platform paths of signing in (Java API auth/*): codes, login, register, password reset.
package platform;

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
    }
}
