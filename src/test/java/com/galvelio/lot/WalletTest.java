/*
 * Drives the wallet and pay-for-others screens under Robolectric against a local PlatformServer.
 * Each test checks what the screens show and which requests the server logged. Every test starts
 * with three users, a balance of 12345 for ME and a logged-in ME session in MMKV. Helpers pair a
 * tap with next(), which builds whichever activity the tap started, so a test walks from screen to
 * screen. Payments are seen as outgoing intents or WXAPIFactory.SENT entries. The test then marks
 * the order paid with w.markPaid and cycles the activity lifecycle, so the screen checks the order
 * again as if the user had come back.
 */
package com.galvelio.lot;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.galvelio.lot.app.ext.StorageExtKt;
import com.galvelio.lot.ui.activity.MainActivity;
import com.galvelio.lot.ui.activity.SettingPaidActivity;
import com.galvelio.lot.ui.activity.WalletActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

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

import java.text.SimpleDateFormat;
import java.util.Date;

import platform.PlatformServer;
import platform.Screens;
import platform.WalletRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wallet (balance, recharge, sheet service, records, withdrawal) and paying for each other, from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class WalletTest {
    /**
     * ME is the logged-in user in every test except the last, which switches to B; C only appears
     * as a bind partner or pending applicant.
     */
    private static final String ME = "13800000001", B = "13800000002", C = "13800000003";
    /**
     * A fresh server per test instance, started in up and stopped in down, so no state carries
     * between tests.
     */
    private final PlatformServer server = new PlatformServer();
    /**
     * Shortcut to the server's wallet state (balances, orders, binds, records), which tests both
     * seed and assert on.
     */
    private final WalletRoutes.Wallet w = server.wallet;

    @Before
    public void up() throws Exception {
        // Set before login and before any activity is built; down clears it again after stopping
        // the server.
        System.setProperty("lot.server", server.start());
        server.users.put(ME, new PlatformServer.User(ME, "pw123456", "老王", "ZTO"));
        server.users.put(B, new PlatformServer.User(B, "pw123456", "小李", "YTO"));
        server.users.put(C, new PlatformServer.User(C, "pw123456", "小张", "STO"));
        // The balance is held in fen: 12345 is what the screens show as 123.45, and the later
        // expected balances are derived from it.
        w.fee.put(ME, 12345L);
        login(ME);
    }

    @After
    public void down() {
        server.stop();
        System.clearProperty("lot.server");
    }

    private void login(String mobile) {
        // Wiping MMKV first keeps a previous user's keys from surviving a switch such as login(B)
        // in the last test.
        StorageExtKt.getMmkv().clearAll();
        StorageExtKt.getMmkv().putBoolean("isLogin", true);
        StorageExtKt.getMmkv().putString("token", server.newToken(mobile));
        StorageExtKt.getMmkv().putString("phone", mobile);
    }

    /**
     * getNextStartedActivity pops one intent each call, so the polling stops at the first activity
     * started after the last one consumed. setup() then runs it through create, start and resume.
     */
    private ActivityController<Activity> next() {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] found = new Intent[1];
        // The one-element array lets the lambda hand the found intent out, because a lambda cannot
        // assign a local variable.
        assertTrue(Screens.waitFor(() -> (found[0] = shadowOf(app).getNextStartedActivity()) != null));
        try {
            @SuppressWarnings("unchecked")
            Class<Activity> cls = (Class<Activity>) Class.forName(found[0].getComponent().getClassName());
            return Robolectric.buildActivity(cls, found[0]).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private Activity wallet() {
        return Robolectric.buildActivity(WalletActivity.class).setup().get();
    }

    /** Taps the word a user sees and starts the screen it opens. */
    private ActivityController<Activity> tap(Activity a, String word) {
        Screens.tap(a.getWindow().getDecorView(), word);
        return next();
    }

    /** Waits until the screen has read the pay ways the platform offers (it preselects one then). */
    private void payWaysRead(String path) {
        // Exactly one request must be logged; a second read of the pay ways would fail this wait.
        assertTrue(Screens.waitFor(() -> server.calls(path).size() == 1));
        // After the request is logged, the pause gives the screen half a second to apply the
        // answer, so a later tap on a pay way is not overridden by the preselection.
        long read = System.currentTimeMillis() + 500;
        Screens.waitFor(() -> System.currentTimeMillis() > read);
    }

    private static boolean shows(Activity a, String s) {
        return Screens.waitFor(() -> Screens.text(a).contains(s));
    }

    /** A toast with this text was shown (as text, or in the view utilcode's ToastUtils gives it). */
    private static boolean toast(String s) {
        // The second check covers toasts shown as custom views: their text, as Screens.text
        // renders it, ends with a newline, hence the comparison with s + "\n".
        return Screens.waitFor(() -> ShadowToast.showedToast(s) || shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()
                .stream().anyMatch(t -> t.getView() != null && Screens.text(t.getView()).equals(s + "\n")));
    }

    private static void type(View v, String hint, String text) {
        // Sets the text of every EditText in the tree whose hint equals the given hint, not just
        // the first. contentEquals is used because getHint returns a CharSequence.
        if (v instanceof EditText && hint.contentEquals(((EditText) v).getHint())) ((EditText) v).setText(text);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) type(((ViewGroup) v).getChildAt(i), hint, text);
    }

    /** Opens the date picker of a date field, turns its year wheel back by the given years, and confirms. */
    private static void pickDate(Activity a, int field, int yearsBack) {
        a.findViewById(field).performClick();
        NumberPicker year = a.findViewById(R.id.year);
        // With yearsBack 0 the wheel keeps its value and only the confirm tap happens, which
        // leaves the field at the picker's current date.
        year.setValue(year.getValue() - yearsBack);
        Screens.tap(a.getWindow().getDecorView(), "完成");
    }

    private static String daysAgo(int days) {
        // The L makes the product long: 40 days is 3,456,000,000 ms, which would overflow int.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - days * 86400_000L));
    }

    /** A paid sheet-service order of the given age, as the platform keeps it. */
    private void paidSheet(int days) {
        WalletRoutes.Order o = new WalletRoutes.Order();
        // The number encodes the age, so orders of different ages do not overwrite each other in
        // w.orders.
        o.no = "old" + days;
        o.mobile = ME;
        o.type = "sheet";
        o.fen = 2800;
        o.months = 3;
        o.createAt = daysAgo(days);
        w.orders.put(o.no, o);
        // The order is stored before markPaid, which is given only its number.
        w.markPaid(o.no);
    }

    @Test
    public void balanceShowsInYuanOnMineWalletRechargeAndWithdrawal() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tap(main.getWindow().getDecorView(), "我的");
        // The 12345 fen seeded in up must appear as 123.45 on the Mine tab, and then on the
        // wallet, recharge and withdrawal screens.
        assertTrue(shows(main, "123.45"));
        main.findViewById(R.id.ll_mine_wallet).performClick();
        Activity wallet = next().get();
        assertTrue(shows(wallet, "123.45"));
        assertTrue(shows(tap(wallet, "充值").get(), "123.45"));
        assertTrue(shows(tap(wallet, "提现").get(), "123.45"));
        // The token login() stored must resolve on the server to ME, which shows the balance
        // request carried the session.
        assertEquals(ME, server.user(server.calls("/javaApiStage/community/balance").get(0)).mobile);
    }

    @Test
    public void rechargeByAlipayHandsOffAndIsCheckedOnReturn() {
        // Registering an activity that accepts VIEW intents with the alipayqr scheme makes the
        // package manager report Alipay as able to take the hand-off.
        ComponentName alipay = new ComponentName("com.eg.android.AlipayGphone", "AlipayLauncher");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("alipayqr");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(alipay);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(alipay, filter);

        ActivityController<Activity> rc = tap(wallet(), "充值");
        Activity recharge = rc.get();
        assertTrue(shows(recharge, "123.45"));
        payWaysRead("/api_server/finace/rechargeType");
        Screens.tap(recharge.getWindow().getDecorView(), "50");
        Screens.tap(recharge.getWindow().getDecorView(), "支付宝");
        Screens.tap(recharge.getWindow().getDecorView(), "立即充值");

        Intent[] started = new Intent[1];
        assertTrue(Screens.waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        Intent pay = started[0];
        PlatformServer.Call call = server.calls("/api_server/finace/recharge").get(0);
        assertEquals("ali", call.p("recharge_type"));
        assertEquals("50", call.p("money"));
        // Only one order exists at this point, so the first key is the recharge just created.
        String no = w.orders.keySet().iterator().next();
        assertTrue(pay.getDataString().startsWith("alipayqr://platformapi/startapp?saId=10000007&qrcode=https%3A%2F%2F"));
        // getQueryParameter decodes the percent-encoded qrcode value checked just above. The
        // amount is 50 with two decimals, matching money 50.
        assertEquals("https://qr.alipay.example/" + no + "?amount=50.00", pay.getData().getQueryParameter("qrcode"));

        w.markPaid(no);
        // Marking the order paid before cycling the lifecycle imitates coming back from Alipay
        // after paying. The check on return then credits 5000 fen: 12345 + 5000 = 17345, shown as
        // 173.45.
        rc.pause().stop().restart().start().resume();
        assertTrue(toast("已支付！"));
        assertTrue(shows(recharge, "173.45"));
        assertEquals(no, server.calls("/api_server/finace/checkRecharge").get(0).p("out_trade_no"));
    }

    // WeChat gets the platform's order; it stays unpaid until the payment is made
    @Test
    public void rechargeByWechatHandsOffThePlatformsOrderAndIsPaidOnlyWhenMarked() {
        WXAPIFactory.SENT.clear();
        ActivityController<Activity> rc = tap(wallet(), "充值");
        Activity recharge = rc.get();
        assertTrue(shows(recharge, "123.45"));
        payWaysRead("/api_server/finace/rechargeType");
        Screens.tap(recharge.getWindow().getDecorView(), "支付宝");
        Screens.tap(recharge.getWindow().getDecorView(), "微信支付");
        Screens.tap(recharge.getWindow().getDecorView(), "立即充值");
        assertTrue(toast("微信支付"));
        PlatformServer.Call call = server.calls("/api_server/finace/recharge").get(0);
        assertEquals("wechat", call.p("recharge_type"));
        // No amount is tapped in this test, so 10 is the amount the screen sends when none is
        // chosen.
        assertEquals("10", call.p("money"));
        String no = w.orders.keySet().iterator().next();
        assertTrue(Screens.waitFor(() -> WXAPIFactory.SENT.size() == 1));
        assertEquals("wx0platform", WXAPIFactory.SENT.get(0).appId);
        WXLaunchMiniProgram.Req req = (WXLaunchMiniProgram.Req) WXAPIFactory.SENT.get(0).req;
        assertEquals("gh_platformpay", req.userName);
        assertEquals("pages/pay?no=" + no, req.path);
        assertEquals(WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE, req.miniprogramType);

        // The first return comes before markPaid, so the check must report unpaid and leave the
        // balance at 12345.
        rc.pause().stop().restart().start().resume();
        assertTrue(toast("未支付！"));
        assertTrue(shows(recharge, "123.45"));
        assertEquals(12345L, (long) w.fee.get(ME));

        w.markPaid(no);
        rc.pause().stop().restart().start().resume();
        // After markPaid the next return credits 10 yuan: 12345 + 1000 = 13345, shown as 133.45.
        assertTrue(shows(recharge, "133.45"));
        assertEquals(no, server.calls("/api_server/finace/checkRecharge").get(0).p("out_trade_no"));
    }

    @Test
    public void sheetServiceIsBoughtAndItsExpiryShownOncePaid() {
        ActivityController<Activity> bc = tap(wallet(), "底单充值");
        Activity bot = bc.get();
        assertTrue(shows(bot, "3个月"));
        payWaysRead("/api_server/finace/getSheetRechargeWay");
        Screens.tap(bot.getWindow().getDecorView(), "￥28");
        Screens.tap(bot.getWindow().getDecorView(), "支付宝");
        Screens.tap(bot.getWindow().getDecorView(), "充值");
        Application app = RuntimeEnvironment.getApplication();
        // Polling pops intents until one has the alipayqr scheme, so other activities started
        // meanwhile are skipped.
        assertTrue(Screens.waitFor(() -> {
            Intent i = shadowOf(app).getNextStartedActivity();
            return i != null && "alipayqr".equals(i.getScheme());
        }));
        PlatformServer.Call call = server.calls("/api_server/finace/sheetRecharge").get(0);
        assertEquals("2", call.p("item_id"));
        assertEquals("ali", call.p("recharge_type"));
        assertEquals("community", call.p("source"));

        bc.pause().stop().restart().start().resume();
        assertTrue(toast("未支付"));
        // The unpaid return must not trigger another baseInfo request; only the one made when the
        // screen opened is logged.
        assertEquals(1, server.calls("/api_server/Home/baseInfo").size());
        assertEquals(View.GONE, bot.findViewById(R.id.expire_tx).getVisibility());

        w.markPaid(w.orders.keySet().iterator().next());
        bc.pause().stop().restart().start().resume();
        assertTrue(toast("支付成功"));
        assertTrue(Screens.waitFor(() -> bot.findViewById(R.id.expire_tx).getVisibility() == View.VISIBLE));
        // sheetExpire holds seconds, so it is multiplied by 1000 before formatting it as a day.
        String expiry = new SimpleDateFormat("yyyy-MM-dd").format(new Date(w.sheetExpire.get(ME) * 1000));
        assertTrue(shows(bot, expiry));
        // A non-empty qiniu_token in MMKV is expected once the paid sheet service is confirmed.
        assertTrue(Screens.waitFor(() -> !StorageExtKt.getMmkv().getString("qiniu_token", "").isEmpty()));
    }

    @Test
    public void sheetPurchaseHistoryFollowsTheDateRange() {
        paidSheet(1);
        paidSheet(40);
        Activity bot = tap(wallet(), "底单充值").get();
        Activity history = tap(bot, "充值记录").get();
        assertTrue(shows(history, "3个月"));
        // With the default range the 40-day-old order is hidden while the 1-day-old one is listed.
        assertFalse(Screens.text(history).contains(daysAgo(40).substring(0, 10)));

        // The start date moves one year back and the end is confirmed as today, which brings the
        // 40-day-old order into range.
        pickDate(history, R.id.tv_start_time, 1);
        pickDate(history, R.id.tv_end_time, 0);
        assertTrue(shows(history, daysAgo(40).substring(0, 10)));
        // Index 1 is the second history request, the one sent with the new range.
        PlatformServer.Call last = server.calls("/api_server/finace/sheetRechargeHistory").get(1);
        String today = daysAgo(0).substring(0, 10);
        // The expected start is today with the four-digit year reduced by one and the "-MM-dd"
        // part kept.
        assertEquals((Integer.parseInt(today.substring(0, 4)) - 1) + today.substring(4), last.p("s_time"));
        assertEquals(today, last.p("e_time"));
    }

    @Test
    public void withdrawalToAlipayWithSmsCode() {
        Activity wd = tap(wallet(), "提现").get();
        View root = wd.getWindow().getDecorView();
        type(root, "请输入提现金额", "20");
        type(root, "请输入支付宝账户", "wang@alipay.example");
        type(root, "请输入真实姓名", "王五");
        Screens.click(root, "获取验证码");
        assertTrue(toast("验证码已发送"));
        // The SMS code request must be of type cashOut; the code the server generated for ME is
        // then read back from server.codes and typed in.
        assertEquals("cashOut", server.calls("/javaApiStage/auth/verify").get(0).p("verifyType"));
        type(root, "请输入验证码", server.codes.get(ME));
        Screens.click(root, "提交");

        assertTrue(toast("提现申请提交成功"));
        PlatformServer.Call call = server.calls("/javaApiStage/community/applyCashout").get(0);
        assertEquals("20", call.p("fee"));
        assertEquals("wang@alipay.example", call.p("account"));
        assertEquals("王五", call.p("realname"));
        assertTrue(shows(wd, "103.45"));
        // 20 yuan is 2000 fen taken off 12345, leaving 10345, shown as 103.45.
        assertEquals(10345L, (long) w.fee.get(ME));
    }

    @Test
    public void withdrawalBelowOneYuanOrWithAWrongCodeIsRefused() {
        Activity wd = tap(wallet(), "提现").get();
        View root = wd.getWindow().getDecorView();
        type(root, "请输入提现金额", "0.5");
        type(root, "请输入支付宝账户", "wang@alipay.example");
        type(root, "请输入真实姓名", "王五");
        // A code is typed that is never requested from the server, so any attempt that reaches it
        // is refused.
        type(root, "请输入验证码", "000000");
        Screens.click(root, "提交");
        assertTrue(toast("提现金额需大于1元"));

        // 5 yuan passes the local check, so this attempt reaches the server and is refused for the
        // code.
        type(root, "请输入提现金额", "5");
        Screens.click(root, "提交");
        assertTrue(toast("验证码错误"));
        // A lone "." must also fail the minimum-amount check rather than reach the server.
        type(root, "请输入提现金额", ".");
        Screens.click(root, "提交");
        assertTrue(toast("提现金额需大于1元"));
        // The one logged call is the 5-yuan attempt; the 0.5 and "." attempts were stopped before
        // any request.
        assertEquals(1, server.calls("/javaApiStage/community/applyCashout").size());
        assertEquals(12345L, (long) w.fee.get(ME));
    }

    @Test
    public void spendingRecordsByTab() {
        w.record(ME, "deliver", "派件 A区3号柜", 150, daysAgo(1));
        // The 30-day-old record must not show on the default view, while the 1-day-old one does.
        w.record(ME, "deliver", "派件 旧", 150, daysAgo(30));
        w.record(ME, "toPai", "怼派 B区", 1234, daysAgo(2));
        w.record(ME, "cashOut", "提现到支付宝", 2000, daysAgo(3));
        Activity exp = tap(wallet(), "支出记录").get();
        assertTrue(shows(exp, "派件 A区3号柜"));
        // 150 fen appears as 1.50.
        assertTrue(Screens.text(exp).contains("1.50"));
        assertFalse(Screens.text(exp).contains("派件 旧"));

        Screens.click(exp.getWindow().getDecorView(), "怼派费");
        assertTrue(shows(exp, "怼派 B区"));
        // The toPai amount 1234 is expected with three decimals as 1.234, unlike the two-decimal
        // deliver and cashOut amounts.
        assertTrue(Screens.text(exp).contains("1.234"));
        Screens.click(exp.getWindow().getDecorView(), "提现");
        assertTrue(shows(exp, "提现到支付宝"));
        assertTrue(Screens.text(exp).contains("20.00"));
        // The withdrawal tab requests pages of 20 records.
        assertEquals("20", server.calls("/javaApiStage/courier/toPai/cashOutRecord").get(0).p("pageSize"));
    }

    @Test
    public void incomeRecordsByTab() {
        w.record(ME, "postOrder", "待投 C区", 300, daysAgo(1));
        w.record(ME, "order", "取件 D区", 500, daysAgo(2));
        Activity inc = tap(wallet(), "收入记录").get();
        assertTrue(shows(inc, "待投 C区"));
        // Switching tab must replace the list: the postOrder record disappears and the order
        // record shows with 500 fen as 5.00.
        Screens.click(inc.getWindow().getDecorView(), "收入");
        assertTrue(shows(inc, "取件 D区"));
        assertTrue(Screens.text(inc).contains("5.00"));
        assertFalse(Screens.text(inc).contains("待投 C区"));
    }

    @Test
    public void payerIdIsShownAndCopied() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tap(main.getWindow().getDecorView(), "我的");
        // The wait is needed because the Mine tab's views are present only some time after the
        // tap.
        assertTrue(Screens.waitFor(() -> main.findViewById(R.id.ll_mine_payforsome) != null));
        main.findViewById(R.id.ll_mine_payforsome).performClick();
        Activity paid = next().get();
        // The server's code for ME is the id the screen must show and put on the clipboard.
        String id = w.code(ME);
        assertTrue(shows(paid, id));
        Screens.click(paid.getWindow().getDecorView(), "复制");
        ClipboardManager cm = (ClipboardManager) paid.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(id, cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void offeringToPayForAnotherBindsAndShowsThem() {
        // This existing bind is index 0 with id 1, so the one created by the test lands at index
        // 1.
        w.binds.add(bind(ME, C, true));
        String idB = w.code(B);
        Activity other = tap(Robolectric.buildActivity(SettingPaidActivity.class).setup().get(), "我替他人付费").get();
        Screens.tap(other.getWindow().getDecorView(), "替他人付费");
        type(other.getWindow().getDecorView(), "请输入id号", idB);
        Screens.click(other.getWindow().getDecorView(), "确定");
        assertTrue(toast("绑定成功"));
        assertEquals(idB, server.calls("/api_server/Paybind/applyPayFromMe").get(0).p("code"));
        assertTrue(shows(other, "小李"));
        assertTrue(w.binds.get(1).bound);
    }

    @Test
    public void unbindingSomeoneIPayFor() {
        w.binds.add(bind(ME, B, true));
        Activity other = tap(Robolectric.buildActivity(SettingPaidActivity.class).setup().get(), "我替他人付费").get();
        assertTrue(shows(other, B));
        Screens.click(other.getWindow().getDecorView(), "解绑");
        assertTrue(toast("解绑成功"));
        assertEquals("1", server.calls("/api_server/Paybind/breakBindBy").get(0).p("from"));
        assertTrue(w.binds.isEmpty());
    }

    @Test
    public void approvingAndRefusingRequestsToPay() {
        w.binds.add(bind(ME, B, false));
        w.binds.add(bind(ME, C, false));
        Activity other = tap(Robolectric.buildActivity(SettingPaidActivity.class).setup().get(), "我替他人付费").get();
        Screens.tap(other.getWindow().getDecorView(), "处理申请");
        assertTrue(shows(other, C));
        Screens.click(other.getWindow().getDecorView(), "同意");
        assertTrue(toast("操作成功"));
        // Approving must make the screen reload the pending list, giving a second getPendingList
        // request.
        assertTrue(Screens.waitFor(() -> server.calls("/api_server/Paybind/getPendingList").size() == 2));
        // The click approves the first listed applicant, B (index 0), who then drops off the
        // pending list.
        assertTrue(w.binds.get(0).bound);
        assertTrue(Screens.waitFor(() -> !Screens.text(other).contains(B)));
        Screens.click(other.getWindow().getDecorView(), "拒绝");
        assertTrue(Screens.waitFor(() -> w.binds.size() == 1));
        // Refusing C removes its bind, leaving only B's approved one, and is sent as result 2.
        assertEquals("2", server.calls("/api_server/Paybind/auditApply").get(1).p("result"));
    }

    @Test
    public void askingSomeoneToPayForMeThenReapplyingAndUnbinding() {
        // ME's id is read before switching to B, who then asks ME to pay.
        String myId = w.code(ME);
        login(B);
        Activity me = tap(Robolectric.buildActivity(SettingPaidActivity.class).setup().get(), "他人替我付费").get();
        View root = me.getWindow().getDecorView();
        // the screen has shown what the platform holds (no application yet) before the user types
        assertTrue(Screens.waitFor(() -> server.calls("/api_server/Paybind/applyDetail").size() == 1));
        // The same half-second pause as in payWaysRead lets the screen finish applying the
        // applyDetail answer before the id is typed.
        long shown = System.currentTimeMillis() + 500;
        Screens.waitFor(() -> System.currentTimeMillis() > shown);
        type(root, "请输入id号", myId);
        Screens.click(root, "申请");
        assertTrue(shows(me, "待审核"));
        Screens.tap(root, "重新申请");
        Screens.tap(Screens.dialog().getWindow().getDecorView(), "确定");
        assertTrue(toast("已取消"));
        assertTrue(w.binds.isEmpty());
        assertTrue(shows(me, "申请"));

        type(root, "请输入id号", myId);
        Screens.click(root, "申请");
        assertTrue(Screens.waitFor(() -> w.binds.size() == 1));
        // Approval is imitated directly on the server state; the screen is reopened so it reads
        // the bound state.
        w.binds.get(0).bound = true;
        Activity again = tap(Robolectric.buildActivity(SettingPaidActivity.class).setup().get(), "他人替我付费").get();
        assertTrue(shows(again, "已绑定"));
        Screens.tap(again.getWindow().getDecorView(), "解除绑定");
        Screens.tap(Screens.dialog().getWindow().getDecorView(), "确定");
        assertTrue(toast("已解除绑定"));
        // from is 2 when the payee ends the bind from the "others pay for me" screen.
        assertEquals("2", server.calls("/api_server/Paybind/breakBindBy").get(0).p("from"));
        assertTrue(w.binds.isEmpty());
    }

    private WalletRoutes.Bind bind(String payer, String payee, boolean bound) {
        WalletRoutes.Bind b = new WalletRoutes.Bind();
        // Ids follow the order of adding, 1 for the first, as long as no bind has been removed.
        b.id = w.binds.size() + 1;
        b.payer = payer;
        b.payee = payee;
        b.bound = bound;
        b.createAt = daysAgo(0);
        return b;
    }
}
