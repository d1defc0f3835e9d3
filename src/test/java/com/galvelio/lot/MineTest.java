/*
 * Exercises the Mine tab and the screens it opens under Robolectric, against an in-process
 * PlatformServer whose address up() puts into the lot.server system property. Before each test,
 * up() registers one user and writes a logged-in session into MMKV, so MainActivity opens as that
 * user. Tests move through the UI with the Screens helpers (tap, then next for the started
 * activity, and waitFor for anything asynchronous). They then check three things: the UI, what the
 * server recorded (calls by path, users, tokens, codes, and the maps in server.mine), and MMKV.
 * The quit paths run inside whileExitIsRefused, which turns System.exit into a recorded status in
 * the exit field.
 */
package com.galvelio.lot;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AppUtils;
import com.galvelio.lot.app.download.service.DownloadService;
import com.galvelio.lot.app.ext.StorageExtKt;
import com.galvelio.lot.ui.activity.AboutUsActivityJava;
import com.galvelio.lot.ui.activity.AppICPActivity;
import com.galvelio.lot.ui.activity.GuideActivity;
import com.galvelio.lot.ui.activity.LoginPwdActivity;
import com.galvelio.lot.ui.activity.MainActivity;
import com.galvelio.lot.ui.activity.SettingPwdActivity;

import com.galvelio.lot.app.util.store.CacheUtil;
import com.suke.widget.SwitchButton;
import com.tencent.mmkv.MMKV;

import kotlin.Lazy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.security.Permission;

import platform.MineRoutes;
import platform.PlatformServer;
import platform.Screens;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab: account, settings, messages, help, fault report, about and the app upgrade. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MineTest {
    /**
     * Used as the key in server.users, as the login phone written to MMKV, and as the mobile the
     * verify request must carry.
     */
    private static final String ME = "13800000001";
    private final PlatformServer server = new PlatformServer();
    /**
     * The server's Mine routes. Tests seed its maps and fields (writeOff, signs, receive,
     * profiles, help, newVersion, apk) before building a screen so that the screen's first request
     * sees them.
     */
    private final MineRoutes.Mine m = server.mine;
    private PlatformServer.User me;
    /**
     * -1 means no exit was attempted. checkExit overwrites it, and the device logout test waits
     * for 0 while the crash test expects 1.
     */
    private int exit = -1;

    @Before
    public void up() throws Exception {
        // Must be set before any activity is built, because the app reads the server address from
        // this property.
        System.setProperty("lot.server", server.start());
        me = new PlatformServer.User(ME, "pw123456", "老王", "ZTO");
        server.users.put(ME, me);
        // Clearing first keeps keys from an earlier test out. The token comes from
        // server.newToken, so the server accepts this session's requests.
        StorageExtKt.getMmkv().clearAll();
        StorageExtKt.getMmkv().putBoolean("isLogin", true);
        StorageExtKt.getMmkv().putString("token", server.newToken(ME));
        StorageExtKt.getMmkv().putString("phone", ME);
        StorageExtKt.getMmkv().putString("nickname", "老王");
    }

    @After
    public void down() {
        // Clearing MMKV here as well means the next test's stored state comes only from its own
        // up().
        server.stop();
        System.clearProperty("lot.server");
        StorageExtKt.getMmkv().clearAll();
    }

    private static Activity mine() {
        // setup() takes MainActivity to resumed. The logout row existing is the sign that the
        // tab's layout has been inflated.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tap(root(main), "我的");
        assertTrue(Screens.waitFor(() -> main.findViewById(R.id.ll_mine_logout) != null));
        return main;
    }

    /** Taps a Mine row (or any word) and starts the screen it opens. */
    private static Activity open(Activity a, String word) {
        // Screens.next is the activity the tap started. A tap that opened nothing fails here
        // instead of later with a null.
        Screens.tap(root(a), word);
        Activity next = Screens.next();
        assertNotNull(next);
        return next;
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static boolean shows(Activity a, String s) {
        // Polls, because most screens fill their text only after a server response arrives.
        return Screens.waitFor(() -> Screens.text(a).contains(s));
    }

    private static boolean toast(String s) {
        // ShadowToast.showedToast matches plain-text toasts. The stream also searches the text
        // inside custom-view toasts, so either kind of toast satisfies the check.
        return Screens.waitFor(() -> ShadowToast.showedToast(s) || shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()
                .stream().anyMatch(t -> t.getView() != null && Screens.text(t.getView()).contains(s)));
    }

    private static void type(View v, String hint, String text) {
        // Depth-first walk that sets every EditText whose hint equals the given text, not only the
        // first one. String.valueOf turns a missing hint into "null", so fields without a hint
        // never match a real hint.
        if (v instanceof EditText && hint.equals(String.valueOf(((EditText) v).getHint()))) ((EditText) v).setText(text);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) type(((ViewGroup) v).getChildAt(i), hint, text);
    }

    private boolean called(String path) {
        // True once the server has recorded at least one call to the path within the waitFor
        // limit.
        return Screens.waitFor(() -> !server.calls(path).isEmpty());
    }

    private PlatformServer.Call last(String path) {
        // The path doubles as the failure message. The most recent call is returned, so repeated
        // requests are checked by their latest parameters.
        assertTrue(path, called(path));
        return server.calls(path).get(server.calls(path).size() - 1);
    }

    /** The popup list shown last (SimpleItemChoiceDialog). */
    private static View popup() {
        // Waits because the popup is shown by the click handling, not synchronously with the tap.
        assertTrue(Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Runs what would quit the app, recording the exit status instead of quitting. */
    @SuppressWarnings("removal")
    private void whileExitIsRefused(Runnable r) {
        // The previous manager is restored in finally so that later code, including the test
        // runner, can exit normally.
        SecurityManager before = System.getSecurityManager();
        // checkExit records the status and throws, so System.exit never completes. The
        // SecurityException unwinds out of r and is swallowed below. The empty checkPermission
        // allows every other operation, including putting the old manager back.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                exit = status;
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            r.run();
        } catch (SecurityException quit) {
            // the exit
        } finally {
            System.setSecurityManager(before);
        }
    }

    private Activity settingPwd(String name, String pwd, String pwd2) {
        // Fills name and both new passwords by their hints and leaves the code field for the
        // caller.
        Activity a = open(mine(), "设置");
        type(root(a), "请输入姓名", name);
        type(root(a), "请输入新密码", pwd);
        type(root(a), "请再次输入新密码", pwd2);
        return a;
    }

    @Test
    public void nameAndPasswordChangeWithTextedCodeThenLoginAgain() {
        // Flow: ask for a code (the verify call must carry updateUserInfo and this mobile), see
        // the countdown text ending in "s", enter the code the server issued, and confirm. The app
        // then goes to password login, and the name and password are changed both on the server
        // and in MMKV.
        Activity a = settingPwd("王师傅", "abc123", "abc123");
        Screens.tap(root(a), "获取验证码");
        PlatformServer.Call code = last("/javaApiStage/auth/verify");
        assertEquals("updateUserInfo", code.p("verifyType"));
        assertEquals(ME, code.p("mobile"));
        assertTrue(Screens.waitFor(() -> ((TextView) a.findViewById(R.id.cv_update_countdown)).getText().toString().endsWith("s")));
        type(root(a), "请输入验证码", server.codes.get(ME));
        Screens.tap(root(a), "确认修改");
        assertTrue(Screens.next() instanceof LoginPwdActivity);
        assertEquals("abc123", me.password);
        assertEquals("王师傅", me.nickname);
        assertEquals("王师傅", StorageExtKt.getMmkv().getString("nickname", ""));
    }

    // the two new passwords must match before a code is asked for or the change sent
    @Test
    public void mismatchedPasswordsAreRefused() {
        // The second password differs in its last character.
        Activity a = settingPwd("老王", "abc123", "abc124");
        Screens.tap(root(a), "获取验证码");
        assertTrue(toast("2次密码不一致"));
        type(root(a), "请输入验证码", "123456");
        Screens.tap(root(a), "确认修改");
        Screens.waitFor(() -> true);
        assertTrue(server.calls("/javaApiStage/auth/verify").isEmpty());
        assertTrue(server.calls("/javaApiStage/community/updateUserInfo").isEmpty());
        assertEquals("pw123456", me.password);
    }

    @Test
    public void loginMobileIsReplaced() {
        Activity a = open(mine(), "设置");
        // The new-mobile dialog's code request uses a different verifyType. A successful change
        // moves the same User object to the new number's key and removes the old key.
        Screens.tap(root(a), "更换登录手机号");
        assertTrue(Screens.waitFor(() -> Screens.dialog() != null));
        View d = Screens.dialog().getWindow().getDecorView();
        type(d, "请输入新手机号", "13900000009");
        Screens.tap(d, "获取验证码");
        assertEquals("loginMobileReplace", last("/javaApiStage/auth/verify").p("verifyType"));
        type(d, "请输入验证码", server.codes.get("13900000009"));
        type(d, "请输入新密码", "new123");
        Screens.tap(d, "确认");
        assertTrue(called("/javaApiStage/community/loginMobileReplace"));
        assertTrue(Screens.next() instanceof LoginPwdActivity);
        assertSame(me, server.users.get("13900000009"));
        assertEquals("new123", me.password);
        assertFalse(server.users.containsKey(ME));
    }

    // turning the phone while the new-mobile dialog shows rebuilds it, and it still asks for the code
    @Test
    public void theMobileDialogOutlivesTurningThePhone() {
        Screens.tap(root(mine()), "设置");
        // The settings screen is rebuilt from the captured intent so that the test holds its
        // controller, which recreate() below needs.
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<SettingPwdActivity> c = Robolectric.buildActivity(SettingPwdActivity.class, settings).setup();
        Screens.tap(root(c.get()), "更换登录手机号");
        assertTrue(Screens.waitFor(() -> Screens.dialog() != null));
        // recreate() destroys and rebuilds the activity as a configuration change does. The dialog
        // must come back and still send its code request.
        c.recreate();
        assertTrue(Screens.waitFor(() -> Screens.dialog() != null));
        View d = Screens.dialog().getWindow().getDecorView();
        type(d, "请输入新手机号", "13900000009");
        Screens.tap(d, "获取验证码");
        assertEquals("loginMobileReplace", last("/javaApiStage/auth/verify").p("verifyType"));
    }

    // all devices
    @Test
    public void logOutOfAllDevicesOpensLogin() {
        // A second token for the same user plays a second device. The "many" logout must remove it
        // too.
        String other = server.newToken(ME);
        Activity main = mine();
        Screens.tap(root(main), "退出");
        assertTrue(Screens.next() instanceof LoginPwdActivity);
        assertEquals("many", last("/javaApiStage/auth/loginOut").p("loginOutType"));
        assertFalse(server.tokens.containsKey(other));
        assertEquals("", StorageExtKt.getMmkv().getString("token", ""));
    }

    // this device only, then the app quits
    @Test
    public void logOutOfThisDeviceQuits() {
        // Here only this device's token may go; the other token must survive.
        String other = server.newToken(ME);
        String mine = StorageExtKt.getMmkv().getString("token", "");
        Activity main = mine();
        whileExitIsRefused(() -> {
            Screens.tap(root(main), "退出本机登录");
            // Waiting inside the runnable keeps the exit on this thread while the refusing manager
            // is still installed.
            Screens.waitFor(() -> exit == 0);
        });
        assertEquals(0, exit);
        assertEquals("one", last("/javaApiStage/auth/loginOut").p("loginOutType"));
        assertFalse(server.tokens.containsKey(mine));
        assertTrue(server.tokens.containsKey(other));
        assertEquals("", StorageExtKt.getMmkv().getString("token", ""));
    }

    // from Mine
    @Test
    public void accountIsDeletedFromMine() {
        Activity main = mine();
        Screens.tap(root(main), "注销账号");
        // Confirms in the dialog that the delete tap opened; the server then drops the user and
        // the stored token is emptied.
        Screens.tap(Screens.dialog().getWindow().getDecorView(), "确定");
        assertTrue(Screens.next() instanceof LoginPwdActivity);
        assertFalse(server.users.containsKey(ME));
        assertEquals("", StorageExtKt.getMmkv().getString("token", ""));
    }

    // the user thinks better of it
    @Test
    public void cancelKeepsTheAccount() {
        Activity main = mine();
        Screens.tap(root(main), "注销账号");
        Dialog d = Screens.dialog();
        Screens.tap(d.getWindow().getDecorView(), "取消");
        assertFalse(d.isShowing());
        // A two-second settle time, so that a request the cancel might still have sent would have
        // arrived before its absence is asserted.
        long settled = System.currentTimeMillis() + 2000;
        Screens.waitFor(() -> System.currentTimeMillis() > settled);
        assertTrue(server.calls("/javaApiStage/auth/logOff").isEmpty());
        assertTrue(server.users.containsKey(ME));
        assertNotEquals("", StorageExtKt.getMmkv().getString("token", ""));
    }

    // About offers it only when the platform allows it; the app then starts afresh
    @Test
    public void accountIsDeletedFromAboutWhenAllowed() {
        Activity about = Robolectric.buildActivity(AboutUsActivityJava.class).setup().get();
        // The first About screen is checked once its view-control call has been made. No writeOff
        // entry for this user means the delete row stays GONE.
        called("/api_server/User/getViewCtrl");
        assertEquals(View.GONE, about.findViewById(R.id.ll_about_logout).getVisibility());
        // With writeOff switched on, only a freshly built About screen sees it: its own second
        // getViewCtrl call must make the row visible.
        m.writeOff.put(ME, 1);
        Activity again = Robolectric.buildActivity(AboutUsActivityJava.class).setup().get();
        assertTrue(Screens.waitFor(() -> server.calls("/api_server/User/getViewCtrl").size() == 2
                && again.findViewById(R.id.ll_about_logout).getVisibility() == View.VISIBLE));
        Screens.tap(root(again), "注销账号");
        Screens.tap(Screens.dialog().getWindow().getDecorView(), "确定");
        // Deletion must both remove the user and finish About. The next started activity is the
        // guide screen, not login.
        assertTrue(Screens.waitFor(() -> !server.users.containsKey(ME) && again.isFinishing()));
        Intent start = shadowOf(again).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), start.getComponent().getClassName());
        assertEquals("", StorageExtKt.getMmkv().getString("token", ""));
    }

    @Test
    public void signSettingsPerCompany() {
        // sign returns the stored entry, so its fields can be set in place. The second company is
        // switched on with 48 hours, which the list shows as 2 days (48 / 24).
        m.sign(ME, "ZTO", "中通");
        m.sign(ME, "YTO", "圆通").btnSwitch = 1;
        m.signs.get(ME).get("YTO").overTimeHour = 48;
        Activity a = open(mine(), "签收设置");
        assertTrue(shows(a, "圆通快递"));
        assertTrue(Screens.text(a).contains("2天"));
        View zto = Screens.row(root(a), "中通快递");
        // The timeout row of a company whose switch is off refuses with a toast. Switching it on
        // must save btnSwitch 1 and make the list reload (a second getSignCompany call).
        Screens.tap(zto, "超时时间");
        assertTrue(toast("请先打开该功能"));
        ((SwitchButton) zto.findViewById(R.id.sign_wit)).toggle(false);
        assertTrue(Screens.waitFor(() -> m.signs.get(ME).get("ZTO").btnSwitch == 1));
        assertTrue(Screens.waitFor(() -> server.calls("/api_server/User/getSignCompany").size() >= 2));
        // The row is looked up again because the reload rebinds the list. Choosing 8 hours is the
        // second save, and its over_time_hour must be "8".
        Screens.tap(Screens.row(root(a), "中通快递"), "超时时间");
        Screens.tap(popup(), "8小时");
        assertTrue(Screens.waitFor(() -> server.calls("/api_server/User/expressManSaveSetting").size() == 2));
        assertEquals("8", last("/api_server/User/expressManSaveSetting").p("over_time_hour"));
        assertTrue(Screens.waitFor(() -> m.signs.get(ME).get("ZTO").overTimeHour == 8));
        assertTrue(shows(a, "8小时"));
    }

    @Test
    public void collectionServiceIsSwitchedOn() {
        Activity a = open(mine(), "收件设置");
        // The switch state comes from showSetting, so the test waits for that call before reading
        // it (off at first).
        called("/api_server/postsave/showSetting");
        SwitchButton sw = a.findViewById(R.id.switch_button);
        assertFalse(sw.isChecked());
        sw.toggle(false);
        Screens.tap(root(a), "提交");
        assertTrue(toast("设置成功"));
        assertEquals(1, (int) m.receive.get(ME));
        assertTrue(a.isFinishing());
    }

    @Test
    public void deliveryPreferencesAreSavedAndKept() {
        Activity a = open(mine(), "投件设置");
        assertTrue(shows(a, "不自动加载"));
        ((SwitchButton) a.findViewById(R.id.last4_search_switch)).toggle(false);
        // Each switch change is saved at once through profilesSetting and mirrored into MMKV.
        assertEquals("1", last("/api_server/User/profilesSetting").p("last4_search_switch"));
        assertTrue(Screens.waitFor(() -> StorageExtKt.getMmkv().getBoolean("last4_search_switch", false)));
        a.findViewById(R.id.mobile_down).performClick();
        // Choosing the customer-library source stores 2 under autoload_mobile. The server then
        // holds the three settings as {"1", "0", "2"}, with the first being the last-4 switch just
        // turned on.
        Screens.tap(popup(), "平台客户库");
        assertTrue(Screens.waitFor(() -> StorageExtKt.getMmkv().getInt("autoload_mobile", 10) == 2));
        assertArrayEquals(new String[]{"1", "0", "2"}, m.profiles.get(ME));
        assertTrue(shows(a, "平台客户库"));
    }

    @Test
    public void feedbackReplyIsReadFromMessages() {
        // One seeded feedback with a reply. The message center first shows an unread summary with
        // the feedback's time.
        m.feedback(ME, "柜门打不开", "2026-12-01 10:00:00", "已派人检修");
        Activity main = mine(), center = open(main, "消息中心");
        assertTrue(shows(center, "您有一条我的消息"));
        assertTrue(Screens.text(center).contains("2026-12-01 10:00:00"));
        assertTrue(Screens.text(center).contains("暂无新消息"));
        Activity list = open(center, "我的消息");
        assertTrue(shows(list, "柜门打不开"));
        Screens.tap(root(list), "柜门打不开");
        Activity detail = Screens.next();
        assertTrue(shows(detail, "已派人检修"));
        // The seeded feedback is the first one, so its detail is fetched with id "1". Reading it
        // clears the unread summary when the center is opened again.
        assertEquals("1", last("/api_server/Message/feedbackDet").p("id"));
        Activity again = open(main, "消息中心");
        assertTrue(shows(again, "暂无新消息\n"));
        assertFalse(Screens.text(again).contains("您有一条我的消息"));
    }

    @Test
    public void walletMessageShowsTheWithdrawal() {
        // The withdrawal amount 12.5 must show with two decimals, as "12.50元".
        m.cashOut(ME, "王五", 12.5, "2026-12-02 09:00:00", "2026-12-02 15:30:00", "已到账");
        Activity center = open(mine(), "消息中心");
        assertTrue(shows(center, "您有一条钱包消息"));
        Activity list = open(center, "钱包消息");
        assertTrue(shows(list, "您有一笔提现已处理完毕"));
        Screens.tap(root(list), "您有一笔提现已处理完毕");
        Activity detail = Screens.next();
        assertTrue(shows(detail, "12.50元"));
        String text = Screens.text(detail);
        assertTrue(text.contains("王五") && text.contains("已到账") && text.contains("2026-12-02 15:30:00"));
    }

    @Test
    public void helpSectionsOpenAndShut() {
        // The first help section starts expanded with its answer visible, and the second section's
        // question stays hidden until its title is tapped.
        m.help.put("投递", new String[][]{{"如何投递？", "扫码开柜后放入包裹"}});
        m.help.put("账户", new String[][]{{"如何提现？", "在钱包中申请"}});
        Activity a = open(mine(), "帮助中心");
        assertTrue(shows(a, "扫码开柜后放入包裹"));
        assertFalse(Screens.text(a).contains("如何提现？"));
        Screens.tap(root(a), "账户");
        assertTrue(shows(a, "在钱包中申请"));
    }

    @Test
    public void faultReportSwitchesBetweenCabinetAndDoor() {
        Activity a = open(mine(), "故障报修");
        assertTrue(shows(a, "触摸屏没反应"));
        // The cabinet tab is the default and hides the door-number input. The door tab swaps the
        // list of faults and shows that input.
        assertEquals(View.GONE, a.findViewById(R.id.ll_door_input).getVisibility());
        Screens.tap(root(a), "格口故障");
        assertTrue(shows(a, "格口关不上"));
        assertFalse(Screens.text(a).contains("触摸屏没反应"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_door_input).getVisibility());
    }

    @Test
    public void feedbackTakesPhotosAndShowsItsHistory() throws Exception {
        m.feedback(ME, "扫码很慢", "2026-12-03 08:00:00", "已优化扫码");
        Activity a = open(mine(), "意见反馈");
        RecyclerView grid = a.findViewById(R.id.rv_feedback_images);
        // The grid starts with one cell, the add button. A picked photo makes two cells, and
        // deleting the first cell returns to one.
        Screens.waitFor(() -> grid.getChildCount() == 1);
        grid.getChildAt(0).findViewById(R.id.iv_img).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The three bytes only give the picked URI a real file to point at.
        File photo = new File(a.getCacheDir(), "gallery.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(Screens.waitFor(() -> grid.getChildCount() == 2));
        grid.getChildAt(0).findViewById(R.id.iv_del).performClick();
        assertTrue(Screens.waitFor(() -> grid.getChildCount() == 1));

        // The history list shows the replied status but hides the reply text until the entry is
        // tapped.
        Activity history = open(a, "反馈记录");
        assertTrue(shows(history, "扫码很慢"));
        assertTrue(Screens.text(history).contains("已回复"));
        assertFalse(Screens.text(history).contains("已优化扫码"));
        Screens.tap(root(history), "扫码很慢");
        assertTrue(shows(history, "已优化扫码"));
    }

    private Dialog checkUpdate(Activity about) {
        // Waits for the dialog the update check opens and checks that it names the server's new
        // version.
        Screens.tap(root(about), "检查更新");
        assertTrue(Screens.waitFor(() -> Screens.dialog() != null));
        Dialog d = Screens.dialog();
        assertTrue(Screens.text(d.getWindow().getDecorView()).contains("v9.9.9"));
        return d;
    }

    @Test
    public void updateIsDownloadedAndInstalled() {
        m.newVersion = "9.9.9";
        // 2 + 12 × 20000 = 240,002 single-byte characters. The downloaded file's byte length can
        // therefore be compared directly with m.apk.length().
        m.apk = "PK" + "apk-content;".repeat(20000);
        Activity about = Robolectric.buildActivity(AboutUsActivityJava.class).setup().get();
        Dialog d = checkUpdate(about);
        Screens.click(d.getWindow().getDecorView(), "立即更新");
        // The click only starts DownloadService. The test builds that service from the captured
        // intent and drives startCommand itself.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("start", start.getAction());
        Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);
        assertTrue(Screens.waitFor(() -> d.findViewById(R.id.download_btn).getVisibility() == View.VISIBLE));
        assertTrue(Screens.text(d.getWindow().getDecorView()).contains("100%"));
        // The app saves the package as packageName + version + ".apk" in its files folder.
        File apk = new File(about.getFilesDir(), about.getPackageName() + "9.9.9.apk");
        assertEquals(m.apk.length(), apk.length());
        d.findViewById(R.id.download_btn).performClick();
        // The download button turns into install once the progress reaches 100%, and it opens the
        // package through a content URI.
        Intent install = shadowOf(about).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.xintiangui.community.provider", install.getData().getAuthority());
        // The upgrade check sends the running app's version.
        assertEquals(AppUtils.getAppVersionName(), server.calls("/courier/upgrade").get(0).p("version"));
    }

    // the user puts the update off
    @Test
    public void updateRefusedDownloadsNothing() {
        m.newVersion = "9.9.9";
        Activity about = Robolectric.buildActivity(AboutUsActivityJava.class).setup().get();
        Dialog d = checkUpdate(about);
        // Putting the update off must close the dialog without starting the service or requesting
        // the package.
        Screens.click(d.getWindow().getDecorView(), "下次再说");
        assertFalse(d.isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertTrue(server.calls("/download/courier.apk").isEmpty());
    }

    @Test
    public void aboutShowsVersionAgreementsAndFiling() {
        Activity about = open(mine(), "关于我们");
        assertTrue(shows(about, AppUtils.getAppVersionName()));
        Screens.tap(root(about), "服务协议");
        // The service and privacy agreements open the same kind of screen, told apart by the
        // agreement extra "1" or "2".
        assertEquals("1", Screens.next().getIntent().getStringExtra("agreement"));
        Screens.tap(root(about), "隐私政策");
        assertEquals("2", Screens.next().getIntent().getStringExtra("agreement"));
        TextView icp = about.findViewById(R.id.app_icp_msg);
        ((Spanned) icp.getText()).getSpans(0, icp.length(), ClickableSpan.class)[0].onClick(icp);
        assertTrue(Screens.next() instanceof AppICPActivity);
    }

    @Test
    public void clientVersionIsReportedOncePerVersion() throws Exception {
        // a new process: the version cache CacheUtil holds is this install's, with nothing reported
        Field store = CacheUtil.class.getDeclaredField("appStorage$delegate");
        store.setAccessible(true);
        ((MMKV) ((Lazy<?>) store.get(null)).getValue()).clearAll();
        Robolectric.buildActivity(MainActivity.class).setup();
        // The first start reports the current version and caches it.
        assertEquals(AppUtils.getAppVersionName(), last("/javaApiStage/courier/home/updateClientVersion").p("apkVersion"));
        assertTrue(Screens.waitFor(() -> AppUtils.getAppVersionName().equals(CacheUtil.getCacheAppVersion())));
        Robolectric.buildActivity(MainActivity.class).setup();
        // The second home load is the sign that the second MainActivity has finished starting; by
        // then it must not have reported the same version again.
        assertTrue(Screens.waitFor(() -> server.calls("/api_server/Home/getData").size() >= 2));
        assertEquals(1, server.calls("/javaApiStage/courier/home/updateClientVersion").size());
    }

    /** A log file of the app's external files folder holds this text. */
    private static boolean logged(String folder, String text) throws Exception {
        // Returns true at the first file in the folder whose whole content, read in the default
        // charset, contains the text, and false when none does.
        for (File log : RuntimeEnvironment.getApplication().getExternalFilesDir(folder).listFiles()) {
            if (new String(Files.readAllBytes(log.toPath())).contains(text)) return true;
        }
        return false;
    }

    @Test
    public void crashIsLoggedAndTheAppQuits() throws Exception {
        // Calls the app's installed default handler directly with a made-up crash. The handler
        // must write a crash log and exit with status 1.
        whileExitIsRefused(() -> Thread.getDefaultUncaughtExceptionHandler()
                .uncaughtException(Thread.currentThread(), new IllegalStateException("door 7 jammed")));
        assertEquals(1, exit);
        assertTrue(logged("crash_logs", "door 7 jammed"));
    }

    @Test
    public void blockedMainThreadIsLoggedAsAnr() throws Exception {
        // Sleeps on the test thread, which Robolectric runs as the main thread, for 11 s. The
        // expected ANR log names this test method, taken from the blocked thread's stack.
        Thread.sleep(11_000);
        assertTrue(logged("anr_logs", "blockedMainThreadIsLoggedAsAnr"));
    }
}
