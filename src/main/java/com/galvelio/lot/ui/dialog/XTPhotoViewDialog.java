/*
 * Shows a full-screen photo viewer by adding views straight onto the hosting activity's decor
 * view, not by opening a platform dialog window. Callers build an instance through a get factory,
 * may set listeners and a sheet status, and then call show(activity). show inflates and attaches
 * the layout, wraps the window callback to catch the back key, registers for lifecycle events and
 * calls initView to wire the rotate, exit, confirm and retake buttons. The retake button opens a
 * HomeBotDialog whose photograph and album choices are passed on to the XTPhotoItemClickListener.
 * dismiss undoes show, and it also runs when the activity reaches ON_DESTROY.
 */
package com.galvelio.lot.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.galvelio.lot.R;
import com.galvelio.lot.app.util.UiBeanListUtils;
import com.galvelio.lot.app.widget.photoview.PhotoView;
import com.galvelio.lot.data.ExpressSheetStatusResponse;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;

public class XTPhotoViewDialog implements LifecycleEventObserver {

    private String content;

    private Bitmap mBitmap;
    private int position;
    /**
     * Receives only clicks on the record_photograph or record_album views inside the
     * HomeBotDialog, together with the position. When it is null, those clicks still close that
     * dialog.
     */
    private XTPhotoItemClickListener listener;
    private DialogInterface.OnClickListener mOnClickListener;
    private HomeBotDialog homeBotDialog;
    /**
     * Passed on, together with position, to each HomeBotDialog that the retake button creates.
     */
    private List<Map> list;
    /**
     * Read only in initView, so it must be set before show() to have any effect on whether the
     * retake button is visible.
     */
    private ExpressSheetStatusResponse sheetStatusResponse;

    public void setOnItemClickListener(XTPhotoItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnClickListener(DialogInterface.OnClickListener listener) {
        this.mOnClickListener = listener;
    }

    public void setSheetStatusResponse(ExpressSheetStatusResponse response){
        this.sheetStatusResponse = response;
    }

    /**
     * The constructor is private, so instances can only come from the get factories.
     */
    private XTPhotoViewDialog() {
    }


    public static XTPhotoViewDialog get(String content) {
        XTPhotoViewDialog dialog = new XTPhotoViewDialog();
        dialog.setContent(content);
        return dialog;
    }

    public static XTPhotoViewDialog get(String content, Bitmap bitmap, int position, List<Map> list) {
        XTPhotoViewDialog dialog = new XTPhotoViewDialog();
        dialog.setContent(content);
        dialog.setBitmap(bitmap);
        dialog.setList(list);
        dialog.setPosition(position);

        return dialog;
    }

    private void setPosition(int position) {
        this.position = position;
    }

    private void setBitmap(Bitmap bitmap) {
        this.mBitmap = bitmap;
    }

    private void setList(List<Map> list) {
        this.list = list;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Called once, at the end of show(). The listeners created here read the fields at click time,
     * but the retake button's visibility is decided only once, when this method runs.
     */
    protected void initView(View rootView) {
        PhotoView  photoview = rootView.findViewById(R.id.photoview);
        ImageView btn_rotate_over = rootView.findViewById(R.id.btn_rotate_over);
        ImageView btn_rotate_left = rootView.findViewById(R.id.btn_rotate_left);
        ImageView btn_rotate_right = rootView.findViewById(R.id.btn_rotate_right);
        ImageView btn_exit = rootView.findViewById(R.id.btn_exit);
        again_photo = rootView.findViewById(R.id.again_photo);
        Button photo_yes= rootView.findViewById(R.id.photo_yes);
        again_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowBot(position, list);
            }
        });
        photo_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

            // A null bitmap leaves the PhotoView without an image. The three rotate buttons then
            // do nothing, because each one checks mBitmap first.
            photoview.setImageBitmap(mBitmap);

        btn_rotate_over.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(mBitmap != null){
                    photoview.setImageBitmap(mBitmap);
                    rotateImageReset(photoview);
                }

            }
        });
        btn_rotate_left.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(mBitmap != null){
                    rotateImageRevert(photoview);
                }

            }
        });
        btn_rotate_right.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(mBitmap != null){
                    rotateImage(photoview);
                }

            }
        });
        btn_exit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // A sheet status set by the caller takes priority. Without one, visibility depends on
        // UiBeanListUtils.isSheet applied to the current time in milliseconds.
        if (sheetStatusResponse != null) {
            again_photo.setVisibility(sheetStatusResponse.isEnabled() ? View.VISIBLE : View.GONE);
        }else {
            again_photo.setVisibility(UiBeanListUtils.isSheet(System.currentTimeMillis()) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * This field is null until show() has run initView.
     */
    Button again_photo;


    /**
     * Each tap creates a new HomeBotDialog and overwrites the field, so the callback below always
     * dismisses the most recent instance. Its window is placed at the bottom, with zero decor
     * padding, and sized to match the parent in both directions.
     */
    private void isShowBot(int position, List<Map> list) {

        homeBotDialog = new HomeBotDialog(getActivity(),list,position);
        homeBotDialog.setOnItemClickListener(new HomeBotDialog.HomeBotItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<Map> list) {
                // Clicks on any other view are ignored here, and the HomeBotDialog stays open.
                if (view.getId() == R.id.record_photograph || view.getId() ==R.id.record_album) {
                    if (listener != null) {
                        listener.onItemClick(view, position);
                    }
                    homeBotDialog.dismiss();
                }
            }
        });

        Window window = homeBotDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        // 设置窗口宽高为充满全屏
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        homeBotDialog.show();
    }

    /**
     * 顺时针旋转90度
     */
    private void rotateImage(ImageView imageview) {

        // Rotation adds up and is never wrapped around. Two clockwise taps starting from 0 give
        // 180, and one counter-clockwise tap from 0 gives -90.
        float fromdegree = imageview.getRotation();

        // The pivot uses integer division. For example, a view 1081 pixels wide pivots at x = 540.
        imageview.setPivotX(imageview.getWidth() / 2);
        imageview.setPivotY(imageview.getHeight() / 2);
        imageview.setRotation(fromdegree + 90);
    }

    /**
     * 逆向旋转90度
     */
    private void rotateImageRevert(ImageView imageview) {

        float fromdegree = imageview.getRotation();

        imageview.setPivotX(imageview.getWidth() / 2);
        imageview.setPivotY(imageview.getHeight() / 2);
        imageview.setRotation(fromdegree - 90);
    }

    /**
     * Puts the rotation back to 0 around the view's center, whatever angle earlier taps had built
     * up.
     */
    private void rotateImageReset(ImageView imageview){
        imageview.setPivotX(imageview.getWidth() / 2);
        imageview.setPivotY(imageview.getHeight() / 2);
        imageview.setRotation(0);
    }


    //布局 id
    protected int getResourceId() {
        // show() returns without doing anything if this method gives 0.
        return R.layout.general_dialog_photo;
    }

    //是否全屏
    protected boolean isFullScreen() {
        // Because this returns true, show() attaches the layout directly at MATCH_PARENT and skips
        // the tinted wrapper.
        return true;
    }

    //布局的 位置
    protected int layoutGravity() {
        return Gravity.CENTER;
    }

    //非全屏的背景颜色
    protected int backgroundColor() {
        // Used as the wrapper's background only in the non-full-screen branch of show().
        return Color.parseColor("#60000000");
    }

    /**
     * Back key events never reach the original window callback while the viewer is shown. With
     * false, the viewer stays open and the proxy reports the event as not handled.
     */
    protected boolean onKeyBackHide() {
        return false;
    }


    /**
     * Stops a second show() while the viewer is visible. dismiss() clears it first, even when it
     * then returns early.
     */
    private boolean isShow;

    //dialog 所在的 Activity
    protected WeakReference<FragmentActivity> activityWeakReference;

    /**
     * Returns null before show(), after dismiss(), or once the activity has been
     * garbage-collected.
     */
    public FragmentActivity getActivity() {
        if (activityWeakReference == null || activityWeakReference.get() == null) {
            return null;
        }
        return activityWeakReference.get();
    }

    public void show(FragmentActivity activity) {
        if (isShow) {
            Log.d("TAG", "loading is show");
            return;
        }
        if (activity == null || activity.isFinishing()) {
            return;
        }
        int resId = getResourceId();
        if (resId == 0) {
            return;
        }
        // The flag is set before any views are attached, so a nested or repeated call returns at
        // the first check.
        isShow = true;
        Log.d("TAG", "show loading");
        FrameLayout root = (FrameLayout) activity.getWindow().getDecorView();

        //保存 activity
        activityWeakReference = new WeakReference<>(activity);
        //当前的callback对象
        activityCallback = activity.getWindow().getCallback();
        //代理一个callback
        Class[] activityClass = Activity.class.getInterfaces();
        // Searches only the interfaces that Activity itself implements, matching Window.Callback
        // by name. If no match is found, no proxy is installed and back handling stays as it was.
        for (Class<?> aClass : activityClass) {
            if (TextUtils.equals(aClass.getName(), "android.view.Window$Callback")) {
                Window.Callback proxyCallback = (Window.Callback) Proxy.newProxyInstance(
                        getClass().getClassLoader(),
                        new Class[]{aClass},
                        new InvocationHandler() {
                            @Override
                            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                                // Both the down and the up events of the back key arrive here, so
                                // the hook runs twice for each press.
                                if (TextUtils.equals(method.getName(), "dispatchKeyEvent")
                                        && ((KeyEvent) args[0]).getKeyCode() == KeyEvent.KEYCODE_BACK) {
                                    //当前是按 back 事件，不是点击事件
                                    boolean onkeyBackHide = onKeyBackHide();
                                    //是否 back 返回键盘 隐藏
                                    if (onkeyBackHide) {
                                        dismiss();
                                        return true;
                                    } else {
                                        return false;
                                    }
                                } else {
                                    // Every other callback method goes to the saved
                                    // activityCallback.
                                    return method.invoke(activityCallback, args);
                                }
                            }
                        });
                // The window keeps this proxy until dismiss() puts the saved activityCallback
                // back.
                activity.getWindow().setCallback(proxyCallback);
                break;
            }
        }
        //如果 Activity onDestroy,那么 自动把 dialogView 移除
        activity.getLifecycle().addObserver(this);
        //加载 view
        View dialogView = LayoutInflater.from(activity).inflate(resId, null);

        ViewGroup.LayoutParams layoutParams;
        int gravity = layoutGravity();
        // A gravity of 0 means no gravity was given, so the view is centered.
        if (gravity == 0) {//没有设置布局位置
            gravity = Gravity.CENTER;
        }
        if (isFullScreen()) {
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, gravity);
            dialogView.setLayoutParams(layoutParams);
            root.addView(dialogView);
            contentView = dialogView;
        } else {
            // Non-full-screen path: a tinted layer fills the window, and the dialog inside it is
            // as wide as the screen in pixels and only as tall as its content.
            FrameLayout backgroundView = new FrameLayout(activity);
            ViewGroup.LayoutParams bgParam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            backgroundView.setLayoutParams(bgParam);
            backgroundView.setBackgroundColor(backgroundColor());
            backgroundView.setOnClickListener(this::clickOutSideHide);

            DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
            ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(displayMetrics.widthPixels, FrameLayout.LayoutParams.WRAP_CONTENT, gravity);
            dialogView.setLayoutParams(params);

            backgroundView.addView(dialogView);
            root.addView(backgroundView);
            contentView = backgroundView;
        }
        // Makes the decor view clickable as well.
        root.setClickable(true);
        initView(dialogView);
    }

    public View getContentView() {
        return contentView;
    }

    /**
     * This is the view that dismiss() removes: the inflated layout in full-screen mode, otherwise
     * the tinted wrapper around it.
     */
    protected View contentView;

    /**
     * This hook returns false, so tapping the tinted area does nothing.
     */
    protected boolean clickOutSideHide() {
        return false;
    }

    /**
     * Click target for the tinted wrapper, which dismisses only if the hook above returns true.
     */
    private void clickOutSideHide(View view) {
        if (clickOutSideHide()) {
            dismiss();
        }
    }

    /**
     * If the view was never attached, or the activity is gone or finishing, only isShow is reset.
     * Otherwise the view, the observer and the callback are all undone before release().
     */
    public void dismiss() {
        isShow = false;
        if (contentView == null || activityWeakReference == null) {
            return;
        }
        FragmentActivity activity = activityWeakReference.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        root.removeView(contentView);
        activity.getLifecycle().removeObserver(this);
        if (activityCallback != null) {
            activity.getWindow().setCallback(activityCallback);
        }
        // Dropping the reference makes getActivity() return null, and any later dismiss() call
        // stops at the first check.
        activityWeakReference.clear();
        activityWeakReference = null;
        //其他的 清场
        release();
        Log.d("TAG", "---hide dialogView--");
    }

    /**
     * An empty hook that runs last in a complete dismiss().
     */
    protected void release() {
    }

    protected void onDestroy() {
        dismiss();
    }

    /**
     * The window callback that was in place before show(). The proxy forwards every call except
     * back key events to it, and dismiss() restores it.
     */
    private Window.Callback activityCallback;

    /**
     * Activity 销毁时移除 dialogView
     */
    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Only ON_DESTROY is handled. It goes through dismiss(), whose checks decide how much is
        // undone.
        if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy();
        }
    }

    /**
     * Receives the photograph or album choice made from the retake flow, along with the photo
     * position passed to get.
     */
    public interface XTPhotoItemClickListener {
        /**
         * 点击事件
         *
         * @param view     item 对应view
         * @param position 照片的位置
         */
        void onItemClick(View view, int position);
    }

}
