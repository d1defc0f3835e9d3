package com.galvelio.lot;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.galvelio.lot.app.ext.StorageExtKt;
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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import platform.CabinetRoutes;
import platform.PlatformServer;
import platform.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Opening a parcel's door once the cabinet is confirmed (by its QR or its screen code), scanning, misdelivered parcels, forbidding pickup. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class CabinetTest {
    private static final String ME = "13500000000", CAB_101 = "http://www.lockerco.example/?cid=101&double_side=1",
            AUTH = "/api_server/Smscaptcha/checkExpressmanOpenDoorAuthNew";
    private final PlatformServer server = new PlatformServer();
    private final CabinetRoutes.Doors doors = server.doors;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void up() throws Exception {
        System.setProperty("lot.server", server.start());
        server.users.put(ME, new PlatformServer.User(ME, "pw123456", "小周", "ZTO"));
        StorageExtKt.getMmkv().putBoolean("isLogin", true);
        StorageExtKt.getMmkv().putString("token", server.newToken(ME));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        doors.parcels.add(new CabinetRoutes.Parcel(501, ME, 101, 5, "ZT7001", "13911112222", "ZTO", "123456"));
        doors.parcels.add(new CabinetRoutes.Parcel(502, ME, 101, 6, "ZT7002", "13911112222", "ZTO", "654321"));
        HomeFragment.company_id = "";
        HomeFragment.double_side = "";
    }

    @After
    public void down() {
        StorageExtKt.getMmkv().clearAll();
        server.stop();
        System.clearProperty("lot.server");
    }

    /** Shows a code (QR, or a barcode format) to the scan screen's camera. */
    private static void show(Activity scan, String text, BarcodeFormat format) throws Exception {
        int w = format == BarcodeFormat.QR_CODE ? 300 : 600, h = 300;
        BitMatrix m = new MultiFormatWriter().encode(text, format, w, h);
        Bitmap b = Bitmap.createBitmap(m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
        for (int x = 0; x < m.getWidth(); x++) for (int y = 0; y < m.getHeight(); y++) b.setPixel(x, y, m.get(x, y) ? 0xff000000 : 0xffffffff);
        remote(scan.getWindow().getDecorView()).onFrame(b);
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

    /** Home with the parcels to the recipient's phone searched. */
    private ActivityController<MainActivity> home() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        Activity main = c.get();
        ((EditText) main.findViewById(R.id.ed_homequery_input)).setText("13911112222");
        Screens.click(main.getWindow().getDecorView(), "查询");
        assertTrue(Screens.waitFor(() -> Screens.text(main).contains("ZT7001")));
        return c;
    }

    private static View row(Activity a, String barCode) {
        return Screens.row(a.getWindow().getDecorView(), barCode);
    }

    /** A second tap on a row waits out the row buttons' 1 s guard, as a finger would. */
    private static void tap(View row, int button) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Thread.sleep(1100);
        row.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void confirm(String message) {
        boolean ok = Screens.waitFor(() -> Screens.dialog() != null && Screens.text(Screens.dialog().getWindow().getDecorView()).contains(message));
        assertTrue("dialog " + (org.robolectric.shadows.ShadowDialog.getLatestDialog() == null ? null : org.robolectric.shadows.ShadowDialog.getLatestDialog().getClass() + " " + org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing() + " " + Screens.text(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView())) + " toast " + ShadowToast.getTextOfLatestToast() + " calls " + calls(), ok);
        Screens.click(Screens.dialog().getWindow().getDecorView(), "确定");
    }

    private String calls() {
        StringBuilder b = new StringBuilder();
        for (PlatformServer.Call c : server.received) b.append(c.path).append(c.params).append('\n');
        return b.toString();
    }

    private static boolean toast(String text) {
        return Screens.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    // B10
    @Test
    public void opensTheParcelsDoorAfterTheCabinetQrIsScanned() throws Exception {
        ActivityController<MainActivity> c = home();
        Activity main = c.get();
        tap(row(main, "ZT7001"), R.id.check_open_tx);
        c.pause().stop();
        Activity scan = Screens.next();
        assertTrue(scan instanceof QrCodeActivity);
        show(scan, CAB_101, BarcodeFormat.QR_CODE);
        assertTrue(scan.isFinishing());
        c.restart().resume();
        assertTrue(Screens.waitFor(() -> server.calls(AUTH).size() == 1));
        PlatformServer.Call auth = server.calls(AUTH).get(0);
        assertEquals("501,check", auth.p("check_type"));
        assertEquals("1", auth.p("double_side"));
        confirm("收件人在此柜还有1件包裹未取，确定打开5号柜门吗？");
        assertTrue(toast("5号柜门已打开，请检查包裹"));
        assertEquals("501", server.calls("/cab_api/open_door_check_new").get(0).p("captcha_id"));

        // the cabinet stays confirmed: taking out asks twice, as the recipient has another parcel in it
        tap(row(main, "ZT7001"), R.id.give_up_tx);
        confirm("收件人在此柜还有1件包裹未取，确定打开5号柜门吗？");
        confirm("此操作会打开柜门,请确保操作安全！");
        assertTrue(toast("5号柜门已打开，请取出包裹"));
        assertEquals(1, doors.parcels.get(0).done);
        assertEquals("[101-5, 101-5]", doors.opened.toString());
        assertTrue(Screens.waitFor(() -> Screens.text(row(main, "ZT7001")).contains("快递员取出")));
    }
}
