/*
 * Drives the sign-in screens under Robolectric against a PlatformServer that each test starts
 * fresh and passes to the app through the lot.server system property. Each test builds a screen,
 * fills EditTexts found by their hint and taps views by their shown text through Screens. It then
 * checks the screen that opens next, the latest toast, the requests the server recorded and what
 * the app wrote to the getMmkv store. Verification codes are read back from server.codes, so the
 * get-code tap must come before the code is typed. The refusal tests also check that a refused
 * step leaves the call count or the stored user unchanged.
 */
package com.galvelio.lot;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galvelio.lot.app.ext.StorageExtKt;
import com.galvelio.lot.ui.activity.AgreementActivity;
import com.galvelio.lot.ui.activity.ForgetPwdActivity;
import com.galvelio.lot.ui.activity.LoginPwdActivity;
import com.galvelio.lot.ui.activity.MainActivity;
import com.galvelio.lot.ui.activity.RegisterActivity;
import com.galvelio.lot.ui.activity.RegisterEntryActivity;
import com.galvelio.lot.ui.activity.SettingSignJavaActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import platform.PlatformServer;
import platform.Screens;

import static org.junit.Assert.*;

/** Signing in: password and SMS-code login, the agreements, registering, resetting a password. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SignInTest {
    /**
     * The 11-digit number of the account seeded in up(); loginRefusals shows that the same number
     * with 128 in front of its last digits is refused as malformed, while this one passes.
     */
    private static final String MOBILE = "13800138000";
    /**
     * JUnit builds a new test instance per test method, so each test gets its own server with
     * empty users, codes, tokens and recorded calls.
     */
    private final PlatformServer server = new PlatformServer();

    @Before
    public void up() throws Exception {
        // The address start() returns is set before any screen is built in the test, and down()
        // clears it again.
        System.setProperty("lot.server", server.start());
        // Seeds the one account that password login, the reset and the refusals use; resetRefusals
        // checks that its password is still this seeded one.
        server.users.put(MOBILE, new PlatformServer.User(MOBILE, "abc123", "Li", "ZTO"));
        // A new process starts the reset screen's shared 3 s throttle from zero; the test clock restarts each test.
        java.lang.reflect.Field last = ForgetPwdActivity.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // setLong on null writes the static field, which outlives a single activity; without this,
        // a get-code tap in one test could throttle the next.
        last.setLong(null, 0L);
    }

    @After
    public void down() {
        // Stopping the server and clearing the property keeps a later test from reaching this
        // server's address.
        server.stop();
        System.clearProperty("lot.server");
    }

    @Test
    public void passwordLoginStoresSessionAndOpensMain() {
        Activity a = login();
        type(a, "请输入手机号", MOBILE);
        type(a, "请输入密码", "abc123");
        // The agreement box must be ticked before 登录; loginRefusals shows that without it the tap
        // only gives the toast 请勾选同意协议.
        tick(a);
        Screens.tap(root(a), "登录");
        Activity main = Screens.next();
        assertTrue(main instanceof MainActivity);
        assertTrue(Screens.text(main).contains("我的"));
        // The first recorded login call; its parameters give the login mode and app type the
        // screen sent.
        PlatformServer.Call c = server.calls("/javaApiStage/auth/login").get(0);
        assertEquals("password", c.p("loginType"));
        assertEquals("community", c.p("appType"));
        assertTrue(StorageExtKt.getMmkv().getBoolean("isLogin", false));
        assertEquals(MOBILE, StorageExtKt.getMmkv().getString("phone", ""));
        // server.tokens maps each issued token to its mobile, so this proves the stored token is
        // one the server gave for this user.
        assertEquals(MOBILE, server.tokens.get(StorageExtKt.getMmkv().getString("token", "")));
    }

    @Test
    public void smsLoginSendsTextedCode() {
        Activity a = login();
        Screens.tap(root(a), "验证码登录");
        type(a, "请输入手机号", MOBILE);
        tick(a);
        Screens.tap(root(a), "获取验证码");
        // The get-code button's text ends in S while its countdown runs; waiting for that keeps
        // the code lookup below from running before the verify request.
        assertTrue(Screens.waitFor(() -> text(a, R.id.sms_btn).endsWith("S")));
        assertEquals("login", server.calls("/javaApiStage/auth/verify").get(0).p("verifyType"));
        type(a, "请输入验证码", server.codes.get(MOBILE));
        Screens.tap(root(a), "登录");
        assertTrue(Screens.next() instanceof MainActivity);
        assertEquals("verify", server.calls("/javaApiStage/auth/login").get(0).p("loginType"));
    }

    @Test
    public void agreementsOpenFromLoginAndRegister() {
        Activity a = login();
        // span() sorts the spans by start, so index 0 is the earliest clickable part of the
        // agreement text, here the one that opens the privacy policy.
        span(a.findViewById(R.id.tv_agreement), 0);
        Activity privacy = Screens.next();
        assertTrue(privacy instanceof AgreementActivity);
        assertTrue(Screens.text(privacy).contains("隐私政策"));
        span(a.findViewById(R.id.tv_agreement), 1);
        assertTrue(Screens.text(Screens.next()).contains("服务协议"));

        // The register screen is built directly, so its agreement link is checked without going
        // through the two-step flow.
        Activity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        span(reg.findViewById(R.id.tv_xie_yi), 0);
        assertTrue(Screens.text(Screens.next()).contains("本页为服务协议"));
    }

    @Test
    public void registerInTwoStepsOpensSignSettings() {
        Activity login = login();
        Screens.tap(root(login), "注册");
        Activity entry = Screens.next();
        assertTrue(entry instanceof RegisterEntryActivity);
        // The company list must be answered before the company picker holds entries to tap.
        assertTrue(Screens.waitFor(() -> server.calls("/javaApiStage/auth/getExpressCompanyList").size() == 1));
        type(entry, "请输入姓名", "Wang");
        Screens.tap(root(entry), "快递公司");
        Screens.tap(root(entry), "圆通速递");
        Screens.tap(root(entry), "下一步");
        Activity reg = Screens.next();
        assertTrue(reg instanceof RegisterActivity);

        type(reg, "请输入手机号", "13900139000");
        Screens.tap(root(reg), "获取验证码");
        // This screen's countdown ends in 秒, not S as on the login screen.
        assertTrue(Screens.waitFor(() -> text(reg, R.id.tv_sendsms).endsWith("秒")));
        assertEquals("register", server.calls("/javaApiStage/auth/verify").get(0).p("verifyType"));
        type(reg, "请输入验证码", server.codes.get("13900139000"));
        type(reg, "请输入密码", "pass99");
        Screens.tap(root(reg), "同意协议");
        Screens.tap(root(reg), "注册");
        Activity sign = Screens.next();
        assertTrue(sign instanceof SettingSignJavaActivity);
        // The extra is the String "true", so it is read with getStringExtra.
        assertEquals("true", sign.getIntent().getStringExtra("Register"));
        PlatformServer.User u = server.users.get("13900139000");
        assertEquals("Wang", u.nickname);
        assertEquals("YTO", u.company);
        // Registering also signs in: the stored token maps to the new mobile, not the seeded one.
        assertEquals("13900139000", server.tokens.get(StorageExtKt.getMmkv().getString("token", "")));
    }

    @Test
    public void resetPasswordThenLoginWithIt() {
        Activity login = login();
        Screens.tap(root(login), "忘记密码");
        Activity f = Screens.next();
        assertTrue(f instanceof ForgetPwdActivity);
        type(f, "请输入手机号", MOBILE);
        Screens.tap(root(f), "获取验证码");
        assertTrue(Screens.waitFor(() -> Screens.text(f).contains("秒")));
        assertEquals("resetPassword", server.calls("/javaApiStage/auth/verify").get(0).p("verifyType"));
        type(f, "请输入验证码", server.codes.get(MOBILE));
        type(f, "请输入新密码", "new456");
        type(f, "请再次输入新密码", "new456");
        Screens.tap(root(f), "修改");
        Activity back = Screens.next();
        assertTrue(back instanceof LoginPwdActivity);
        // After the reset the login screen reopens with this toast, and logging in with new456
        // below proves the server stored it.
        assertEquals("修改成功，请登录", ShadowToast.getTextOfLatestToast());

        type(back, "请输入手机号", MOBILE);
        type(back, "请输入密码", "new456");
        tick(back);
        Screens.tap(root(back), "登录");
        assertTrue(Screens.next() instanceof MainActivity);
    }

    @Test
    public void loginRefusals() {
        Activity a = login();
        type(a, "请输入手机号", MOBILE);
        type(a, "请输入密码", "abc123");
        // Every field is valid but the agreement is unticked, so this is the first refusal.
        refused(a, "登录", "请勾选同意协议");
        tick(a);
        // An empty phone and then a malformed one are both refused on the phone, as the zero login
        // calls below show.
        type(a, "请输入手机号", "");
        refused(a, "登录", "手机号不能为空");
        type(a, "请输入手机号", "12800138000");
        refused(a, "登录", "手机号格式不正确");
        assertEquals(0, server.calls("/javaApiStage/auth/login").size());
        type(a, "请输入手机号", MOBILE);
        type(a, "请输入密码", "abc999");
        // A wrong password and the wrong code below both reach the server, which makes the two
        // login calls counted after them.
        refused(a, "登录", "密码错误");
        Screens.tap(root(a), "验证码登录");
        type(a, "请输入验证码", "123456");
        refused(a, "登录", "验证码错误");
        assertEquals(2, server.calls("/javaApiStage/auth/login").size());
        assertFalse(a.isFinishing());
    }

    @Test
    public void registerRefusals() {
        Activity entry = Robolectric.buildActivity(RegisterEntryActivity.class).setup().get();
        // A fresh entry screen has both name and company empty.
        refused(entry, "下一步", "姓名或快递公司为空");
        Activity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Ten digits, one short, so the code request is refused on the phone.
        type(reg, "请输入手机号", "1390013900");
        refused(reg, "获取验证码", "手机号格式错误");
        type(reg, "请输入手机号", "13900139000");
        type(reg, "请输入验证码", "123456");
        type(reg, "请输入密码", "pass99");
        // With phone, code and password typed, the unticked agreement is refused first; once
        // ticked, the made-up code fails at the server and no user is created.
        refused(reg, "注册", "请勾选同意《服务协议》和《隐私政策》");
        Screens.tap(root(reg), "同意协议");
        refused(reg, "注册", "验证码错误");
        assertFalse(server.users.containsKey("13900139000"));
    }

    @Test
    public void resetRefusals() {
        Activity f = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(f, "请输入手机号", "138");
        refused(f, "获取验证码", "手机号格式错误");
        type(f, "请输入手机号", MOBILE);
        // The tap refused for format above already started the 3 s throttle, so this tap, within
        // it, is refused too and no verify request is sent.
        refused(f, "获取验证码", "操作太频繁，请稍后再试");
        assertEquals(0, server.calls("/javaApiStage/auth/verify").size());
        type(f, "请输入验证码", "123456");
        type(f, "请输入新密码", "new456");
        type(f, "请再次输入新密码", "new456");
        refused(f, "修改", "验证码错误");
        assertEquals("abc123", server.users.get(MOBILE).password);
    }

    /**
     * The expected toast is also the assertion message, so a failure names the refusal that did
     * not show.
     */
    private static void refused(Activity a, String button, String toast) {
        Screens.tap(root(a), button);
        assertTrue(toast, Screens.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast())));
    }

    private static Activity login() {
        return Robolectric.buildActivity(LoginPwdActivity.class).setup().get();
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * Both the login and register screens show their agreement box by the same 同意协议 text.
     */
    private static void tick(Activity a) {
        Screens.tap(root(a), "同意协议");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void span(TextView t, int i) {
        Spanned s = (Spanned) t.getText();
        ClickableSpan[] spans = s.getSpans(0, s.length(), ClickableSpan.class);
        // Sorting by span start makes i count the clickable spans in the order they appear in the
        // text.
        java.util.Arrays.sort(spans, (x, y) -> s.getSpanStart(x) - s.getSpanStart(y));
        spans[i].onClick(t);
    }

    /**
     * Fails with the hint in the message when no box shows it.
     */
    private static void type(Activity a, String hint, String text) {
        EditText e = find(root(a), hint);
        assertNotNull("no box \"" + hint + "\"", e);
        e.setText(text);
    }

    private static EditText find(View v, String hint) {
        // Depth-first: the view itself, then each child in order, so the first matching box in
        // layout order is returned.
        if (v instanceof EditText && hint.contentEquals(((EditText) v).getHint())) return (EditText) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = find(((ViewGroup) v).getChildAt(i), hint);
            if (e != null) return e;
        }
        return null;
    }
}
