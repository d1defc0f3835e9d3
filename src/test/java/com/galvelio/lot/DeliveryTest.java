/*
 * Robolectric tests drive the cabinet scan, the delivery screen and the login socket against a
 * PlatformServer whose lockers, records and wallet data are seeded per test to choose the branch
 * the app takes. Setup logs a user in through MMKV and registers a back camera with 1280x720
 * outputs so CameraX can bind on the delivery screen. A test reaches a cabinet by building the
 * scan screen in delivery mode and feeding it a rendered QR frame of CAB, then reads dialogs,
 * toasts and the server's recorded calls. Helpers wait on toasts shown as text or as custom views,
 * on dialogs, and on popup windows found through the window manager's root views.
 */
package com.galvelio.lot;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.galvelio.lot.app.ext.StorageExtKt;
import com.galvelio.lot.app.socket.SocketManager;
import com.galvelio.lot.bus.SocketErrorBus;
import com.galvelio.lot.ui.activity.LoginPwdActivity;
import com.galvelio.lot.app.util.store.CacheUtil;
import com.galvelio.lot.ui.activity.DeliveryPackageJavaActivity;
import com.galvelio.lot.ui.activity.QrCodeActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.huawei.hms.hmsscankit.RemoteView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;

import platform.DeliveryRoutes;
import platform.RecordRoutes;
import platform.PlatformServer;
import platform.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Checking in at a cabinet, clearing stranded parcels, and delivering parcels into its doors. */
@RunWith(RobolectricTestRunner.class)
// xxhdpi: at mdpi the 360x640 px display is smaller than the camera's 1280x720 output, which CameraX then filters out
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class DeliveryTest {
    /**
     * CAB names cabinet 101 with double_side=1; tests key its seeded state as ME@101 or 101-door.
     */
    private static final String ME = "13500000000", CAB = "http://www.lockerco.example/?cid=101&double_side=1";
    private static final String OPEN = "/cab_api/delivery_open_door";
    private final PlatformServer server = new PlatformServer();
    /**
     * Short alias for the server's locker routes, whose sets decide review, approval, fees, stuck
     * doors and receivers.
     */
    private final DeliveryRoutes.Lockers l = server.lockers;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by deliveryScreen so teardown knows CameraX was started in this test.
     */
    private boolean camera;

    @Before
    public void up() throws Exception {
        System.setProperty("lot.server", server.start());
        server.users.put(ME, new PlatformServer.User(ME, "pw123456", "小周", "ZTO"));
        StorageExtKt.getMmkv().putBoolean("isLogin", true);
        StorageExtKt.getMmkv().putString("token", server.newToken(ME));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // One back-facing camera with sensor orientation 90 and the LIMITED hardware level,
        // offering YUV_420_888 and PRIVATE output at 1280x720, registered as camera "0".
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics sb = Shadow.extract(back);
        sb.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        sb.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        sb.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        sb.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(ImageFormat.YUV_420_888, new Size(1280, 720)).addOutputSize(ImageFormat.PRIVATE, new Size(1280, 720)).build());
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", back);
    }

    @After
    public void down() {
        // CameraX starts once per process: a delivery screen's start finishes within its own test.
        if (camera) {
            Future<?> cameraX = ProcessCameraProvider.getInstance(app);
            // Waits until the provider future completes, then idles the main looper so its
            // completion callbacks run before storage and the server go away.
            Screens.waitFor(cameraX::isDone);
            shadowOf(Looper.getMainLooper()).idle();
        }
        StorageExtKt.getMmkv().clearAll();
        server.stop();
        System.clearProperty("lot.server");
    }

    /** Home's 快递投递 tile: the scan screen in its delivery mode, shown the cabinet's QR code. */
    private QrCodeActivity scanCabinet() throws Exception {
        // The NextActivity extra puts the scan screen in delivery mode, so a cabinet code leads
        // toward the delivery screen.
        QrCodeActivity scan = Robolectric.buildActivity(QrCodeActivity.class,
                new Intent(app, QrCodeActivity.class).putExtra("NextActivity", "DeliveryPackageActivity")).setup().get();
        return show(scan);
    }

    private static QrCodeActivity show(QrCodeActivity scan) throws Exception {
        // Always renders CAB, so every scan in this file targets cabinet 101.
        BitMatrix m = new QRCodeWriter().encode(CAB, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap b = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) for (int y = 0; y < 300; y++) b.setPixel(x, y, m.get(x, y) ? 0xff000000 : 0xffffffff);
        // Same depth-first search for the scan view as in CollectTest; the frame is fed to it as
        // camera input.
        remote(scan.getWindow().getDecorView()).onFrame(b);
        return scan;
    }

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

    private Activity deliveryScreen() throws Exception {
        // Marked before the scan, since the delivery screen starts the camera.
        camera = true;
        scanCabinet();
        Activity a = Screens.next();
        assertTrue(a instanceof DeliveryPackageJavaActivity);
        // Both the door counts and the cached server configs must be ready before a test fills the
        // form.
        assertTrue(Screens.waitFor(() -> Screens.text(a).contains("3\n小格口")
                && CacheUtil.getServerRegularConfigs() != null));
        return a;
    }

    private static boolean toast(String s) {
        // A toast may carry plain text or a custom view; Screens.text ends a view's text with a
        // newline, hence the comparison with s plus "\n".
        return Screens.waitFor(() -> ShadowToast.showedToast(s) || shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()
                .stream().anyMatch(t -> t.getView() != null && Screens.text(t.getView()).equals(s + "\n")));
    }

    /** Types the waybill and phone and picks the door size. */
    private static void fill(Activity a, String waybill, String phone, String door) {
        ((EditText) a.findViewById(R.id.ticket_text)).setText(waybill);
        ((EditText) a.findViewById(R.id.receiver_text)).setText(phone);
        // Waits until the door sizes are drawn before tapping the chosen size.
        assertTrue(Screens.waitFor(() -> Screens.text(a).contains(door)));
        Screens.tap(a.getWindow().getDecorView(), door);
    }

    private static boolean dialogShows(String s) {
        // Screens.dialog() is null until a dialog opens, so this returns false and waitFor keeps
        // polling.
        return Screens.dialog() != null && Screens.text(dialog()).contains(s);
    }

    private static View dialog() {
        return Screens.dialog().getWindow().getDecorView();
    }

    @Test
    public void checksInAtTheCabinetAfterReviewAndOpensTheDeliveryScreen() throws Exception {
        // With cabinet 101 marked as reviewed and no approval for ME, the scan leads to the apply
        // dialog.
        l.reviewed.add(101);
        scanCabinet();
        assertTrue(Screens.waitFor(() -> dialogShows("首次在该柜机投递需提交审核申请")));
        Screens.tap(dialog(), "确认申请");
        assertTrue(Screens.waitFor(() -> dialogShows("客服电话：400-800-1234")));
        assertTrue(l.applied.contains(ME + "@101"));

        // After approval, a cabinet fee of 50 with no wallet balance seeded leads to the
        // low-balance dialog.
        l.approved.add(ME + "@101");
        l.fee.put(101, 50L);
        QrCodeActivity scan = scanCabinet();
        assertTrue(Screens.waitFor(() -> dialogShows("余额不足")));
        Screens.tap(dialog(), "去充值");
        // 去充值 starts the recharge screen from the scan screen.
        assertEquals("com.galvelio.lot.ui.activity.RechargeActivity", shadowOf(scan).getNextStartedActivity().getComponent().getClassName());

        // A balance of 1000 against the fee of 50 lets the next scan open the delivery screen.
        server.wallet.fee.put(ME, 1000L);
        Activity a = deliveryScreen();
        assertTrue(Screens.text(a).contains("阳光花园快递柜幸福路88号"));
        // The cabinet-status request carries double_side "1" taken from CAB.
        assertEquals("1", server.calls("/api_server/Cabinet/cabinetStatusNew").get(0).p("double_side"));
    }

    @Test
    public void clearsStrandedParcelsBeforeDelivering() throws Exception {
        List<RecordRoutes.Parcel> stranded = new ArrayList<>();
        // For i from 1 to 7, each parcel sits in door i of cabinet 101 with waybill ZT000000000i.
        for (int i = 1; i <= 7; i++) stranded.add(server.records.put(ME, "1390000000" + i, "ZT000000000" + i, "ZTO", 101, i, 30));
        RecordRoutes.Parcel old = stranded.get(0);
        scanCabinet();
        assertTrue(Screens.waitFor(() -> dialogShows("当前网点有以下滞留件，请处理后再投件")));
        View list = dialog();
        // The row is found in the dialog's list, so the tap hits that parcel's sign-and-take
        // button.
        Screens.tap(Screens.listRow(list.findViewById(R.id.dialog_mark), "单号：ZT0000000001"), "签收取出");
        assertTrue(Screens.waitFor(() -> !Screens.text(list).contains("单号：ZT0000000001")));
        // The server marks the taken parcel done.
        assertEquals(1, old.done);

        Screens.tap(list, "全部重新投递");
        Activity a = Screens.next();
        assertTrue(a instanceof DeliveryPackageJavaActivity);
        // The re-put request lists parcel ids joined by commas.
        List<String> ids = Arrays.asList(server.calls("/api_server/Smscaptcha/orderRePut").get(0).p("sms_captcha_id").split(","));
        // Each of the six remaining parcels must be in that list, not done and not overtime.
        for (RecordRoutes.Parcel p : stranded.subList(1, 7)) assertTrue(ids.contains(String.valueOf(p.id)) && p.done == 0 && !RecordRoutes.overtime(p));
        // The parcel already taken must not be reopened by the re-put.
        assertEquals(1, old.done);
    }

    // the stranded-parcel dialog closed with the phone's back key, a second scan of the cabinet lists the parcels again
    @Test
    public void strandedParcelsShowAgainAfterTheDialogIsClosed() throws Exception {
        server.records.put(ME, "13900000001", "ZT0000000001", "ZTO", 101, 1, 30);
        QrCodeActivity scan = scanCabinet();
        assertTrue(Screens.waitFor(() -> dialogShows("单号：ZT0000000001")));
        // Back closes the dialog; the idle runs its dismissal before the check for no dialog.
        Screens.dialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Screens.dialog() == null);
        // The same scan screen is shown the code again, with no new activity built.
        show(scan);
        assertTrue(Screens.waitFor(() -> dialogShows("单号：ZT0000000001")));
    }

    @Test
    public void deliversAParcelAndCancelsIt() throws Exception {
        Activity a = deliveryScreen();
        fill(a, "ZT1234567890", "13912345678", "3\n小格口");
        assertTrue(Screens.text(a).contains("中通快递"));
        Screens.tap(a.getWindow().getDecorView(), "开门投递");
        // A second tap on the same barcode within 0.5 s must send no second request.
        Screens.tap(a.getWindow().getDecorView(), "开门投递");
        assertTrue(toast("1号柜门已打开，请放入包裹"));
        assertEquals("one request for the same barcode in 0.5 s", 1, server.calls(OPEN).size());
        PlatformServer.Call open = server.calls(OPEN).get(0);
        assertEquals("ZTO", open.p("express_company"));
        // The small size is sent as door_type "small", with the chosen company and typed phone.
        assertEquals("small", open.p("door_type"));
        assertEquals("13912345678", open.p("scan_mobile"));
        // The parcel joins the screen's list and the small-door count drops from 3 to 2.
        assertTrue(Screens.waitFor(() -> Screens.text(a).contains("ZT1234567890") && Screens.text(a).contains("2\n小格口")));

        // the row's button counts down the seconds left to cancel: 取消投递 (29S)
        View row = Screens.row(a.getWindow().getDecorView(), "ZT1234567890");
        // The button's text carries a seconds countdown, so the label is taken from the row's
        // current text rather than a fixed string.
        Screens.tap(row, Screens.text(row).lines().filter(s -> s.startsWith("取消投递")).findFirst().get());
        assertTrue(toast("1号柜门已打开，请取回包裹"));
        assertTrue(Screens.waitFor(() -> !Screens.text(a).contains("ZT1234567890") && Screens.text(a).contains("3\n小格口")));
        // Cancelling removes the server's parcel record and restores the small count to 3.
        assertTrue(server.records.parcels.isEmpty());
    }

    @Test
    public void aDoorThatDidNotOpenIsCheckedAgainOrReported() throws Exception {
        // Doors 1 and 2 of cabinet 101 are marked stuck, so the first two deliveries meet the
        // not-opened dialog.
        l.stuck.add("101-1");
        l.stuck.add("101-2");
        Activity a = deliveryScreen();
        fill(a, "ZT1234567893", "13912345678", "3\n小格口");
        Screens.tap(a.getWindow().getDecorView(), "开门投递");
        assertTrue(Screens.waitFor(() -> dialogShows("1号柜门未能打开")));
        Screens.tap(dialog(), "检查柜门");
        assertTrue(toast("1号柜门已打开，请检查"));
        // Checking the door again counts one check on the first parcel.
        assertEquals(1, server.records.parcels.get(0).checks);

        // The small count is now 2, and this delivery gets door 2.
        fill(a, "ZT1234567894", "13912345678", "2\n小格口");
        Screens.tap(a.getWindow().getDecorView(), "开门投递");
        assertTrue(Screens.waitFor(() -> dialogShows("2号柜门未能打开")));
        Screens.tap(dialog(), "格口关不上");
        Screens.tap(dialog(), "上报故障");
        assertTrue(toast("故障已上报"));
        // Choosing 格口关不上 then 上报故障 records fault "2" on the second parcel.
        assertEquals("2", server.records.parcels.get(1).fault);
    }

    @Test
    public void findsThePhoneByItsLastFourDigits() throws Exception {
        // Only the first phone ends in 5678, so the popup must list just that receiver.
        l.receivers.put("13912345678", new String[]{"李四", "阳光花园3栋"});
        l.receivers.put("13812340000", new String[]{"王五", "阳光花园5栋"});
        Activity a = deliveryScreen();
        // The switch is set before the digits are typed.
        StorageExtKt.getMmkv().putBoolean("last4_search_switch", true);
        ((EditText) a.findViewById(R.id.receiver_text)).setText("5678");
        // A one-element array lets the lambda keep the popup it finds.
        View[] list = new View[1];
        assertTrue(Screens.waitFor(() -> (list[0] = popup("【李四】 13912345678 阳光花园3栋")) != null));
        assertTrue(!Screens.text(list[0]).contains("王五"));
        Screens.tap(list[0], "【李四】 13912345678 阳光花园3栋");
        assertEquals("13912345678", ((EditText) a.findViewById(R.id.receiver_text)).getText().toString());
        // The last-four lookup is scoped to cabinet 101.
        assertEquals("101", server.calls("/device_api/getMobilesByLast4").get(0).p("company_id"));
    }

    /** The popup window (over the screen) that shows this text. */
    @SuppressWarnings("unchecked")
    private static View popup(String label) {
        try {
            // WindowManagerGlobal.mViews holds the root view of every attached window, including
            // popups that are not under the activity's decor view.
            Object g = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            Field f = g.getClass().getDeclaredField("mViews");
            f.setAccessible(true);
            // Returns the first root whose text contains the label, or null so waitFor keeps
            // polling.
            for (View v : (List<View>) f.get(g)) if (Screens.text(v).contains(label)) return v;
            return null;
        } catch (ReflectiveOperationException e) {
            // Reflection failures become unchecked so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void aFullDoorSizeIsRefused() throws Exception {
        Activity a = deliveryScreen();
        // A size showing a count of 0 must be refused by toast, with no parcel recorded.
        fill(a, "ZT1234567891", "13912345678", "0\n大格口");
        Screens.tap(a.getWindow().getDecorView(), "开门投递");
        assertTrue(toast("大格口已满，请选择其他格口"));
        assertTrue(server.records.parcels.isEmpty());
    }

    @Test
    public void aMalformedPhoneIsNotSent() throws Exception {
        Activity a = deliveryScreen();
        // A seven-digit phone must be rejected before any open request.
        fill(a, "ZT1234567892", "1391234", "3\n小格口");
        Screens.tap(a.getWindow().getDecorView(), "开门投递");
        assertTrue(toast("手机号格式不正确"));
        assertEquals(0, server.calls(OPEN).size());
    }

    /** What EventBus delivers to a subscriber of the socket's error reports. */
    public static class Reports {
        /**
         * A copy-on-write list, since EventBus may add reports on another thread while the test
         * polls the size.
         */
        final List<SocketErrorBus> got = new CopyOnWriteArrayList<>();

        @Subscribe
        public void on(SocketErrorBus e) {
            got.add(e);
        }
    }

    private static void type(View v, String hint, String text) {
        // Fills every EditText in the tree whose hint equals the given text; views with no hint
        // never match.
        if (v instanceof EditText && hint.contentEquals(((EditText) v).getHint())) ((EditText) v).setText(text);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) type(((ViewGroup) v).getChildAt(i), hint, text);
    }

    /** A new process has no app socket yet. */
    private static void noSocket() throws Exception {
        // The static field holds the socket singleton; its socket is closed and the field nulled,
        // so the next login builds a new one.
        Field f = SocketManager.class.getDeclaredField("socketManager");
        f.setAccessible(true);
        SocketManager old = (SocketManager) f.get(null);
        if (old != null) old.getSocket().close();
        f.set(null, null);
    }

    @Test
    public void theAppSocketAuthenticatesAtLoginAndPostsDeliveryErrors() throws Exception {
        noSocket();
        // Clearing storage logs the user out so the login screen starts without a token.
        StorageExtKt.getMmkv().clearAll();
        Activity a = Robolectric.buildActivity(LoginPwdActivity.class).setup().get();
        type(a.getWindow().getDecorView(), "请输入手机号", ME);
        type(a.getWindow().getDecorView(), "请输入密码", "pw123456");
        Screens.tap(a.getWindow().getDecorView(), "同意协议");
        Screens.tap(a.getWindow().getDecorView(), "登录");
        assertTrue(Screens.waitFor(() -> !l.socket.authenticated.isEmpty()));
        // The server's socket must have been authenticated with the token stored at login.
        assertEquals(StorageExtKt.getMmkv().getString("token", ""), l.socket.authenticated.get(0));

        Reports reports = new Reports();
        EventBus.getDefault().register(reports);
        // The test expects reportError to return 1 for ME.
        assertEquals(1, l.socket.reportError(ME, "{\"bar_code\":\"ZT1234567890\"}"));
        assertTrue(Screens.waitFor(() -> reports.got.size() == 1));
        // The report arrives on EventBus with type express_delivery_error_report and the sent
        // barcode in its data.
        assertEquals("express_delivery_error_report", reports.got.get(0).getType());
        assertTrue(reports.got.get(0).getData().contains("ZT1234567890"));
        EventBus.getDefault().unregister(reports);
        // Unregistering and clearing the singleton again keep this socket and subscriber out of
        // later tests.
        noSocket();
    }
}
