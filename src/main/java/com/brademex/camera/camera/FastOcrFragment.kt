/*
 * Runs a back-camera preview with CameraX, turns each analysis frame into a rotated bitmap, and
 * passes it to an OCR engine that reads a parcel barcode and address text; the results are
 * filtered by barcode and time before being handed to SheetListenerManager. onViewCreated first
 * builds the engine (initConfig), then wires the views and posts the camera setup (initView), then
 * creates the single analysis thread. On API 25 and above a frame goes through decodeBitmap and
 * highOcrDeal. On older versions it is cropped to the on-screen scan frame held in ocrPosition and
 * decoded directly. Both paths end in resultProcessing, which shares lastBarcode, barcodeDealMap
 * and the upload lists with updateResult on the analyzer thread.
 */
package com.brademex.camera.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Point
import android.ocr.OcrResults
import android.ocr.core.ExpressOcr
import android.ocr.core.OcrCoreV2
import android.ocr.core.OcrDecodeImage
import android.ocr.core.OcrFunc
import android.ocr.utils.BitmapUtils
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.util.Size
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.brademex.camera.R
import com.blankj.utilcode.util.ImageUtils
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Fragment that owns the camera binding, the analyzer thread, the torch toggle and the per-barcode
 * state used to decide when a scan result is emitted.
 */
class FastOcrFragment : Fragment() {

    companion object {
        private const val TAG = "FastOcrFragment :"
        /**
         * Bundle keys: PARAM1 holds agentSendStatus, PARAM2 the company id and PARAM3 the hide-UI
         * flag; onCreate reads all three.
         */
        private const val ARG_PARAM1 = "agentSendStatus"
        private const val ARG_PARAM2 = "companyId"
        private const val ARG_PARAM3 = "isHideUi"

        /**
         * 生成Fragment实例 接口
         * @param companyId 公司id
         * @param agentSendStatus 当前代发状态 0-自动解码   1-强制代发
         */
        fun newInstance(companyId: String, agentSendStatus: Int): FastOcrFragment {
            // This overload never stores ARG_PARAM3, so onCreate's getBoolean falls back to false
            // and the UI stays visible.
            return FastOcrFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM2, companyId)
                    putInt(ARG_PARAM1, agentSendStatus)
                }
            }
        }

        /**
         * 生成Fragment实例 接口
         * @param companyId 公司id
         * @param agentSendStatus 当前代发状态 0-自动解码   1-强制代发
         * @param isHideUI 是否隐藏 -- true   隐藏
         */
        fun newInstance(companyId: String, agentSendStatus: Int, isHideUI: Boolean): FastOcrFragment {
            return FastOcrFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM2, companyId)
                    putBoolean(ARG_PARAM3, isHideUI)
                    putInt(ARG_PARAM1, agentSendStatus)
                }
            }
        }

        //默认最大间隔时间
        private const val MAX_INTERVAL = 600L

        //4:3
        private const val RATIO_4_3_VALUE = 4.0 / 3.0

        //16:9
        private const val RATIO_16_9_VALUE = 16.0 / 9.0
    }

    /**
     * When true, initView sets ui_layout to GONE while the camera and OCR still run.
     */
    private var isHideUI = false

    //公司
    private var mCompanyId: String? = null

    //隐私面单类型
    private var mPrivacyType = 0

    //当前代发状态
    private var agentSendStatus = 0

    //是否开启代发
    private var enableOutage = false

    //OCR 引擎
    private lateinit var ocrCoreK: OcrCoreV2

    //识别区域位置信息
    private var ocrPosition: OcrInfo? = null

    //上一个扫描到的单号
    private var lastBarcode = ""

    //处理过的单号
    private val barcodeDealMap = ConcurrentHashMap<String, Long>()

    //需要上传的单号
    private val uploadBarcode = CopyOnWriteArrayList<String>()

    //需要上传面单的单号
    private val uploadSheet = CopyOnWriteArrayList<String>()

    //正常解码的单号
    private val normalDecode = CopyOnWriteArrayList<String>()

    //默认的快递公司简拼
    private var mExpressCompany = ""

    //默认的快递公司名称
    private var mExpressCompanyName = ""

    /**
     * Arguments are read only when a Bundle was set; any exception while reading is logged and the
     * fields keep their defaults (status 0, outage off).
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            arguments?.let {
                mCompanyId = requireArguments().getString(ARG_PARAM2)
                agentSendStatus = requireArguments().getInt(ARG_PARAM1)
                isHideUI = requireArguments().getBoolean(ARG_PARAM3)
                // Outage is enabled only for status 1 (forced send); 0 and any other value leave
                // it off.
                enableOutage = agentSendStatus == 1
                Log.d(TAG, "mCompanyId === $mCompanyId,agentSendStatus === $agentSendStatus")
            }

        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "Fragment onCreate Fail")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_fast, null)
    }

    /**
     * Overlay surface configured in initView to draw transparently above the camera preview.
     */
    private var mSurfaceCode: SurfaceView? = null
    private var surfaceHolderCode: SurfaceHolder? = null
    private lateinit var previewView: PreviewView
    private lateinit var ivBg: ImageView

    private lateinit var llLight: LinearLayout
    private lateinit var ivFlash: ImageView

    private lateinit var tvAreaTip: TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        initConfig()
        initView(view)
        // The camera setup in initView is posted and only runs after this method returns, so the
        // executor is always assigned before setAnalyzer uses it; the check keeps an existing
        // executor when the view is recreated.
        if (!::cameraExecutor.isInitialized) cameraExecutor = Executors.newSingleThreadExecutor()


    }


    /**
     * 求比例
     */
    private fun aspectRatio(width: Int, height: Int): Int {
        // The longer side is divided by the shorter one, so orientation does not matter. For
        // example, 1080x2340 gives 2.167, which is 0.389 from 16:9 and 0.833 from 4:3, so
        // RATIO_16_9 is returned.
        val previewRatio = max(width, height).toDouble() / min(width, height)
        // When both distances are equal, 4:3 wins.
        if (abs(previewRatio - RATIO_4_3_VALUE) <= abs(previewRatio - RATIO_16_9_VALUE)) {
            return AspectRatio.RATIO_4_3
        }
        return AspectRatio.RATIO_16_9
    }

    /**
     * Real display size in pixels, filled in the posted camera setup and copied into ocrPosition
     * as the screen size.
     */
    private var previewViewWidth = 0
    private var previewViewHeight = 0
    private lateinit var camera: Camera

    /**
     * Requested resolution for both preview and analysis; CameraX may choose a nearby supported
     * size.
     */
    private val analysisSize = Size(960, 1280)
    private fun initView(view: View) {
        mSurfaceCode = view.findViewById(R.id.surfaceCode)
        previewView = view.findViewById(R.id.view_finder)
        ivBg = view.findViewById(R.id.qr_iv)
        val ui_layout = view.findViewById<RelativeLayout>(R.id.ui_layout)
        llLight = view.findViewById(R.id.ll_light)
        ivFlash = view.findViewById(R.id.iv_flash)
        tvAreaTip = view.findViewById(R.id.area_tip)


        // Z-order on top plus a transparent pixel format let anything drawn on this surface show
        // above the PreviewView.
        mSurfaceCode?.setZOrderOnTop(true)
        mSurfaceCode?.holder?.setFormat(PixelFormat.TRANSPARENT)
        surfaceHolderCode = mSurfaceCode?.holder

        if (isHideUI) {
            ui_layout.visibility = View.GONE
        }
        llLight.setOnClickListener {
            // Taps before the camera is bound are ignored, so isLight cannot drift from the torch
            // state.
            if (!::camera.isInitialized) return@setOnClickListener
            if (isLight) {
                isLight = false
                closeFlashLight()
                ivFlash.background =
                    this.activity?.let { it1 ->
                        AppCompatResources.getDrawable(
                            it1,
                            R.drawable.fragment_flash_off
                        )
                    }
            } else {
                isLight = true
                openFlashLight()
                ivFlash.background = this.activity?.let { it1 ->
                    AppCompatResources.getDrawable(
                        it1,
                        R.drawable.fragment_flash_on
                    )
                }
            }
        }

        // Posted so it runs after the view is attached and laid out, when previewView.display is
        // available for the rotation.
        previewView.post {

            val cameraSelector =
                CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
            // Null when the fragment has no activity; the camera is then never bound.
            val cameraProviderFuture = activity?.let { ProcessCameraProvider.getInstance(it) }
            val wm = previewView.getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val dm = DisplayMetrics()
            // Real metrics include system bars, which matches the screen coordinates from
            // getLocationOnScreen used for the scan frame.
            wm.defaultDisplay.getRealMetrics(dm)
            previewViewWidth = dm.widthPixels
            previewViewHeight = dm.heightPixels
            aspectRatio(dm.widthPixels, dm.heightPixels)
            // Captured by both lambdas: the builders read the display rotation, and the analyzer
            // later overwrites it with each frame's rotationDegrees before rotating the bitmap.
            var rotation = previewView.display.rotation
            this.activity?.let { it1 ->
                ContextCompat.getMainExecutor(
                    it1
                )
            }?.let { it2 ->
                cameraProviderFuture?.addListener({
                    // The listener runs only after the future completes, so get() returns without
                    // waiting.
                    val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
                    val preview = androidx.camera.core.Preview.Builder()
                        .setTargetResolution(analysisSize)
                        .setTargetRotation(rotation)
                        .build()
                    preview.setSurfaceProvider(previewView.surfaceProvider)
                    // With KEEP_ONLY_LATEST, frames that arrive while a frame is being analysed
                    // are dropped and only the newest one is delivered next.
                    val analysis = ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .setTargetResolution(analysisSize)
                        .setTargetRotation(rotation)
                        .build()
                    // Kept in a field so onDestroy can detach the analyzer.
                    this.analysis = analysis
                    analysis.setAnalyzer(cameraExecutor) { image ->
                        try {
                            // Busy flag so that only one frame is processed at a time; it is
                            // cleared in the finally block.
                            if (!isRunning.get()) {
                                isRunning.set(true)
                                if (ImageFormat.YUV_420_888 == image.format) {
                                    val s1 = System.currentTimeMillis()
                                    rotation = image.imageInfo.rotationDegrees
                                    // Same size as the camera frame; it is filled by the YUV
                                    // conversion only when both the media image and the context
                                    // are present.
                                    val bitmap = Bitmap.createBitmap(
                                        image.width,
                                        image.height,
                                        Bitmap.Config.ARGB_8888
                                    )
                                    image.image?.let { image1 ->
                                        context?.let {
                                            YuvToRgbConverter(
                                                it
                                            ).yuvToRgb(image1, bitmap)
                                        }
                                    }
                                    Log.d(TAG,"initView: ")
                                    // Rotates by the frame's rotationDegrees, so a 1280x960 frame
                                    // with rotation 90 becomes a 960x1280 upright bitmap.
                                    val clip = ImageUtils.rotate(
                                        bitmap,
                                        rotation,
                                        bitmap.width.toFloat(),
                                        bitmap.height.toFloat()
                                    )
                                    val s2 = System.currentTimeMillis()
                                    Log.d(
                                        TAG,
                                        "ByteToBitmap: ${bitmap.width}---${bitmap.height}---${s2 - s1}"
                                    )
                                    val d = System.currentTimeMillis()
                                    // Base64 of the whole rotated frame, attached to every result
                                    // as the sheet image.
                                    val bitmapToBase64 = BitmapUtils.bitmapToBase64(clip)
                                    Log.d(
                                        TAG, "BitmapToBase64: ${System.currentTimeMillis() - d}"
                                    )
                                    val imageWidth = clip.width
                                    val imageHeight = clip.height
                                    // NV21 bytes of the rotated frame, passed with its width and
                                    // height to every barcode decode in both paths.
                                    val bmpByteArray = DecoderUtil.bitmapToNv21(clip)
                                    // API 25 and above use the full-frame engine path; 24 and
                                    // below crop to the scan frame and use the low-cost decoders.
                                    if (Build.VERSION.SDK_INT > 24) {
                                        // Square canvas whose side is the unrotated frame width,
                                        // filled black with the rotated frame at the top-left. A
                                        // 1280x960 frame rotated to 960x1280 fits fully, leaving a
                                        // 320 px black band on the right.
                                        val newBitmap = Bitmap.createBitmap(
                                            image.width,
                                            image.width,
                                            Bitmap.Config.ARGB_8888
                                        )
                                        val canvas = Canvas(newBitmap)
                                        val paint = Paint()
                                        canvas.drawColor(Color.BLACK)
                                        canvas.drawBitmap(clip, 0f, 0f, paint)
                                        canvas.save()
                                        canvas.restore()
                                        // Returns an OcrDecodeImage whose base64 crops (address,
                                        // three-segment code, sheets) highOcrDeal decodes further.
                                        val ocrResult = ocrCoreK.decodeBitmap(newBitmap, false)
                                        val deal = highOcrDeal(
                                            ocrResult,
                                            bitmapToBase64,
                                            bmpByteArray,
                                            imageWidth,
                                            imageHeight
                                        )
                                        resultProcessing(deal, bitmapToBase64)
                                    } else {
                                        // When ocrPosition is still null because the ivBg layout
                                        // callback has not run yet, the fallback crop starts at
                                        // y=200, covers the full width and takes half the height.
                                        val clip = ocrPosition?.let {
                                            // This maps the on-screen scan frame into bitmap
                                            // pixels by dividing by screen/bitmap ratios. For
                                            // example, screenWidth 1080 over a 960 px clip gives
                                            // rate 1.125, so a frame starting at x=108 maps to
                                            // x=96. The height ratio uses the screen
                                            // height.
                                            val rateWidth = Arith.div(
                                                ocrPosition!!.screenWidth.toDouble(),
                                                clip.width.toDouble()
                                            )
                                            ocrPosition!!.screenHeight
                                            val rateHeight = Arith.div(
                                                ocrPosition!!.screenHeight.toDouble(),
                                                clip.height.toDouble()
                                            )

                                            // Each mapped value is truncated toward zero by toInt.
                                            var ocrX = Arith.div(
                                                ocrPosition!!.clipStart.x.toDouble(),
                                                rateWidth
                                            ).toInt()
                                            var ocrY = Arith.div(
                                                ocrPosition!!.clipStart.y.toDouble(),
                                                rateHeight
                                            ).toInt()
                                            var ocrWidth = Arith.div(
                                                ocrPosition!!.clipWidth.toDouble(),
                                                rateWidth
                                            ).toInt()
                                            var ocrHeight = Arith.div(
                                                ocrPosition!!.clipHeight.toDouble(),
                                                rateHeight
                                            ).toInt()
                                            // Returns a new cropped bitmap; passing false leaves
                                            // the rotated source intact for recycling below.
                                            ImageUtils.clip(clip, ocrX, ocrY, ocrWidth, ocrHeight, false)
                                        } ?: ImageUtils.clip(clip, 0, 200, clip.width, clip.height / 2, false)
                                        // The barcode is read from the full-frame NV21 bytes
                                        // together with the cropped bitmap; a null result becomes
                                        // an empty string for the address decode.
                                        val barcode =
                                            ocrCoreK.decodeBarcodeAutoToggle(
                                                bmpByteArray,
                                                imageWidth,
                                                imageHeight,
                                                clip
                                            )
                                        val ocrResult = ocrCoreK.decodeAddressLow(
                                            clip,
                                            barcode ?: ""
                                        )
                                        // The sheet image passed on is the full rotated frame, not
                                        // the crop.
                                        resultProcessing(ocrResult, bitmapToBase64)
                                        recycleBitmap(clip)
                                    }
                                    recycleBitmap(bitmap)
                                    recycleBitmap(clip)
                                } else {
                                    Log.e(
                                        "BarcodeAnalyzer",
                                        "expect YUV_420_888, now = " + image.format
                                    )
                                    image.close()
                                }
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        } finally {
                            // Closing the ImageProxy lets CameraX deliver the next frame, and
                            // resetting the flag lets the analyzer accept it.
                            image.close()
                            isRunning.set(false)
                        }

                    }
                    // Unbinding first lets a repeated setup replace the earlier use cases instead
                    // of adding to them.
                    cameraProvider.unbindAll()
                    // Bound to the fragment's lifecycle, so the camera opens and closes with it;
                    // the torch controls use this camera.
                    camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, analysis)
                }, it2)
            }
        }

        // Posted so the scan-frame image has its final on-screen position and size. The rectangle
        // it records is what the low-API path maps into bitmap pixels.
        ivBg.post {
            ocrPosition = OcrInfo()
            val outLocation = IntArray(2)
            ivBg.getLocationOnScreen(outLocation)
            ocrPosition?.clipStart = Point(
                outLocation[0],
                outLocation[1]
            )
            ocrPosition?.clipWidth = ivBg.width
            ocrPosition?.clipHeight = ivBg.height
            ocrPosition?.screenWidth = previewViewWidth
            ocrPosition?.screenHeight = previewViewHeight
            // Stores the OCR function mode, the same value the engine and highOcrDeal read from
            // ExpressOcr.
            ocrPosition?.flag = ExpressOcr.getOcrFunc()
        }
    }

    /**
     * 处理高速版本的处理
     * */
    private fun highOcrDeal(
        result: OcrDecodeImage,
        sheetBase64: String,
        bmpByteArray: ByteArray,
        bmpWidth: Int,
        bmpHeight: Int,
    ): OcrResults {
        //公用部分
        val shouAddressBase64 = result.shouAddressBase64
        val threeBase64 = result.threeBase64
        val sheetsBase64 = result.sheetsBase64

        //面单解码相关
        var sheetResult = ""

        //解码条码
        if (!sheetsBase64.isNullOrEmpty()) {
            // Tries each non-empty sheet crop in order; the first one that yields a barcode wins,
            // otherwise the result stays an empty string.
            for (item in sheetsBase64) {
                if (!item.isNullOrEmpty()) {
                    // Each decoded crop is recycled right after its barcode attempt, whether or
                    // not a barcode was found.
                    val sheetBitmap = BitmapUtils.base64ToBitmap(item)
                    val decodeBarcode = ocrCoreK.decodeBarcodeAutoToggle(
                        bmpByteArray,
                        bmpWidth,
                        bmpHeight,
                        sheetBitmap
                    )
                    if (!sheetBitmap.isRecycled) {
                        sheetBitmap.recycle()
                    }
                    if (!decodeBarcode.isNullOrEmpty()) {
                        sheetResult = decodeBarcode
                        break
                    }
                }
            }
        }
        //解码

        var ocrResults: OcrResults
        // Only SORTING also decodes the three-segment code and passes the company id; POST and
        // every other mode decode the address alone.
        when (ExpressOcr.getOcrFunc()) {
             OcrFunc.POST -> {
                ocrResults = ocrCoreK.decodeAddress(shouAddressBase64)
            }
             OcrFunc.SORTING -> {
                ocrResults =
                    ocrCoreK.decodeThreeAndAddress(shouAddressBase64, threeBase64, mCompanyId)

            }
            else -> {
                ocrResults = ocrCoreK.decodeAddress(shouAddressBase64)
            }
        }
        //重新赋值
        ocrResults.barCode = sheetResult
        // Any barcode returned by the address decoder is replaced by the sheet result, which may
        // be empty, and the image becomes the full-frame base64.
        ocrResults.ocrBase64 = sheetBase64
        return ocrResults
    }

    /**
     * 解码结果处理
     * @param ocrResult
     */
    private fun resultProcessing(ocrResult: OcrResults, sheetBitmapBase64: String?) {
        // Emits nothing on the first frame of a new barcode and only records its time. Later
        // frames with the same barcode are emitted, and their elapsed time since that first record
        // decides the privacy type. Example: A seen at t=0 is recorded; at t=300 it is emitted
        // with type 0 and added to normalDecode; at t=900 it is emitted with mPrivacyType and not
        // added to uploadSheet, because normalDecode already holds it.
        val barCode = ocrResult.barCode
        val phone = ocrResult.ocrPhone
        Log.d(
            TAG,
            "是否代发: $enableOutage,当前单号: $barCode ,上一个单号: $lastBarcode,当前手机号: $phone"
        )
        Log.d(TAG, "灯条码：${ocrResult.ledCode}")
        Log.d(TAG, "货架码：${ocrResult.shelfCode}")


        //处理结果
        val scanResult = ScanResult()
        scanResult.sheetBase64 = sheetBitmapBase64
        scanResult.barCode = barCode
        scanResult.ledCode = ocrResult.ledCode
        scanResult.shelfCode = ocrResult.shelfCode
        Log.d(TAG, "barcodeDealMap: $barcodeDealMap")
        // An empty barcode emits nothing and leaves lastBarcode unchanged, so a blank frame
        // between two reads of A does not make A count as new.
        if (barCode.isNullOrEmpty()) {

        } else {
            // The time is reset only when the barcode changes. The sequence A, B, A therefore
            // restarts A's window, while repeated A frames keep measuring from the first one.
            if (lastBarcode != barCode) {
                Log.d(TAG, "---新面单---")
                barcodeDealMap[barCode] = System.currentTimeMillis()
                lastBarcode = barCode
                //每次识别单号变化时重置默认快递公司和隐私面单类型
                mExpressCompany = ""
                mExpressCompanyName = ""
                mPrivacyType = 0
                //京东识别为面单 单独上传
                if (barCode.startsWith("JD") && !uploadSheet.contains(barCode)) {
                    uploadSheet.add(barCode)
                }
            } else {
                // Besides the barcode fields, repeat frames also carry the raw, sorting and
                // address-image data into the result.
                if (barcodeDealMap.containsKey(barCode)) {
                    val lastScanTime = barcodeDealMap[barCode]
                    val nowTime = System.currentTimeMillis()
                    scanResult.primitiveInfo = ocrResult.primitiveInfo
                    scanResult.sortInfo = ocrResult.sortInfo
                    scanResult.addressImg = ocrResult.addressImg
                    if (lastScanTime != null) {
                        //在阈值内
                        if (nowTime.minus(lastScanTime) < MAX_INTERVAL) {
                            Log.d(TAG, "---没达到时间阈值---")
                            //保存正常已扫描的单号,避免超过阈值后面还重复上传
                            if (!normalDecode.contains(barCode)) {
                                normalDecode.add(barCode)
                            }
                            scanResult.ocrPhone = phone
                            scanResult.ocrName = ocrResult.ocrName
                            scanResult.ocrAddress = ocrResult.ocrAddress
                            updateResult(scanResult, 0)
                        } else {
                            //超过阈值上次没上传过同时正常解码也没记录
                            Log.e(TAG, "---达到时间阈值---")
                            // A barcode past the threshold is queued for sheet upload only if it
                            // was never queued before and never emitted inside the threshold
                            // window.
                            if (!uploadSheet.contains(barCode)) {
                                if (normalDecode.contains(barCode)) {
                                    //没到阈值 已经处理掉
                                } else {
                                    //上次也没到阈值, 上传订单
                                    uploadSheet.add(barCode)
                                }
                            }
                            scanResult.ocrPhone = phone
                            scanResult.ocrName = ocrResult.ocrName
                            scanResult.ocrAddress = ocrResult.ocrAddress
                            updateResult(scanResult, mPrivacyType)
                        }
                    }
                } else {
                    // The barcode matches lastBarcode but has no recorded time, so one is stored
                    // and nothing is emitted for this frame.
                    if (barCode.length > 0) {
                        barcodeDealMap[barCode] = System.currentTimeMillis()
                        Log.e(TAG, "是一样的单号,但不包括")
                    }
                }

            }
        }
    }

    /**
     * 更新面单结果
     * @param scanResult 结果集
     * @param type 隐私类型
     */
    private fun updateResult(scanResult: ScanResult, type: Int) {
        // Fills in the privacy type and the current default company, records the barcode once in
        // uploadBarcode, then passes the result to the listener manager.
        scanResult.privacyType = type
        scanResult.expressCompany = mExpressCompany
        scanResult.expressCompanyName = mExpressCompanyName
        if (!uploadBarcode.contains(scanResult.barCode)) {
            uploadBarcode.add(scanResult.barCode)
        }
        SheetListenerManager.getInstance(context).updateData(scanResult)
    }

    /**
     * Null-safe and skips bitmaps already recycled, so calling it twice on the same bitmap does
     * nothing the second time.
     */
    private fun recycleBitmap(clip: Bitmap?) {
        if (clip != null) {
            if (!clip.isRecycled) {
                clip.recycle()
            }
        }
    }

    /**
     * Single-thread executor that runs the analyzer, created in onViewCreated and shut down in
     * onDestroy.
     */
    private lateinit var cameraExecutor: ExecutorService

    //分析进行中标识
    private val isRunning = AtomicBoolean(false)

    /**
     * 初始化OCR配置
     */
    private fun initConfig() {
        // Times how long it takes to get the engine and logs the value in milliseconds.
        val start = System.currentTimeMillis()

        // Must run before the camera setup because the analyzer uses ocrCoreK; onViewCreated calls
        // it first.
        ocrCoreK =
            OcrCoreV2.getInstance(
                this.activity,
                ExpressOcr.getOcrFunc(),
                ExpressOcr.getDetectType()
            )
        val end = System.currentTimeMillis()
        Log.d(TAG, "initConfig: ${end - start}")
    }

    /**
     * Torch state as toggled by the flash button, which also picks the on or off icon.
     */
    private var isLight = false

    /**
     * 开启闪光灯
     *
     */
    fun openFlashLight() {
        // If the camera is not bound yet, the lateinit access throws and the exception is only
        // printed.
        try {
            camera.cameraControl.enableTorch(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 关闭闪光灯
     *
     */
    fun closeFlashLight() {
        try {
            camera.cameraControl.enableTorch(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The analyzer is detached first so no new frames are queued, then the executor is shut down,
     * which lets a task already running finish.
     */
    override fun onDestroy() {
        super.onDestroy()

        try {
            analysis?.clearAnalyzer()
            cameraExecutor.shutdown()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Null until the camera setup runs; onDestroy uses a safe call on it.
     */
    private  var analysis: ImageAnalysis? = null

}
