/*
 * Plays a server-prepared surveillance clip for one record, and lets the user change camera, mode
 * and clip length (15, 30, 60 or 90 seconds) or save the clip to the device. initView wires the
 * views and calls initData. The observer for that response, registered in onRequestSuccess, fills
 * list and list2, selects the first camera and calls videoPlay("1"). When the address response has
 * no url yet, a Timer repeats videoPlay("0") every five seconds until upload_status 1 arrives or
 * fifteen ticks pass. url, list, cameraList and time are shared by the click handlers, the polling
 * timer and the download worker.
 */
package com.galvelio.lot.ui.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kk.taurus.playerbase.assist.OnVideoViewEventHandler;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.kk.taurus.playerbase.render.AspectRatio;
import com.kk.taurus.playerbase.widget.BaseVideoView;
import com.galvelio.lot.R;
import com.galvelio.lot.app.base.BaseDBActivity;
import com.galvelio.lot.app.bean.FakeBean;
import com.galvelio.lot.app.bean.videoDataBean;
import com.galvelio.lot.app.ext.StorageExtKt;
import com.galvelio.lot.app.util.DataServer;
import com.galvelio.lot.app.util.PUtil;
import com.galvelio.lot.app.util.SaveUtils;
import com.galvelio.lot.app.video.ReceiverGroupManager;
import com.galvelio.lot.databinding.ActivityVideoPlayBinding;
import com.galvelio.lot.ui.dialog.SimpleItemChoiceDialog;
import com.galvelio.lot.ui.viewmodel.VideoPlayViewModel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.hgj.mvvmhelper.net.LoadingDialogEntity;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnPlayerEventListener only to register itself on the video view; its onPlayerEvent
 * body is empty, so player events have no effect here.
 */
public class VideoPlayActivity extends BaseDBActivity<VideoPlayViewModel, ActivityVideoPlayBinding> implements OnPlayerEventListener {

    //控制页面播放码
    private int sms_captcha_id = 0;
    /**
     * Read from the launch intent with a default of 10. It is passed to DataServer.getVideoMode
     * and to the mode dialog, and a response never changes it.
     */
    private int is_done = 10;
    /**
     * After each successful video-data response this holds exactly one ResultBean. videoPlay and
     * the save button read the company id from list.get(0).
     */
    private List<videoDataBean.ResultBean> list;
    /**
     * Camera entries parsed from data.camera in response order. DataServer.getCameraListData turns
     * them into the choices shown in the camera dialog.
     */
    private List<videoDataBean.ResultBean.CameraBean> list2;
    /**
     * The selected camera choice, which is null until the first successful load. Its getCameraBean
     * supplies the serial numbers and name sent to the server, and videoPlay does nothing while it
     * is null.
     */
    private FakeBean cameraList;
    /**
     * The last mode picked in the dialog, used only to preselect it next time. videoPlay reads the
     * mode from the label text, not from this field.
     */
    private FakeBean switchMode;
    /**
     * Shown while the timer polls for a url, and dismissed either in initPlay or when polling
     * gives up.
     */
    private LoadingDialogEntity loadingDialogEntity;


    private boolean hasStart;
    /**
     * Empty until a response reports upload_status 1. The save button downloads whatever value it
     * holds at that moment.
     */
    private String url = "";
    private ReceiverGroup mReceiverGroup;

    private boolean isLandscape;
    /**
     * A 2dp gap in pixels, kept around the video in portrait. It must be set before the first
     * updateVideo call.
     */
    private int margin;

    //监控查询时长
    private int time = 15;
    String company_name = "";

    /**
     * Four worker threads used only for downloads, so network and file I/O stay off the main
     * thread. It is shut down in onDestroy.
     */
    private ExecutorService executor;

    @Override
    public void initView(Bundle savedInstanceState) {
        getMToolbar().setCenterTitle("监控查询");
        mToolbar.getBaseToolBar().setNavigationIcon(R.mipmap.icon_back);
        mToolbar.getBaseToolBar().setNavigationOnClickListener(view -> {
            finish();
        });
        // The record id is sent as a string in every request. With a missing extra it is 0.
        sms_captcha_id = getIntent().getIntExtra("sms_captcha_id", 0);
        is_done = getIntent().getIntExtra("is_done", 10);
        LogUtils.e("dev--------" + sms_captcha_id);
        LogUtils.e("dev-----is_done---" + is_done);
        //初始化线程池
        executor = Executors.newFixedThreadPool(4);
        //初始化加载动画弹窗
        loadingDialogEntity = new LoadingDialogEntity();
        loadingDialogEntity.setLoadingMessage("视频加载中...");
        loadingDialogEntity.setLoadingType(1);

        // margin is computed before updateVideo(false) because the portrait branch subtracts it
        // from the screen width.
        margin = PUtil.dip2px(this, 2);
        updateVideo(false);
        //创建receiverGroup给视图
        mReceiverGroup = ReceiverGroupManager.get().getReceiverGroup(this);
        // Stores flags in the receiver group's shared values, where receivers can read them.
        // onConfigurationChanged later adds "isLandscape" the same way.
        mReceiverGroup.getGroupValue().putBoolean("controller_top_enable", true);
        mBind.videoView.setReceiverGroup(mReceiverGroup);

        mBind.videoView.setEventHandler(onVideoViewEventHandler);
        mBind.videoView.setOnPlayerEventListener(this);

        //设置监控模式点击事件
        mBind.tvVideoModel.setOnClickListener((view) -> {
            showSwitchModeDialog(view);
        });

        // The default label is the first entry for this is_done. videoPlay compares this text to
        // choose video_type, so the label must match one of the DataServer values.
        mBind.tvVideoModel.setText(DataServer.getVideoMode(is_done).get(0).getValue());

        //设置摄像头点击事件
        mBind.tvCameraName.setOnClickListener((view) -> {
            showCameraListDialog(view);
        });
        // All four length buttons share one handler, which branches on the id of the tapped view.
        mBind.tv15.setOnClickListener(this::switchTextViewUI);
        mBind.tv30.setOnClickListener(this::switchTextViewUI);
        mBind.tv60.setOnClickListener(this::switchTextViewUI);
        mBind.tv90.setOnClickListener(this::switchTextViewUI);

        mBind.saveFile.setOnClickListener((view) -> {
            // The download starts only after storage permission is granted, and runs on the
            // executor. It also requires that a load has filled list and cameraList.
            XXPermissions.with(this)
                    .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            executor.execute(() -> {
                                if (url != null && list != null && cameraList != null) {
                                    // The name joins company id, camera label, length and the
                                    // current millis. For example, company 12, camera "Gate" and
                                    // 30 seconds give "12Gate-30秒<millis>.mp4", so repeated saves
                                    // do not collide.
                                    downloadFile(url, list.get(0).getCompany_id() + cameraList.getValue() + "-" + time + "秒" + System.currentTimeMillis() + ".mp4");
                                }
                            });

                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            // Keeps the library's default denial handling, then tells the user why
                            // nothing was saved.
                            OnPermissionCallback.super.onDenied(permissions, never);
                            ToastUtils.showShort("需要获取文件访问权限！");
                        }
                    });
        });
        initData();
    }

    /**
     * 获取视频信息
     */
    private void initData() {
        // Sends the stored token (empty if absent) and the record id. The reply arrives through
        // the getVideoData observer registered in onRequestSuccess.
        mViewModel.getVideoData(StorageExtKt.getMmkv().getString("token", ""), sms_captcha_id + "");
    }

    /**
     * 切换模式弹出框
     */
    private void showSwitchModeDialog(View view) {
        //创建一个dialog配置
        SimpleItemChoiceDialog.DialogConfig config = new SimpleItemChoiceDialog.DialogConfig(16);
        SimpleItemChoiceDialog<FakeBean> dialog2 = new SimpleItemChoiceDialog(this, config);
        // Preselects the mode chosen earlier, so reopening the dialog shows the current choice.
        if (switchMode != null) {
            dialog2.setDefaultSelection(switchMode.getValue());
        }

        // Called for its effect of handing is_done to the dialog; its return value is not used.
        dialog2.getIs_done(is_done);
        int width = view.getWidth();
        // Multiplying by density and then dividing by it returns roughly the original width. For
        // example, width 200 at density 3 gives 600.5→600, then 200.5→200, so the dialog width
        // becomes 260.
        int density_width = (int) (width * getResources().getDisplayMetrics().density + 0.5f);
        int moveX_width = (int) (density_width / getResources().getDisplayMetrics().density + 0.5f);
        dialog2.setWidth(moveX_width + 60);

        // 显示在 textView 下方
        dialog2.showAsDropDown(view, -60, 20);

        // The new label is set before videoPlay, because videoPlay derives video_type from that
        // text. Playback is then stopped and a fresh clip requested.
        dialog2.setOnItemClickListener((adapter, view1, position) -> {
            switchMode = (FakeBean) adapter.getData().get(position);

            mBind.tvVideoModel.setText(switchMode.getValue());

            videoStop();
            videoPlay("1");
        });
    }

    /**
     * 切换摄像头名字弹出框
     */
    private void showCameraListDialog(View view) {
        // With no cameras loaded, the dialog is not shown at all.
        if (list2 == null || list2.size() == 0)
            return;

        //创建一个dialog配置
        SimpleItemChoiceDialog.DialogConfig config = new SimpleItemChoiceDialog.DialogConfig(17);
        SimpleItemChoiceDialog<FakeBean> dialog = new SimpleItemChoiceDialog(this, config);
        dialog.getCameraList(list2);

        if (cameraList != null) {
            dialog.setDefaultSelection(cameraList.getValue());
        }

        // 显示在 textView 下方
        dialog.showAsDropDown(view, -60, 20);

        dialog.setOnItemClickListener((adapter, view1, position) -> {
            ((FakeBean) adapter.getData().get(position)).setSelected(true);
            // The picked choice becomes the current camera. The label is updated, and the old clip
            // is stopped before the new request.
            cameraList = (FakeBean) adapter.getData().get(position);
            adapter.notifyDataSetChanged();

            mBind.tvCameraName.setText(cameraList.getValue());

            videoStop();
            videoPlay("1");
        });
    }

    /**
     * 切换15/30/60/90UI
     *
     * @param view
     */
    private void switchTextViewUI(View view) {
        // Each branch sets time before videoPlay, because videoPlay sends time_length. It
        // highlights the tapped button in orange with the theme outline, resets the other three to
        // dark, then requests a new clip.
        if (view.getId() == mBind.tv15.getId()) {
            time = 15;
            mBind.tv15.setTextColor(getResources().getColor(R.color.colorOrange));
            mBind.tv15.setBackgroundResource(R.drawable.shape_stroke_theme);

            mBind.tv30.setTextColor(getResources().getColor(R.color.color282828));
            mBind.tv30.setBackgroundResource(R.drawable.shape_stroke_theme_black);
            mBind.tv60.setTextColor(getResources().getColor(R.color.color282828));
            mBind.tv60.setBackgroundResource(R.drawable.shape_stroke_theme_black);
            mBind.tv90.setTextColor(getResources().getColor(R.color.color282828));
            mBind.tv90.setBackgroundResource(R.drawable.shape_stroke_theme_black);
            videoStop();
            videoPlay("1");
        } else if (view.getId() == mBind.tv30.getId()) {
            time = 30;
            mBind.tv15.setTextColor(getResources().getColor(R.color.color282828));
            mBind.tv15.setBackgroundResource(R.drawable.shape_stroke_theme_black);
            mBind.tv30.setTextColor(getResources().getColor(R.color.colorOrange));
            mBind.tv30.setBackgroundResource(R.drawable.shape_stroke_theme);
            mBind.tv60.setTextColor(getResources().getColor(R.color.color282828));
            mBind.tv60.setBackgroundResource(R.drawable.shape_stroke_theme_black);
            mBind.tv90.setTextColor(getResources().getColor(R.color.color282828));
            mBind.tv90.setBackgroundResource(R.drawable.shape_stroke_theme_black);
            videoStop();
            videoPlay("1");
        } else if (view.getId() == mBind.tv60.getId()) {
            time = 60;
            mBind.tv15.setTextColor(getResources().getColor(R.color.color282828));
            mBind.tv15.setBackgroundResource(R.drawable.shape_stroke_theme_black);
            mBind.tv30.setTextColor(getResources().getColor(R.color.color282828));
            mBind.tv30.setBackgroundResource(R.drawable.shape_stroke_theme_black);
            mBind.tv60.setTextColor(getResources().getColor(R.color.colorOrange));
            mBind.tv60.setBackgroundResource(R.drawable.shape_stroke_theme);
            mBind.tv90.setTextColor(getResources().getColor(R.color.color282828));
            mBind.tv90.setBackgroundResource(R.drawable.shape_stroke_theme_black);
            videoStop();
            videoPlay("1");
        } else if (view.getId() == mBind.tv90.getId()) {
            time = 90;
            mBind.tv15.setTextColor(getResources().getColor(R.color.color282828));
            mBind.tv15.setBackgroundResource(R.drawable.shape_stroke_theme_black);
            mBind.tv30.setTextColor(getResources().getColor(R.color.color282828));
            mBind.tv30.setBackgroundResource(R.drawable.shape_stroke_theme_black);
            mBind.tv60.setTextColor(getResources().getColor(R.color.color282828));
            mBind.tv60.setBackgroundResource(R.drawable.shape_stroke_theme_black);
            mBind.tv90.setTextColor(getResources().getColor(R.color.colorOrange));
            mBind.tv90.setBackgroundResource(R.drawable.shape_stroke_theme);
            videoStop();
            videoPlay("1");
        }
    }

    /**
     * Pauses and stops the current clip, then refreshes the render view, before a new data source
     * is requested.
     */
    private void videoStop() {
        mBind.videoView.pause();
        mBind.videoView.stop();
        mBind.videoView.updateRender();
    }

    @Override
    public void onRequestSuccess() {
        super.onRequestSuccess();
        //获取视频信息
        mViewModel.getVideoData().observe(this, json -> {
            try {
                JSONObject object = new JSONObject(json);
                String msg = object.optString("msg");
                // Every reply's msg is shown as a toast before its code is checked.
                com.hjq.toast.ToastUtils.show(msg);
                if (object.optInt("code") == 1) {
                    // Both lists are replaced on each successful reply, so data from an earlier
                    // reply does not carry over.
                    list = new ArrayList<>();
                    list2 = new ArrayList<>();

                    videoDataBean.ResultBean bean = new videoDataBean.ResultBean();
                    JSONObject data = object.optJSONObject("data");
                    int company_id = data.optInt("company_id");
                    company_name = data.optString("company_name");
                    mBind.tvTitleCompanyName.setText(company_name);

                    // This local shadows the field, so the is_done from the intent stays what the
                    // mode list and dialog use.
                    int is_done = data.optInt("is_done");
                    bean.setCompany_id(company_id);
                    bean.setCompany_name(company_name);
                    bean.setIs_done(is_done);
                    JSONArray array = data.optJSONArray("camera");
                    // A missing camera array leaves list2 empty instead of failing.
                    for (int i = 0; array != null && i < array.length(); i++) {
                        videoDataBean.ResultBean.CameraBean cameraBean = new videoDataBean.ResultBean.CameraBean();

                        JSONObject object1 = array.optJSONObject(i);
                        String camera_sn = object1.optString("camera_sn");
                        String ip = object1.optString("ip");
                        String name = object1.optString("name");
                        String prefix_name = object1.optString("prefix_name");
                        String wif_sn = object1.optString("wif_sn");
                        cameraBean.setCamera_sn(camera_sn);
                        cameraBean.setIp(ip);
                        cameraBean.setName(name);
                        cameraBean.setPrefix_name(prefix_name);
                        cameraBean.setWif_sn(wif_sn);
                        list2.add(cameraBean);
                    }
                    bean.setCamera(list2);
                    list.add(bean);

                    // With no camera choices the observer returns before selecting one. cameraList
                    // stays unchanged and no clip is requested.
                    if (DataServer.getCameraListData(list2).isEmpty()) {
                        return;
                    }

                    cameraList = DataServer.getCameraListData(list2).get(0);
                    //设置默认选中第一个监控名字
                    mBind.tvCameraName.setText(DataServer.getCameraListData(list2).get(0).getValue());

                    // The first request uses "1", which goes through getVideoDataAddr and can
                    // start polling.
                    videoPlay("1");
                }
            } catch (
                    JSONException e) {
                com.hjq.toast.ToastUtils.show("审核请求错误");
            }
        });
        //监控地址回调
        mViewModel.getVideoDataAddr().observe(this, json -> {
            try {
                JSONObject object = new JSONObject(json);
                String msg = object.optString("msg");
                com.hjq.toast.ToastUtils.show(msg);
                if (object.optInt("code") == 1) {
                    JSONObject data = object.optJSONObject("data");
                    int uploadStatus = data.optInt("upload_status");
                    if (uploadStatus == 1) {
                        timeCancel();
                        url = data.optString("url");
                        LogUtils.e("dev------>" + url);
                        //播放视频
                        initPlay();
                    } else {
                        LogUtils.e("dev没有拿到url计时器开始");
                        timerGetMp4Url();
                    }

                }
            } catch (JSONException e) {
                com.hjq.toast.ToastUtils.show("请求历史监控地址错误");
            }
        });
        //是否有url
        mViewModel.isVideoUrl().observe(this, json -> {
            try {
                JSONObject object = new JSONObject(json);
                JSONObject data = object.optJSONObject("data");
                // A null data object or a failed code ends this reply early, so the tick counter
                // alone decides when polling stops.
                if (object.optInt("code") != 1 || data == null) {
                    return;
                }
                int uploadStatus = data.optInt("upload_status");
                LogUtils.e("dev  uploadStatus->" + uploadStatus);
                if (uploadStatus == 1) {
                    timeCancel();
                    url = data.optString("url");
                    LogUtils.e("dev------>" + url);
                    //播放视频
                    initPlay();
                }
            } catch (
                    JSONException e) {
                com.hjq.toast.ToastUtils.show("请求历史监控地址错误");
            }
        });
    }

    /**
     * 播放视频
     */
    private void initPlay() {
        // Closes the loading dialog, plays url from the start and stretches the video to fill the
        // view. hasStart is then set.
        dismissLoading(loadingDialogEntity);
        DataSource source = new DataSource(url);
        mBind.videoView.setDataSource(source);
        mBind.videoView.start();
        mBind.videoView.setAspectRatio(AspectRatio.AspectRatio_MATCH_PARENT);
        hasStart = true;
    }

    /**
     * 视频参数
     *
     * @param videoType
     */
    private void videoPlay(String videoType) {
        if (cameraList != null && cameraList.getCameraBean() != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("login_token", StorageExtKt.getMmkv().getString("token", ""));
            map.put("company_id", list.get(0).getCompany_id() + "");
            map.put("sms_captcha_id", sms_captcha_id + "");
            map.put("wif_sn", cameraList.getCameraBean().getWif_sn());
            map.put("camera_sn", cameraList.getCameraBean().getCamera_sn());
            String video_type = "2";
            // Only the first checked mode label gives video_type "1"; every other label, including
            // an empty one, gives "2".
            if (mBind.tvVideoModel.getText().toString().equals("投柜监控视频")) {
                video_type = "1";
                map.put("video_type", "1");
            } else {
                video_type = "2";
                map.put("video_type", "2");
            }
            map.put("time_length", time + "");
            map.put("camera_name", cameraList.getCameraBean().getName());
            map.put("issue_cabinet_msg", videoType);

            if (videoType.equals("1")) {
                mViewModel.getVideoDataAddr(StorageExtKt.getMmkv().getString("token", ""), list.get(0).getCompany_id() + "", sms_captcha_id + "", cameraList.getCameraBean().getWif_sn(),
                        cameraList.getCameraBean().getCamera_sn(), video_type + "", time + "", cameraList.getCameraBean().getName(), videoType);
            } else {
                mViewModel.isVideoUrl(StorageExtKt.getMmkv().getString("token", ""), list.get(0).getCompany_id() + "", sms_captcha_id + "", cameraList.getCameraBean().getWif_sn(),
                        cameraList.getCameraBean().getCamera_sn(), video_type + "", time + "", cameraList.getCameraBean().getName(), videoType);
            }

        }
    }


    //如果计时器请求15次还是没返回url,就不再进行请求了
    private Timer timer;//循环请求后台获取视频url
    /**
     * The task currently scheduled. Tick callbacks compare themselves to this field to detect a
     * replaced or cancelled round.
     */
    private TimerTask task;
    /**
     * Counts ticks of the current round only. It is reset when a round starts and when timeCancel
     * stops an existing timer.
     */
    private int count = 0;

    /**
     * Starts one polling round. The first tick comes after one second and the rest every five
     * seconds, so the fifteenth tick lands at 1 + 14 × 5 = 71 seconds.
     */
    private void timerGetMp4Url() {
        showLoading(loadingDialogEntity, true);
        // A round still polling for an earlier choice is stopped, so only one timer polls.
        timeCancel();
        count = 0;
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                // self lets the main-thread runnable tell whether its task is still the one stored
                // in task.
                final TimerTask self = this;
                // Timer ticks run on the timer's own thread. Moving the work to the main thread
                // keeps count, task and the views on one thread.
                runOnUiThread(() -> {
                    // A tick from a round that is no longer current is ignored.
                    if (task != self) {
                        return;
                    }
                    count++;
                    // On the fifteenth tick the timer is cancelled, the loading dialog is closed
                    // and a timeout toast shown. The rest of the tick still logs and posts one
                    // more videoPlay("0").
                    if (count == 15) {
                        timeCancel();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoading(loadingDialogEntity);
                                com.hjq.toast.ToastUtils.show("视频地址获取超时，请稍后重试");
                                LogUtils.e("dev-----获取视频地址超时----》");
                            }
                        });

                    }
                    LogUtils.e("dev-----线程--》" + Thread.currentThread().getName() + "时间" + count);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Each tick asks isVideoUrl whether the clip is ready, using the
                            // camera, mode and length current at that moment.
                            videoPlay("0");
                        }
                    });
                });
            }
        };
        timer.schedule(task, 1000, 5000);
    }

    //取消计时器
    private void timeCancel() {
        // Cancels the timer and then the task, and clears both fields. Calling it when nothing is
        // scheduled does nothing, so it can run before every new round and in onDestroy.
        if (timer != null) {
            timer.cancel();
            timer = null;
            count = 0;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
    }


    private OnVideoViewEventHandler onVideoViewEventHandler = new OnVideoViewEventHandler() {
        @Override
        public void onAssistHandle(BaseVideoView baseVideoView, int eventCode, Bundle bundle) {
            super.onAssistHandle(baseVideoView, eventCode, bundle);
            // Event codes are handled as the inline labels give them. In landscape, back rotates
            // to portrait instead of closing the screen.
            switch (eventCode) {
                // 返回
                case -100:
                    if (isLandscape) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    } else {
                        finish();
                    }
                    break;
                // 切换横竖屏
                case -104:
                    // Requests the other orientation. isLandscape itself changes only in
                    // onConfigurationChanged.
                    setRequestedOrientation(isLandscape ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    break;
                // 用户暂停
                case -66001:
                    // Marks the pause as the user's, so onResume does not restart the clip.
                    userPause = true;
                    break;
                // 停止播放
                case -111:
                    mBind.videoView.stop();
                    break;
            }
        }

        @Override
        public void requestRetry(BaseVideoView baseVideoView, Bundle bundle) {
            // Retries only while this activity is on top, so a hidden screen does not restart
            // playback.
            if (PUtil.isTopActivity(VideoPlayActivity.this)) {
                super.requestRetry(baseVideoView, bundle);
            }
        }
    };

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Updates isLandscape, resizes the video and publishes the flag to the receiver group.
        // mReceiverGroup must already be set in initView.
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLandscape = true;
            updateVideo(true);
        } else {
            isLandscape = false;
            updateVideo(false);
        }
        mReceiverGroup.getGroupValue().putBoolean("isLandscape", isLandscape);
    }

    @Override
    public void onBackPressed() {
        // In landscape, back first returns to portrait; only in portrait does it close the screen.
        if (isLandscape) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Landscape fills the parent with no margins. Portrait uses the screen width less both margins
     * and a 4:3 height.
     */
    private void updateVideo(boolean isLandscape) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBind.videoView.getLayoutParams();
        if (isLandscape) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.setMargins(0, 0, 0, 0);
        } else {
            params.width = PUtil.getScreenW(this) - margin * 2;
            // Integer maths rounds down. For example, a 1080px screen with a 6px margin gives
            // width 1068 and height 1068 × 3 / 4 = 801.
            params.height = params.width * 3 / 4;
            params.setMargins(margin, margin, margin, margin);
        }
        mBind.videoView.setLayoutParams(params);
    }

    /**
     * True after the user paused through the controller, and false when the screen was left while
     * playing.
     */
    private boolean userPause;

    @Override
    protected void onPause() {
        super.onPause();
        // 6: 播放完成
        if (mBind.videoView.getState() == 6) {
            return;
        }
        // A clip that was playing records userPause false so onResume resumes it. A clip the user
        // had paused keeps its flag. Outside a playback state the player is stopped.
        if (mBind.videoView.isInPlaybackState()) {
            if (mBind.videoView.isPlaying()) {
                userPause = false;
            }
            mBind.videoView.pause();
        } else {
            mBind.videoView.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 6: 播放完成
        if (mBind.videoView.getState() == 6) {
            return;
        }
        // Resumes only a clip the user did not pause. Outside a playback state it replays from
        // position 0.
        if (mBind.videoView.isInPlaybackState()) {
            if (!userPause) {
                mBind.videoView.resume();
            }
        } else {
            mBind.videoView.rePlay(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //释放线程数
        executor.shutdown();

        mBind.videoView.stopPlayback();
        //取消计时器
        timeCancel();
    }

    /**
     * 视频下载
     *
     * @param fileUrl  网络文件的URL地址
     * @param fileName 保存文件的名称 (例如: "example.mp4")
     */
    public void downloadFile(String fileUrl, String fileName) {
        OkHttpClient client = new OkHttpClient();

        try {
            // 创建请求
            Request request = new Request.Builder()
                    .url(fileUrl)
                    .build();

            // 发送请求并获取响应
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    runOnUiThread(() -> com.hjq.toast.ToastUtils.show("下载失败: " + response.code()));
                    return;
                }

                // 获取文件内容
                InputStream inputStream = response.body().byteStream();

                // 保存文件到本地
                saveFile(inputStream, fileName);
            }
        } catch (IOException | IllegalArgumentException e) {
            com.hjq.toast.ToastUtils.show("下载失败: " + e.getMessage());
        }
    }

    /**
     * Writes only when external storage is mounted; otherwise nothing is saved and no toast is
     * shown. The stream is copied in 4096-byte chunks until read returns -1, and the file is then
     * added to the album.
     */
    private void saveFile(InputStream inputStream, String fileName) {
        try {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                        fileName);
                String path = file.getPath().toString();
                LogUtils.e("dev" + path);


                // 创建输出流
                try (FileOutputStream outputStream = new FileOutputStream(file)) {

                    // 读取输入流并写入输出流
                    byte[] buffer = new byte[4096];
                    int bytesRead;
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, bytesRead);
                    }

                    // 关闭流
                    outputStream.flush();
                } catch (IOException e) {
                    // A partly written file is deleted before the error is rethrown to the outer
                    // handlers.
                    file.delete();
                    throw e;
                }
                inputStream.close();

                // 将视频保存到相册
                SaveUtils.saveVideoToAlbum(this, path);

                runOnUiThread(() -> com.hjq.toast.ToastUtils.show("下载成功"));
            }
        } catch (FileNotFoundException e) {
            LogUtils.e("dev---" + e);
        } catch (IOException e) {
            // Write failures and a failed close of the input report the message on the main
            // thread.
            runOnUiThread(() -> com.hjq.toast.ToastUtils.show("下载失败: " + e.getMessage()));
        }
    }
}
