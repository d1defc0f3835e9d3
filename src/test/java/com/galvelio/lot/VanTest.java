/*
 * Tests the van, stop, shared-delivery link, arrival record and sheet-photo screens under
 * Robolectric against a PlatformServer whose van routes hold the state the app reads and writes.
 * up() starts the server, clears the getMmkv store and writes a signed-in session whose token the
 * server issued, then seeds outlets 11 and 12 and three stops. Helpers put vans, waiting parcels,
 * sites, links, records and sheets straight into the server's maps. Tests then drive the screens
 * by text taps, drop-down popups and dialogs, and check both what the screens show and what the
 * server holds afterwards. Most checks poll through Screens.waitFor because the screens fill in
 * after their requests return.
 */
package com.galvelio.lot;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galvelio.lot.app.ext.StorageExtKt;
import com.galvelio.lot.ui.activity.CarManageActivity;
import com.galvelio.lot.ui.activity.EditCarActivity;
import com.galvelio.lot.ui.activity.MainActivity;
import com.galvelio.lot.ui.activity.delivery.DeliveryManagementActivity;
import com.galvelio.lot.ui.activity.dp.ArriveDeliveryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import platform.PlatformServer;
import platform.Screens;
import platform.VanRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Vans and stops, the 到派 account link and its records, and express-sheet photos, as opened from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class VanTest {
    /**
     * The courier's mobile; every seeded van, link, record and sheet belongs to it.
     */
    private static final String ME = "13800000001";
    private final PlatformServer server = new PlatformServer();
    /**
     * Field initializers run in order, so server is already built when its van routes are read
     * here.
     */
    private final VanRoutes.Vans v = server.vans;
    /**
     * Stops seeded in up(): gate and east belong to outlet 11; the third stop, under 12, is only
     * needed by its name.
     */
    private VanRoutes.Stop gate, east;

    @Before
    public void up() throws Exception {
        System.setProperty("lot.server", server.start());
        server.users.put(ME, new PlatformServer.User(ME, "pw123456", "老王", "ZTO"));
        // Clearing first drops whatever an earlier test stored; the session written next uses a
        // token that newToken ties to ME on the server.
        StorageExtKt.getMmkv().clearAll();
        StorageExtKt.getMmkv().putBoolean("isLogin", true);
        StorageExtKt.getMmkv().putString("token", server.newToken(ME));
        StorageExtKt.getMmkv().putString("phone", ME);
        // The screens join the fourth and fifth arguments as the outlet's label, e.g. 阳光 + 1号柜
        // shows as 阳光1号柜 and 花园 + 2号柜 as 花园2号柜.
        v.outlet(ME, "11", "阳光小区", "阳光", "1号柜", 1);
        v.outlet(ME, "12", "花园小区", "花园", "2号柜", 2);
        gate = v.stop("11", "北门");
        east = v.stop("11", "东门");
        v.stop("12", "南门");
    }

    @After
    public void down() {
        server.stop();
        System.clearProperty("lot.server");
    }

    /**
     * Seeds an online van with SMS on and send time 08:30 under a fresh id from v.next(); the
     * tests pass run mode 2 with a stop, or 1 with stop 0 for a van on the road.
     */
    private VanRoutes.Van van(String outlet, String code, int runType, int stopId) {
        VanRoutes.Van c = new VanRoutes.Van();
        c.id = v.next();
        c.outletId = outlet;
        c.mobile = ME;
        c.code = code;
        c.runType = runType;
        c.stopId = stopId;
        c.online = 1;
        c.smsSendStatus = 1;
        c.sendTime = "08:30";
        v.vans.put(c.id, c);
        return c;
    }

    /**
     * A parcel waiting for a recipient at one stop of an outlet; the SMS test checks its texted
     * value afterwards.
     */
    private void waiting(String outlet, int stopId, String recipient) {
        VanRoutes.Waiting w = new VanRoutes.Waiting();
        w.outletId = outlet;
        w.stopId = stopId;
        w.recipient = recipient;
        v.waiting.add(w);
    }

    private static <T extends Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /**
     * Polls the whole window's text, so it also waits for data loaded after setup.
     */
    private static boolean shows(Activity a, String s) {
        return Screens.waitFor(() -> Screens.text(a).contains(s));
    }

    private static boolean toast(String s) {
        // Plain toasts are matched by their text; toasts with their own view are matched by the
        // text inside that view.
        return Screens.waitFor(() -> ShadowToast.showedToast(s) || shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()
                .stream().anyMatch(t -> t.getView() != null && Screens.text(t.getView()).contains(s)));
    }

    private boolean called(String path) {
        return Screens.waitFor(() -> !server.calls("/javaApiStage/" + path).isEmpty());
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps the field that shows this word, then an entry of the drop-down list it opens. */
    private static void choose(Activity a, String field, String entry) {
        // The popup shown last before this call, so a popup left over from an earlier choice is
        // not taken for the new one.
        android.widget.PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(Screens.waitFor(() -> {
            android.widget.PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (p != null && p != before && p.isShowing()) return true;
            // Each poll that finds no new showing popup taps the field again, so a tap made before
            // the field was ready is retried.
            Screens.tap(a.getWindow().getDecorView(), field);
            return false;
        }));
        View root = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        androidx.recyclerview.widget.RecyclerView list = root.findViewById(R.id.rc_dialog);
        // A RecyclerView only lays out rows in view; scrolling row by row and laying the popup out
        // at 720 wide and at most 1280 tall brings rows into the tree until the entry's text shows
        // or the rows run out.
        for (int i = 0; i < list.getAdapter().getItemCount() && !Screens.text(root).contains(entry); i++) {
            list.scrollToPosition(i);
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        Screens.tap(root, entry);
    }

    /** What the dialog shown last shows. */
    private static String dialogText() {
        // Gives an empty string when no dialog has shown, so callers can poll it with contains.
        return Screens.dialog() == null ? "" : Screens.text(Screens.dialog().getWindow().getDecorView());
    }

    /** Taps a button of the dialog shown last, once it shows. */
    private static void inDialog(String label) {
        assertTrue(Screens.waitFor(() -> dialogText().contains(label)));
        Screens.tap(Screens.dialog().getWindow().getDecorView(), label);
    }

    /** The van list once it shows the van 沪A12345, with a button of its row tapped. */
    private static Activity onVan(String button) {
        Activity list = open(CarManageActivity.class);
        assertTrue(shows(list, "沪A12345"));
        // Taps the button in the row of that van, not the first matching button in the window.
        onRow(list, R.id.car_recycler_view, "沪A12345", button);
        return list;
    }

    /** Taps the word in the row of the list that shows `row`, once the list holds it, scrolled to as a user would. */
    private static void onRow(Activity a, int list, String row, String label) {
        // A one-element array lets the lambda keep the found row for the tap below.
        View[] r = new View[1];
        assertTrue(Screens.waitFor(() -> (r[0] = Screens.listRow(a.findViewById(list), row)) != null));
        Screens.tap(r[0], label);
    }

    /** Waits until the van list has been read (here: it has none), so that it hides no list read later. */
    private static void noVans(Activity a) {
        assertTrue(Screens.waitFor(() -> a.findViewById(R.id.car_recycler_view).getVisibility() == View.GONE));
    }

    private static void tap(Activity a, String label) {
        Screens.tap(a.getWindow().getDecorView(), label);
    }

    /**
     * ArriveDeliveryActivity keeps its last tap time in a static field; setting it to -10000 puts
     * the last tap ten seconds before the clock's zero, so the next tap is not treated as too
     * soon.
     */
    private static void unthrottle() throws Exception {
        java.lang.reflect.Field f = ArriveDeliveryActivity.class.getDeclaredField("lastClickTime");
        f.setAccessible(true);
        f.set(null, -10_000L);
    }

    // the van and 到派 rows show on Mine when the platform switches them on for the courier
    @Test
    public void mineShowsTheRowsThePlatformSwitchesOn() {
        // The server reports both flags for this user; the wait below ends once the app has stored
        // daopai_switch as true.
        server.users.get(ME).expressCar = true;
        server.users.get(ME).daopai = true;
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Screens.waitFor(() -> StorageExtKt.getMmkv().getBoolean("daopai_switch", false)));
        tap(main, "我的");
        // isShown is true only when the view and every parent are visible, so the wait ends only
        // when the Mine tab shows both rows.
        assertTrue(Screens.waitFor(() -> main.findViewById(R.id.ll_mine_cat).isShown() && main.findViewById(R.id.ll_mine_binding).isShown()));
        main.findViewById(R.id.ll_mine_cat).performClick();
        assertTrue(Screens.next() instanceof CarManageActivity);
    }

    @Test
    public void listsVansAndStops() {
        van("11", "沪A12345", 2, gate.id);
        Activity a = open(CarManageActivity.class);
        assertTrue(shows(a, "沪A12345"));
        // A row's texts joined by newlines: plate, online state, the outlet heading, then the
        // outlet label.
        assertTrue(Screens.text(a).contains("沪A12345\n在线\n所属网点\n阳光1号柜"));
        assertTrue(Screens.text(a).contains("停靠站点\n北门"));
        // The 站点 tab lists the stops of the courier's outlets, each with its address and outlet
        // label.
        tap(a, "站点");
        assertTrue(shows(a, "站点地址：东门"));
        assertTrue(Screens.text(a).contains("所属网点：阳光1号柜"));
    }

    @Test
    public void addsVanAtStopWithTimedSms() {
        Activity list = open(CarManageActivity.class);
        tap(list, "添加");
        Activity a = Screens.next();
        // The outlet list must arrive before choose can find 花园2号柜 in its drop-down.
        assertTrue(called("courier/companyCar/companyList"));
        choose(a, "请选择网点", "花园2号柜");
        type(a, R.id.et_car_code, "沪B777");
        // Adding with no stop chosen is refused with a toast, and the screen stays open.
        tap(a, "添加");
        assertTrue(toast("请选择站点"));
        // Turning the SMS switch on comes before the time picks, whose fields are found by their
        // starting text 00时 and 00分.
        choose(a, "请选择站点", "南门");
        ((com.suke.widget.SwitchButton) a.findViewById(R.id.sign_wit)).setChecked(true);
        choose(a, "00时", "07时");
        choose(a, "00分", "45分");
        tap(a, "添加");
        assertTrue(toast("添加成功"));
        assertTrue(a.isFinishing());
        VanRoutes.Van c = v.vans.values().iterator().next();
        // One string checks the plate, outlet 12, run mode 2 (no mode was chosen) and the 07:45
        // built from the two picks.
        assertEquals("沪B777 12 2 07:45", c.code + " " + c.outletId + " " + c.runType + " " + c.sendTime);
        assertEquals("南门", v.stops.get(c.stopId).name);
    }

    // with parcels still waiting at the outlet the run mode stays; the rest saves
    @Test
    public void editsVanButKeepsRunModeWhileParcelsWait() throws Exception {
        VanRoutes.Van c = van("11", "沪A12345", 2, gate.id);
        waiting("11", gate.id, "13900000009");
        onVan("编辑");
        Activity a = Screens.next();
        // The edit screen asks this endpoint whether parcels still wait at the van's outlet.
        assertTrue(called("courier/companyCar/getNotIsDoneCaptcha"));
        // the screen has read the platform's answer that parcels still wait
        java.lang.reflect.Field waits = EditCarActivity.class.getDeclaredField("ishasNotDone");
        waits.setAccessible(true);
        // Reads the private ishasNotDone flag by reflection until it turns true, because the
        // run-mode tap below only behaves this way once it is set.
        assertTrue(Screens.waitFor(() -> {
            try {
                return waits.getBoolean(a);
            } catch (IllegalAccessException e) {
                return false;
            }
        }));
        assertTrue(shows(a, "北门"));
        // With parcels waiting, choosing 正常上路 leaves the rd_gdtk button checked and shows a
        // dialog, closed with 确定.
        tap(a, "正常上路");
        assertTrue(((RadioButton) a.findViewById(R.id.rd_gdtk)).isChecked());
        inDialog("确定");
        // Only the hour changes, from 08 to 09; the seeded 30 minutes stay.
        choose(a, "08时", "09时");
        tap(a, "保存");
        assertTrue(toast("修改成功"));
        VanRoutes.Van now = v.vans.get(c.id);
        // Run mode 2 and the gate stop are kept; only the new time is saved.
        assertEquals("2 09:30 " + gate.id, now.runType + " " + now.sendTime + " " + now.stopId);
    }

    /** Switching a van's SMS off hides its SMS settings at once. */
    @Test
    public void switchingSmsOffHidesItsSettings() {
        van("11", "沪A12345", 2, gate.id);
        onVan("编辑");
        Activity a = Screens.next();
        View sms = a.findViewById(R.id.ll_sms_type);
        // Visible at first because the seeded van has smsSendStatus 1; the check right after
        // toggle runs with no wait, so the hide must happen inside that call.
        assertEquals(View.VISIBLE, sms.getVisibility());
        ((com.suke.widget.SwitchButton) a.findViewById(R.id.sign_wit)).toggle(false);
        assertEquals(View.GONE, sms.getVisibility());
    }

    @Test
    public void deletesVanAfterConfirming() {
        van("11", "沪A12345", 2, gate.id);
        Activity a = onVan("删除");
        // Deleting asks first; only 确认 sends the request.
        assertTrue(Screens.waitFor(() -> dialogText().contains("您确定删除该快递车吗？")));
        inDialog("确认");
        assertTrue(toast("删除成功"));
        assertTrue(v.vans.isEmpty());
        // The empty-list view shows once the list is read again with no vans.
        assertTrue(Screens.waitFor(() -> a.findViewById(R.id.no_list_rel).getVisibility() == View.VISIBLE));
    }

    @Test
    public void textsEveryoneWaitingAtTheChosenStop() {
        // A van on the road (run mode 1, stop 0); two parcels wait at 东门 and one at 北门, so
        // choosing 东门 counts 2 and texts only those two.
        van("11", "沪A12345", 1, 0);
        waiting("11", east.id, "13900000008");
        waiting("11", east.id, "13900000009");
        waiting("11", gate.id, "13900000007");
        Activity a = onVan("发送短信");
        assertTrue(Screens.waitFor(() -> dialogText().contains("东门")));
        Screens.tap(Screens.dialog().getWindow().getDecorView(), "东门");
        inDialog("确定");
        assertTrue(Screens.waitFor(() -> dialogText().contains("当前未取件数量2个")));
        inDialog("确认");
        assertTrue(toast("已发送2条短信"));
        // In insertion order: the two 东门 parcels are texted, the 北门 one is not.
        assertEquals("1 1 0", v.waiting.get(0).texted + " " + v.waiting.get(1).texted + " " + v.waiting.get(2).texted);
    }

    @Test
    public void addsEditsAndDeletesStop() {
        Activity a = open(CarManageActivity.class);
        noVans(a);
        tap(a, "站点");
        assertTrue(shows(a, "站点地址：东门"));
        tap(a, "添加");
        Activity add = Screens.next();
        assertTrue(called("courier/companyCar/companyList"));
        choose(add, "请选择网点", "花园2号柜");
        type(add, R.id.et_address_name, "西门");
        tap(add, "添加");
        assertTrue(toast("添加成功"));
        assertTrue(add.isFinishing());

        // A new list screen, so the newly added stop is read from the server.
        Activity list = open(CarManageActivity.class);
        noVans(list);
        tap(list, "站点");
        onRow(list, R.id.address_recycler_view, "站点地址：西门", "编辑");
        Activity edit = Screens.next();
        assertEquals("花园2号柜", ((android.widget.TextView) edit.findViewById(R.id.company_tv)).getText().toString());
        assertTrue(called("courier/companyCar/companyList"));
        // The outlet field now shows the stop's current outlet, so choose opens it by that text
        // and picks the other one.
        choose(edit, "花园2号柜", "阳光1号柜");
        type(edit, R.id.et_address_name, "西门外");
        tap(edit, "保存");
        assertTrue(toast("修改成功"));
        // Found by its new name; moving it to 阳光1号柜 gives it outlet 11.
        VanRoutes.Stop moved = v.stops.values().stream().filter(s -> s.name.equals("西门外")).findFirst().get();
        assertEquals("11", moved.outletId);

        // Deleting a stop needs no confirming dialog, unlike deleting a van.
        onRow(list, R.id.address_recycler_view, "站点地址：北门", "删除");
        assertTrue(toast("删除成功"));
        assertFalse(v.stops.containsKey(gate.id));
        assertTrue(Screens.waitFor(() -> !Screens.text(list).contains("站点地址：北门")));
    }

    @Test
    public void showsTheStopsOfAVanOnTheRoad() {
        van("11", "沪A12345", 1, 0);
        waiting("11", east.id, "13900000008");
        Activity a = onVan("停靠点列表");
        Activity stops = Screens.next();
        assertTrue(shows(stops, "北门"));
        assertTrue(Screens.text(stops).contains("东门\n待取件1件"));
        // The stop list is asked for with the van's outlet id sent as companyId.
        assertEquals("11", server.calls("/javaApiStage/courier/companyCar/getStopList").get(0).p("companyId"));
    }

    /**
     * A shared-delivery site keyed by its login name, with two company accounts, each given as
     * code, shown name and holder.
     */
    private VanRoutes.Site site() {
        VanRoutes.Site s = new VanRoutes.Site();
        s.id = "S9";
        s.name = "阳光共配";
        s.loginName = "13700000001";
        s.accounts.add(new String[]{"ZTO", "中通快递", "王中通"});
        s.accounts.add(new String[]{"YTO", "圆通速递", "王圆通"});
        v.sites.put(s.loginName, s);
        return s;
    }

    @Test
    public void bindsSharedDeliveryAccount() throws Exception {
        site();
        Activity a = open(ArriveDeliveryActivity.class);
        // The button reads 绑定 while no account is linked; after binding the screen shows 切换绑定.
        assertTrue(Screens.waitFor(() -> ((android.widget.TextView) a.findViewById(R.id.tv_register)).getText().toString().equals("绑定")));
        type(a, R.id.et_account, "13700000001");
        unthrottle();
        tap(a, "绑定");
        // The confirm dialog lists the site's account holders.
        assertTrue(Screens.waitFor(() -> dialogText().contains("王圆通")));
        inDialog("确认绑定");
        assertTrue(toast("绑定成功"));
        assertTrue(shows(a, "切换绑定"));
        assertTrue(shows(a, "中通快递"));
        VanRoutes.Link l = v.links.get(ME);
        // The stored link holds the site id, the login name and both company codes.
        assertEquals("S9 13700000001 [ZTO, YTO]", l.siteId + " " + l.loginName + " " + l.accounts.keySet());
    }

    // a malformed account never leaves the phone; an unknown one shows the error dialog
    @Test
    public void bindRefusesMalformedAndUnknownAccounts() throws Exception {
        Activity a = open(ArriveDeliveryActivity.class);
        assertTrue(Screens.waitFor(() -> ((android.widget.TextView) a.findViewById(R.id.tv_register)).getText().toString().equals("绑定")));
        // Seven digits, so the phone refuses it and no bindRequest is sent.
        type(a, R.id.et_account, "1370000");
        unthrottle();
        tap(a, "绑定");
        assertTrue(toast("请输入正确的共配账号"));
        assertTrue(server.calls("/javaApiStage/courier/daopaiAccount/bindRequest").isEmpty());
        // Well-formed, but no site has this login name: the request goes out, the error dialog
        // shows and no link is stored.
        type(a, R.id.et_account, "13700000002");
        unthrottle();
        tap(a, "绑定");
        assertTrue(called("courier/daopaiAccount/bindRequest"));
        assertTrue(Screens.waitFor(() -> Screens.dialog() instanceof com.galvelio.lot.ui.dialog.ArriveErrorDialog));
        assertTrue(v.links.isEmpty());
    }

    /**
     * A bound link with one company account whose second value is "2"; turning that company's
     * switch off changes it to "1".
     */
    private VanRoutes.Link link() {
        site();
        VanRoutes.Link l = new VanRoutes.Link();
        l.accountId = 7;
        l.siteId = "S9";
        l.siteName = "阳光共配";
        l.loginName = "13700000001";
        l.accounts.put("ZTO", new String[]{"中通快递", "2"});
        v.links.put(ME, l);
        return l;
    }

    // a company's switch turns it off; turning all off asks first, and a disabled account (501) hides the list
    @Test
    public void turnsCompletionOffPerCompanyAndOverall() throws Exception {
        VanRoutes.Link l = link();
        Activity a = open(ArriveDeliveryActivity.class);
        assertTrue(shows(a, "中通快递"));
        // The company's switch is found in the row that shows the company name.
        unthrottle();
        ((com.suke.widget.SwitchButton) Screens.row(a.getWindow().getDecorView(), "中通快递").findViewById(R.id.account_switch)).setChecked(false);
        assertTrue(toast("已关闭"));
        assertEquals("1", l.accounts.get("ZTO")[1]);
        // From here the server treats the link as disabled, so turning everything off ends with
        // the list hidden and the link's status 2.
        l.disabled = true;
        ((com.suke.widget.SwitchButton) a.findViewById(R.id.account_switch_all)).setChecked(false);
        assertTrue(Screens.waitFor(() -> dialogText().contains("关闭后快件将不会补全到派信息")));
        inDialog("确定关闭");
        assertTrue(Screens.waitFor(() -> a.findViewById(R.id.rv_arrive_recycler_view).getVisibility() == View.GONE));
        assertEquals(2, l.status);
    }

    /**
     * The time back days before now, e.g. day(1) is 86,400,000 ms, one day, earlier.
     */
    private static String day(int back) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - back * 86400_000L));
    }

    private void record(int id, String barCode, int daysBack) {
        VanRoutes.DpRecord r = new VanRoutes.DpRecord();
        r.id = id;
        r.mobile = ME;
        r.barCode = barCode;
        r.company = "ZTO";
        r.companyText = "中通快递";
        r.createTime = day(daysBack);
        r.recipient = "李四";
        r.recipientMobile = "13900000009";
        r.property = "阳光";
        r.tag = "1号柜";
        v.records.add(r);
    }

    @Test
    public void showsArrivalRecordsAndOneRecordsDetail() throws Exception {
        link();
        record(1, "ZT1001", 1);
        // One record a day old and one thirty days old; the records screen shows only the first.
        record(2, "ZT1002", 30);
        Activity a = open(ArriveDeliveryActivity.class);
        assertTrue(shows(a, "切换绑定"));
        unthrottle();
        tap(a, "到派记录");
        Activity records = Screens.next();
        assertTrue(shows(records, "ZT1001"));
        assertFalse(Screens.text(records).contains("ZT1002"));
        Screens.tap(records.getWindow().getDecorView(), "ZT1001");
        Activity detail = Screens.next();
        assertTrue(shows(detail, "运单号：ZT1001"));
        assertTrue(Screens.text(detail).contains("李四"));
        assertTrue(Screens.text(detail).contains("阳光1号柜"));
    }

    /** A parcel put into cabinet 11 `daysBack` days ago, with its sheet photo's key (or none). */
    private void sheet(String barCode, String recipient, int daysBack, String photo) {
        // The arguments are mobile, recipient, bar code, company, cabinet 11, then 1 and the age
        // in hours, daysBack times 24.
        server.records.put(ME, recipient, barCode, "ZTO", 11, 1, daysBack * 24).sheetKey = photo;
    }

    private Activity sheets() {
        // Seeds cabinet 11 and a sheet service that ends 30 days from now, counted in seconds
        // since the epoch.
        server.cabinets.put(11, new platform.CollectRoutes.Cabinet(11, "阳光1号柜", "阳光路1号", 121.0, 31.0));
        server.wallet.sheetExpire.put(ME, System.currentTimeMillis() / 1000 + 30 * 86400);
        // Three sheets: today with a photo, a day old with none, nine days old with a photo; the
        // list first shows only the first two.
        sheet("ZT2001", "13900000001", 0, "sheet/a.jpg");
        sheet("ZT2002", "13900000002", 1, null);
        sheet("ZT2003", "13900000003", 9, "sheet/c.jpg");
        Activity a = open(DeliveryManagementActivity.class);
        // ZT2002 showing means the list has loaded.
        assertTrue(shows(a, "ZT2002"));
        return a;
    }

    /** Opens the filter and returns it. */
    private static View filter(Activity a) {
        tap(a, "筛选");
        // The wait ends once ll_confirm can be found in the window, meaning the filter has been
        // added.
        assertTrue(Screens.waitFor(() -> a.findViewById(R.id.ll_confirm) != null));
        // The parent of the state title is used as the filter's root, so the taps below stay
        // inside the filter.
        return (View) a.findViewById(R.id.tv_title_state).getParent();
    }

    @Test
    public void browsesSearchesAndFiltersSheetPhotos() {
        Activity a = sheets();
        assertTrue(Screens.text(a).contains("到期时间："));
        assertTrue(Screens.text(a).contains("13900000001\nZT2001\n上传成功"));
        assertTrue(Screens.text(a).contains("13900000002\nZT2002\n上传失败"));
        // Nine days old, so outside what the list shows at first.
        assertFalse(Screens.text(a).contains("ZT2003"));
        // 0002 appears only in the recipient 13900000002, so the search keeps ZT2002 alone.
        type(a, R.id.et_search_content, "0002");
        tap(a, "搜索");
        assertTrue(Screens.waitFor(() -> !Screens.text(a).contains("ZT2001")));
        assertTrue(Screens.text(a).contains("ZT2002"));
        View f = filter(a);
        Screens.tap(f, "上传成功");
        Screens.tap(f, "全部");
        assertTrue(Screens.waitFor(() -> Screens.text(a.findViewById(R.id.rv_wd)).contains("阳光1号柜")));
        // Choosing the cabinet in the rv_wd list is what sends companyId 11 in the request.
        Screens.tap(a.findViewById(R.id.rv_wd), "阳光1号柜");
        Screens.tap(f, "确定");
        assertTrue(Screens.waitFor(() -> Screens.text(a).contains("ZT2001") && !Screens.text(a).contains("ZT2002")));
        // reduce keeps the last recorded list call, the one the filter's 确定 made.
        PlatformServer.Call last = server.calls("/javaApiStage/courier/expressSheetLog/list").stream().reduce((x, y) -> y).get();
        // checkType 1 with cabinet 11 leaves only ZT2001, the sheet that has a photo, as the wait
        // above shows.
        assertEquals("1 11", last.p("checkType") + " " + last.p("companyId"));
        tap(a, "续费底单");
        assertEquals(com.galvelio.lot.ui.activity.RechargeBotActivity.class, Screens.next().getClass());
    }

    // a filter range over 7 days is warned about, and the platform refuses it
    @Test
    public void filterRangeOverSevenDaysIsRefused() {
        Activity a = sheets();
        View f = filter(a);
        Screens.tap(f, "自定义");
        Screens.tap(f, ((TextView) f.findViewById(R.id.tv_start_time)).getText().toString());
        NumberPicker year = pickers(a.getWindow().getDecorView())[0];
        // Moves the start back one year, far past the seven-day limit.
        year.setValue(year.getValue() - 1);
        // Climbs from the picker to its popup so 确定 is clicked there, not in the filter.
        View picker = year;
        while (!(picker instanceof com.lxj.xpopupext.popup.TimePickerPopup)) picker = (View) picker.getParent();
        Screens.click(picker, "确定");
        // The picker warns with a toast, yet the filter's 确定 still sends the range and the list
        // screen then shows the refusal.
        assertTrue(toast("最大不能超过七天！"));
        Screens.tap(f, "确定");
        assertTrue(shows(a, "查询时间不能超过7天"));
    }

    // a sheet with no photo gets one from the album; its 上传成功 then shows that photo
    @Test
    public void uploadsASheetPhotoThenShowsIt() throws Exception {
        server.wallet.sheetExpire.put(ME, System.currentTimeMillis() / 1000 + 30 * 86400);
        // MainActivity is built first so the app stores qiniu_token; the test waits for it before
        // uploading.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(Screens.waitFor(() -> !StorageExtKt.getMmkv().getString("qiniu_token", "").isEmpty()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Activity a = sheets();
        // ZT2002 has no photo, so its row shows 上传失败; tapping it opens the photo dialog.
        onRow(a, R.id.recycle_view, "ZT2002", "上传失败");
        Screens.tap(Screens.dialog().getWindow().getDecorView(), "从相册选择");
        ByteArrayOutputStream jpg = new ByteArrayOutputStream();
        // A 1200 by 900 JPEG is served for the content URI the album pick will return.
        Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpg);
        Uri picked = Uri.parse("content://media/external/images/media/9");
        shadowOf(a.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpg.toByteArray()));
        ShadowActivity.IntentForResult[] pick = new ShadowActivity.IntentForResult[1];
        // Waits for the album pick the app starts, then answers it with the URI above.
        assertTrue(Screens.waitFor(() -> (pick[0] = shadowOf(a).getNextStartedActivityForResult()) != null));
        shadowOf(a).receiveResult(pick[0].intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertTrue(toast("底单上传成功"));
        assertTrue(shows(a, "13900000002\nZT2002\n上传成功"));
        onRow(a, R.id.recycle_view, "ZT2002", "上传成功");
        View root = a.getWindow().getDecorView();
        assertTrue(Screens.waitFor(() -> root.findViewById(R.id.photoview) != null));
        // The shown drawable is 600 wide, though the picked image was 1200 wide.
        assertEquals(600, ((ImageView) root.findViewById(R.id.photoview)).getDrawable().getIntrinsicWidth());
        // The key sent with the upload is the path the image request asks for, so the photo shown
        // is the one uploaded.
        assertEquals(server.calls("/javaApiStage/courier/expressSheetLog/uploadSheetV2").get(0).p("key"),
                server.calls("/javaApiStage/courier/expressSheetLog/getExpressSheetImage").get(0).p("filePath"));
    }

    /**
     * All NumberPickers under root in depth-first layout order; the filter test takes index 0 as
     * the year.
     */
    private static NumberPicker[] pickers(View root) {
        java.util.List<NumberPicker> found = new java.util.ArrayList<>();
        collect(root, found);
        return found.toArray(new NumberPicker[0]);
    }

    private static void collect(View v, java.util.List<NumberPicker> out) {
        // The search does not go inside a NumberPicker, only into other view groups.
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }
}
