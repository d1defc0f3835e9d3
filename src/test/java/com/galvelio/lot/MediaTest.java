/*
 * Tests the express-sheet photo (view, pick or take, upload) and the cabinet's surveillance video
 * (request, approval, playback, download) against a PlatformServer whose MediaRoutes store holds
 * the files. up() signs ME in and installs a media-info provider that makes the one clip named by
 * clip30 last 30 s and every other one 15 s. Helpers search Home for a parcel's row, tap it again
 * after the row guard, and answer activities started for a result with what a camera or gallery
 * app would return. Each test then checks the screen, the calls the server logged and the state it
 * kept on the Parcel or in its files.
 */
package com.galvelio.lot;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.provider.MediaStore;
import com.galvelio.lot.app.widget.photoview.PhotoView;
import com.galvelio.lot.ui.activity.MainActivity;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowImageDecoder;
import java.io.FileDescriptor;
import java.io.IOException;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.EditText;
import android.widget.TextView;

import com.galvelio.lot.app.ext.StorageExtKt;
import com.galvelio.lot.ui.activity.VideoPlayActivity;
import com.kk.taurus.playerbase.player.IPlayer;
import com.kk.taurus.playerbase.widget.BaseVideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import platform.MediaRoutes;
import platform.RecordRoutes;
import platform.PlatformServer;
import platform.Screens;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A parcel's express-sheet photo (take, upload, view, download) and its cabinet's surveillance video (ask, watch, download). */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    private static final String ME = "13800000001";
    /**
     * VIDEO is the route the player asks for clips on; tests read its logged parameters for
     * camera, type and length.
     */
    private static final String VIDEO = "/api_server/Smscaptcha/getHistoryVideo";
    private final PlatformServer server = new PlatformServer();
    private final MediaRoutes.Media m = server.media;
    /**
     * File name of the clip the decoder reports as 30 000 ms; a test sets it before the player
     * opens that clip.
     */
    private String clip30 = "";

    @Before
    public void up() throws Exception {
        String base = server.start();
        System.setProperty("lot.server", base);
        server.users.put(ME, new PlatformServer.User(ME, "pw123456", "老王", "ZTO"));
        // Clears what an earlier test stored before the login is seeded, since down() leaves MMKV
        // as it is.
        StorageExtKt.getMmkv().clearAll();
        StorageExtKt.getMmkv().putBoolean("isLogin", true);
        StorageExtKt.getMmkv().putString("token", server.newToken(ME));
        StorageExtKt.getMmkv().putString("phone", ME);
        // the phone's decoder: a clip plays for the length the platform cut it to
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(
                ds.equals(DataSource.toDataSource(base + "/video/" + clip30)) ? 30_000 : 15_000, 0));
    }

    @After
    public void down() {
        server.stop();
        System.clearProperty("lot.server");
    }

    private static PlatformServer.Call last(List<PlatformServer.Call> calls) {
        // Throws IndexOutOfBoundsException when nothing was logged on the route, which fails the
        // test.
        return calls.get(calls.size() - 1);
    }

    /** Picks an entry of the drop-down list the app shows (SimpleItemChoiceDialog). */
    private static void choose(String label) {
        // The choice list opens as a popup window, not a dialog, so it is found through the
        // application's latest popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Screens.tap(popup.getContentView(), label);
    }

    private static boolean plays(BaseVideoView v) {
        // True once the player reaches STATE_STARTED within the wait; false otherwise.
        return Screens.waitFor(() -> v.getState() == IPlayer.STATE_STARTED);
    }

    /** The phone's decoder of image files (MediaStore.insertImage reads the saved file); this host's reads no file descriptors. */
    @Implements(ImageDecoder.class)
    public static class PhoneImageDecoder extends ShadowImageDecoder {
        @Implementation
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src) throws IOException {
            // Wraps the descriptor in a stream and hands it to the stream-based nCreate with a 16
            // KiB read buffer.
            return nCreate(new java.io.FileInputStream(fd), new byte[16 * 1024], preferAnimation, src);
        }
    }

    /** The Home tab, signed in. */
    private Activity home() {
        // Builds MainActivity through its full lifecycle; the login seeded in up() opens it signed
        // in.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Searches the Home tab for the recipient's parcels and returns this parcel's row. */
    private static View row(Activity main, RecordRoutes.Parcel p) {
        ((EditText) main.findViewById(R.id.ed_homequery_input)).setText(p.mobile);
        View root = main.getWindow().getDecorView();
        // a user's pause between searches: the search button lets one click a moment through
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        Screens.tap(root, "查询");
        View[] row = new View[1];
        // Screens.row gives null until the list shows the barcode; the array hands the found row
        // out of the lambda.
        assertTrue(Screens.waitFor(() -> (row[0] = Screens.row(root, p.barCode)) != null));
        return row[0];
    }

    /** A later tap on the parcel's row: the row buttons ignore a second tap within 1 s, as a finger waits it out, and a
     *  list load still in flight (the screen refreshes itself after a request, beside the search) lands before the tap. */
    private static void onRowAgain(View root, RecordRoutes.Parcel p, String button) throws InterruptedException {
        // Real time passes first, then idle() runs everything queued on the main looper, including
        // a list reload, so the row is looked up only after it.
        Thread.sleep(1100);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Screens.tap(Screens.row(root, p.barCode), button);
    }

    private static boolean toast(String text) {
        // showedToast looks at every toast shown so far, not just the latest, so a toast that has
        // since been replaced still counts.
        return Screens.waitFor(() -> ShadowToast.showedToast(text));
    }

    /** A photo of a sheet as a camera takes it. */
    private static byte[] photo(int w, int h) {
        // A plain white w by h image compressed to JPEG at quality 90; tests check the decoded
        // width to tell which image arrived.
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** The last activity the app started for a result, answered as the phone's app would. */
    private static Intent answer(Activity main, java.util.function.Function<Intent, Intent> app) {
        ShadowActivity.IntentForResult[] sent = new ShadowActivity.IntentForResult[1];
        // Waits for the app to start an activity for a result, then answers it with RESULT_OK and
        // the intent app builds from the request.
        assertTrue(Screens.waitFor(() -> (sent[0] = shadowOf(main).getNextStartedActivityForResult()) != null));
        shadowOf(main).receiveResult(sent[0].intent, Activity.RESULT_OK, app.apply(sent[0].intent));
        // Runs the app's result handling before returning, and the request is returned so the test
        // can check its action.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return sent[0].intent;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void watchesAndDownloadsTheCabinetVideo() throws Exception {
        // Parcel at cabinet 101 with done set and videoStatus 2, so the player may show the video
        // at once.
        RecordRoutes.Parcel p = server.records.put(ME, "13900000000", "YT1000", "YTO", 101, 3, 2);
        p.done = 1;
        p.videoStatus = 2;
        // clip30 names a file built from the parcel id, camera CAM101B, type 2 and length 30, the
        // same values the later request carries.
        clip30 = p.id + "-CAM101B-2-30.mp4";
        Intent start = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class)
                .putExtra("sms_captcha_id", p.id).putExtra("is_done", 1);
        Activity a = Robolectric.buildActivity(VideoPlayActivity.class, start).setup().get();
        BaseVideoView video = a.findViewById(R.id.video_view);
        assertTrue(plays(video));
        assertTrue(Screens.text(a).contains("阳光花园快递柜"));
        TextView camera = a.findViewById(R.id.tv_camera_name);
        assertEquals("A正面摄像头(10.0.0.101)", camera.getText().toString());
        // The first clip is not clip30, so the decoder reports 15 000 ms and the controller shows
        // 00:15.
        assertEquals("00:15", ((TextView) a.findViewById(R.id.cover_player_controller_text_view_total_time)).getText().toString());
        List<PlatformServer.Call> asks = server.calls(VIDEO);
        // Only the first request carries issue_cabinet_msg "1"; the last one sent by then carries
        // "0".
        assertEquals("1", asks.get(0).p("issue_cabinet_msg"));
        assertEquals("0", last(asks).p("issue_cabinet_msg"));

        View root = a.getWindow().getDecorView();
        // Switches to camera B, the pickup video and a 30 s length in turn, each through its
        // drop-down or button.
        Screens.tap(root, "A正面摄像头(10.0.0.101)");
        choose("B侧面摄像头(10.0.1.101)");
        Screens.tap(root, "投柜监控视频");
        choose("取件监控视频");
        Screens.tap(root, "30");
        // Waits for both the 30 s request and playback, since the old clip may still be playing
        // when the request is logged.
        assertTrue(Screens.waitFor(() -> "30".equals(last(server.calls(VIDEO)).p("time_length")) && video.getState() == IPlayer.STATE_STARTED));
        PlatformServer.Call ask = last(server.calls(VIDEO));
        assertEquals("CAM101B", ask.p("camera_sn"));
        assertEquals("2", ask.p("video_type"));
        assertEquals("00:30", ((TextView) a.findViewById(R.id.cover_player_controller_text_view_total_time)).getText().toString());

        // A mounted external storage with MANAGE_EXTERNAL_STORAGE granted, so "保存" can write to
        // the public downloads folder.
        ShadowEnvironment.addExternalDir("sdcard");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // the user allows access to all files
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Screens.tap(root, "保存");
        assertTrue(Screens.waitFor(() -> ShadowToast.showedToast("下载成功")));
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // The saved name starts with the cabinet number, the camera label and the length in
        // seconds, and ends in .mp4.
        File[] saved = downloads.listFiles((d, n) -> n.startsWith("101B侧面摄像头(10.0.1.101)-30秒") && n.endsWith(".mp4"));
        assertEquals(1, saved.length);
        // The downloaded bytes must equal the clip the server stored, byte for byte.
        assertArrayEquals(m.files.get("video/" + clip30), Files.readAllBytes(saved[0].toPath()));
    }
    @Test
    public void asksForTheVideoWithAReasonThenWatchesItOnceGranted() throws Exception {
        // A parcel at cabinet 102, not picked up, with no video request yet.
        RecordRoutes.Parcel p = server.records.put(ME, "13900000000", "ZT2000", "ZTO", 102, 3, 2);
        Activity main = home();
        Screens.tap(row(main, p), "监控查询");
        View d = Screens.dialog().getWindow().getDecorView();
        assertTrue(Screens.text(d).contains("监控视频查询申请"));
        // The reason picked in the dialog reaches the server as a JSON array, and the parcel's
        // videoStatus becomes 1.
        Screens.tap(d, "丢件取证");
        Screens.tap(d, "确定");
        assertTrue(toast("申请已提交，等待审核"));
        PlatformServer.Call ask = server.calls("/api_server/Smscaptcha/postHistoryVideoAudit").get(0);
        assertEquals(String.valueOf(p.id), ask.p("sms_captcha_id"));
        assertEquals("[\"丢件取证\"]", ask.p("reason"));
        assertEquals(1, p.videoStatus);

        View root = main.getWindow().getDecorView();
        // Searches again so the row reads the parcel's new status.
        row(main, p);
        assertTrue(Screens.waitFor(() -> Screens.text(Screens.row(root, p.barCode)).contains("监控审核中")));
        // While the request waits for approval, the row button opens a dialog telling the user so,
        // which is dismissed before the next step.
        onRowAgain(root, p, "监控审核中");
        assertTrue(Screens.text(Screens.dialog().getWindow().getDecorView()).contains("查询监控视频申请已发送，等待管理员审核处理！"));
        Screens.dialog().dismiss();

        // The server approves the request; a new search must replace the waiting label with
        // "查看监控".
        p.videoStatus = 2;
        row(main, p);
        assertTrue(Screens.waitFor(() -> !Screens.text(Screens.row(root, p.barCode)).contains("监控审核中")));
        onRowAgain(root, p, "查看监控");
        Intent video = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(p.id, video.getIntExtra("sms_captcha_id", 0));
        // The default 10 makes a missing extra fail the check; 0 marks a parcel not picked up.
        assertEquals(0, video.getIntExtra("is_done", 10));
    }

    // its download, through the same saveImageToGallery, is checked from the records screen in RecordTest
    @Test
    public void viewsTheSheetPhoto() throws Exception {
        RecordRoutes.Parcel p = server.records.put(ME, "13900000000", "SF3000", "SF", 101, 3, 2);
        p.done = 1;
        // A stored sheet key plus a route serving its bytes at "/" plus the key, so the app can
        // load the photo.
        p.sheetKey = "sheet/" + p.id + ".jpg";
        m.files.put(p.sheetKey, photo(800, 600));
        server.routes.put("/" + p.sheetKey, c -> m.files.get(p.sheetKey));
        Activity main = home();
        Screens.tap(row(main, p), "查看");
        View root = main.getWindow().getDecorView();
        assertTrue(Screens.waitFor(() -> root.findViewById(R.id.photoview) != null));
        PhotoView shown = root.findViewById(R.id.photoview);
        // An intrinsic width of 800 shows the view holds the server's 800 by 600 photo.
        assertEquals(800, shown.getDrawable().getIntrinsicWidth());
        assertEquals(String.valueOf(p.id), server.calls("/api_server/Smscaptcha/getExpressSheetImg").get(0).p("captcha_id"));
        Screens.tap(root, "关闭");
        // Tapping "关闭" takes the photo view out of the window.
        assertTrue(root.findViewById(R.id.photoview) == null);
    }

    @Test
    public void picksTheSheetPhotoFromTheAlbumAndUploadsIt() throws Exception {
        server.wallet.sheetExpire.put(ME, System.currentTimeMillis() / 1000 + 86400);
        RecordRoutes.Parcel p = server.records.put(ME, "13900000000", "YD4000", "YUNDA", 103, 3, 2);
        Activity main = home();
        // Waits for the upload token before tapping, since an upload without one would fail.
        assertTrue(Screens.waitFor(() -> !StorageExtKt.getMmkv().getString("qiniu_token", "").isEmpty()));
        Screens.tap(row(main, p), "上传");
        Screens.tap(Screens.dialog().getWindow().getDecorView(), "从相册选择");
        Uri picked = Uri.parse("content://media/external/images/media/42");
        // The content resolver answers the picked URI with a 1200 by 900 JPEG.
        shadowOf(main.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(photo(1200, 900)));
        Intent pick = answer(main, i -> new Intent().setData(picked));
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        assertTrue(toast("底单上传成功"));
        PlatformServer.Call sheet = server.calls("/javaApiStage/courier/expressSheetLog/uploadSheetV2").get(0);
        // The upload record carries the parcel's company 103, its barcode, the bucket "sheet" and
        // the key the parcel now holds.
        assertEquals("103", sheet.p("companyId"));
        assertEquals("YD4000", sheet.p("barCode"));
        assertEquals("sheet", sheet.p("bucket"));
        assertEquals(sheet.p("key"), p.sheetKey);
        Bitmap stored = BitmapFactory.decodeByteArray(m.files.get(p.sheetKey), 0, m.files.get(p.sheetKey).length);
        // The 1200 by 900 pick is stored 600 wide.
        assertEquals(600, stored.getWidth());
    }

    // a photo taken with a token the cloud no longer takes is refused and not recorded
    @Test
    public void uploadWithAStaleTokenIsRefused() throws Exception {
        server.wallet.sheetExpire.put(ME, System.currentTimeMillis() / 1000 + 86400);
        // A cached token with an expiry an hour ahead, in seconds since the epoch, so it does not
        // look expired on the phone.
        StorageExtKt.getMmkv().putString("qiniu_token", "upStale");
        StorageExtKt.getMmkv().putLong("qiniu_expires", System.currentTimeMillis() / 1000 + 3600);
        RecordRoutes.Parcel p = server.records.put(ME, "13900000000", "YD5000", "YUNDA", 103, 3, 2);
        // the phone's storage: public folders under the external storage root
        java.nio.file.Path sd = Files.createTempDirectory("sdcard");
        ShadowEnvironment.setExternalStorageDirectory(sd);
        ShadowEnvironment.setExternalStoragePublicDirectory(sd);
        // a new process reads the file provider's roots afresh (earlier tests' storage stays in its cache)
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        Activity main = home();
        Screens.tap(row(main, p), "上传");
        Screens.tap(Screens.dialog().getWindow().getDecorView(), "拍照");
        Intent shot = answer(main, i -> {
            // Writes the photo to the EXTRA_OUTPUT URI the app handed to the camera, then answers
            // with an empty intent, as a camera app does.
            try (OutputStream out = main.getContentResolver().openOutputStream(i.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
                out.write(photo(1200, 900));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return new Intent();
        });
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        assertTrue(toast("图片上传失败"));
        // A single call is logged on "/", and neither a stored file nor an upload record follows
        // it.
        assertEquals(1, server.calls("/").size());
        assertTrue(m.files.isEmpty());
        assertTrue(server.calls("/javaApiStage/courier/expressSheetLog/uploadSheetV2").isEmpty());
    }
}
