package com.galvelio.lot;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.galvelio.lot.app.ext.StorageExtKt;
import com.galvelio.lot.ui.activity.DeliveryRecordJavaActivity;
import com.galvelio.lot.ui.activity.MainActivity;
import com.galvelio.lot.ui.activity.QrCodeActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.huawei.hms.hmsscankit.RemoteView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.List;

import platform.PlatformServer;
import platform.RecordRoutes;
import platform.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The delivery records: my parcels in cabinets by state, searched, and what I do to each. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class RecordTest {
    private static final String ME = "13600000000", LIST = "/api_server/Smscaptcha/getPostList";
    private final PlatformServer server = new PlatformServer();
    private final RecordRoutes.Records r = server.records;
    private final Application app = RuntimeEnvironment.getApplication();
    private RecordRoutes.Parcel strand, err, done;
    private final RecordRoutes.Parcel[] normal = new RecordRoutes.Parcel[3];

    @Before
    public void up() throws Exception {
        System.setProperty("lot.server", server.start());
        server.users.put(ME, new PlatformServer.User(ME, "pw123456", "小刘", "ZTO"));
        StorageExtKt.getMmkv().putBoolean("isLogin", true);
        StorageExtKt.getMmkv().putString("token", server.newToken(ME));
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA);
        ShadowEnvironment.addExternalDir("sdcard");
        strand = r.put(ME, "13900000001", "ZT100000000001", "ZTO", 101, 3, 30);
        err = r.put(ME, "13900000002", "YT200000000002", "YTO", 101, 4, 2);
        err.statusIn = 2;
        err.errMsg = "格口未关闭";
        done = r.put(ME, "13900000003", "ST300000000003", "STO", 102, 1, 50);
        done.done = 1;
        done.statusSign = 1;
        for (int i = 0; i < 3; i++) normal[i] = r.put(ME, "1390000001" + i, "JD40000000001" + i, "JD", 101, 10 + i, 1);
        r.put("13600000009", "13900000099", "ZT999", "ZTO", 101, 20, 30);
        r.pageSize = 2;
        DeliveryRecordJavaActivity.company_id = "";
    }

    @After
    public void down() {
        StorageExtKt.getMmkv().clearAll();
        server.stop();
        System.clearProperty("lot.server");
    }

    /** The records screen as the Home tile opens it. */
    private Activity records() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_delivery_record).performClick();
        Activity a = Screens.next();
        assertTrue(a instanceof DeliveryRecordJavaActivity);
        assertTrue(Screens.waitFor(() -> Screens.text(a).contains("滞留件1") && Screens.text(a).contains("ZT100000000001")));
        return a;
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    private PlatformServer.Call lastList() {
        List<PlatformServer.Call> calls = server.calls(LIST);
        return calls.get(calls.size() - 1);
    }

    private void search(Activity a, String text) {
        int before = server.calls(LIST).size();
        ((EditText) a.findViewById(R.id.fg_dl_et)).setText(text);
        Screens.click(root(a), "检查");
        assertTrue(Screens.waitFor(() -> server.calls(LIST).size() > before));
    }

    // E1
    @Test
    public void recordsByStateWithCountsAndPaging() {
        Activity a = records();
        String tabs = Screens.text(a.findViewById(R.id.tab));
        assertTrue(tabs, tabs.contains("滞留件1\n问题件1\n待取件3\n已完结1"));
        assertFalse(Screens.text(a).contains("ZT999"));
        assertEquals("strand", lastList().p("show_type"));

        Screens.tap(root(a), "待取件3");
        assertTrue(Screens.waitFor(() -> Screens.text(a).contains("JD400000000012") && Screens.text(a).contains("JD400000000011")));
        assertFalse(Screens.text(a).contains("JD400000000010") || Screens.text(a).contains("ZT100000000001"));
        swipeUp(a.findViewById(R.id.listSmartRefresh));
        assertTrue(Screens.waitFor(() -> Screens.text(a).contains("JD400000000010")));
        assertTrue(Screens.text(a).contains("JD400000000012"));
        assertEquals(String.valueOf(normal[1].id), lastList().p("read_id"));

        Screens.tap(root(a), "已完结1");
        assertTrue(Screens.waitFor(() -> Screens.text(a).contains("ST300000000003")));
        Screens.tap(root(a), "问题件1");
        assertTrue(Screens.waitFor(() -> Screens.text(a).contains("格口未关闭")));
    }

    // E1: search by typed text, then by a scanned barcode
    @Test
    public void searchByTypedTextOrScannedBarcode() throws Exception {
        Activity a = records();
        Screens.tap(root(a), "待取件3");
        assertTrue(Screens.waitFor(() -> Screens.text(a).contains("JD400000000012")));
        search(a, "13900000010");
        assertTrue(Screens.waitFor(() -> Screens.text(a).contains("JD400000000010") && !Screens.text(a).contains("JD400000000012")));
        assertEquals("normal", lastList().p("show_type"));

        a.findViewById(R.id.fg_dl_qr_check).performClick();
        Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("HomeFragmentSearchScan", started.getStringExtra("NextActivity"));
        Activity scan = Robolectric.buildActivity(QrCodeActivity.class, started).setup().get();
        BitMatrix m = new MultiFormatWriter().encode("JD400000000011", BarcodeFormat.CODE_128, 400, 120);
        Bitmap b = Bitmap.createBitmap(440, 160, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xffffffff);
        for (int x = 0; x < 400; x++) for (int y = 0; y < 120; y++) if (m.get(x, y)) b.setPixel(x + 20, y + 20, 0xff000000);
        remote(root(scan)).onFrame(b);
        assertTrue(scan.isFinishing());
        shadowOf(a).receiveResult(started, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertEquals("JD400000000011", ((EditText) a.findViewById(R.id.fg_dl_et)).getText().toString());
        search(a, "JD400000000011");
        assertTrue(Screens.waitFor(() -> Screens.text(a).contains("13900000011") && !Screens.text(a).contains("JD400000000010")));
    }

    @Test
    public void aStateWithNoParcelsShowsTheEmptyState() {
        err.statusIn = 1;
        Activity a = records();
        Screens.tap(root(a), "问题件0");
        assertTrue(Screens.waitFor(() -> a.findViewById(R.id.linear_data_null).isShown()));
        assertFalse(a.findViewById(R.id.fg_dl_rv).isShown());
        assertEquals("err", lastList().p("show_type"));
    }

    @Test
    public void aSearchWithNoHitShowsTheEmptyState() {
        Activity a = records();
        search(a, "YD0000");
        assertTrue(Screens.waitFor(() -> a.findViewById(R.id.linear_data_null).isShown()));
        assertFalse(Screens.text(a).contains("ZT100000000001"));
        assertEquals("YD0000", lastList().p("search"));
    }

    /** A finger pulls the list up past its end. */
    private static void swipeUp(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 900, 0));
        for (int y = 880; y >= 300; y -= 20) v.dispatchTouchEvent(MotionEvent.obtain(t, t += 10, MotionEvent.ACTION_MOVE, 200, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 200, 300, 0));
    }

    private static RemoteView remote(View v) {
        if (v instanceof RemoteView) return (RemoteView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RemoteView f = remote(((ViewGroup) v).getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }
}
