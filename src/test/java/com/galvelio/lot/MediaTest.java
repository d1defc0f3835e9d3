package com.galvelio.lot;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
    private static final String VIDEO = "/api_server/Smscaptcha/getHistoryVideo";
    private final PlatformServer server = new PlatformServer();
    private final MediaRoutes.Media m = server.media;

    @Before
    public void up() throws Exception {
        String base = server.start();
        System.setProperty("lot.server", base);
        server.users.put(ME, new PlatformServer.User(ME, "pw123456", "老王", "ZTO"));
        StorageExtKt.getMmkv().clearAll();
        StorageExtKt.getMmkv().putBoolean("isLogin", true);
        StorageExtKt.getMmkv().putString("token", server.newToken(ME));
        StorageExtKt.getMmkv().putString("phone", ME);
        // the phone's decoder: a clip plays for the length the platform cut it to
        DataSource clip30 = DataSource.toDataSource(base + "/video/9001-CAM101B-2-30.mp4");
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(ds.equals(clip30) ? 30_000 : 15_000, 0));
    }

    @After
    public void down() {
        server.stop();
        System.clearProperty("lot.server");
    }

    private static PlatformServer.Call last(List<PlatformServer.Call> calls) {
        return calls.get(calls.size() - 1);
    }

    /** Picks an entry of the drop-down list the app shows (SimpleItemChoiceDialog). */
    private static void choose(String label) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        RecyclerView list = content.findViewById(R.id.rc_dialog);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        Screens.tap(list, label);
    }

    private static boolean plays(BaseVideoView v) {
        return Screens.waitFor(() -> v.getState() == IPlayer.STATE_STARTED);
    }

    // K1
    @Test
    public void watchesAndDownloadsTheCabinetVideo() throws Exception {
        m.parcel(9001, "YT1000", 101, 1, "13900000000").videoStatus = 2;
        Intent start = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class)
                .putExtra("sms_captcha_id", 9001).putExtra("is_done", 1);
        Activity a = Robolectric.buildActivity(VideoPlayActivity.class, start).setup().get();
        BaseVideoView video = a.findViewById(R.id.video_view);
        assertTrue(plays(video));
        assertTrue(Screens.text(a).contains("阳光花园快递柜"));
        TextView camera = a.findViewById(R.id.tv_camera_name);
        assertEquals("A正面摄像头(10.0.0.101)", camera.getText().toString());
        assertEquals("00:15", ((TextView) a.findViewById(R.id.cover_player_controller_text_view_total_time)).getText().toString());
        List<PlatformServer.Call> asks = server.calls(VIDEO);
        assertEquals("1", asks.get(0).p("issue_cabinet_msg"));
        assertEquals("0", last(asks).p("issue_cabinet_msg"));

        camera.performClick();
        choose("B侧面摄像头(10.0.1.101)");
        ((TextView) a.findViewById(R.id.tv_video_model)).performClick();
        choose("取件监控视频");
        a.findViewById(R.id.tv30).performClick();
        assertTrue(Screens.waitFor(() -> "30".equals(last(server.calls(VIDEO)).p("time_length")) && video.getState() == IPlayer.STATE_STARTED));
        PlatformServer.Call ask = last(server.calls(VIDEO));
        assertEquals("CAM101B", ask.p("camera_sn"));
        assertEquals("2", ask.p("video_type"));
        assertEquals("00:30", ((TextView) a.findViewById(R.id.cover_player_controller_text_view_total_time)).getText().toString());

        ShadowEnvironment.addExternalDir("sdcard");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // the user allows access to all files
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        a.findViewById(R.id.save_file).performClick();
        assertTrue(Screens.waitFor(() -> ShadowToast.showedToast("下载成功")));
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File[] saved = downloads.listFiles((d, n) -> n.startsWith("101B侧面摄像头(10.0.1.101)-30秒") && n.endsWith(".mp4"));
        assertEquals(1, saved.length);
        assertArrayEquals(m.files.get("video/9001-CAM101B-2-30.mp4"), Files.readAllBytes(saved[0].toPath()));
    }
}
