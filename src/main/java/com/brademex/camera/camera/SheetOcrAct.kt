/*
 * Hosts an OCR camera fragment over an on-screen scan frame, collects the express-sheet fields it
 * reports, and returns them to the caller as JSON in the "data" result extra. onCreate reads the
 * launch extras, then initFragment wires the buttons, measures the frame after layout to build the
 * OcrInfo argument for OcrCameraXView, and registers a SheetResultListener with
 * SheetListenerManager. Each callback merges its non-empty fields into the ocr* properties, then
 * on the UI thread decides whether to return at once through updateResult. The first barcode seen
 * also starts a delayed handler message that returns whatever has been collected so far. resetScan
 * clears the collected state and cancels that message. The flash state is stored in SPUtils under
 * "isFlashLight" and restored on resume.
 */
package com.brademex.camera.camera

import android.app.Activity
import android.graphics.Point
import android.ocr.core.ExpressOcr
import android.ocr.core.OcrFunc
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources

import com.brademex.camera.R
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class SheetOcrAct : AppCompatActivity() {

    //是否亮灯
    private var isLight = false

    //返回按钮
    private lateinit var ivBack: ImageView

    //扫描框
    private lateinit var ivBg: ImageView

    //扫描区域布局
    private lateinit var sheetView: RelativeLayout
    /**
     * Shown instead of sheetView when the device SDK is 24 or higher; sheetView is used below 24.
     */
    private lateinit var sheetViewHigh: RelativeLayout


    /**
     * Stays null until the task posted on ivBg in initFragment runs, so every flash handler
     * returns early while it is null.
     */
    private var scanView: OcrCameraXView? = null

    //上次的单号
    private var lastBarcode = ""

    //是否已开始结束倒计时
    private var isPreFinish = false

    //扫面区域
    private lateinit var tvAreaTip: TextView
    /**
     * Shows the latest merged barcode, and tvBarcodePhone shows the phone; resetScan sets both
     * back to "识别中".
     */
    private lateinit var tvBarcode: TextView
    private lateinit var tvBarcodePhone: TextView

    //快递面单Base64
    private var sheetBase64 = ""

    //快递单号
    private var ocrBarcode = ""

    //收件人手机号
    private var ocrPhone = ""

    //收件人名称
    private var ocrName = ""

    //收件人地址
    private var ocrAddress = ""

    //集包三码
    private var ocrThreeCode = ""

    //集单公司id
    private var companyId = ""

    //是否代发
    private var enableOutage = false

    //单号处理过滤map，记录单号最近一次识别的时间
    private val barcodeDealMap = ConcurrentHashMap<String, Long>()

    //防止ocr单号闪烁时间阈值
    private val MAX_INTERVAL: Long = 1000

    //识别到单号后自动结束的等待时间
    private var TIMEROUT_FINISH: Long = 2000

    /**
     * These company fields and mPrivacyType are copied unchanged into the results built by
     * updateResult and finishActivity2Result.
     */
    private var mExpressCompany: String = ""//快递公司code
    private var mExpressCompanyName: String = ""//快递公司名称
    private val mPrivacyType: Int = 0//信息加密及脱敏

    //已返回结果的单号
    private val uploadBarcode = CopyOnWriteArrayList<String>()

    //待上报的面单单号
    private val uploadSheet = CopyOnWriteArrayList<String>()

    private var runnable: Runnable? = null

    /**
     * Runs on the main looper. Message 10000 is the auto-finish message sent by finishCourtDown
     * and removed by resetScan. onResume also posts its flash-restore task here, and onDestroy
     * clears everything pending.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 10000){//倒计时结束，返回当前识别结果
                finishActivity2Result()
            }
        }
    }

    companion object {
        private const val TAG = "SheetOcrAct:"
        private const val UPLOAD_TYPE_JD = "jd"
        private const val UPLOAD_TYPE_TIMEOUT = "timeout"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_sheet_ocr)
        try {
            // When "finish-timer-out" is absent, the auto-finish delay keeps its default of 2000
            // ms.
            val id = intent.getStringExtra("company_id")
            TIMEROUT_FINISH = intent.getLongExtra("finish-timer-out", 2000)

            val agentSendStatus = intent.getIntExtra("agentSendStatus", 0) // 0 关 1 开
            // companyId and enableOutage are set only when a non-empty company id is passed;
            // otherwise agentSendStatus is ignored.
            if (!id.isNullOrEmpty()) {
                companyId = id
                enableOutage = agentSendStatus == 1
                Log.d(TAG, "companyId:${id},agentSendStatus:$agentSendStatus")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        /**开启硬件加速**/
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        initFragment()
    }

    override fun onResume() {
        super.onResume()
        try {
            // Runs on every resume. If scanView is still null when the 2000 ms delay ends,
            // getLastFlashStatus returns without changing anything.
            handler.postDelayed({
                getLastFlashStatus()
            }, 2000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 恢复上次闪光灯状态
     */
    private fun getLastFlashStatus() {
        try {
            scanView ?: return
            // Reads the preference written by the iv_flash toggle, so the flash and its icon match
            // the last choice the user made.
            if (SPUtils.getInstance().getBoolean("isFlashLight", false)) {
                isLight = true
                scanView?.openFlashLight()
                val flashIv: ImageView = findViewById(R.id.iv_flash)
                flashIv.background =
                    AppCompatResources.getDrawable(this, R.drawable.flashlight_on)
            } else {
                isLight = false
                scanView?.closeFlashLight()
                val flashIv: ImageView = findViewById(R.id.iv_flash)
                flashIv.background =
                    AppCompatResources.getDrawable(this, R.drawable.flashlight_off)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Views are looked up here, but the camera fragment is created only after layout, inside the
     * posted task below.
     */
    private fun initFragment() {
        sheetView = findViewById(R.id.rl_low)
        sheetViewHigh = findViewById(R.id.rl_high)

        ivBg = findViewById(R.id.qr_iv)
        tvBarcode = findViewById(R.id.tvBarcode)
        tvAreaTip = findViewById(R.id.area_tip)
        tvBarcodePhone = findViewById(R.id.tvBarcodePhone)
        ivBack = findViewById(R.id.iv_back)
        ivBack.setOnClickListener {
           finish()
        }
        val parentView = findViewById<FrameLayout>(R.id.fl_root)
        val sdkVersion = DeviceUtils.getSDKVersionCode()
        // Posting to ivBg waits for layout; before that the frame's position and size would read
        // as 0.
        ivBg.post {
            val info = OcrInfo()
            //取扫描框在屏幕上的坐标
            val loc = IntArray(2)
            // Screen coordinates of the scan frame's top-left corner. For example, a frame at (40,
            // 300) measuring 1000×400 gives clipStart (40, 300), clipWidth 1000 and clipHeight
            // 400.
            ivBg.getLocationOnScreen(loc)
            val entrancePoint = Point(loc[0], loc[1])
            info.clipStart = entrancePoint
            info.clipWidth = ivBg.width
            info.clipHeight = ivBg.height
            info.screenWidth = parentView.width
            info.screenHeight = parentView.height
            if (sdkVersion < 24) {
                sheetView.visibility = View.VISIBLE
                sheetViewHigh.visibility = View.GONE
            } else {
                sheetView.visibility = View.GONE
                sheetViewHigh.visibility = View.VISIBLE
            }
            // The current OCR mode and the company id travel with the frame geometry as one JSON
            // string, which is the only argument given to the fragment.
            info.flag = ExpressOcr.getOcrFunc()
            info.companyId = companyId
            val sendData = GsonUtils.toJson(info)
            scanView = OcrCameraXView.newInstance(sendData)
            scanView?.let {
                try {
                    // The commit is skipped if the fragment manager is already destroyed, for
                    // example when the activity closed before this posted task ran.
                    if (!supportFragmentManager.isDestroyed) {
                        supportFragmentManager.beginTransaction()
                            .add(R.id.fl_root, it)
                            .commit()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // This label only turns the flash on and does not save the preference, unlike the iv_flash
        // toggle below.
        findViewById<TextView>(R.id.tv_flash).setOnClickListener {
            scanView ?: return@setOnClickListener
            scanView?.openFlashLight()
            isLight = true
            findViewById<ImageView>(R.id.iv_flash).background =
                AppCompatResources.getDrawable(this, R.drawable.flashlight_on)
        }

        // Returns the merged fields straight away, even if no barcode has been recognized yet.
        findViewById<Button>(R.id.btn_finish).setOnClickListener {
            finishActivity2Result()
        }

        findViewById<Button>(R.id.btn_reload).setOnClickListener {
            resetScan()
        }

        val flashIv: ImageView = findViewById(R.id.iv_flash)
        // Toggles the flash and saves the new state so getLastFlashStatus can restore it on the
        // next resume.
        flashIv.setOnClickListener {
            scanView ?: return@setOnClickListener
            if (!isLight) {
                scanView?.openFlashLight()
                flashIv.background =
                    AppCompatResources.getDrawable(this, R.drawable.flashlight_on)
                isLight = true
                SPUtils.getInstance().put("isFlashLight", true)
            } else {
                scanView?.closeFlashLight()
                flashIv.background =
                    AppCompatResources.getDrawable(this, R.drawable.flashlight_off)
                isLight = false
                SPUtils.getInstance().put("isFlashLight", false)
            }
        }
        val listener = object : SheetResultListener {
            override fun ocrResult(scanResult: ScanResult?) {
                scanResult?.let {
                    Log.i(TAG, "回调: OCR 面单信息：$it")
                    Log.d(TAG, "addressArea: ${it.addressBmpArea}")
                    // Merging happens on whichever thread calls ocrResult. The UI updates and the
                    // return decision are posted to the UI thread afterwards.
                    dealOcrInfo(it)
                    runOnUiThread {
                        try {
                            if (ocrPhone.isNotEmpty()) {
                                tvBarcodePhone.text = ocrPhone
                            }
                            // The check uses this callback's barcode rather than the merged
                            // ocrBarcode, so only callbacks that carry a barcode can lead to a
                            // return.
                            if (!it.barCode.isNullOrEmpty()) {
                                tvBarcode.text = ocrBarcode
                                // Only the first barcode arms the auto-finish timer. isPreFinish
                                // is cleared only by resetScan, so later barcodes do
                                // not extend it.
                                finishCourtDown()
                                val result = ScanResult()
                                result.barCode = ocrBarcode
                                result.sheetBase64 = sheetBase64
                                if (OcrFunc.SORTING == ExpressOcr.getOcrFunc()) {
                                    result.ocrThreeCode = ocrThreeCode
                                }
                                result.remoteOrLocal = it.remoteOrLocal
                                // A newly seen barcode is only recorded, with its time, and
                                // nothing is returned yet. Example: barcode first seen at t=0.
                                // Seen again at t=400 ms, it is under MAX_INTERVAL, so it is
                                // returned only if a phone is already known. Seen at t=1500 ms, it
                                // is returned regardless. The stored time is not refreshed on
                                // repeats, so the interval is counted from that first sighting.
                                if (ocrBarcode != lastBarcode) {
                                    lastBarcode = ocrBarcode
                                    barcodeDealMap[ocrBarcode] = System.currentTimeMillis()
                                    // Barcodes starting with "JD" are added to uploadSheet once,
                                    // on their first sighting.
                                    if (ocrBarcode.startsWith("JD")) {//JD集单的；
                                        if (!uploadSheet.contains(ocrBarcode)) {
                                            //京东单号，先保存起来
                                            uploadSheet.add(ocrBarcode)
                                        }
                                    }
                                } else {
                                    //最近一段时间ocr的条码
                                    if (barcodeDealMap.containsKey(ocrBarcode)) {
                                        val lastTime = barcodeDealMap[ocrBarcode]
                                        val nowTime = System.currentTimeMillis()
                                        // The extra fields are copied only from the current
                                        // callback, not merged across callbacks like the ocr*
                                        // properties.
                                        if (!it.primitiveInfo.isNullOrEmpty()) {
                                            result.primitiveInfo = it.primitiveInfo
                                        }
                                        if (!it.sortInfo.isNullOrEmpty()) {
                                            result.sortInfo = it.sortInfo
                                        }
                                        if (!it.addressImg.isNullOrEmpty()) {
                                            result.addressImg = it.addressImg
                                        }
                                        //上次与这次间隔时间不够，则有手机号时才返回结果
                                        if (lastTime != null) {
                                            val time = nowTime - lastTime
                                            if (time < MAX_INTERVAL) {
                                                Log.d(
                                                    TAG,
                                                    "没有达到时间阈值,当前手机号：${ocrPhone}"
                                                )
                                                if (ocrPhone.isNotEmpty()) {
                                                    updateResult(result)
                                                }
                                            } else {
                                                Log.e(
                                                    TAG,
                                                    "达到时间阈值,是否代发：${enableOutage},当前手机号：${ocrPhone}"
                                                )
                                                // On this path the barcode is added to uploadSheet
                                                // before the result is returned, if it is not
                                                // already there.
                                                if (!uploadSheet.contains(ocrBarcode)) {
                                                    uploadSheet.add(ocrBarcode)
                                                }
                                                updateResult(result)
                                            }
                                        }
                                    } else {
                                        //相同的单号但不在处理map中，记录本次时间
                                        barcodeDealMap[ocrBarcode] = System.currentTimeMillis()
                                        Log.d(TAG, "是一样的单号,但不包括")
                                    }
                                }
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                }
            }

        }
        SheetListenerManager.getInstance(this).setSheetUpdateListener(listener)
    }

    /**
     * 条码完成
     */
    private fun finishActivity2Result() {
        val result = ScanResult()
        result.barCode = ocrBarcode
        result.ocrName = ocrName
        result.ocrPhone = ocrPhone
        result.ocrAddress = ocrAddress
        if (OcrFunc.SORTING == ExpressOcr.getOcrFunc()) {
            result.ocrThreeCode = ocrThreeCode
        }
        result.sheetBase64 = sheetBase64
        result.expressCompany = mExpressCompany
        result.expressCompanyName = mExpressCompanyName
        val scanInfo = GsonUtils.toJson(result)
        // The activity's own launch intent is reused as the result intent, so any launch extras
        // are returned together with "data".
        intent.putExtra("data", scanInfo)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    //单个条码完成倒计时，到时返回当前识别结果
    private fun finishCourtDown() {
        // The auto-finish delay starts only once per scan round; later barcodes neither restart
        // nor extend it.
        if (!isPreFinish) {
            isPreFinish = true
            handler.sendEmptyMessageDelayed(
                10000,
                TIMEROUT_FINISH
            )
        }
    }

    /**
     * 处理ocr信息
     */
    private fun dealOcrInfo(it: ScanResult) {
        if (!it.sheetBase64.isNullOrEmpty()) {
            sheetBase64 = it.sheetBase64.toString()
        }
        if (!it.barCode.isNullOrEmpty()) {
            ocrBarcode = it.barCode.toString()
        }
        if (!it.ocrPhone.isNullOrEmpty()) {
            ocrPhone = it.ocrPhone.toString()
        }
        if (!it.ocrName.isNullOrEmpty()) {
            ocrName = it.ocrName.toString()
        }
        if (!it.ocrAddress.isNullOrEmpty()) {
            ocrAddress = it.ocrAddress.toString()
        }
        if (!it.ocrThreeCode.isNullOrEmpty()) {
            ocrThreeCode = it.ocrThreeCode.toString()
        }
    }

    /**
     * Stops the scanner, fills in the merged recipient and company fields over the passed result,
     * records the barcode in uploadBarcode, and finishes the activity with RESULT_OK.
     */
    private fun updateResult(
        scanResult: ScanResult
    ) {
        Log.d(TAG, "---updateResult---")
        scanView?.finishScan()
        scanResult.privacyType = mPrivacyType
        scanResult.ocrPhone = ocrPhone
        scanResult.ocrName = ocrName
        scanResult.ocrAddress = ocrAddress
        scanResult.expressCompany = mExpressCompany
        scanResult.expressCompanyName = mExpressCompanyName
        if (!uploadBarcode.contains(scanResult.barCode)) {
            uploadBarcode.add(scanResult.barCode)
        }
        val scanInfo = GsonUtils.toJson(scanResult)
        intent.putExtra("data", scanInfo)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Clears the merged fields and cancels the pending auto-finish so the next barcode can start
     * it again. lastBarcode and barcodeDealMap are kept, so a barcode seen before the reset is
     * timed from its earlier sighting.
     */
    private fun resetScan() {
        sheetBase64 = ""
        ocrBarcode = ""
        ocrPhone = ""
        ocrName = ""
        ocrAddress = ""
        ocrThreeCode = ""
        tvBarcode.text = "识别中"
        tvBarcodePhone.text = "识别中"
        handler.removeMessages(10000)
        isPreFinish = false
        scanView?.resetScan()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending message and posted task, including the auto-finish
        // and the flash restore, so neither runs after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
        if (runnable != null){
            runnable = null
        }
    }

}
