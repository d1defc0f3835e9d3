/*
 * Drives the Home tab of MainActivity under Robolectric against an in-process PlatformServer, then
 * checks both what the screen shows and what the server recorded: its Parcel fields and the calls
 * it logged for each route. up() starts the server, points the app at it through the "lot.server"
 * property, stores a signed-in session in MMKV and seeds cabinet 101 with ME's two parcels plus
 * one of another courier for the same recipient. down() wipes storage and stops the server so
 * nothing carries into the next test. Row actions go through onRow, which first waits out the row
 * buttons' 1 s guard.
 */
package com.galvelio.lot;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galvelio.lot.app.ext.StorageExtKt;
import com.galvelio.lot.ui.activity.GuideActivity;
import com.galvelio.lot.ui.activity.LoginPwdActivity;
import com.galvelio.lot.ui.activity.MainActivity;
import com.galvelio.lot.ui.fragment.HomeFragment;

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

import java.time.Duration;
import java.util.List;

import platform.CollectRoutes;
import platform.HomeRoutes;
import platform.PlatformServer;
import platform.RecordRoutes;
import platform.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Home tab: counters, the parcel search, and the row actions that need no cabinet. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class HomeTest {
    /**
     * LIST is the route the record list is read from; tests read the parameters logged on it to
     * check the page number and the search term.
     */
    private static final String ME = "13700000000", LIST = "/javaApiStage/courier/home/getSmsCaptchaList";
    /**
     * JUnit 4 builds a new instance for each test, so each test gets its own server with its own
     * users, parcels and call log.
     */
    private final PlatformServer server = new PlatformServer();
    private final RecordRoutes.Records r = server.records;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * ME's first parcel, at box 3 of cabinet 101; tests read its fields after the app acts to see
     * what the server changed.
     */
    private RecordRoutes.Parcel strand;

    @Before
    public void up() throws Exception {
        // start() returns the address the property carries; it is set before any activity is built
        // in a test.
        System.setProperty("lot.server", server.start());
        server.users.put(ME, new PlatformServer.User(ME, "pw123456", "小王", "ZTO"));
        // A stored login: the isLogin flag plus a token the server issued for ME.
        StorageExtKt.getMmkv().putBoolean("isLogin", true);
        StorageExtKt.getMmkv().putString("token", server.newToken(ME));
        // Granted up front, so no test has to answer a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        server.cabinets.put(101, new CollectRoutes.Cabinet(101, "幸福里A柜", "幸福里3号", 120.1, 30.2));
        strand = r.put(ME, "13900000001", "ZT100000000001", "ZTO", 101, 3, 30);
        // A second parcel of ME's with statusIn set to 2; the counters test expects its problem
        // and retention counters at 1 with this seed.
        r.put(ME, "13900000002", "YT200000000002", "YTO", 101, 4, 2).statusIn = 2;
        // Another courier's parcel for the same recipient; the phone search must leave it out (see
        // searchesByPhoneWithPagesOnScroll).
        r.put("13700000009", "13900000001", "ZT999", "ZTO", 101, 20, 30);
        // company_id is static, so its value would otherwise survive from one test to the next in
        // the same JVM.
        HomeFragment.company_id = "";
    }

    @After
    public void down() {
        // Drops the login, the nickname and the cached upload token so none of them leak into the
        // next test.
        StorageExtKt.getMmkv().clearAll();
        server.stop();
        System.clearProperty("lot.server");
    }

    /**
     * The decor view covers the whole window, so lookups by text find buttons anywhere on screen.
     */
    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    private Activity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Opens Home, types the search text, taps "查询" and fails the test unless the list comes to
     * contain shown; returns the activity for further taps.
     */
    private Activity search(String text, String shown) {
        Activity a = home();
        ((EditText) a.findViewById(R.id.ed_homequery_input)).setText(text);
        Screens.tap(root(a), "查询");
        assertTrue(Screens.waitFor(() -> rows(a).contains(shown)));
        return a;
    }

    private static String text(Activity a, int id) {
        return Screens.text(a.findViewById(id));
    }

    @Test
    public void countersBaseInfoAndUploadToken() {
        // A sheet expiry one day ahead, in seconds since the epoch (86400 s).
        server.wallet.sheetExpire.put(ME, System.currentTimeMillis() / 1000 + 86400);
        // 100 send orders, ids 0 to 99; the receive counter shows them as "99+" (checked below).
        for (int i = 0; i < 100; i++) {
            server.sendOrders.add(new CollectRoutes.SendOrder(i, "ZTO", 101, 1, 0, "", "2026-01-01 10:00:00",
                    new String[]{"a", "1", "", "", "", ""}, new String[]{"b", "2", "", "", "", ""}));
        }
        // the launcher, with a login stored, opens Home once the first-run consent is given
        Robolectric.buildActivity(GuideActivity.class).setup();
        // The launcher first shows a consent dialog; clicking "同意" lets it go on, and Screens.next
        // returns the activity it started.
        Screens.click(Screens.dialog().getWindow().getDecorView(), "同意");
        Activity a = Screens.next();
        assertTrue(a instanceof MainActivity);
        // Counters load asynchronously, hence the wait on the first one; each counter's text ends
        // in a line break.
        assertTrue(Screens.waitFor(() -> text(a, R.id.tv_retention_num).equals("1\n")));
        assertEquals("1\n", text(a, R.id.tv_problem_num));
        assertEquals("0\n", text(a, R.id.tv_unclaimed_num));
        assertEquals("99+\n", text(a, R.id.tv_home_receivenum));
        // The upload token arrives after the counters, so it gets its own wait before the stored
        // nickname and bucket are read.
        assertTrue(Screens.waitFor(() -> !StorageExtKt.getMmkv().getString("qiniu_token", "").isEmpty()));
        assertEquals("小王", StorageExtKt.getMmkv().getString("nickname", ""));
        assertEquals("sheet", StorageExtKt.getMmkv().getString("qiniu_bucket", ""));

        // pull-to-refresh reads the counters again
        r.put(ME, "13900000003", "JD3", "JD", 101, 5, 1);
        // One more unclaimed parcel and no send orders, so the refresh must change two counters:
        // unclaimed goes from 0 to 1 and the receive counter is hidden.
        server.sendOrders.clear();
        swipeDown(a.findViewById(R.id.listSmartRefresh));
        assertTrue(Screens.waitFor(() -> text(a, R.id.tv_unclaimed_num).equals("1\n")));
        assertFalse(a.findViewById(R.id.tv_home_receivenum).isShown());
    }

    /** Turning the phone rebuilds the screen with its one home tab, not a second one over it. */
    @Test
    public void turningThePhoneKeepsOneHomeTab() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // recreate() runs the configuration-change path; counting HomeFragment instances catches a
        // second one added while the state is restored.
        c.recreate();
        assertEquals(1, c.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeFragment).count());
    }

    @Test
    public void anExpiredSessionOpensTheLoginScreen() {
        // A token the server never issued.
        StorageExtKt.getMmkv().putString("token", "gone");
        home();
        // The app clears the stored token once the server turns the session away.
        assertTrue(Screens.waitFor(() -> StorageExtKt.getMmkv().getString("token", "").isEmpty()));
        boolean login = false;
        // Drains every started intent, since others may be started before the login screen; login
        // becomes true if any of them targets LoginPwdActivity.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            login |= LoginPwdActivity.class.getName().equals(i.getComponent().getClassName());
        }
        assertTrue(login);
        assertTrue(ShadowToast.showedToast("登录已过期"));
        assertFalse(StorageExtKt.getMmkv().getBoolean("isLogin", false));
    }

    @Test
    public void searchesByPhoneWithPagesOnScroll() {
        // Six more parcels for the recipient, JD400000000010 to JD400000000015, at boxes 10 to 15.
        for (int i = 0; i < 6; i++) r.put(ME, "13900000001", "JD40000000001" + i, "JD", 101, 10 + i, 1);
        Activity a = search("13900000001", "JD400000000015");
        assertTrue(rows(a).contains("JD400000000011"));
        // The first page holds ...15 down to ...11; ...10 and the strand are left for page two,
        // and the other courier's ZT999 never shows.
        assertFalse(rows(a).contains("JD400000000010") || rows(a).contains("ZT999"));
        ((RecyclerView) a.findViewById(R.id.rv_home_record)).scrollBy(0, 100_000);
        swipeUp(a.findViewById(R.id.listSmartRefresh));
        assertTrue(Screens.waitFor(() -> rows(a).contains("ZT100000000001")));
        assertTrue(rows(a).contains("JD400000000010") && rows(a).contains("JD400000000015"));
        List<PlatformServer.Call> calls = server.calls(LIST);
        // The last list request asked for page 2 with the phone number as its search term.
        assertEquals("2", calls.get(calls.size() - 1).p("pageNo"));
        assertEquals("13900000001", calls.get(calls.size() - 1).p("code"));
        // The row label joins the cabinet name with the box number in "【3号】".
        assertTrue(rows(a).contains("幸福里A柜【3号】"));
    }

    // a row that showed a missing sheet photo, scrolled away and reused for a picked-up parcel with its photo, drops the mark
    @Test
    public void onlyRowsWithoutTheirSheetPhotoSayItIsMissing() {
        // A sheet expiry one day ahead, as in the counters test.
        server.wallet.sheetExpire.put(ME, System.currentTimeMillis() / 1000 + 86400);
        for (int i = 0; i < 5; i++) {
            // Five picked-up parcels; only those with odd i get a sheet photo key.
            RecordRoutes.Parcel p = r.put(ME, "13900000003", "YT30000000000" + i, "YTO", 101, 10 + i, 1);
            p.done = 1;
            if (i % 2 == 1) p.sheetKey = "sheet/" + p.id + ".jpg";
        }
        Activity a = search("13900000003", "YT300000000004");
        for (int i = 0; i < 5; i++) {
            // Even i has no sheetKey and must show the mark: YT300000000000, ...2 and ...4 do,
            // ...1 and ...3 don't.
            assertEquals(i % 2 == 0, Screens.text(row(a, "YT30000000000" + i)).contains("*未拍底单*"));
        }
    }

    private static String rows(Activity a) {
        return Screens.listText(a.findViewById(R.id.rv_home_record));
    }

    private static View row(Activity a, String text) {
        return Screens.listRow(a.findViewById(R.id.rv_home_record), text);
    }

    @Test
    public void aSearchWithNoHitShowsTheEmptyState() {
        // "YD0000" matches no parcel, so the search must show the "暂无数据" toast and the empty view,
        // and no rows.
        Activity a = home();
        ((EditText) a.findViewById(R.id.ed_homequery_input)).setText("YD0000");
        Screens.tap(root(a), "查询");
        assertTrue(Screens.waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(a.findViewById(R.id.linear_data_null).isShown());
        assertFalse(Screens.text(a).contains("ZT100000000001"));
    }

    /** Taps a button of the row showing this text, after the row buttons' 1 s guard. */
    private static void onRow(Activity a, String text, String button) throws InterruptedException {
        // Both the main looper's clock and the real clock move 1100 ms forward, past the 1 s
        // guard, whichever clock it reads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Thread.sleep(1100);
        Screens.tap(row(a, text), button);
        Screens.waitFor(() -> true);
    }

    private static View dialog() {
        // Fails the test if no dialog appears; otherwise returns its whole window so its buttons
        // and fields can be found.
        assertTrue(Screens.waitFor(() -> Screens.dialog() != null));
        return Screens.dialog().getWindow().getDecorView();
    }

    private static boolean toast(String text) {
        // Compares with the latest toast only, so an earlier toast with the same text does not
        // count.
        return Screens.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private Activity mine() {
        // A partial barcode, "ZT1000", finds the strand, and the wait ends once its full barcode
        // is in the list.
        return search("ZT1000", "ZT100000000001");
    }

    @Test
    public void resendsThePickupSms() throws Exception {
        Activity a = mine();
        onRow(a, "ZT100000000001", "重发短信");
        // A one-element array lets the lambda hand the intent it found out to the test.
        Intent[] sms = new Intent[1];
        assertTrue(Screens.waitFor(() -> (sms[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals("smsto:13900000001", sms[0].getDataString());
        // The prepared message ends with the pickup code of the strand, and the server counts one
        // SMS on it.
        assertTrue(sms[0].getStringExtra("sms_body").endsWith("取件码" + strand.code));
        assertEquals(1, strand.sms);
    }

    @Test
    public void dialsTheRecipient() throws Exception {
        Activity a = mine();
        onRow(a, "ZT100000000001", "拨打");
        assertEquals("tel:13900000001", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void changesTheRecipientsPhoneWithoutSms() throws Exception {
        Activity a = mine();
        onRow(a, "ZT100000000001", "修改手机号");
        ((EditText) dialog().findViewById(R.id.dialog_edit)).setText("13911112222");
        // Choosing "不发短信" must reach the server as send_sms "0" and leave the strand's SMS count
        // at 0.
        Screens.tap(dialog(), "不发短信");
        Screens.tap(dialog(), "确定");
        assertTrue(Screens.waitFor(() -> Screens.text(row(a, "ZT100000000001")).contains("13911112222")));
        assertEquals("13911112222", strand.mobile);
        assertEquals("0", server.calls("/api_server/SmsCaptcha/updateOrderMobile").get(0).p("send_sms"));
        assertEquals(0, strand.sms);
    }

    // the parcel of the row tapped changes, here the second row
    @Test
    public void correctsTheWaybill() throws Exception {
        // A second parcel of the recipient's that must keep its barcode while the strand's
        // changes.
        RecordRoutes.Parcel top = r.put(ME, "13900000001", "JD400000000010", "JD", 101, 10, 1);
        Activity a = search("13900000001", "ZT100000000001");
        onRow(a, "ZT100000000001", "修改单号");
        ((EditText) dialog().findViewById(R.id.dialog_edit)).setText("ZT100000000099");
        Screens.tap(dialog(), "确定");
        assertTrue(toast("修改成功"));
        assertEquals("ZT100000000099", strand.barCode);
        assertEquals("JD400000000010", top.barCode);
        // After the change the list is read again; this second request searches by the barcode the
        // row showed before the change.
        assertTrue(Screens.waitFor(() -> server.calls(LIST).size() == 2));
        assertEquals("ZT100000000001", server.calls(LIST).get(1).p("code"));
    }

    @Test
    public void changesTheExpressCompany() throws Exception {
        Activity a = mine();
        onRow(a, "ZT100000000001", "修改公司");
        // The company list loads asynchronously, so the wait is for the dialog to show an entry,
        // not just to open.
        assertTrue(Screens.waitFor(() -> Screens.dialog() != null && Screens.text(dialog()).contains("圆通速递")));
        Screens.tap(dialog(), "圆通速递");
        Screens.tap(dialog(), "确定");
        assertTrue(Screens.waitFor(() -> Screens.text(row(a, "ZT100000000001")).contains("圆通速递")));
        // Picking "圆通速递" stores the company code "YTO" on the parcel.
        assertEquals("YTO", strand.company);
    }

    @Test
    public void marksAParcel() throws Exception {
        Activity a = mine();
        onRow(a, "ZT100000000001", "标注");
        assertTrue(Screens.waitFor(() -> Screens.dialog() != null && Screens.text(dialog()).contains("客户不在家")));
        Screens.tap(dialog(), "客户不在家");
        Screens.tap(dialog(), "确定");
        assertTrue(toast("标注成功"));
        assertEquals("客户不在家", strand.tag);
        // The tag goes into the row label between the cabinet name and the box number.
        assertTrue(Screens.waitFor(() -> Screens.text(a).contains("幸福里A柜客户不在家【3号】")));
    }

    @Test
    public void reStoresAStrandedParcelAndRemembersTheTip() throws Exception {
        // A second parcel of ME's, at box 6, for the re-store without a tip.
        RecordRoutes.Parcel other = r.put(ME, "13900000005", "ZT100000000005", "ZTO", 101, 6, 40);
        Activity a = mine();
        onRow(a, "ZT100000000001", "重新入柜");
        // "不再提醒" is stored under key_next_no_notification, checked below.
        Screens.tap(dialog(), "不再提醒");
        Screens.tap(dialog(), "确定");
        assertTrue(toast("重新放入成功"));
        assertTrue(StorageExtKt.getMmkv().getBoolean("key_next_no_notification", false));
        // Once re-stored, the row hides its storage text.
        assertTrue(Screens.waitFor(() -> !row(a, "ZT100000000001").findViewById(R.id.tv_storage_tx).isShown()));
        assertEquals(String.valueOf(strand.id), server.calls("/api_server/Smscaptcha/orderRePut").get(0).p("sms_captcha_id"));
        // no tip the next time: re-stored with no click on it
        onRow(a, "ZT100000000005", "重新入柜");
        assertTrue(Screens.waitFor(() -> server.calls("/api_server/Smscaptcha/orderRePut").size() == 2));
        assertEquals(String.valueOf(other.id), server.calls("/api_server/Smscaptcha/orderRePut").get(1).p("sms_captcha_id"));
    }

    @Test
    public void changesTheCarStop() throws Exception {
        // Two stops for cabinet 101; the test picks the second, whose id 2 must reach the update
        // request.
        server.home.stops.put(101, List.of(new HomeRoutes.Stop(1, "东门站"), new HomeRoutes.Stop(2, "西门站")));
        Activity a = mine();
        onRow(a, "ZT100000000001", "修改站点");
        assertTrue(Screens.waitFor(() -> Screens.dialog() != null && Screens.text(dialog()).contains("西门站")));
        Screens.tap(dialog(), "西门站");
        Screens.tap(dialog(), "确定");
        assertTrue(toast("修改成功"));
        assertTrue(Screens.waitFor(() -> Screens.text(row(a, "ZT100000000001")).contains("西门站")));
        assertEquals("2", server.calls("/javaApiStage/courier/home/updateCarAddress").get(0).p("carAddressId"));
        // The stop lookup is sent with 101, the strand's cabinet number, as companyId.
        assertEquals("101", server.calls("/javaApiStage/courier/companyCar/checkStop").get(0).p("companyId"));
    }

    private static void swipeUp(View v) {
        // Drags up from y 900 to 300, which asks the list for its next page.
        drag(v, 900, 300);
    }

    private static void swipeDown(View v) {
        // Drags down from y 300 to 1200, which pulls the list to refresh.
        drag(v, 300, 1200);
    }

    /**
     * Sends one touch gesture at x 200: a DOWN at from, a MOVE every 20 px spaced 10 ms apart, and
     * an UP at to; 900 to 300 gives step -20 and 30 moves, at y 880 down to 300.
     */
    private static void drag(View v, int from, int to) {
        long t = SystemClock.uptimeMillis();
        int step = from > to ? -20 : 20;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, from, 0));
        // The test follows the direction of step, so the last MOVE lands on to whenever the
        // distance is a multiple of 20.
        for (int y = from + step; step < 0 ? y >= to : y <= to; y += step) v.dispatchTouchEvent(MotionEvent.obtain(t, t += 10, MotionEvent.ACTION_MOVE, 200, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 200, to, 0));
    }
}
