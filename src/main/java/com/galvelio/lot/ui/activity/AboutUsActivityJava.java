/*
 * Shows the app version, links to the legal documents, an update check and an account deletion
 * flow, driven by the view model and a few server calls. initView asks the view model for view
 * settings, and onRequestSuccess observes the results to reveal the deletion rows or complete a
 * deletion. Tapping update calls ApiUtils.upgrade, which may open a download dialog. Accepting it
 * sets isDownFile and fileInfo; after that, onResume sends start to DownloadService, and onStop
 * and onDestroy send pause. The no_back flag is false while a download runs, and onKeyDown then
 * swallows the back key.
 */
package com.galvelio.lot.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.galvelio.lot.R;
import com.galvelio.lot.app.MyApplication;
import com.galvelio.lot.app.api.ApiUtils;
import com.galvelio.lot.app.base.BaseDBActivity;
import com.galvelio.lot.app.bean.UpgradeBean;
import com.galvelio.lot.app.download.bean.FileInfo;
import com.galvelio.lot.app.download.service.DownloadService;
import com.galvelio.lot.app.ext.StorageExtKt;
import com.galvelio.lot.app.network.AbsPostJsonStringCb;
import com.galvelio.lot.app.util.SharedPreferencesUtils;
import com.galvelio.lot.app.util.SystemUtil;
import com.galvelio.lot.app.util.UiBeanListUtils;
import com.galvelio.lot.databinding.ActivityAboutUsBinding;
import com.galvelio.lot.ui.dialog.AboutUsDialog;
import com.galvelio.lot.ui.dialog.AboutUsErrorDialog;
import com.galvelio.lot.ui.dialog.DownLoadDialog;
import com.galvelio.lot.ui.viewmodel.AboutUsViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.hgj.mvvmhelper.net.LoadStatusEntity;

import org.json.JSONObject;

public class AboutUsActivityJava  extends BaseDBActivity<AboutUsViewModel, ActivityAboutUsBinding> {

    /**
     * False only between accepting a download and the download dialog being dismissed; onKeyDown
     * swallows back presses while it is false.
     */
    boolean no_back = true;
    DownLoadDialog dialog;

    /**
     * Set when the user accepts a download and never reset here, so every later resume, stop and
     * destroy sends a command to DownloadService.
     */
    private boolean isDownFile = false;
    /**
     * Built by downloadShow and sent with each service command, so the service always gets the
     * most recent upgrade offer.
     */
    private FileInfo fileInfo;
    private AboutUsDialog aboutUsDialog;
    private AboutUsErrorDialog aboutUsErrorDialog;

    @Override
    public void initView(Bundle bundle) {
        getMToolbar().setCenterTitle("关于我们");
        mToolbar.getBaseToolBar().setNavigationIcon(R.mipmap.icon_back);
        mToolbar.getBaseToolBar().setNavigationOnClickListener((view) -> finish());
        getMBind().tvAppVersionname.setText(AppUtils.getAppVersionName());


        // Fetches view settings with the stored token, or an empty string when none is saved; the
        // answer arrives through getGetViewCtrl in onRequestSuccess.
        mViewModel.getViewCtrl(StorageExtKt.getMmkv().getString("token",""));
        initTopTextBtn();
    }


    @Override
    public void onRequestSuccess() {
        super.onRequestSuccess();

        // In this response a code of 1 means success. data is read as text and parsed again, so it
        // works whether the server sends an object or a JSON-encoded string. A write_off of 1
        // shows both logout rows, and any other value, including a missing one, hides them.
        mViewModel.getGetViewCtrl().observe(AboutUsActivityJava.this, (it) -> {
            try {
                JSONObject jsonObject = new JSONObject(it);
                String data = jsonObject.optString("data");
                int code = jsonObject.optInt("code");
                if (code == 1) {
                    JSONObject data2 = new JSONObject(data);
                    int write_off = data2.optInt("write_off");
                    getMBind().llAboutLogout.setVisibility(write_off == 1 ? View.VISIBLE : View.GONE);
                    getMBind().llAboutLogoutTx.setVisibility(write_off == 1 ? View.VISIBLE : View.GONE);
                }
            } catch (Exception e) {
                // A malformed response is only logged, and the logout rows keep their current
                // visibility.
                e.printStackTrace();
            }

        });

        // This response uses 200 for success: storage is wiped, the app's launch activity starts
        // over this one with CLEAR_TOP, and this screen finishes. Any other code shows msg in the
        // error dialog, split into lines by splitStringByComma.
        mViewModel.getGetJavaLogOff().observe(AboutUsActivityJava.this, (it) -> {
            try {
                JSONObject jsonObject = new JSONObject(it);
                String msg = jsonObject.optString("msg");

                int optInt = jsonObject.optInt("code");
                Integer code = optInt;
                if (code == 200) {

                    StorageExtKt.getMmkv().clearAll();
                    Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                } else {


                    is_show_error_dialog(msg);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        //在resume方法中启动下载任务
        if (isDownFile) {
            // Reached only after a download was accepted; the start command undoes the pause that
            // onStop sent when the screen left the foreground.
            Intent intent = new Intent(MyApplication.getApplication(), DownloadService.class);
            intent.setAction("start");
            intent.putExtra("fileInfo", fileInfo);
            startService(intent);
        }
    }

    @Override
    public void onRequestError(LoadStatusEntity status) {
        super.onRequestError(status);
    }

    @Override
    public void onBindViewClick() {
        super.onBindViewClick();

        // One Intent serves both document rows. Each click overwrites the agreement extra before
        // starting, and AgreementActivity shows the service terms for "1" and the privacy policy
        // for "2".
        Intent intent = new Intent(this, AgreementActivity.class);

        getMBind().llAboutUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Sends the device's Android ID and the current version name so the server can
                // decide whether a newer build exists.
                upgrade(UiBeanListUtils.getAndroidId(MyApplication.getApplication()), SystemUtil.getVerName(MyApplication.getApplication()));
            }
        });


        getMBind().llAboutProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("agreement", "1");
                startActivity(intent);
            }
        });

        getMBind().llAboutPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("agreement", "2");
                startActivity(intent);
            }
        });

        //注销
        getMBind().llAboutLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                is_show_dialog();
            }
        });

    }

    //注销
    private void is_show_dialog() {
        // A new dialog is built on every tap and kept in the field so onStop and onDestroy can
        // dismiss it.
        aboutUsDialog = new AboutUsDialog(this);
        aboutUsDialog.setMessage("温馨提示");
        aboutUsDialog.setTitle("温馨提示");
        aboutUsDialog.setYesOnclickListener("确定", new AboutUsDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                try {
                    aboutUsDialog.dismiss();
                    // Any value the logoff LiveData emits counts as success: storage is cleared
                    // and the app restarts from its launch activity, closing this screen.
                    mViewModel.logoffCallback(StorageExtKt.getMmkv().getString("token", "")).observe(AboutUsActivityJava.this, user -> {

                        ToastUtils.showShort("操作成功");
                        StorageExtKt.getMmkv().clearAll();
                        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    });

                } catch (Exception e) {

                }
            }
        });
        aboutUsDialog.setNoOnclickListener("取消", new AboutUsDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                try {
                    aboutUsDialog.dismiss();
                } catch (Exception e) {

                }
            }
        });
        aboutUsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) {

            }
        });
        aboutUsDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (aboutUsDialog != null) {
            aboutUsDialog.dismiss();
        }
        // Sends the same pause as onStop; both run on a normal close, so the service receives
        // pause twice.
        if (isDownFile) {
            Intent intent = new Intent(MyApplication.getApplication(), DownloadService.class);
            intent.setAction("pause");
            intent.putExtra("fileInfo", fileInfo);
            startService(intent);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (aboutUsDialog != null) {
            aboutUsDialog.dismiss();
        }
        // Pauses the download whenever the screen stops being visible; onResume starts it again.
        if (isDownFile) {
            Intent intent = new Intent(MyApplication.getApplication(), DownloadService.class);
            intent.setAction("pause");
            intent.putExtra("fileInfo", fileInfo);
            startService(intent);
        }
    }

    //检测是否更新
    private void upgrade(String imei, String softVersion) {

        // Success needs errcode 0 and data.is_upgrade true. The checks read res, while Gson builds
        // the offer details from body. A nonzero errcode does nothing, and a parse failure shows a
        // toast.
        ApiUtils.upgrade(imei, softVersion, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String res, String body) {
                try {
                    JSONObject jsonObject = new JSONObject(res);
                    int code = jsonObject.optInt("errcode");
                    if (code == 0) {
                        JSONObject data = new JSONObject(jsonObject.optString("data"));
                        boolean is_upgrade = data.optBoolean("is_upgrade");

                        if (is_upgrade) {
                            UpgradeBean upgradeBean = new Gson().fromJson(body, UpgradeBean.class);
                            is_downLoad_file(upgradeBean);
                        } else {
                            ToastUtils.showLong("当前已经是最新版本");
                        }

                    }
                } catch (Exception e) {

                    e.printStackTrace();
                    ToastUtils.showLong("upgrade链接");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    private void is_downLoad_file(UpgradeBean upgradeBean) {
        // The expected package sits in the app's files directory, named as the package name plus
        // the new version. For example, package a.b and version 2.1 give a.b2.1.apk.
        String file_path = getFilesDir().getAbsolutePath() + "/" + AppUtils.getAppPackageName() + upgradeBean.getData().getInfo().getNew_version() + ".apk";
        Log.e("是否存在该安装包", "file_path---" + file_path);


        boolean b = UiBeanListUtils.fileisExists(getFilesDir().getAbsolutePath(), AppUtils.getAppPackageName() + upgradeBean.getData().getInfo().getNew_version() + ".apk");
        // The dialog gets true only when that file exists and the stored progress is exactly 100,
        // and the progress is reset to 0 before the dialog opens. A missing file or any other
        // progress value gives false.
        if (b) {
            long mprogress = SharedPreferencesUtils.querySharedPreferencesLong("xintian_progress", "xintian_progress", MyApplication.getApplication());
            if (mprogress == 100) {
                SharedPreferencesUtils.addSharedPreferencesLong("xintian_progress", "xintian_progress", 0L, MyApplication.getApplication());
                downloadShow("小新管家", "立即更新", true, upgradeBean.getData().getInfo());
            } else {
                downloadShow("小新管家", "立即更新", false, upgradeBean.getData().getInfo());
            }

        } else {
            downloadShow("小新管家", "立即更新", false, upgradeBean.getData().getInfo());
        }

    }

    private void downloadShow(String title, String upgradeTxt, boolean b, UpgradeBean.Data.Info info) {

        // The id and the two trailing numbers start at 0. The install button rebuilds the same
        // file name, so both must match the path checked in is_downLoad_file.
        fileInfo = new FileInfo(0, info.getUrl(), AppUtils.getAppPackageName() + info.getNew_version() + ".apk", 0, 0);

        dialog = new DownLoadDialog(this, info, b, fileInfo);
        dialog.setYesOnclickListener(upgradeTxt, new DownLoadDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {

                // Accepting blocks the back key and marks a download as active, which the
                // lifecycle methods then pass on to DownloadService.
                no_back = false;

                isDownFile = true;

                dialog.startDownLoad();

            }
        });
        dialog.setNoOnclickListener("下次再说", new DownLoadDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {

                no_back = true;

                dialog.dismiss();
            }
        });
        dialog.setDownBtnOnclickListener(new DownLoadDialog.onDownBtnOnclickListener() {
            @Override
            public void onDownBtnClick() {

                // Rebuilds the same path that is_downLoad_file checks for.
                String file_path = getFilesDir().getAbsolutePath() + "/" + AppUtils.getAppPackageName() + info.getNew_version() + ".apk";

                installAPK(new File(file_path));
            }
        });

        // Any dismissal re-enables the back key, whether it came from the no button or elsewhere.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialogInterface) {
                no_back = true;
            }
        });

        dialog.show();


    }

    private void installAPK(File apkFile) {

        // Clears the saved progress, so a later is_downLoad_file call finds it below 100.
        SharedPreferencesUtils.addSharedPreferencesLong("xintian_progress", "xintian_progress", 0L, MyApplication.getApplication());

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // 由于没有在Activity环境下启动Activity,设置下面的标签
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 7.0及以上安装授权,添加下面标签，并申请读写权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 参数2 清单文件中provider节点里面的authorities
            Uri apkUri = FileProvider.getUriForFile(this, "com.xintiangui.community.provider", apkFile);
            // 对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {

            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        startActivity(intent);

    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {

        //下载中屏蔽返回键
        if (!no_back && keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Consuming the back key keeps the activity open while a download is active; other
            // keys go to the default handling.
            return true;
        }

        return super.onKeyDown(i, keyEvent);

    }

    /**
     * 验证是否有写入外部存储权限
     */
    private void verifyStoragePremissions(Activity activity) {

        // The three rationale checks are joined with the non-short-circuit |, so all three are
        // queried. If any is true, INSTALL_PACKAGES joins the request; otherwise only the two
        // storage permissions are requested. Every request uses code 0.
        boolean shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) | ActivityCompat.shouldShowRequestPermissionRationale(
                activity, Manifest.permission.READ_EXTERNAL_STORAGE) | ActivityCompat.shouldShowRequestPermissionRationale(
                activity, Manifest.permission.INSTALL_PACKAGES);
        if (shouldShowRequestPermissionRationale) {
            String[] READ_STORAGE_PERMISSION = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.INSTALL_PACKAGES};
            ActivityCompat.requestPermissions(activity, READ_STORAGE_PERMISSION, 0);
        } else {
            String[] READ_STORAGE_PERMISSION = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE};
            ActivityCompat.requestPermissions(activity, READ_STORAGE_PERMISSION, 0);
        }
        // canRequestPackageInstalls exists only from API 26, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //先获取是否有安装未知来源应用的权限
            boolean haveInstallPermission = getPackageManager().canRequestPackageInstalls();
            if (!haveInstallPermission) {
                //请求安装未知应用来源的权限
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, 0);
            }
        }

    }

    private void initTopTextBtn() {

        ClickableSpan mClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {


                Intent intent = new Intent(AboutUsActivityJava.this, AppICPActivity.class);
                startActivity(intent);


            }
        };
        SpannableString spannableString = new SpannableString(getMBind().appIcpMsg.getText().toString());
        // Makes characters 0 to 23 of the label open AppICPActivity. LinkMovementMethod lets the
        // span receive taps, and the transparent highlight hides the press color.
        spannableString.setSpan(mClickableSpan, 0, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        getMBind().appIcpMsg.setText(spannableString);
        getMBind().appIcpMsg.setHighlightColor(Color.TRANSPARENT);
        getMBind().appIcpMsg.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void is_show_error_dialog(String msg_txt) {

        List<String> strings = splitStringByComma(msg_txt);
        aboutUsErrorDialog = new AboutUsErrorDialog(this, strings);
        aboutUsErrorDialog.setNoOnclickListener(new AboutUsErrorDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                try {
                    aboutUsErrorDialog.dismiss();
                } catch (Exception e) {

                }
            }
        });
        aboutUsErrorDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) {

            }
        });
        aboutUsErrorDialog.show();
    }

    /**
     * Splits on the full-width comma and trims each piece, so "a， b，c" gives [a, b, c]. Text
     * without that comma gives one item, an empty string gives one empty item, and split drops
     * trailing separators.
     */
    public static List<String> splitStringByComma(String input) {
        List<String> resultList = new ArrayList<>();
        String[] splitArray = input.split("，");

        for (String substring : splitArray) {
            resultList.add(substring.trim());
        }

        return resultList;
    }
}
