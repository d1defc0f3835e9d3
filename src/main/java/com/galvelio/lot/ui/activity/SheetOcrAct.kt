/*
 * Hosts an OCR camera fragment that reads a shipping sheet, shows the barcode and phone number as
 * they arrive, and returns a validated result to the caller. In onCreate, initFragment waits for
 * layout, builds an OcrInfo from the clip image's on-screen rectangle, and adds the fragment with
 * that config as JSON. Scan results come through the listener registered on SheetListenerManager.
 * Each result updates the text views, and when regStr passes, the activity finishes with RESULT_OK
 * and the JSON under "data". A main-looper handler resets the scan every RESET_SCAN_TIME ms, and
 * from the second reset on it may upload the last sheet image once. The flash state lives in
 * isLight and is persisted under the mmkv key "isFlashLight".
 */
package com.galvelio.lot.ui.activity

import android.app.Activity
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.brademex.ocrview.camera.OcrCameraXView
import com.brademex.ocrview.camera.OcrInfo
import com.brademex.ocrview.camera.ScanResult
import com.brademex.ocrview.camera.SheetListenerManager
import com.brademex.ocrview.camera.SheetUpdateListener
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.galvelio.lot.R
import com.galvelio.lot.app.ext.mmkv

import java.util.concurrent.atomic.AtomicBoolean

class SheetOcrAct: AppCompatActivity() {

    /**
     * The periodic reset task. It reposts itself, so it repeats until the handler's callbacks are
     * removed in onDestroy.
     */
    private var runnable: Runnable? = null

    companion object {
        /**
         * Milliseconds between automatic scan resets. The first reset runs this long after
         * initFragment.
         */
        private const val RESET_SCAN_TIME = 3000L
        private val TAG = javaClass.name
    }

    private lateinit var scanView: OcrCameraXView
    private lateinit var sheetView: RelativeLayout
    private lateinit var ivBg: ImageView
    /**
     * The most recent non-empty barcode. regStr falls back to it when a later result has no
     * barcode.
     */
    private var lastBarcode = ""
    /**
     * Written by regStr. It holds the barcode that was validated and is copied into the returned
     * result.
     */
    private var finalBarcode = ""
    /**
     * JSON of the latest result, whether or not it passed validation. It stays an empty string
     * until a result arrives.
     */
    private var resultString = ""
    private var mHandlerOne: Handler? = null
    /**
     * Set to true before the request is sent, so upload runs at most once per activity instance,
     * whatever the response.
     */
    private val isUpload = AtomicBoolean(false)
    /**
     * Keeps the last non-empty image from any result. Empty results never overwrite an earlier
     * image.
     */
    private var sheetBase64 = ""
    private var isLight = false
    /**
     * Set in onCreate. reloadFragment measures elapsed time against it to gate the upload.
     */
    private var scanStartMills = 0L
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_sheet_ocr)
        scanStartMills = System.currentTimeMillis()
        // 开启硬件加速
        window.setFlags(0x1000000,0x1000000)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        try {
            intent.getStringExtra("address")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        initStatusBar()
        initFragment()
    }

    private fun initStatusBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.colorBlack)
            .statusBarDarkFont(false).init()
    }


    override fun onResume() {
        super.onResume()
        try {
            // Every resume re-applies the persisted flash setting after 1500 ms. The handler is
            // created in onCreate, so from then on this is always posted.
            mHandlerOne?.postDelayed(
                { getLastFlashStatus() },
                1500
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Reads the flag, defaulting to false, and sets the camera flash, isLight and the icon to
     * match. It does not write the flag back.
     */
    private fun getLastFlashStatus() {
        val isFlashLight =  mmkv.getBoolean("isFlashLight", false)
        if (isFlashLight) {
            isLight = true
            scanView.openFlashLight()
            findViewById<ImageView>(R.id.iv_flash).background =
                getDrawable(R.drawable.flashlight_on)
        } else {
            isLight = false
            scanView.closeFlashLight()
            findViewById<ImageView>(R.id.iv_flash).background =
                getDrawable(R.drawable.flashlight_off)
        }
    }


    private fun initFragment() {
        sheetView = findViewById(R.id.rl_low)
        ivBg = findViewById(R.id.qr_iv)
        val flRoot = findViewById<FrameLayout>(R.id.fl_root)
        val sdkVersionCode = DeviceUtils.getSDKVersionCode()
        LogUtils.d("sdkVersionCode",sdkVersionCode)
        // Posting defers this block until after layout, so ivBg's location and size are measured
        // values rather than zero.
        ivBg.post {
            val info = OcrInfo().apply {
                val array = intArrayOf(0, 0)
                ivBg.getLocationOnScreen(array)
                // clipStart is in screen coordinates from getLocationOnScreen, while the screen
                // dimensions are the measured size of flRoot.
                clipStart = Point(array[0], array[1])
                clipWidth = ivBg.width
                clipHeight = ivBg.height
                screenWidth = flRoot.width
                screenHeight = flRoot.height
                // Below API 24 the lower sheet panel is shown and flag is 1; on API 24 and up the
                // panel is hidden and flag is 0.
                if (sdkVersionCode < 24){
                    sheetView.visibility = View.VISIBLE
                    flag = 1
                }else{
                    sheetView.visibility = View.GONE
                    flag = 0
                }
            }
            val ocrInfoString = Gson().toJson(info)
            scanView = OcrCameraXView.newInstance(ocrInfoString)
            supportFragmentManager.beginTransaction().add(R.id.fl_root, scanView).commit()
        }

        // This control only turns the flash on and persists true. iv_flash below is the one that
        // toggles.
        findViewById<TextView>(R.id.tv_flash).setOnClickListener {
            scanView.openFlashLight()
            isLight = true
            findViewById<ImageView>(R.id.iv_flash).background = getDrawable(R.drawable.flashlight_on)
            mmkv.putBoolean("isFlashLight",true)
        }

        // Returns the latest resultString even when no result passed regStr, or an empty string if
        // none arrived.
        findViewById<Button>(R.id.btn_finish).setOnClickListener {
            intent.putExtra("data",resultString)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
        findViewById<Button>(R.id.btn_reload).setOnClickListener {
            findViewById<TextView>(R.id.tvBarcode).text = "识别中"
            findViewById<TextView>(R.id.tvBarcodePhone).text = "识别中"
            reloadFragment()
        }

        val ivFlash = findViewById<ImageView>(R.id.iv_flash)
        ivFlash.setOnClickListener {
            if (!isLight) {
                scanView.openFlashLight()
                ivFlash.background = getDrawable(R.drawable.flashlight_on)
                isLight = true
                mmkv.putBoolean("isFlashLight",true)
            } else {
                scanView.closeFlashLight()
                ivFlash.background = getDrawable(R.drawable.flashlight_off)
                isLight = false
                mmkv.putBoolean("isFlashLight",false)
            }
        }

        SheetListenerManager.getInstance(this).sheetUpdateListener =
            SheetUpdateListener { result ->
                result ?: return@SheetUpdateListener
                // The UI work is wrapped in runOnUiThread, so the views are touched on the main
                // thread whichever thread delivers the callback.
                runOnUiThread {
                    try {
                        Log.i(TAG, "initFragment: 面单号：$result")
                        Log.i(TAG, "initFragment: 面单号：${result.barCode}")
                        Log.i(TAG, "initFragment: 手机号：${result.ocrPhone}")
                        // Stored before validation, so the finish button can still return a result
                        // that failed regStr.
                        resultString = GsonUtils.toJson(result)
                        result.sheetBase64?.let {
                            if (it.isNotEmpty()){
                                sheetBase64 = it
                            }
                        }
                        if (!result.barCode.isNullOrEmpty()){
                            findViewById<TextView>(R.id.tvBarcode).text = result.barCode.toString()
                            lastBarcode = result.barCode!!
                        }else{
                            findViewById<TextView>(R.id.tvBarcode).text = "识别中"
                        }
                        if (!result.ocrPhone.isNullOrEmpty()){
                            findViewById<TextView>(R.id.tvBarcodePhone).text = result.ocrPhone.toString()
                        }else{
                            findViewById<TextView>(R.id.tvBarcodePhone).text = "识别中"
                        }
                        // On success, barCode is replaced by finalBarcode. Example: phone, name
                        // and address are present, barCode is empty and lastBarcode is
                        // "AB12345678", so the result returns with "AB12345678".
                        if (regStr(result)) {
                            result.barCode = finalBarcode
                            val dataString = GsonUtils.toJson(result)
                            intent.putExtra("data", dataString)
                            setResult(RESULT_OK, intent)
                            finish()
                        } else {
                            LogUtils.e("ocr数据校验失败")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }

        // Each run resets both labels to the placeholder, calls reloadFragment, then reschedules
        // itself.
        runnable = Runnable {
            findViewById<TextView>(R.id.tvBarcode).text = "识别中"
            findViewById<TextView>(R.id.tvBarcodePhone).text = "识别中"
            reloadFragment()
            mHandlerOne?.postDelayed(runnable!!, RESET_SCAN_TIME)
        }

        mHandlerOne = Handler(Looper.getMainLooper())
        mHandlerOne?.postDelayed(runnable!!, RESET_SCAN_TIME)
    }

    private fun reloadFragment(){
        // Uploads only after more than 5000 ms since onCreate and only once. The reset at about
        // 3000 ms does not qualify; the one at about 6000 ms does, if nothing was uploaded yet.
        if (System.currentTimeMillis() - scanStartMills > 5000 && !isUpload.get()){
            upload()
        }
        // Releases the OCR view on every reset, whether or not an upload started.
        scanView.ocrViewRelease()
    }

    private fun upload(){
        isUpload.set(true)
        OkGo.post<String>("https://ocrsdk.example/"+"courier/upload/express_sheet")
            .params("device_model", DeviceUtils.getModel())
            .params("system_version", DeviceUtils.getSDKVersionName())
            .params("image", sheetBase64)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                }
            })
    }


    /**
     * Phone, name and address must all be non-empty. Otherwise it returns false and leaves
     * finalBarcode unchanged.
     */
    private fun regStr(data: ScanResult): Boolean {
        val phone = data.ocrPhone
        val receiver = data.ocrName
        val address = data.ocrAddress
        if (phone.isNullOrEmpty() || receiver.isNullOrEmpty() || address.isNullOrEmpty())
            return false
        val code = data.barCode

        finalBarcode = if (code.isNullOrEmpty()) {
            lastBarcode
        } else {
            code
        }
        return regBarcode(finalBarcode)
    }

    private fun regBarcode(barcode: String): Boolean {
        // RegexUtils.isMatch matches the whole string: at least 8 characters from this class.
        // "AB12345678" passes; "ab12345678" and "AB1234" fail.
        val str = "[A-Z0-9-_]{8,}$"
        return RegexUtils.isMatch(str, barcode)
    }


    override fun onDestroy() {
        super.onDestroy()
        // 需要在onDestroy中释放
        if (mHandlerOne != null) mHandlerOne?.removeCallbacksAndMessages(null)
        if (runnable != null) {
            runnable = null
        }
    }


}
