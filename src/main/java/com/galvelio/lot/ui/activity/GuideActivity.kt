/*
 * Splash screen that runs the first-launch consent dialog, then the upgrade check, then routes to
 * the main or login screen. The consent flag stored under "isFirstGuide" decides whether the
 * dialog is shown or `upgrade` is called directly. The upgrade reply either opens a download
 * dialog or starts a five-second countdown that ends in `jump`. `jump` picks the next screen from
 * the login flag and token read in `onResume`. Once a download starts, `isDownFile` makes the
 * lifecycle callbacks send "start" or "pause" to `DownloadService` with the shared `fileInfo`, and
 * `no_back` blocks the back key.
 */
package com.galvelio.lot.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.ocr.core.DetectType
import android.ocr.core.ExpressOcr
import android.ocr.core.OcrFunc
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.galvelio.lot.R
import com.galvelio.lot.app.MyApplication
import com.galvelio.lot.app.api.ApiUtils
import com.galvelio.lot.app.bean.UpgradeBean
import com.galvelio.lot.app.download.bean.FileInfo
import com.galvelio.lot.app.download.service.DownloadService
import com.galvelio.lot.app.ext.mmkv
import com.galvelio.lot.app.network.AbsPostJsonStringCb
import com.galvelio.lot.app.util.GYUtils
import com.galvelio.lot.app.util.SharedPreferencesUtils
import com.galvelio.lot.app.util.SystemUtil
import com.galvelio.lot.app.util.UiBeanListUtils
import com.galvelio.lot.app.util.UmUtils
import com.galvelio.lot.ui.dialog.DownLoadDialog
import com.galvelio.lot.ui.dialog.GuideDialog
import java.io.File
import org.json.JSONObject

/**
 * 闪屏页
 */
class GuideActivity : FragmentActivity() {
    private val TAG = "GuideActivity"

    /**
     * Refreshed from mmkv in every `onResume`, so `jump` sees the latest stored state.
     */
    private var isLogin: Boolean = false
    /**
     * Set only when the user accepts the download dialog; it gates the service intents sent from
     * `onResume`, `onStop` and `onDestroy`.
     */
    private var isDownFile: Boolean = false
    /**
     * Must be non-empty, together with `isLogin`, for `jump` to open `MainActivity`.
     */
    var token = ""
    /**
     * Title and button labels for the consent dialog built in `isShowDialog`.
     */
    var title = "服务协议和隐私政策"
    var yes_ = "同意"
    var no_ = "暂不使用"
    /**
     * Built in `downloadShow` and sent as the "fileInfo" extra on each `DownloadService` intent;
     * it stays null until an upgrade dialog has been shown.
     */
    private var fileInfo: FileInfo? = null



    /**
     * Counts down 5000 ms in 1000 ms ticks and then calls `jump`. It is started only when no
     * upgrade is offered, when the upgrade request fails, or when the user postpones the download.
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(5000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            (millisUntilFinished / 1000).toString()
        }
        // If the activity is destroyed first, `onDestroy` cancels the timer, so this does not
        // fire.
        override fun onFinish() {
            jump()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide)
        initStatusBar()

        // Both the skip and the "immediately" buttons bypass the countdown and route at once.
        findViewById<TextView>(R.id.tv_guide_jump).setOnClickListener { jump() }
        findViewById<TextView>(R.id.tv_guide_immediately).setOnClickListener { jump() }

        // Holds "true" only after the user has agreed in `isShowDialog`; any other value means the
        // consent dialog is shown again.
        var isFirstGuide =
            SharedPreferencesUtils.querySharedPreferences(
                "isFirstGuide", "isFirstGuide", baseContext
            )

        if (isFirstGuide.equals("true")){

            // Android ID and version name are the parameters of the upgrade request; the consent
            // handler sends the same pair.
            var device_sn = UiBeanListUtils.getAndroidId(this)
            var version =  SystemUtil.getVerName(this)

            //升级接口
            upgrade(device_sn, version)
        }else{
            isShowDialog()
        }

        // For example, version name "1.0.3" is shown as "v1.0.3".
        val version_name = "v"+GYUtils.getVerName(this)
        findViewById<TextView>(R.id.tv_app_versionname).setText(version_name)
    }

    /**
     * While false, `onKeyDown` swallows the back key; it is reset to true when the download dialog
     * is dismissed or postponed.
     */
    var no_back = true
    /**
     * Written by `downloadProgress` in `fileDownload` and read by its `onSuccess` to locate the
     * finished file.
     */
    var apkPath = ""

    /**
     * Posts the device and version to the upgrade API. Every path that offers no upgrade,
     * including errors and parse failures, starts the countdown so the splash always moves on.
     */
    private fun upgrade(device_sn:String,version:String) {

        ApiUtils.upgrade(
            device_sn = device_sn,
            version = version,
            httpCallBack = object : AbsPostJsonStringCb() {
                // `str` is parsed for "errcode" and the nested "data" object's "is_upgrade" flag.
                // `data` is mapped by Gson onto `UpgradeBean` for the version and download
                // details.
                override fun onSuccess(str: String, data: String) {
                    try {
                        val json = JSONObject(str)
                        if (json.optInt("errcode") == 0) {
                            var json = JSONObject(json.optString("data").toString())
                            if (json.optBoolean("is_upgrade")){
                                var upgradeBean = Gson().fromJson(data, UpgradeBean::class.java)
                                //判断是否存在文件
                                var file_path =
                                    filesDir.absolutePath + "/" + AppUtils.getAppPackageName() + upgradeBean.data.info.new_version + ".apk"
                                Log.e("是否存在该安装包", "file_path---" + file_path)
                                // Both outcomes go to `is_downLoad_file`, which repeats the
                                // existence check and settles the dialog mode.
                                if (UiBeanListUtils.fileisExists(filesDir.absolutePath, AppUtils.getAppPackageName() + upgradeBean.data.info.new_version + ".apk")) {
                                    is_downLoad_file(upgradeBean)
                                } else {
                                    is_downLoad_file(upgradeBean)
                                }
                            }else{
                                countDownTimer.start()
                            }


                        } else {
                            countDownTimer.start()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtils.showLong("upgrade链接")
                        countDownTimer.start()
                    }
                }

                // Runs after the request ends, success or not. It initializes the OCR engine on a
                // worker thread once per process, guarded by `MyApplication.isInit`, and logs how
                // long the init took.
                override fun onFinish() {
                    if (!MyApplication.isInit) {
                        Thread {
                            val `is` = System.currentTimeMillis()
                            val init = ExpressOcr.init(
                                MyApplication.getApplication(),
                                OcrFunc.POST,
                                DetectType.LOCAL_OR_ONLINE
                            )
                            Log.e("tmk", "init ExpressOcr 耗时：" + (System.currentTimeMillis() - `is`) + init)
                            LogUtils.e("rpl   init ExpressOcr 耗时：" + (System.currentTimeMillis() - `is`) + init)
                            com.galvelio.lot.app.MyApplication.isInit = true
                        }.start()
                    }
                }

                // A network failure still starts the countdown, so the user reaches login or main
                // without an upgrade.
                override fun onError(response: Response<String>) {
                    super.onError(response)
                    ToastUtils.showLong("upgrade链接")
                    countDownTimer.start()
                }
            })
    }

    //判断是否存在文件
    private fun is_downLoad_file(device: UpgradeBean) {
        // The APK name is the package name with the version appended and no separator. For
        // example, package "a.b" and version "2.1" give "a.b2.1.apk" in `filesDir`.
        var file_path = filesDir.absolutePath + "/" + AppUtils.getAppPackageName() + device.data.info.new_version + ".apk"
        Log.e("是否存在该安装包", "file_path---" + file_path)
        if (UiBeanListUtils.fileisExists(
                filesDir.absolutePath, AppUtils.getAppPackageName() + device.data.info.new_version + ".apk"
            )
        ) {
            // A file on disk counts as complete only when the stored progress equals 100. The
            // progress is then reset to 0 and the dialog opens with `is_exists_file` true; any
            // partial file opens it with false.
            if (SharedPreferencesUtils.querySharedPreferencesLong("xintian_progress", "xintian_progress", MyApplication.getApplication()) == 100L
            ) {
                SharedPreferencesUtils.addSharedPreferencesLong(
                    "xintian_progress", "xintian_progress", 0L, this
                )
                downloadShow(
                    "小新管家",
                    "立即更新",
                    true,
                    device.data.info
                )
            } else {
                downloadShow(
                    "小新管家",
                    "立即更新",
                    false,
                    device.data.info
                )
            }

        } else {
            downloadShow(
                "小新管家",
                "立即更新",
                false,
                device.data.info
            )
        }

    }


    override fun onResume() {
        super.onResume()
        isLogin = mmkv.getBoolean("isLogin",false)
        token = mmkv.getString("token","").toString()
        // Resumes a started download each time the screen returns to the foreground, pairing with
        // the "pause" sent from `onStop`.
        if (isDownFile){
            val intent = Intent(MyApplication.getApplication(), DownloadService::class.java)
            intent.setAction("start")
            intent.putExtra("fileInfo", fileInfo)
            startService(intent)
        }
    }

    /**
     * Both branches finish the splash so it is not left on the back stack. Crash reporting via
     * `UmUtils` is initialized only on the logged-in path.
     */
    private fun jump(){

        //判断是否登陆
        if (isLogin && !TextUtils.isEmpty(token)){
            UmUtils.init(this)
            LogUtils.e("UMCrash", "闪屏页面初始化成功")
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }else{
            startActivity(Intent(this, LoginPwdActivity::class.java))
            finish()
        }
    }

    private fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.guide_statusBar_color)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .autoStatusBarDarkModeEnable(true, 0.2f)
            .init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending countdown so `jump` cannot start another screen after this activity is
        // gone.
        countDownTimer.cancel()
        if (isDownFile){
            val intent = Intent(MyApplication.getApplication(), DownloadService::class.java)
            intent.setAction("pause")
            intent.putExtra("fileInfo", fileInfo)
            startService(intent)
        }
    }

    /**
     * Agreeing stores the "isFirstGuide" flag before calling `upgrade`, so later launches skip
     * this dialog. Refusing ends the process. The link listener opens `AgreementActivity` with the
     * value the dialog passes.
     */
    private fun isShowDialog(){
        val guideDialog = GuideDialog(this)
        guideDialog.setMessage(title)
        guideDialog.setYesOnclickListener (yes_){
            SharedPreferencesUtils.addSharedPreferences(
                "isFirstGuide",
                "isFirstGuide",
                "true",
                this
            )

            //同意之后升级接口
            var device_sn = UiBeanListUtils.getAndroidId(this)
            var version =  SystemUtil.getVerName(this)

            //升级接口
            upgrade(device_sn, version)
            guideDialog.dismiss()
        }
        guideDialog.setNoOnclickListener(no_){
            System.exit(0)
        }
        guideDialog.setIntentOnclickListener{
            var intent = Intent(this, AgreementActivity::class.java)
            intent.putExtra("agreement",it)
            startActivity(intent)
        }
        guideDialog.show()
    }

    /**
     * Builds `fileInfo` with the download URL and the same file name pattern used in
     * `is_downLoad_file`; its three numeric fields start at 0. The dialog gets this object and
     * `is_exists_file`.
     */
    private fun downloadShow(downloadTitle:String,downloadYesText:String,is_exists_file:Boolean,device: UpgradeBean.Data.Info){

        fileInfo = FileInfo(
            0,
            device.url, AppUtils.getAppPackageName() + device.new_version + ".apk",
            0, 0
        )

        val downLoadDialog = DownLoadDialog(this,device,is_exists_file,fileInfo)
        // Accepting marks the download as active, which blocks back and enables the service start
        // and pause intents.
        downLoadDialog.setYesOnclickListener(downloadYesText) {
            no_back = false
            isDownFile = true
            downLoadDialog.startDownLoad()
        }
        // Postponing restarts the countdown, so the app still proceeds to login or main.
        downLoadDialog.setNoOnclickListener("下次再说") {
            countDownTimer.start()
            no_back = true
            downLoadDialog.dismiss()
        }
        downLoadDialog.setDownBtnOnclickListener {
            // Must match the file name built for `fileInfo`, or the installer is handed a missing
            // file.
            var path = filesDir.absolutePath + "/" + AppUtils.getAppPackageName() + device.new_version + ".apk"
            installAPK(File(path))
        }
        downLoadDialog.setOnDismissListener { no_back = true }
        downLoadDialog.show()
    }

    private fun installAPK(
        file: File
    ) {
        // Resetting progress to 0 means a later launch will not treat this APK as complete unless
        // progress again reaches 100.
        SharedPreferencesUtils.addSharedPreferencesLong(
            "xintian_progress", "xintian_progress", 0, this
        )
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // From API 24, a file URI exposed to another app throws `FileUriExposedException`. The APK
        // is therefore shared through the FileProvider authority `<packageName>.provider` with a
        // read grant. Older versions use a plain file URI.
        if (Build.VERSION.SDK_INT >= 24) {
            val contentUri = FileProvider.getUriForFile(
                this, this.packageName + ".provider", file
            )
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
        }
        startActivity(intent)
    }

    override fun onStop() {
        super.onStop()
        // Pauses the active download whenever the screen leaves the foreground; `onResume` sends
        // "start" again.
        if (isDownFile){
            val intent = Intent(MyApplication.getApplication(), DownloadService::class.java)
            intent.setAction("pause")
            intent.putExtra("fileInfo", fileInfo)
            startService(intent)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (!no_back) {
            // Only the back key is consumed while `no_back` is false; other keys fall through to
            // the default handling.
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    // 下载安装包到 filesDir，完成后安装
    fun fileDownload(
        downloadPath: String?,
        dialog: DownLoadDialog,
        apkVersion: String
    ) {

        // Uses the same `<package><version>.apk` name in `filesDir`. The request is tagged with
        // its URL, so OkGo can address it by that tag.
        var filename = AppUtils.getAppPackageName() + apkVersion
        OkGo.get<File>(downloadPath)
            .tag(downloadPath)
            .execute(object : FileCallback(filesDir.absolutePath, filename + ".apk") {
                override fun onStart(request: Request<File, out Request<*, *>>?) {
                    Log.i("Download", "正在下载中: ")
                }

                // Installs from `apkPath`, which is filled only by `downloadProgress`; the install
                // relies on at least one progress callback having run.
                override fun onSuccess(response: com.lzy.okgo.model.Response<File>) {
                    Log.i("Download", "下载完成:" + apkPath)
                    ToastUtils.showLong("下载完成" + apkPath)
                    val file = File(apkPath)
                    installAPK(file)
                }

                override fun onError(response: com.lzy.okgo.model.Response<File>) {
                    Log.i("Download", "下载出错:")
                    ToastUtils.showLong("下载出错")
                }

                // Records the target path on each progress update; `fraction` runs from 0 to 1.
                override fun downloadProgress(progress: Progress) {
                    apkPath = progress.filePath
                    Log.i("DownloadTest", "下载进度:" + progress.filePath + "---" + progress.fraction)
                }
            })
    }


    /**
     * 读写文件权限
     * */
    private fun verifyStoragePremissions(activity: Activity) {
        // All three rationale checks run because `or` does not short-circuit. If any is true,
        // INSTALL_PACKAGES is requested along with the storage permissions; otherwise only the two
        // storage permissions are requested.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                activity, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) or ActivityCompat.shouldShowRequestPermissionRationale(
                activity, Manifest.permission.READ_EXTERNAL_STORAGE
            ) or ActivityCompat.shouldShowRequestPermissionRationale(
                activity, Manifest.permission.INSTALL_PACKAGES
            )
        ) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.INSTALL_PACKAGES
                ),
                0
            )
        } else {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                0
            )
        }
        // From API 26, unknown-source installs are a separate per-app setting.
        // REQUEST_INSTALL_PACKAGES is requested only when `canRequestPackageInstalls` reports it
        // is missing.
        if (Build.VERSION.SDK_INT >= 26) {
            val haveInstallPermission = packageManager.canRequestPackageInstalls()
            if (!haveInstallPermission) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.REQUEST_INSTALL_PACKAGES,
                    ),
                    0
                )
            }
        }
    }

}
