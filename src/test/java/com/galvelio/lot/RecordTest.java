/*
 * Drives the delivery-records screen end to end under Robolectric at 360x640dp. A local
 * PlatformServer holds one courier, a login token and seeded parcels, and the app reaches it
 * through the lot.server property. Each test opens the screen from the Home tile, acts on rows
 * through the Screens helpers, then checks the UI together with the server's recorded calls and
 * the parcel fields. Actions that need a cabinet check pass through a scan screen fed a generated
 * bitmap, while the records controller is stopped and later restarted. up must run before open,
 * since the first list load already needs the token, the permissions and the parcels.
 */
package com.galvelio.lot;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvelio.lot.app.ext.StorageExtKt;
import com.galvelio.lot.ui.activity.DeliveryRecordJavaActivity;
import com.galvelio.lot.ui.activity.MainActivity;
import com.galvelio.lot.ui.activity.QrCodeActivity;
import com.galvelio.lot.ui.dialog.StorageTipsDialog;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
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
@Config(qualifiers = "w360dp-h640dp")
public class RecordTest {
    /**
     * ME is the logged-in courier. LIST is the list endpoint, whose recorded parameters
     * (show_type, search, read_id) several tests assert.
     */
    private static final String ME = "13600000000", LIST = "/api_server/Smscaptcha/getPostList";
    private final PlatformServer server = new PlatformServer();
    /**
     * The server's record store: parcels put here are what the list endpoint serves. Tests change
     * their fields to set up a state and read them back to see what a request changed.
     */
    private final RecordRoutes.Records r = server.records;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One parcel per non-default state: strand stays in the default stranded list, err gets
     * statusIn 2 plus an error text, and done gets done=1 and statusSign=1.
     */
    private RecordRoutes.Parcel strand, err, done;
    /**
     * Three ordinary parcels in cabinet 101, doors 10 to 12, used to exercise paging.
     */
    private final RecordRoutes.Parcel[] normal = new RecordRoutes.Parcel[3];

    @Before
    public void up() throws Exception {
        Screens.freshEventBus();
        System.setProperty("lot.server", server.start());
        // Together with the MMKV flags below, this makes the app start already logged in as ME
        // with a token the server recognises.
        server.users.put(ME, new PlatformServer.User(ME, "pw123456", "小刘", "ZTO"));
        StorageExtKt.getMmkv().putBoolean("isLogin", true);
        StorageExtKt.getMmkv().putString("token", server.newToken(ME));
        // Granted in advance so no test has to answer a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA);
        // Gives getExternalFilesDir a backing directory, which the download check in the photo
        // test lists.
        ShadowEnvironment.addExternalDir("sdcard");
        // Arguments run owner, recipient phone, barcode, company code, cabinet, door and one
        // further number. This parcel sits in cabinet 101, door 3, which is why later toasts name
        // door 3 and r.opened records "101-3".
        strand = r.put(ME, "13900000001", "ZT100000000001", "ZTO", 101, 3, 30);
        err = r.put(ME, "13900000002", "YT200000000002", "YTO", 101, 4, 2);
        err.statusIn = 2;
        err.errMsg = "格口未关闭";
        done = r.put(ME, "13900000003", "ST300000000003", "STO", 102, 1, 50);
        done.done = 1;
        done.statusSign = 1;
        // The barcodes come out as JD400000000010, ...11 and ...12 for i = 0, 1 and 2.
        for (int i = 0; i < 3; i++) normal[i] = r.put(ME, "1390000001" + i, "JD40000000001" + i, "JD", 101, 10 + i, 1);
        // Belongs to a different courier, so it must never show up in ME's lists or counts.
        r.put("13600000009", "13900000099", "ZT999", "ZTO", 101, 20, 30);
        // With two rows per page, the three ordinary parcels need one load-more to be fully shown.
        r.pageSize = 2;
        // The field is static, so it keeps its value from one test to the next unless it is
        // cleared here.
        DeliveryRecordJavaActivity.company_id = "";
    }

    @After
    public void down() {
        // Clears the stored login and the upload token so neither leaks into the next test.
        StorageExtKt.getMmkv().clearAll();
        server.stop();
        System.clearProperty("lot.server");
    }

    /** The records screen as the Home tile opens it, showing the stranded parcel. */
    private ActivityController<DeliveryRecordJavaActivity> open() {
        // Builds the records activity from the exact intent the Home tile started, so any extras
        // the tile passes are kept. The controller is returned so callers can stop and restart the
        // activity around a scan screen.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tap(root(main), "投递记录");
        Intent[] found = new Intent[1];
        // The one-slot array lets the lambda keep the intent it polled; getNextStartedActivity
        // consumes it.
        assertTrue(Screens.waitFor(() -> (found[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals(DeliveryRecordJavaActivity.class.getName(), found[0].getComponent().getClassName());
        ActivityController<DeliveryRecordJavaActivity> c = Robolectric.buildActivity(DeliveryRecordJavaActivity.class, found[0]).setup();
        // The stranded parcel is in the default tab, so its barcode appearing means the first list
        // load has finished.
        assertTrue(Screens.waitFor(() -> rows(c.get()).contains("ZT100000000001")));
        return c;
    }

    private Activity records() {
        return open().get();
    }

    /** Taps a button of the row showing this text. */
    private static void onRow(Activity a, String text, String button) {
        Screens.tap(row(a, text), button);
        Screens.waitFor(() -> true);
    }

    private static String rows(Activity a) {
        return Screens.listText(a.findViewById(R.id.fg_dl_rv));
    }

    private static View row(Activity a, String text) {
        return Screens.listRow(a.findViewById(R.id.fg_dl_rv), text);
    }

    private static View dialog() {
        assertTrue(Screens.waitFor(() -> Screens.dialog() != null));
        return Screens.dialog().getWindow().getDecorView();
    }

    /** Waits for the dialog that shows this text. */
    private static View dialog(String text) {
        assertTrue(Screens.waitFor(() -> Screens.dialog() != null && Screens.text(dialog()).contains(text)));
        return dialog();
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * Returns the most recent list request; with no recorded calls, get(-1) throws
     * IndexOutOfBoundsException.
     */
    private PlatformServer.Call lastList() {
        List<PlatformServer.Call> calls = server.calls(LIST);
        return calls.get(calls.size() - 1);
    }

    private void search(Activity a, String text) {
        // Counting calls beforehand lets the wait below prove that this search reached the server,
        // rather than an earlier load.
        int before = server.calls(LIST).size();
        ((EditText) a.findViewById(R.id.fg_dl_et)).setText(text);
        Screens.tap(root(a), "检查");
        assertTrue(Screens.waitFor(() -> server.calls(LIST).size() > before));
    }

    @Test
    public void recordsByStateWithCountsAndPaging() {
        Activity a = records();
        // Counts cover only ME's parcels: one stranded, one problem, three ordinary and one
        // finished. The other courier's parcel is left out.
        assertTrue(Screens.waitFor(() -> Screens.text(a.findViewById(R.id.tab)).contains("滞留件1\n问题件1\n待取件3\n已完结1")));
        assertFalse(Screens.text(a).contains("ZT999"));
        // The first load requests the stranded state.
        assertEquals("strand", lastList().p("show_type"));

        Screens.tap(root(a), "待取件3");
        // The first page holds two rows in descending order (...12, then ...11), so ...10 is still
        // missing and the stranded parcel is gone from this tab.
        assertTrue(Screens.waitFor(() -> rows(a).contains("JD400000000012") && rows(a).contains("JD400000000011")));
        assertFalse(rows(a).contains("JD400000000010") || rows(a).contains("ZT100000000001"));
        ((RecyclerView) a.findViewById(R.id.fg_dl_rv)).scrollBy(0, 100_000);
        swipeUp(a.findViewById(R.id.listSmartRefresh));
        assertTrue(Screens.waitFor(() -> rows(a).contains("JD400000000010")));
        assertTrue(rows(a).contains("JD400000000012"));
        // The load-more cursor is the id of the last row already shown. That row is normal[1]
        // (barcode ...11), not the page count.
        assertEquals(String.valueOf(normal[1].id), lastList().p("read_id"));

        Screens.tap(root(a), "已完结1");
        assertTrue(Screens.waitFor(() -> Screens.text(a).contains("ST300000000003")));
        Screens.tap(root(a), "问题件1");
        assertTrue(Screens.waitFor(() -> Screens.text(a).contains("格口未关闭")));
    }

    // search by typed text, then by a scanned barcode
    @Test
    public void searchByTypedTextOrScannedBarcode() throws Exception {
        Activity a = records();
        assertTrue(Screens.waitFor(() -> Screens.text(a).contains("待取件3")));
        Screens.tap(root(a), "待取件3");
        assertTrue(Screens.waitFor(() -> rows(a).contains("JD400000000012")));
        // Searching by the first ordinary parcel's recipient phone narrows the tab to that one
        // parcel. The request keeps the tab's show_type.
        search(a, "13900000010");
        assertTrue(Screens.waitFor(() -> Screens.text(a).contains("JD400000000010") && !Screens.text(a).contains("JD400000000012")));
        assertEquals("normal", lastList().p("show_type"));

        Screens.tap(root(a), "扫码");
        // The scan is started for a result and tagged with the caller in NextActivity.
        Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("HomeFragmentSearchScan", started.getStringExtra("NextActivity"));
        Activity scan = Robolectric.buildActivity(QrCodeActivity.class, started).setup().get();
        // The 400x120 barcode is drawn with a 20-pixel white margin on each side, hence the
        // 440x160 bitmap: 400+2*20 by 120+2*20.
        BitMatrix m = new MultiFormatWriter().encode("JD400000000011", BarcodeFormat.CODE_128, 400, 120);
        Bitmap b = Bitmap.createBitmap(440, 160, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xffffffff);
        for (int x = 0; x < 400; x++) for (int y = 0; y < 120; y++) if (m.get(x, y)) b.setPixel(x + 20, y + 20, 0xff000000);
        remote(root(scan)).onFrame(b);
        assertTrue(scan.isFinishing());
        // Robolectric does not pass the result back on its own, so it is handed to the records
        // screen here.
        shadowOf(a).receiveResult(started, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        // The result only fills the search field; search() then runs the query.
        assertEquals("JD400000000011", ((EditText) a.findViewById(R.id.fg_dl_et)).getText().toString());
        search(a, "JD400000000011");
        assertTrue(Screens.waitFor(() -> Screens.text(a).contains("13900000011") && !Screens.text(a).contains("JD400000000010")));
    }

    @Test
    public void aStateWithNoParcelsShowsTheEmptyState() {
        // Clearing the error state leaves the problem tab empty, so its label reads with a count
        // of 0.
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
        // The search text is sent as typed, even when nothing matches it.
        assertEquals("YD0000", lastList().p("search"));
    }

    // resend the pickup SMS, dial, and correct phone, company, mark and waybill
    @Test
    public void resendsDialsAndCorrectsAParcel() {
        Activity a = records();
        onRow(a, "ZT100000000001", "重发短信");
        Intent[] sms = new Intent[1];
        assertTrue(Screens.waitFor(() -> (sms[0] = shadowOf(app).getNextStartedActivity()) != null));
        // The SMS goes to the recipient's phone, and its body ends with the parcel's pickup code
        // held by the server.
        assertEquals("smsto:13900000001", sms[0].getDataString());
        assertTrue(sms[0].getStringExtra("sms_body").endsWith("取件码" + strand.code));
        onRow(a, "ZT100000000001", "拨打");
        assertEquals("tel:13900000001", shadowOf(app).getNextStartedActivity().getDataString());

        onRow(a, "ZT100000000001", "修改手机号");
        ((EditText) dialog("编辑手机号").findViewById(R.id.dialog_edit)).setText("13911112222");
        Screens.tap(dialog(), "确定");
        assertTrue(Screens.waitFor(() -> Screens.text(a).contains("13911112222")));
        // The edit is saved on the server's parcel, not only in the row.
        assertEquals("13911112222", strand.mobile);

        onRow(a, "ZT100000000001", "修改公司");
        Screens.tap(dialog("圆通速递"), "圆通速递");
        Screens.tap(dialog(), "确定");
        assertTrue(Screens.waitFor(() -> Screens.text(a).contains("圆通速递")));
        assertEquals("YTO", strand.company);

        onRow(a, "ZT100000000001", "标注");
        Screens.tap(dialog("客户不在家"), "客户不在家");
        Screens.tap(dialog(), "确定");
        assertTrue(Screens.waitFor(() -> "标注成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("客户不在家", strand.tag);

        onRow(a, "ZT100000000001", "修改单号");
        ((EditText) dialog().findViewById(R.id.dialog_edit)).setText("ZT100000000099");
        Screens.tap(dialog(), "确定");
        assertTrue(Screens.waitFor(() -> "ZT100000000099".equals(strand.barCode)));
    }

    @Test
    public void noResendAWeekAfterPickup() {
        // A pickup time eight days back, in the same yyyy-MM-dd HH:mm:ss format the parcel fields
        // use, is past the seven-day limit.
        done.pickAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 8 * 86400_000L));
        Activity a = records();
        Screens.tap(root(a), "已完结1");
        assertTrue(Screens.waitFor(() -> Screens.text(a).contains("ST300000000003")));
        onRow(a, "ST300000000003", "重发短信");
        assertTrue(Screens.waitFor(() -> "取件超过七天，无法重发".equals(ShadowToast.getTextOfLatestToast())));
        // The refusal happens in the app: the server counts no SMS and no SMS intent is started.
        assertEquals(0, done.sms);
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    // a stranded parcel is put back for another pickup period
    @Test
    public void reStoresAStrandedParcel() {
        Activity a = records();
        onRow(a, "ZT100000000001", "重新入柜");
        assertTrue(Screens.waitFor(() -> Screens.dialog() instanceof StorageTipsDialog));
        Screens.tap(dialog(), "确定");
        // Re-storing moves the parcel from stranded to awaiting pickup, so the counts go 1 to 0
        // and 3 to 4 while the problem count stays 1.
        assertTrue(Screens.waitFor(() -> Screens.text(a.findViewById(R.id.tab)).contains("滞留件0\n问题件1\n待取件4")));
        assertFalse(Screens.text(a).contains("ZT100000000001"));
        assertEquals(String.valueOf(strand.id), server.calls("/api_server/Smscaptcha/orderRePut").get(0).p("sms_captcha_id"));
    }

    // pickup is forbidden for a chosen reason
    @Test
    public void forbidsPickupForAReason() {
        Activity a = records();
        onRow(a, "ZT100000000001", "禁止取件");
        assertTrue(Screens.waitFor(() -> Screens.text(a).contains("地址错误")));
        Screens.tap(root(a), "地址错误");
        Screens.tap(root(a), "确定");
        // Once forbidden, the row's action flips to the restore button.
        assertTrue(Screens.waitFor(() -> strand.forbid == 1 && Screens.text(a).contains("恢复取件")));
        assertEquals("地址错误", strand.forbidReason);
    }

    // pickup of a forbidden parcel is allowed again
    @Test
    public void allowsPickupAgain() {
        strand.forbid = 1;
        Activity a = records();
        assertTrue(Screens.text(a).contains("恢复取件"));
        onRow(a, "ZT100000000001", "恢复取件");
        assertTrue(Screens.waitFor(() -> strand.forbid == 0 && Screens.text(a).contains("禁止取件")));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    // the door opens only after the cabinet's QR confirms it; check, then take out
    @Test
    public void opensTheDoorAfterTheCabinetIsConfirmed() throws Exception {
        ActivityController<DeliveryRecordJavaActivity> c = open();
        Activity a = c.get();
        onRow(a, "ZT100000000001", "开门检查");
        // Stopping the controller stands in for the records screen being covered by the scan
        // screen.
        c.pause().stop();
        Activity scan = Screens.next();
        assertEquals("DeliveryRecordJavaActivity", scan.getIntent().getStringExtra("NextActivity"));
        // The QR names cabinet 101, the parcel's cabinet, so the check passes. Its double_side
        // value is forwarded to the door call checked below.
        showQr(scan, "http://www.lockerco.example/?cid=101&double_side=1");
        assertTrue(scan.isFinishing());
        // The records screen comes back before its confirmation dialog is looked for.
        c.restart().resume();
        Screens.tap(dialog("此操作会打开柜门,请确保操作安全！"), "确定");
        assertTrue(Screens.waitFor(() -> "3号柜门已打开，请检查包裹".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("1", server.calls("/cab_api/open_door_check_new").get(0).p("double_side"));

        // The second action on the same parcel goes straight to the confirmation, without another
        // scan.
        onRow(a, "ZT100000000001", "签收取出");
        Screens.tap(dialog("此操作会打开柜门,请确保操作安全！"), "确定");
        assertTrue(Screens.waitFor(() -> !Screens.text(a).contains("ZT100000000001")));
        // Door 3 of cabinet 101 opened twice: once for the check and once for taking the parcel
        // out.
        assertEquals(List.of("101-3", "101-3"), r.opened);
        assertEquals(1, strand.done);
        assertEquals("开门成功", ShadowToast.getTextOfLatestToast());
    }

    // giving up a parcel whose recipient has another one in the cabinet asks twice, then opens the door
    @Test
    public void givingUpAsksTwiceWhenTheRecipientHasAnotherParcelThere() throws Exception {
        // A second parcel for the same recipient in the same cabinet, door 7, makes the first
        // dialog report one other parcel still waiting.
        RecordRoutes.Parcel other = r.put(ME, "13900000001", "ZT700000000007", "ZTO", 101, 7, 30);
        ActivityController<DeliveryRecordJavaActivity> c = open();
        onRow(c.get(), "ZT100000000001", "异常取出");
        c.pause().stop();
        showQr(Screens.next(), "http://www.lockerco.example/?cid=101&double_side=0");
        c.restart().resume();
        Screens.tap(dialog("收件人在此柜还有1件包裹未取，确定打开3号柜门吗？"), "确定");
        View second = dialog("此操作会打开柜门,请确保操作安全！");
        // Nothing has been sent after the first confirmation; the exception pickup waits for the
        // second one.
        assertTrue(server.calls("/api_server/Smscaptcha/orderExcPick").isEmpty());
        Screens.tap(second, "确定");
        assertTrue(Screens.waitFor(() -> "3号柜门已打开，请取出包裹".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(5, strand.statusSign);
        // Only the chosen parcel changes; the recipient's other parcel stays untaken.
        assertEquals(0, other.done);
    }

    // the cabinet is confirmed by the code on its screen instead of its QR
    @Test
    public void opensTheDoorAfterTheCodeOnTheCabinetScreen() {
        ActivityController<DeliveryRecordJavaActivity> c = open();
        onRow(c.get(), "ZT100000000001", "开门检查");
        c.pause().stop();
        Activity scan = Screens.next();
        Screens.click(root(scan), "验证码");
        View d = dialog();
        Screens.click(d, "获取验证码");
        // The server stores a code per cabinet id only once one is requested, so its presence
        // shows the request arrived.
        assertTrue(Screens.waitFor(() -> server.doors.screenCodes.containsKey(101)));
        ((EditText) d.findViewById(R.id.ed_verification)).setText(server.doors.screenCodes.get(101));
        Screens.click(d, "确定");
        assertTrue(Screens.waitFor(scan::isFinishing));
        c.restart().resume();
        Screens.tap(dialog("此操作会打开柜门,请确保操作安全！"), "确定");
        assertTrue(Screens.waitFor(() -> "3号柜门已打开，请检查包裹".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(List.of("101-3"), r.opened);
    }

    @Test
    public void aParcelInAnotherCabinetIsNotOpened() throws Exception {
        ActivityController<DeliveryRecordJavaActivity> c = open();
        onRow(c.get(), "ZT100000000001", "签收取出");
        c.pause().stop();
        // The QR names cabinet 102 while the parcel is in 101. The app refuses locally and never
        // asks the server for door rights.
        showQr(Screens.next(), "http://www.lockerco.example/?cid=102");
        c.restart().resume();
        assertEquals("当前快递不在此柜机,请重新确认", ShadowToast.getTextOfLatestToast());
        assertTrue(server.calls("/api_server/Smscaptcha/checkExpressmanOpenDoorAuthNew").isEmpty());
    }

    // the sheet photo is picked from the album, uploaded, then viewed and downloaded
    @Test
    @Config(shadows = MediaTest.PhoneImageDecoder.class)
    public void uploadsViewsAndDownloadsTheSheetPhoto() throws Exception {
        // Sheet access is set to expire one day from now, in seconds.
        server.wallet.sheetExpire.put(ME, System.currentTimeMillis() / 1000 + 86400);
        Activity a = records();
        // The upload token must be stored before an upload can start, so the test waits for it.
        assertTrue(Screens.waitFor(() -> !StorageExtKt.getMmkv().getString("qiniu_token", "").isEmpty()));
        onRow(a, "ZT100000000001", "上传");
        Screens.tap(dialog(), "从相册选择");
        Uri picked = Uri.parse("content://media/external/images/media/7");
        Bitmap b = Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xffffffff);
        ByteArrayOutputStream jpg = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.JPEG, 90, jpg);
        // Registers a 1200x900 white JPEG at the content URI that the faked album pick will
        // return.
        shadowOf(a.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpg.toByteArray()));
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertTrue(Screens.waitFor(() -> ShadowToast.showedToast("底单上传成功")));
        assertEquals("ZT100000000001", server.calls("/javaApiStage/courier/expressSheetLog/uploadSheetV2").get(0).p("barCode"));
        // An empty search reloads the list, so the row shows the view action for the uploaded
        // photo.
        search(a, "");
        assertTrue(Screens.waitFor(() -> Screens.text(row(a, "ZT100000000001")).contains("查看")));

        onRow(a, "ZT100000000001", "查看");
        assertTrue(Screens.waitFor(() -> root(a).findViewById(R.id.photoview) != null));
        // The shown image is 600 pixels wide, half of the 1200 that were picked.
        assertEquals(600, ((ImageView) root(a).findViewById(R.id.photoview)).getDrawable().getIntrinsicWidth());
        assertEquals(String.valueOf(strand.id), server.calls("/api_server/Smscaptcha/getExpressSheetImg").get(0).p("captcha_id"));
        Screens.tap(root(a), "关闭");
        onRow(a, "ZT100000000001", "下载");
        assertTrue(Screens.waitFor(() -> ShadowToast.showedToast("保存成功")));
        // Exactly one saved file ends in code.jpg.
        assertEquals(1, a.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles((d, n) -> n.endsWith("code.jpg")).length);
    }

    private static void showQr(Activity scan, String text) throws Exception {
        // A 300x300 QR. Every pixel is set black or white, so no unset pixel can reach the
        // decoder.
        BitMatrix m = new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap b = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) for (int y = 0; y < 300; y++) b.setPixel(x, y, m.get(x, y) ? 0xff000000 : 0xffffffff);
        remote(root(scan)).onFrame(b);
    }

    /** A finger pulls the list up past its end. */
    private static void swipeUp(View v) {
        // Down at y=900, then 30 moves from 880 to 300 in steps of 20, each 10 ms apart, then up
        // at 300: a 600-pixel drag upward over about 310 ms.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 900, 0));
        for (int y = 880; y >= 300; y -= 20) v.dispatchTouchEvent(MotionEvent.obtain(t, t += 10, MotionEvent.ACTION_MOVE, 200, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 200, 300, 0));
    }

    /**
     * Depth-first search that returns the first RemoteView under v, or null if there is none.
     * Callers invoke onFrame on the result directly, so a scan screen without one fails with a
     * NullPointerException.
     */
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
