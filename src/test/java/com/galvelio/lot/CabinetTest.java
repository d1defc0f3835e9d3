/*
 * Robolectric tests that drive the real activities against a local PlatformServer. up() starts the
 * server, publishes its address through a system property, logs a courier in by storing a server
 * token, and seeds two parcels in cabinet 101; down() clears storage and stops the server. Each
 * test taps through the screens with the Screens helpers. It feeds codes to a scan screen by
 * rendering them with ZXing into a bitmap and handing that to the scanner view. It then checks the
 * requests the server recorded, the dialogs and toasts, and the static cabinet ids left on
 * HomeFragment and DeliveryRecordJavaActivity.
 */
package com.galvelio.lot;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.galvelio.lot.app.ext.StorageExtKt;
import com.galvelio.lot.ui.activity.BarCodeActivity;
import com.galvelio.lot.ui.activity.DeliveryRecordJavaActivity;
import com.galvelio.lot.ui.activity.MainActivity;
import com.galvelio.lot.ui.activity.QrCodeActivity;
import com.galvelio.lot.ui.fragment.HomeFragment;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.huawei.hms.hmsscankit.RemoteView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import platform.CabinetRoutes;
import platform.RecordRoutes;
import platform.PlatformServer;
import platform.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Opening a parcel's door once the cabinet is confirmed (by its QR or its screen code), scanning, misdelivered parcels, forbidding pickup. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CabinetTest {
    /**
     * ME is the logged-in courier's account. CAB_101 is a cabinet QR that carries cabinet id 101
     * and a double-side flag of 1. AUTH is the door-permission route whose calls several tests
     * count.
     */
    private static final String ME = "13500000000", CAB_101 = "http://www.lockerco.example/?cid=101&double_side=1",
            AUTH = "/api_server/Smscaptcha/checkExpressmanOpenDoorAuthNew";
    private final PlatformServer server = new PlatformServer();
    private final CabinetRoutes.Doors doors = server.doors;
    /**
     * Two parcels for the same recipient in cabinet 101, behind doors 5 and 6. The first one's id
     * is the captcha id that the requests carry.
     */
    private RecordRoutes.Parcel first, second;
    private String id;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void up() throws Exception {
        Screens.freshEventBus();
        // The started server's address goes under the property that down() clears, before any
        // screen is built.
        System.setProperty("lot.server", server.start());
        server.users.put(ME, new PlatformServer.User(ME, "pw123456", "小周", "ZTO"));
        // Marks the courier as logged in and stores a token the server issued, so screens open
        // without going through login.
        StorageExtKt.getMmkv().putBoolean("isLogin", true);
        StorageExtKt.getMmkv().putString("token", server.newToken(ME));
        // Camera permission is granted up front, so the scan screens can open their camera view
        // without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        first = server.records.put(ME, "13911112222", "ZT7001", "ZTO", 101, 5, 1);
        second = server.records.put(ME, "13911112222", "ZT7002", "ZTO", 101, 6, 1);
        id = String.valueOf(first.id);
        // HomeFragment keeps the confirmed cabinet in static fields that outlive an activity, so
        // they are emptied here. An empty company_id means no cabinet is confirmed, which the
        // tests check after a refused scan.
        HomeFragment.company_id = "";
        HomeFragment.double_side = "";
        HomeFragment.isDoubleSide = "";
    }

    @After
    public void down() {
        // Clears every stored key, including the login flag and token, so no test starts from
        // another test's leftovers.
        StorageExtKt.getMmkv().clearAll();
        server.stop();
        System.clearProperty("lot.server");
    }

    /** Shows a code (QR, or a barcode format) to the scan screen's camera. */
    private static void show(Activity scan, String text, BarcodeFormat format) throws Exception {
        // A QR code gets a 300 px square; a linear format gets a 600 by 300 strip.
        int w = format == BarcodeFormat.QR_CODE ? 300 : 600, h = 300;
        BitMatrix m = new MultiFormatWriter().encode(text, format, w, h);
        Bitmap b = Bitmap.createBitmap(m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
        // Copies the bit matrix pixel by pixel into an opaque bitmap, with set bits black and the
        // others white.
        for (int x = 0; x < m.getWidth(); x++) for (int y = 0; y < m.getHeight(); y++) b.setPixel(x, y, m.get(x, y) ? 0xff000000 : 0xffffffff);
        // Passes the bitmap to the onFrame of the scanner view found in the scan screen's tree.
        remote(scan.getWindow().getDecorView()).onFrame(b);
    }

    /**
     * A depth-first search for the first scanner view. It returns null when there is none, so
     * show() then fails with a NullPointerException.
     */
    private static RemoteView remote(View v) {
        if (v instanceof RemoteView) return (RemoteView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RemoteView r = remote(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Home with the parcels to the recipient's phone searched. */
    private ActivityController<MainActivity> home() {
        // setup() takes the activity through create, start and resume, so Home is showing before
        // the query is typed.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        Activity main = c.get();
        ((EditText) main.findViewById(R.id.ed_homequery_input)).setText("13911112222");
        Screens.tap(main.getWindow().getDecorView(), "查询");
        // The first parcel's row only appears in the record list once the search has answered.
        assertTrue(Screens.waitFor(() -> row(main, "ZT7001") != null));
        return c;
    }

    private static View row(Activity a, String barCode) {
        return Screens.listRow(a.findViewById(R.id.rv_home_record), barCode);
    }

    /** A second tap on a row waits out the row buttons' 1 s guard, as a finger would. */
    private static void tap(View row, int button) throws InterruptedException {
        // Advances the paused main looper's clock and also sleeps in real time, each by 1.1 s,
        // just over the 1 s guard, so the guard passes whichever clock it reads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Thread.sleep(1100);
        row.findViewById(button).performClick();
        // Runs the work the click posted, such as started activities and dialogs, before
        // returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void confirm(String message) {
        // When no dialog with that text appears, the assertion fails with the expected message
        // itself.
        assertTrue(message, Screens.waitFor(() -> Screens.dialog() != null && Screens.text(Screens.dialog().getWindow().getDecorView()).contains(message)));
        Screens.tap(Screens.dialog().getWindow().getDecorView(), "确定");
    }

    /** The last toast shows this text (toasts of utilcode's ToastUtils carry it in their own view). */
    private static boolean toast(String text) {
        // Matches either a plain toast's text or any text inside a toast's custom view.
        return Screens.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()) || ShadowToast.getLatestToast() != null
                && ShadowToast.getLatestToast().getView() != null && Screens.text(ShadowToast.getLatestToast().getView()).contains(text));
    }

    @Test
    public void opensTheParcelsDoorAfterTheCabinetQrIsScanned() throws Exception {
        ActivityController<MainActivity> c = home();
        Activity main = c.get();
        tap(row(main, "ZT7001"), R.id.check_open_tx);
        // Home is paused and stopped as it would be under the scan screen, and restarted once
        // scanning ends.
        c.pause().stop();
        Activity scan = Screens.next();
        assertTrue(scan instanceof QrCodeActivity);
        show(scan, CAB_101, BarcodeFormat.QR_CODE);
        // A cabinet QR from this platform for the right cabinet closes the scan screen at once.
        assertTrue(scan.isFinishing());
        c.restart().resume();
        assertTrue(Screens.waitFor(() -> server.calls(AUTH).size() == 1));
        PlatformServer.Call auth = server.calls(AUTH).get(0);
        // check_type joins the parcel id and the action. The open button sends check, and the
        // error button sends error, as the next test shows.
        assertEquals(id + ",check", auth.p("check_type"));
        assertEquals("1", auth.p("double_side"));
        // The second parcel still waits in cabinet 101, so the door prompt counts one other
        // parcel.
        confirm("收件人在此柜还有1件包裹未取，确定打开5号柜门吗？");
        assertTrue(toast("5号柜门已打开，请检查包裹"));
        // The door-open call carries the parcel id as captcha_id.
        assertEquals(id, server.calls("/cab_api/open_door_check_new").get(0).p("captcha_id"));

        // the cabinet stays confirmed: taking out asks twice, as the recipient has another parcel in it
        tap(row(main, "ZT7001"), R.id.give_up_tx);
        // Taking out reuses the confirmed cabinet, so no scan screen opens. It first asks about
        // the other parcel, then asks to confirm safety, before opening.
        confirm("收件人在此柜还有1件包裹未取，确定打开5号柜门吗？");
        confirm("此操作会打开柜门,请确保操作安全！");
        assertTrue(toast("5号柜门已打开，请取出包裹"));
        // done becomes 1 only after the take-out, and door 5 is recorded as opened twice, once for
        // each action.
        assertEquals(1, first.done);
        assertEquals("[101-5, 101-5]", server.records.opened.toString());
        assertTrue(Screens.waitFor(() -> Screens.text(row(main, "ZT7001")).contains("快递员取出")));
    }

    @Test
    public void aQrOfAnotherPlatformIsRefused() throws Exception {
        ActivityController<MainActivity> c = home();
        Activity main = c.get();
        tap(row(main, "ZT7001"), R.id.give_up_error_tx);
        c.pause().stop();
        Activity scan = Screens.next();
        // A QR from another host is refused with a toast; the scan screen stays open and no
        // cabinet id is stored.
        show(scan, "https://lockers.other.example/?cid=101&double_side=1", BarcodeFormat.QR_CODE);
        assertTrue(toast("请选择正确的网点"));
        assertFalse(scan.isFinishing());
        assertEquals("", HomeFragment.company_id);

        show(scan, CAB_101, BarcodeFormat.QR_CODE);
        assertTrue(scan.isFinishing());
        c.restart().resume();
        assertTrue(Screens.waitFor(() -> server.calls(AUTH).size() == 1));
        // The error button's flow sends check_type ending in error and takes the parcel out
        // through the orderExcPick route.
        assertEquals(id + ",error", server.calls(AUTH).get(0).p("check_type"));
        confirm("收件人在此柜还有1件包裹未取，确定打开5号柜门吗？");
        confirm("此操作会打开柜门,请确保操作安全！");
        assertTrue(toast("5号柜门已打开，请取出包裹"));
        assertEquals(id, server.calls("/api_server/Smscaptcha/orderExcPick").get(0).p("id"));
        assertTrue(Screens.waitFor(() -> Screens.text(row(main, "ZT7001")).contains("异常取出")));
    }

    @Test
    public void aParcelInAnotherCabinetIsNotOpened() throws Exception {
        ActivityController<MainActivity> c = home();
        tap(row(c.get(), "ZT7002"), R.id.check_open_tx);
        c.pause().stop();
        // The second parcel is in cabinet 101, so a QR for 102 is refused: a toast appears, no
        // cabinet is stored and no permission call is made.
        show(Screens.next(), "http://www.lockerco.example/?cid=102&double_side=1", BarcodeFormat.QR_CODE);
        c.restart().resume();
        assertEquals("当前快递不在此柜机,请重新确认", ShadowToast.getTextOfLatestToast());
        assertEquals("", HomeFragment.company_id);
        assertEquals(0, server.calls(AUTH).size());
    }

    @Test
    public void theCabinetIsConfirmedByTheCodeOnItsScreen() throws Exception {
        // Cleared because the static id would otherwise survive from an earlier test.
        DeliveryRecordJavaActivity.company_id = "";
        // Opens the scan screen the way the record screen does, with the cabinet id and parcel id
        // as extras. The cabinet is then confirmed by the code on its screen instead of by a QR.
        Intent i = new Intent(app, QrCodeActivity.class).putExtra("NextActivity", "DeliveryRecordJavaActivity")
                .putExtra("getCompanyId", "101").putExtra("sms_captcha_id_qr", id);
        Activity scan = Robolectric.buildActivity(QrCodeActivity.class, i).setup().get();
        Screens.tap(scan.getWindow().getDecorView(), "验证码");
        View d = Screens.dialog().getWindow().getDecorView();
        Screens.tap(d, "获取验证码");
        assertTrue(toast("验证码已显示在柜机屏幕上"));
        PlatformServer.Call send = server.calls("/api_server/Smscaptcha/sendScreenVerifyCode").get(0);
        assertEquals("101", send.p("company_id"));
        assertEquals(id, send.p("sms_captcha_id"));
        // After sending, the dialog shows a line of digits followed by S, which is the send
        // button's countdown.
        assertTrue("counting down", Screens.text(d).matches("(?s).*\\n\\d+S\\n.*"));

        ((EditText) d.findViewById(R.id.ed_verification)).setText("0000");
        Screens.tap(d, "确定");
        assertTrue(Screens.waitFor(() -> server.calls("/api_server/Smscaptcha/codeVerify").size() == 1));
        // The sleep and the idle let the verify response arrive and be handled on the main thread
        // before the check.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("a wrong code confirms nothing", scan.isFinishing());
        ((EditText) d.findViewById(R.id.ed_verification)).setText(doors.screenCodes.get(101));
        Screens.tap(d, "确定");
        assertTrue(toast("验证通过"));
        assertTrue(scan.isFinishing());
        assertEquals("101", DeliveryRecordJavaActivity.company_id);
    }

    @Test
    public void aHandheldScannerIsLoggedInByItsQr() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tap(main.getWindow().getDecorView(), "我的");
        // Waits for the device-login row of the mine page to exist before tapping its button.
        assertTrue(Screens.waitFor(() -> main.findViewById(R.id.ll_mine_devicelogin) != null));
        Screens.tap(main.getWindow().getDecorView(), "绑定当前设备");
        Activity scan = Screens.next();
        assertTrue(Screens.text(scan).contains("扫描巴枪登录二维码"));
        // This scan screen ignores a linear barcode. The QR then binds the device to the courier
        // with an empty company_id.
        show(scan, "PDA20240001", BarcodeFormat.CODE_128);
        assertFalse("QR codes only", scan.isFinishing());
        show(scan, "PDA20240001", BarcodeFormat.QR_CODE);
        assertTrue(toast("设备登录成功"));
        assertTrue(scan.isFinishing());
        assertEquals("", server.calls("/app_api/bindDevice").get(0).p("company_id"));
        assertEquals(ME, doors.devices.get("PDA20240001"));
    }

    // search by a scanned barcode: the camera (QrCodeActivity) and Home's hardware scanner (BarCodeActivity)
    @Test
    public void aScannedBarcodeFillsTheSearch() throws Exception {
        // For the search target, only linear barcodes are accepted. The scan screen returns result
        // code 100 with the scanned text under data.
        Intent i = new Intent(app, QrCodeActivity.class).putExtra("NextActivity", "HomeFragmentSearchScan");
        Activity scan = Robolectric.buildActivity(QrCodeActivity.class, i).setup().get();
        assertTrue(Screens.text(scan).contains("扫描条形码"));
        show(scan, "ZT7001", BarcodeFormat.QR_CODE);
        assertFalse("barcodes only", scan.isFinishing());
        show(scan, "ZT7001", BarcodeFormat.CODE_128);
        assertTrue(scan.isFinishing());
        assertEquals(100, shadowOf(scan).getResultCode());
        assertEquals("ZT7001", shadowOf(scan).getResultIntent().getStringExtra("data"));

        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tap(main.getWindow().getDecorView(), "扫码");
        Intent started = shadowOf(main).peekNextStartedActivityForResult().intent;
        Activity hw = Robolectric.buildActivity(BarCodeActivity.class, started).setup().get();
        // The hardware scanner types like a keyboard: one key event per character, and then Enter
        // ends the scan and finishes the screen.
        for (KeyEvent k : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents("ZT7002".toCharArray())) hw.dispatchKeyEvent(k);
        hw.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertTrue(hw.isFinishing());
        // Robolectric does not pass results between separately built activities, so the scanner's
        // result is handed to Home by hand.
        shadowOf(main).receiveResult(started, shadowOf(hw).getResultCode(), shadowOf(hw).getResultIntent());
        assertEquals("ZT7002", ((EditText) main.findViewById(R.id.ed_homequery_input)).getText().toString());
        Screens.tap(main.getWindow().getDecorView(), "查询");
        // The search by the scanned waybill finds the second parcel, and its code shows on Home.
        assertTrue(Screens.waitFor(() -> Screens.text(main).contains(String.valueOf(second.code))));
    }

    private static HomeFragment homeFragment(MainActivity main) {
        // Looks among the fragments attached to the main activity for Home, which owns the
        // reminder dialog.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof HomeFragment) return (HomeFragment) f;
        throw new AssertionError("no Home");
    }

    /** Taps 开门 on the reminder's row of this waybill; without the cabinet confirmed, the scan screen comes with the parcel's ids. */
    private Intent takeBack(ActivityController<MainActivity> c, String barCode) {
        View reminder = homeFragment(c.get()).interceptDialog.getWindow().getDecorView();
        Screens.tap(Screens.row(reminder, barCode), "开门");
        // When the cabinet is already confirmed, no activity starts and null is returned.
        // Otherwise getNext consumes the started intent, so the next call sees a fresh one.
        return shadowOf(c.get()).peekNextStartedActivityForResult() == null ? null : shadowOf(c.get()).getNextStartedActivityForResult().intent;
    }

    /** The scan screen reads this cabinet QR and hands its result back to Home. */
    private void scanFor(ActivityController<MainActivity> c, Intent started, String qr) throws Exception {
        c.pause().stop();
        // Builds the scan screen from the very intent Home started, so it carries Home's extras.
        Activity scan = Robolectric.buildActivity(QrCodeActivity.class, started).setup().get();
        show(scan, qr, BarcodeFormat.QR_CODE);
        assertTrue(scan.isFinishing());
        c.restart();
        // The result is delivered between restart and resume, the order in which an activity
        // receives results.
        shadowOf(c.get()).receiveResult(started, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        c.resume();
    }

    @Test
    public void misdeliveredParcelsAreTakenBackAfterTheirCabinetIsScanned() throws Exception {
        // Two misdelivered parcels of this courier in cabinet 102, in slots 3 and 4. Home lists
        // them in a reminder dialog when it starts.
        doors.problems.add(new CabinetRoutes.Problem(901, ME, 102, 3, "YT9001", "投错网点"));
        doors.problems.add(new CabinetRoutes.Problem(902, ME, 102, 4, "YT9002", "投错网点"));
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(Screens.waitFor(() -> homeFragment(c.get()).interceptDialog != null));
        View reminder = homeFragment(c.get()).interceptDialog.getWindow().getDecorView();
        assertTrue(Screens.text(reminder).contains("YT9001\n3号格口\n投错网点"));
        Intent started = takeBack(c, "YT9001");
        assertEquals("HomeCompanyId", started.getStringExtra("NextActivity"));
        // The scan screen is started for Home's cabinet check, with the problem's id as the
        // captcha id.
        assertEquals("901", started.getStringExtra("getCaptcha_id"));
        // This QR has no double_side, so the undo request sends it empty.
        scanFor(c, started, "http://www.lockerco.example/?cid=102");
        assertTrue(toast("3号格口已打开，请取出误投件"));
        PlatformServer.Call undo = server.calls("/cab_api/undeliver_problem_package").get(0);
        assertEquals("901", undo.p("captcha_id"));
        assertEquals("a one-sided cabinet", "", undo.p("double_side"));
        assertTrue(Screens.waitFor(() -> !Screens.text(homeFragment(c.get()).interceptDialog.getWindow().getDecorView()).contains("YT9001")));

        // the same cabinet is already confirmed: the next one opens at once
        assertEquals(null, takeBack(c, "YT9002"));
        assertTrue(toast("4号格口已打开，请取出误投件"));
        assertEquals("[102-3, 102-4]", doors.opened.toString());
        assertTrue(Screens.waitFor(() -> homeFragment(c.get()).interceptDialog == null));
    }

    @Test
    public void aMismatchingCabinetSoundsTheErrorAndOpensNothing() throws Exception {
        // Gives every media source a 300 ms length, so the error sound can be prepared and started
        // under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        doors.problems.add(new CabinetRoutes.Problem(901, ME, 102, 3, "YT9001", "投错网点"));
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(Screens.waitFor(() -> homeFragment(c.get()).interceptDialog != null));
        // The problem is in 102 but the QR is for 101: a toast appears, the error sound starts, no
        // undo request is made and the parcel stays listed.
        scanFor(c, takeBack(c, "YT9001"), CAB_101);
        assertEquals("请扫描正确的投递二维码", ShadowToast.getTextOfLatestToast());
        // mMediaPlayer is private, so it is read by reflection to check its shadow's state.
        java.lang.reflect.Field f = HomeFragment.class.getDeclaredField("mMediaPlayer");
        f.setAccessible(true);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf((MediaPlayer) f.get(homeFragment(c.get()))).getState());
        assertEquals(0, server.calls("/cab_api/undeliver_problem_package").size());
        assertTrue(Screens.text(homeFragment(c.get()).interceptDialog.getWindow().getDecorView()).contains("YT9001"));
    }

    @Test
    public void pickupIsForbiddenWithAReasonAndAllowedAgain() throws Exception {
        Activity main = home().get();
        View root = main.getWindow().getDecorView();
        // The row first offers to forbid pickup. Forbidding asks for a reason, here one typed
        // under the last option.
        assertTrue(Screens.text(row(main, "ZT7001")).contains("禁止取件"));
        tap(row(main, "ZT7001"), R.id.ll_ban_pickup);
        assertTrue(Screens.waitFor(() -> Screens.text(root).contains("疑似错投")));
        Screens.tap(root, "其他");
        ((EditText) main.findViewById(R.id.item_edit_text)).setText("收件人电话停机");
        main.findViewById(R.id.ll_confirm).performClick();
        assertTrue(toast("操作成功"));
        // The confirm sends the parcel id as captchaId along with the typed reason, and the row
        // then offers recovery.
        PlatformServer.Call ban = server.calls("/javaApiStage/courier/interceptManage/forbidPickup").get(0);
        assertEquals(id, ban.p("captchaId"));
        assertEquals("收件人电话停机", ban.p("reason"));
        assertTrue(Screens.waitFor(() -> Screens.text(row(main, "ZT7001")).contains("恢复取件")));

        // A second tap on the same button recovers pickup, and the server's record has forbid back
        // at 0.
        tap(row(main, "ZT7001"), R.id.ll_ban_pickup);
        assertTrue(Screens.waitFor(() -> server.calls("/javaApiStage/courier/interceptManage/recoverPickup").size() == 1));
        assertTrue(Screens.waitFor(() -> Screens.text(row(main, "ZT7001")).contains("禁止取件")));
        assertEquals(0, first.forbid);
    }
}
