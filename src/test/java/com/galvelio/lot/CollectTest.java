/*
 * Robolectric tests drive the cabinet-search screen and the send-order screen against a
 * PlatformServer started for each test, whose address reaches the app through the "lot.server"
 * system property. Each test logs a user in by writing isLogin and a server-issued token into MMKV
 * storage, then taps views by their text through Screens and waits on screen text or on server
 * calls. Assertions read both what the screen shows and the requests the server recorded, so a
 * test checks the parameters the app sent as well as the result it drew. Teardown clears storage
 * and stops the server so no state reaches the next test.
 */
package com.galvelio.lot;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.galvelio.lot.app.ext.StorageExtKt;
import com.galvelio.lot.ui.activity.BarCodeActivity;
import com.galvelio.lot.ui.activity.EmptyCabQueryActivity2;
import com.galvelio.lot.ui.activity.QrCodeActivity;
import com.galvelio.lot.ui.activity.ReceivePackageJavaActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;

import platform.PlatformServer;
import platform.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Finding cabinets with free doors, saving cabinets, and collecting customers' send-orders from cabinets. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class CollectTest {
    /**
     * Endpoint of the nearby-cabinet list; search counts its recorded calls to tell that a new
     * query went out.
     */
    private static final String NEAR = "/javaApiStage/community/emptyContainerNearCompany";
    /**
     * Endpoint of the send-order list; tests read the status, keyword and date parameters from its
     * calls.
     */
    private static final String ORDERS = "/api_server/postsave/orderList";
    private final PlatformServer server = new PlatformServer();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shadowed by the tests to switch location on or off and to inject GPS fixes.
     */
    private final LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

    @Before
    public void up() throws Exception {
        // Set before any activity is built, so every request the app makes goes to this test's
        // server.
        System.setProperty("lot.server", server.start());
        // The user's number must match the one the token is issued for at the next line, since the
        // server ties requests to it.
        server.users.put("13500000000", new PlatformServer.User("13500000000", "pw123456", "小周", "ZTO"));
        StorageExtKt.getMmkv().putBoolean("isLogin", true);
        StorageExtKt.getMmkv().putString("token", server.newToken("13500000000"));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA);
        shadowOf(lm).setLocationEnabled(true);
        // The field is static and so outlives any activity; clearing it keeps a value set in one
        // test out of the next test's order list.
        ReceivePackageJavaActivity.company_id = "";
    }

    @After
    public void down() {
        // Storage is cleared before the server stops, and the property is removed last, so the
        // next up starts from an empty login state.
        StorageExtKt.getMmkv().clearAll();
        server.stop();
        System.clearProperty("lot.server");
    }

    /** The phone gets a GPS fix here, as its location service would report it. */
    private void at(double lon, double lat) {
        // The GPS provider is enabled first so the fix arrives from an enabled provider.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(lon);
        fix.setLatitude(lat);
        // Stamped with the current time so the app reads it as a fresh fix.
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
    }

    private Activity nearbyCabinets() {
        // The fix is set before the screen is built, so its first nearby query carries these
        // coordinates, which findsNearbyCabinetsWithFreeDoors checks as "116.401" and "39.901".
        at(116.401, 39.901);
        Activity a = Robolectric.buildActivity(EmptyCabQueryActivity2.class).setup().get();
        // Waits until the screen has made its startup request to emptyContainerCollectCompany
        // before switching tabs.
        Screens.waitFor(() -> server.calls("/javaApiStage/community/emptyContainerCollectCompany").size() > 0);
        tab(a, "附近网点");
        assertTrue(Screens.waitFor(() -> Screens.text(a).contains("阳光花园快递柜")));
        return a;
    }

    /** Taps a tab; its page slides in as the phone draws its frames (this host draws none by itself). */
    private static void tab(Activity a, String name) {
        View root = a.getWindow().getDecorView();
        Screens.tap(root, name);
        // Advancing the main looper by a second lets the work posted by the tap run, since the tab
        // switch needs more than one idle pass.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // Drawing the decor view into an off-screen bitmap stands in for the frame the host never
        // draws; the following idle runs whatever that draw posted.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private void search(Activity a, String name) {
        // The count is taken before typing, so the wait below needs a new call rather than passing
        // on the one the screen made at startup.
        int before = server.calls(NEAR).size();
        ((EditText) a.findViewById(R.id.et_company_name)).setText(name);
        Screens.tap(a.getWindow().getDecorView(), "搜索");
        // Fails the test if no new nearby query is recorded.
        assertTrue(Screens.waitFor(() -> server.calls(NEAR).size() > before));
    }

    @Test
    public void findsNearbyCabinetsWithFreeDoors() {
        Activity a = nearbyCabinets();
        String row = Screens.text(Screens.row(a.getWindow().getDecorView(), "阳光花园快递柜"));
        // Screens.text joins a row's texts with newlines, so the row must show the small-door
        // label, a count of 3 and a distance of 0.14 km.
        assertTrue(row.contains("小格口\n") && row.contains("3\n") && row.contains("0.14公里"));
        PlatformServer.Call call = server.calls(NEAR).get(0);
        assertEquals("116.401", call.p("longitude"));
        assertEquals("39.901", call.p("latitude"));
        assertTrue(Screens.text(a).contains("翠湖小区快递柜"));
        // A cabinet the server places 12 km away must be left out of the nearby list.
        assertFalse("12 km away", Screens.text(a).contains("城东驿站快递柜"));

        search(a, "翠湖");
        // The latest nearby call carries the typed keyword as companyName.
        assertEquals("翠湖", server.calls(NEAR).get(server.calls(NEAR).size() - 1).p("companyName"));
        assertTrue(Screens.waitFor(() -> Screens.text(a).contains("翠湖小区快递柜") && !Screens.text(a).contains("阳光花园快递柜")));

        // Seeded before switching tabs, so the previously-delivered tab's request finds cabinet
        // 103 for this user.
        server.deliveredCabinets.put("13500000000", Set.of(103));
        tab(a, "曾经投递");
        assertTrue(Screens.waitFor(() -> Screens.text(a.findViewById(R.id.previous_collection)).contains("城东驿站快递柜")));
    }

    @Test
    public void searchWithNoResultShowsTheEmptyState() {
        Activity a = nearbyCabinets();
        search(a, "不存在");
        // The parent of the nearby list holds this tab's empty-state view; searching from it picks
        // that view instead of another page's.
        View nearby = (View) a.findViewById(R.id.nearby_collection).getParent();
        assertTrue(Screens.waitFor(() -> nearby.findViewById(R.id.state_empty_linear).isShown()));
        // With no result, no cabinet name may remain anywhere on the screen.
        assertFalse(Screens.text(a).contains("快递柜"));
    }

    @Test
    public void savedCabinetShowsInTheSavedTab() {
        Activity a = nearbyCabinets();
        View root = a.getWindow().getDecorView();
        // The tap is scoped to the row in the nearby list so it hits that row's not-saved button.
        Screens.tap(Screens.row(a.findViewById(R.id.nearby_collection), "阳光花园快递柜"), "未收藏");
        assertTrue(Screens.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast())));
        PlatformServer.Call save = server.calls("/javaApiStage/community/emptyContainerCollect").get(0);
        // The save request names cabinet 101 with type "1"; the later unsave sends type "2" to the
        // same endpoint.
        assertEquals("101", save.p("companyId"));
        assertEquals("1", save.p("type"));
        // The same row must now show its saved label.
        assertTrue(Screens.waitFor(() -> Screens.text(Screens.row(root, "阳光花园快递柜")).contains("已收藏")));

        tab(a, "我的收藏");
        assertTrue(Screens.waitFor(() -> Screens.text(a).contains("阳光花园快递柜")));
        // The saved tab's list is searched because the same cabinet also has a row in the nearby
        // list.
        Screens.tap(Screens.row(a.findViewById(R.id.rv_collection), "阳光花园快递柜"), "已收藏");
        assertTrue(Screens.waitFor(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("2", server.calls("/javaApiStage/community/emptyContainerCollect").get(1).p("type"));
        // After unsaving, the server holds no saved cabinet for this user.
        assertTrue(server.savedCabinets.get("13500000000").isEmpty());
    }

    @Test
    public void locationOffPromptsToTurnItOn() throws Exception {
        // Location is off when the screen starts, so it shows the prompt instead of querying.
        shadowOf(lm).setLocationEnabled(false);
        ComponentName settings = new ComponentName("com.android.settings", "com.android.settings.LocationSettings");
        // A settings activity answering ACTION_LOCATION_SOURCE_SETTINGS in the default category is
        // registered, so the prompt's intent has an activity to resolve to.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(settings);
        IntentFilter filter = new IntentFilter(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(settings, filter);
        ActivityController<EmptyCabQueryActivity2> c = Robolectric.buildActivity(EmptyCabQueryActivity2.class).setup();
        View prompt = Screens.dialog().getWindow().getDecorView();
        assertTrue(Screens.text(prompt).contains("为了提供更好的服务，请开启定位功能"));
        Screens.click(prompt, "去设置");
        // The prompt's button must start the location-settings action.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

        shadowOf(lm).setLocationEnabled(true);
        at(116.401, 39.901);
        // Pausing, stopping and restarting the screen stands in for a return from settings; with
        // location now on, the screen must make its startup request.
        c.pause().stop().restart().resume();
        assertTrue(Screens.waitFor(() -> server.calls("/javaApiStage/community/emptyContainerCollectCompany").size() > 0));
    }

    private Activity orders() {
        // The wait ends once the first order list has loaded, marked by a name in the server's
        // orders.
        Activity a = Robolectric.buildActivity(ReceivePackageJavaActivity.class).setup().get();
        assertTrue(Screens.waitFor(() -> Screens.text(a).contains("王五")));
        return a;
    }

    @Test
    public void listsSendOrdersByStateKeywordAndDates() {
        Activity a = orders();
        View root = a.getWindow().getDecorView();
        String all = Screens.text(a);
        assertTrue(all.contains("阳光花园快递柜幸福路88号【5号】") && all.contains("翠湖小区快递柜翠湖路12号【8号】"));
        // An order whose door label is 【2号】 belongs to another company and must not be listed.
        assertFalse("another company's order", all.contains("【2号】"));
        assertTrue(all.contains("广东省深圳市南山区科技路1号 张三 13800000001") && all.contains("12.0元"));
        // The first list request filters on the status 待取走.
        assertEquals("待取走", server.calls(ORDERS).get(0).p("status"));

        Screens.tap(root, "已收件");
        // Not asserted, but the next line reads the second call, so it must have arrived.
        Screens.waitFor(() -> server.calls(ORDERS).size() == 2);
        // The received tab requests status 已寄出, which none of the seeded orders has at this point.
        assertEquals("已寄出", server.calls(ORDERS).get(1).p("status"));
        assertTrue(Screens.waitFor(() -> a.findViewById(R.id.data_null_view).isShown()));
        assertFalse(Screens.text(a).contains("王五"));
        Screens.tap(root, "全部");
        assertTrue(Screens.waitFor(() -> Screens.text(a).contains("王五")));

        query(a, "张三");
        // Filtering by the sender's name narrows the list to that order, whose remark reads 文件.
        assertTrue(Screens.waitFor(() -> !Screens.text(a).contains("翠湖小区快递柜") && Screens.text(a).contains("文件")));
        query(a, "王五");
        assertTrue(Screens.waitFor(() -> Screens.text(a).contains("翠湖小区快递柜")));
        assertFalse(Screens.text(a).contains("阳光花园快递柜"));
        // Filtering by the receiver's name reuses the row; its remark must be cleared, not kept
        // from the earlier order.
        assertFalse("the row that showed order 11 shows order 12 without its remark", Screens.text(a).contains("文件"));
        query(a, "赵六");
        assertTrue(Screens.waitFor(() -> a.findViewById(R.id.data_null_view).isShown()));
        assertFalse(Screens.text(a).contains("快递柜"));

        // A start of 2024-05-09 followed by an end of 2024-05-08 must be refused with a toast,
        // leaving the end date to be picked again.
        pickDate(a, "开始时间", 2024, 5, 9);
        pickDate(a, "结束时间", 2024, 5, 8);
        assertEquals("结束时间不能比开始时间小", ShadowToast.getTextOfLatestToast());
        pickDate(a, "结束时间", 2024, 5, 10);
        // An empty keyword leaves only the dates to filter by.
        query(a, "");
        assertTrue(Screens.waitFor(() -> Screens.text(a).contains("阳光花园快递柜")));
        assertFalse(Screens.text(a).contains("翠湖小区快递柜"));
        PlatformServer.Call last = server.calls(ORDERS).get(server.calls(ORDERS).size() - 1);
        // pickDate(…, 2024, 5, 9) gives "2024-05-09", so month value 5 reaches the request as
        // "05".
        assertEquals("2024-05-09", last.p("start_time"));
        assertEquals("2024-05-10", last.p("end_time"));
    }

    private void query(Activity a, String keyword) {
        ((EditText) a.findViewById(R.id.ed_receive_input)).setText(keyword);
        Screens.tap(a.getWindow().getDecorView(), "查询");
    }

    /** Picks a date on the time picker the label opens. */
    private void pickDate(Activity a, String label, int y, int m, int d) {
        View root = a.getWindow().getDecorView();
        // Tapping the label opens the picker whose year, month and day wheels are set below.
        Screens.tap(root, label);
        ((NumberPicker) root.findViewById(R.id.year)).setValue(y);
        ((NumberPicker) root.findViewById(R.id.month)).setValue(m);
        ((NumberPicker) root.findViewById(R.id.day)).setValue(d);
        // The picker applies its values only when 完成 is tapped.
        Screens.tap(root, "完成");
    }

    /** Shows a QR code to the scan screen's camera. */
    private static void showQr(Activity scan, String text) throws Exception {
        // ZXing encodes the text into a 300x300 module matrix.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap b = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        // Each set module becomes an opaque black pixel and each clear one opaque white, giving a
        // bitmap the scanner can read.
        for (int x = 0; x < 300; x++) for (int y = 0; y < 300; y++) b.setPixel(x, y, m.get(x, y) ? 0xff000000 : 0xffffffff);
        // The bitmap is handed to the scan view as if its camera had captured it.
        remote(scan.getWindow().getDecorView()).onFrame(b);
    }

    /**
     * Depth-first search of the view tree for the first RemoteView; it returns null when the tree
     * has none.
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

    @Test
    public void opensTheDoorAfterTheCabinetIsConfirmed() throws Exception {
        ActivityController<ReceivePackageJavaActivity> c = Robolectric.buildActivity(ReceivePackageJavaActivity.class).setup();
        Activity a = c.get();
        assertTrue(Screens.waitFor(() -> Screens.text(a).contains("张三")));
        View row = Screens.row(a.getWindow().getDecorView(), "广东省深圳市南山区科技路1号 张三 13800000001");
        Screens.tap(row, "开门取件");
        // The order screen is paused and stopped as the scan screen covers it, and it is resumed
        // only after the scan.
        c.pause().stop();
        Activity scan = Screens.next();
        assertTrue(scan instanceof QrCodeActivity);
        // cid=101 matches the order's cabinet; double_side=1 reaches the pick request as
        // double_side "1".
        showQr(scan, "http://www.lockerco.example/?cid=101&double_side=1");
        // The scan screen finishes itself after reading a code.
        assertTrue(scan.isFinishing());
        c.restart().resume();

        View confirm = Screens.dialog().getWindow().getDecorView();
        assertTrue(Screens.text(confirm).contains("此操作会打开柜门，请确保操作安全！"));
        Screens.tap(confirm, "确定");
        // Once confirmed, the order leaves the pending list; the server marks order 11 as sent,
        // and the toast names door 5.
        assertTrue(Screens.waitFor(() -> !Screens.text(a).contains("张三")));
        PlatformServer.Call pick = server.calls("/api_server/Postsave/pickPackage").get(0);
        assertEquals("11", pick.p("order_id"));
        assertEquals("1", pick.p("double_side"));
        assertEquals("5号柜门已打开，请取出包裹", ShadowToast.getTextOfLatestToast());
        assertEquals("已寄出", server.sendOrders.get(0).status);
    }

    @Test
    public void aParcelInAnotherCabinetIsNotOpened() throws Exception {
        ActivityController<ReceivePackageJavaActivity> c = Robolectric.buildActivity(ReceivePackageJavaActivity.class).setup();
        Activity a = c.get();
        assertTrue(Screens.waitFor(() -> Screens.text(a).contains("张三")));
        Screens.tap(Screens.row(a.getWindow().getDecorView(), "广东省深圳市南山区科技路1号 张三 13800000001"), "开门检查");
        c.pause().stop();
        // Cabinet 102 is not the order's cabinet, so no door-check request may follow.
        showQr(Screens.next(), "http://www.lockerco.example/?cid=102");
        c.restart().resume();
        assertEquals("当前快递不在此柜机,请重新确认", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.calls("/api_server/postsave/checkDoor").size());
    }

    @Test
    public void entersTheWaybillNumberTypedOrScanned() {
        // Marking the first order as sent makes it appear under the received tab with its waybill
        // entry.
        server.sendOrders.get(0).status = "已寄出";
        Activity a = orders();
        View root = a.getWindow().getDecorView();
        Screens.tap(root, "已收件");
        assertTrue(Screens.waitFor(() -> Screens.text(a).contains("填写快递单号")));
        Screens.tap(root, "填写快递单号");
        View d = Screens.dialog().getWindow().getDecorView();
        ((EditText) d.findViewById(R.id.dialog_edit)).setText("ZT1234567890");
        Screens.tap(d, "确定");
        assertTrue(Screens.waitFor(() -> Screens.text(a).contains("ZT1234567890")));
        // The typed number is stored on the server's order.
        assertEquals("ZT1234567890", server.sendOrders.get(0).expressNo);

        Screens.tap(root, "修改");
        d = Screens.dialog().getWindow().getDecorView();
        assertEquals("ZT1234567890", ((EditText) d.findViewById(R.id.dialog_edit)).getText().toString());
        // The dialog's scan button starts the barcode screen for a result.
        d.findViewById(R.id.dialog_scan).performClick();
        Intent scan = shadowOf(app).getNextStartedActivity();
        assertEquals(BarCodeActivity.class.getName(), scan.getComponent().getClassName());
        // The result delivers the scanned code in the hw_barcode extra, which fills the still-open
        // dialog before 确定 is tapped.
        shadowOf(a).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("hw_barcode", "ZT0000000001"));
        Screens.tap(d, "确定");
        assertTrue(Screens.waitFor(() -> Screens.text(a).contains("ZT0000000001")));
        // Index 1 is the second update, the first coming from the typed number.
        assertEquals("ZT0000000001", server.calls("/api_server/Postsave/updateExpressNo").get(1).p("express_no"));
    }

    @Test
    public void copiesAddressesAndCallsTheSender() {
        server.sendOrders.get(0).status = "已寄出";
        Activity a = orders();
        View root = a.getWindow().getDecorView();
        Screens.tap(root, "全部");
        assertTrue(Screens.waitFor(() -> Screens.text(a).contains("张三")));
        View row = Screens.row(root, "广东省深圳市南山区科技路1号 张三 13800000001");
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        Screens.tap(row, "复制寄件人");
        // The sender copy is the sender's address, name and phone joined by spaces, and the
        // receiver copy follows the same form.
        assertEquals("广东省深圳市南山区科技路1号 张三 13800000001", clip.getPrimaryClip().getItemAt(0).getText().toString());
        Screens.tap(row, "复制收件人");
        assertEquals("北京市北京市朝阳区建国路2号 李四 13900000002", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪切板", ShadowToast.getTextOfLatestToast());
        Screens.tap(row, "联系寄件人");
        Intent dial = shadowOf(app).getNextStartedActivity();
        // ACTION_DIAL opens the dialer with the sender's number as a tel: URI and places no call
        // by itself.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000001", dial.getDataString());
    }
}
