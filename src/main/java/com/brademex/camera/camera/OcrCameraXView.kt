/*
 * Shows a back-camera preview and reads each analysis frame with an OCR engine to find barcodes
 * and a recipient's phone, name and address. `onCreate` parses the JSON argument from
 * `newInstance` to choose the OCR mode and company id. `onViewCreated` then builds the engine,
 * starts camera binding and creates the analysis executor. Frames run one at a time on that
 * single-thread executor, and each hit is pushed as a `ScanResult` to `SheetListenerManager`.
 * `currentBarcode` carries the latest barcode into later phone results, `finishScan` stops frame
 * work, and `onDestroy` detaches the analyzer before shutting the executor down.
 */
package com.brademex.camera.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Paint
import android.graphics.PixelFormat
import android.ocr.OcrResults
import android.ocr.core.DetectType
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
import android.view.Display
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

import com.brademex.camera.R
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Fragment that owns the camera use cases, the OCR engine and the per-frame decoding pipeline.
 */
class OcrCameraXView : Fragment() {

    private var lastPhone: String = ""

    private var currentBarcode: String = ""
    private lateinit var ocrCoreK: OcrCoreV2
    /**
     * Requested as the target resolution for both preview and analysis, so CameraX picks the
     * closest size the device supports.
     */
    private val analysisSize = Size(960, 1280)
    private lateinit var previewView: PreviewView


    private var camera: Camera? = null

    /**
     * Starts from the engine's global mode, may be replaced by the parsed arguments, and falls
     * back to `OcrFunc.POST` in `initConfig` if it is null by then.
     */
    private var flag: OcrFunc? = ExpressOcr.getOcrFunc()
    private var mCompanyId: String = ""

    // 原始图像的宽高
    private var bmpBaseWidth: Int = 0
    /**
     * Refreshed on every frame from the rotated bitmap and passed with `nv21` to
     * `decodeBarcodeAutoToggle`, so they always describe the same image as that byte array.
     */
    private var bmpBaseHeight: Int = 0

    private var analysis: ImageAnalysis? = null

    private var ocrInfo: String? = null

    private var ocrPosition: OcrInfo? = null
    /**
     * Per-frame reentry guard checked at the start of the analyzer and cleared in its finally
     * block.
     */
    private val isRunning = AtomicBoolean(false)
    private lateinit var cameraExecutor: ExecutorService

    companion object {
        private const val ARG_PARAM2 = "param2"
        private const val RATIO_4_3_VALUE = 4.0 / 3.0
        private const val RATIO_16_9_VALUE = 16.0 / 9.0
        private const val TAG = "OcrCameraXView :"

        /**
         * `param1` is expected to be `OcrInfo` JSON; it is stored under `ARG_PARAM2`, the key
         * `onCreate` reads.
         */
        fun newInstance(param1: String) =
            OcrCameraXView().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM2, param1)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Malformed JSON only logs here, leaving `flag` and `mCompanyId` at their defaults.
        try {
            arguments?.apply {
                ocrInfo = requireArguments().getString(ARG_PARAM2)
                if (!ocrInfo.isNullOrEmpty()) {
                    ocrPosition = GsonUtils.fromJson(ocrInfo, OcrInfo::class.java)
                    ocrPosition?.apply {
                        // Overwrites the mode even when the parsed flag is null; `initConfig` then
                        // falls back to POST.
                        this@OcrCameraXView.flag = ocrPosition!!.flag
                        mCompanyId = ocrPosition!!.companyId
                    }
                    Log.d("OcrCameraXView :", "version flag === ${ocrPosition}")
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "Fragment onCreate Fail")
        }


    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.view_camerax, null)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initConfig()
        initView(view)
        // Created after `initView`, but the analyzer is attached only inside the posted callback
        // and the provider listener, which run later on the main thread, so the executor exists by
        // then.
        if (!::cameraExecutor.isInitialized || cameraExecutor.isShutdown) {
            cameraExecutor = Executors.newSingleThreadExecutor()
        }
    }

    private var mSurfaceCode: SurfaceView? = null
    private var surfaceHolderCode: SurfaceHolder? = null

    private var previewViewHeight =0
    private var previewViewWidth =0
    /**
     * Picks the standard ratio nearest to the long/short side ratio. Example: 1080x2340 gives
     * 2.167, which is 0.389 from 16:9 and 0.833 from 4:3, so RATIO_16_9.
     */
    private fun aspectRatio(width: Int, height: Int): Int {
        val previewRatio = max(width, height).toDouble() / min(width, height)
        if (abs(previewRatio - RATIO_4_3_VALUE) <= abs(previewRatio - RATIO_16_9_VALUE)) {
            return AspectRatio.RATIO_4_3
        }
        return AspectRatio.RATIO_16_9
    }

    private fun initView(view: View) {


        mSurfaceCode = view.findViewById<SurfaceView>(R.id.surfaceCode)
        previewView = view.findViewById(R.id.view_finder)

        // A transparent surface placed above the preview, so anything drawn through
        // `surfaceHolderCode` overlays the camera image.
        mSurfaceCode?.setZOrderOnTop(true)
        mSurfaceCode?.holder?.setFormat(PixelFormat.TRANSPARENT)
        surfaceHolderCode = mSurfaceCode?.holder
        // Posting defers setup until the preview view is attached, so its display rotation can be
        // read.
        previewView!!.post {
            val cameraSelector = CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                .build()
            // If the fragment has no activity yet, the future is null and the camera is never
            // bound.
            val cameraProviderFuture = activity?.let { ProcessCameraProvider.getInstance(it) }
            val windowManager =
                previewView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val defaultDisplay: Display = windowManager.getDefaultDisplay()
            val outMetrics = DisplayMetrics()
            defaultDisplay.getRealMetrics(outMetrics)
            previewViewWidth = outMetrics.widthPixels
            previewViewHeight = outMetrics.heightPixels

            aspectRatio(outMetrics.widthPixels, outMetrics.heightPixels)
            val rotation = ViewCompat.getDisplay(previewView)?.rotation ?: 0

            cameraProviderFuture?.addListener({
                val cameraProvider = cameraProviderFuture.get()

                val preview = androidx.camera.core.Preview
                    .Builder()
                    .setTargetRotation(rotation)
                    .setTargetResolution(analysisSize)
                    .build()
                    .also {
                        it.setSurfaceProvider(previewView.surfaceProvider)
                    }

                // KEEP_ONLY_LATEST drops frames that arrive while one is still being decoded, so a
                // slow OCR call never builds a queue.
                val analysis = ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .setTargetRotation(rotation)
                    .setTargetResolution(analysisSize)
                    .build()
                    .also {
                        it.setAnalyzer(cameraExecutor) { imageProxy ->

                            try {
                                if (isRunning.get()) {
                                    return@setAnalyzer
                                }
                                isRunning.set(true)
                                // Frames are discarded once `finishScan()` is called; the finally
                                // block still closes the proxy.
                                if (finishScan) {
                                    return@setAnalyzer
                                }
                                // `YuvToRgbConverter` reads YUV_420_888 planes, so any other
                                // format is skipped.
                                if (ImageFormat.YUV_420_888 != imageProxy.format) {
                                    Log.e(
                                        "BarcodeAnalyzer",
                                        "expect YUV_420_888, now = " + imageProxy.format
                                    )
                                    imageProxy.close()
                                    return@setAnalyzer
                                }
                                val blTime = System.currentTimeMillis()
                                val imageRotationDegrees =
                                    imageProxy.getImageInfo().getRotationDegrees()

                                val width = imageProxy.width
                                // Unrotated ARGB copy of the frame; it stays blank if the proxy
                                // has no image or the fragment has no context.
                                val bmp: Bitmap = Bitmap.createBitmap(
                                    width,
                                    imageProxy.height,
                                    Bitmap.Config.ARGB_8888
                                )
                                val image = imageProxy.image
                                if (image != null && context != null) {
                                    val yuvToRgbConverter = YuvToRgbConverter(context!!)
                                    yuvToRgbConverter.yuvToRgb(image, bmp)
                                }
                                // Rotated by the sensor rotation so text is upright; at 90 degrees
                                // a 1280x960 frame becomes 960x1280.
                                val rotateBitmap = ImageUtils.rotate(
                                    bmp,
                                    imageRotationDegrees,
                                    bmp.width.toFloat(),
                                    bmp.height.toFloat()
                                )
                                val blTime1 = System.currentTimeMillis()
                                Log.d(
                                    TAG,
                                    "ByteToBitmap: ${bmp.width}---${bmp.height}---${blTime1 - blTime}"
                                )
                                // Full upright frame, attached to every `ScanResult` this frame
                                // produces.
                                val ocrSheetbase64: String =
                                    BitmapUtils.bitmapToBase64(rotateBitmap)
                                bmpBaseWidth = rotateBitmap.width
                                bmpBaseHeight = rotateBitmap.height
                                val blTime2 = System.currentTimeMillis()
                                // NV21 bytes of the rotated frame, matching `bmpBaseWidth` and
                                // `bmpBaseHeight`, for the barcode decoder.
                                val nv21 = DecoderUtil.bitmapToNv21(rotateBitmap)
                                Log.d(TAG, "BitmapToBase64: ${System.currentTimeMillis() - blTime2}")
                                // Above API 24 the whole frame goes through region detection;
                                // otherwise a fixed clip is decoded directly.
                                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                                    // Square canvas sized by the unrotated width with the frame
                                    // drawn at the top-left. Example: width 1280 and a 960x1280
                                    // rotated frame leave a 320-pixel black strip on the right.
                                    val newImage =
                                        Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888)
                                    val mCanvas = Canvas(newImage)
                                    val mPaint = Paint()
                                    mCanvas.drawColor(Color.BLACK)


                                    mCanvas.drawBitmap(rotateBitmap, 0f, 0f, mPaint)
                                    mCanvas.save() //保存画布
                                    mCanvas.restore() //回复画布


                                    // Returns the detected regions as base64 crops: barcode
                                    // candidates, the recipient address and the three-code area.
                                    val result = ocrCoreK.decodeBitmap(newImage, false)

                                    //高清解码一维码
                                    highBarcodeOcr(result, ocrSheetbase64, nv21)
                                    phoneOcr(result, ocrSheetbase64)//解码手机
                                } else {
                                    val disRecBitmap: Bitmap
                                    // Maps a clip rectangle given in screen pixels into bitmap
                                    // pixels. Example: screenWidth 1080 and a bitmap width of 960
                                    // give xRatio 1.125, so clipStart.x 108 becomes 96.
                                    disRecBitmap = if (ocrPosition != null) {
                                        val xRatio = Arith.div(ocrPosition!!.screenWidth.toDouble(), rotateBitmap.width.toDouble())
                                        val yRatio = Arith.div(ocrPosition!!.screenHeight.toDouble(), rotateBitmap.height.toDouble())
                                        val lz = Arith.div(ocrPosition!!.clipStart.x, xRatio).toInt()
                                        val rz = Arith.div(ocrPosition!!.clipStart.y, yRatio).toInt()
                                        val width1 = Arith.div(ocrPosition!!.clipWidth, xRatio).toInt()
                                        val height1 = Arith.div(ocrPosition!!.clipHeight, yRatio).toInt()
                                        ImageUtils.clip(rotateBitmap, lz, rz, width1, height1, false)
                                    } else {
                                        // Without position info, a full-width strip from row 200
                                        // is used, half the frame high; for 960x1280 that is rows
                                        // 200 to 840.
                                        ImageUtils.clip(rotateBitmap, 0, 200, rotateBitmap.width, rotateBitmap.height / 2, false)
                                    }

                                    // 开启智能模式识别
                                    val barCodeString =
                                        ocrCoreK.decodeBarcodeAutoToggle(nv21,bmpBaseWidth,bmpBaseHeight,disRecBitmap)
                                    if (barCodeString.isNotEmpty()) {
                                        val scanResult = ScanResult()
                                        scanResult.barCode = barCodeString
                                        scanResult.sheetBase64 = ocrSheetbase64
                                        // Kept so a phone result decoded later, from this or a
                                        // following frame, carries this barcode.
                                        currentBarcode = barCodeString
                                        scanResult.remoteOrLocal = if (ocrCoreK.isLocal) 1 else 0
                                        SheetListenerManager.getInstance(context).updateData(scanResult)
                                    }

                                    // Low-resolution address pass over the same clip, given the
                                    // barcode just found, which may be empty.
                                    val alignmentBitmap = ocrCoreK.decodeAddressLow(disRecBitmap, barCodeString)
                                    phoneReg(alignmentBitmap, ocrSheetbase64)
                                    recycleBitmap(disRecBitmap)
                                }
                                // Both branches release the frame copies here; the clip is already
                                // released inside its branch.
                                recycleBitmap(bmp)
                                recycleBitmap(rotateBitmap)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            } finally {
                                imageProxy.close() // 必须关闭 ImageProxy
                                // Cleared in finally so the next frame is processed even after an
                                // exception or an early return.
                                isRunning.set(false)
                            }
                        }
                    }

                // Stored so `onDestroy` can detach the analyzer.
                this@OcrCameraXView.analysis = analysis
                // Must unbind the use-cases before rebinding them.
                cameraProvider.unbindAll()
                // Bound with the fragment as lifecycle owner, so the camera stops and starts with
                // the fragment.
                camera = cameraProvider.bindToLifecycle(
                    this, cameraSelector, preview, analysis
                )
            }, activity?.let { ContextCompat.getMainExecutor(it) })
        }
    }


    /**
     * SORTING mode also sends the three-code crop and company id; POST and any other mode decode
     * only the address crop.
     */
    private fun phoneOcr(result: OcrDecodeImage, ocrSheetbase64: String) {
        val shouAddressBase64 = result.shouAddressBase64
        val threeBase64 = result.threeBase64

        val ocrAddress: OcrResults = when (flag) {
            OcrFunc.POST -> {
                ocrCoreK.decodeAddress(shouAddressBase64)
            }

            OcrFunc.SORTING -> {
                ocrCoreK.decodeThreeAndAddress(shouAddressBase64, threeBase64, mCompanyId)
            }

            else -> {
                ocrCoreK.decodeAddress(shouAddressBase64)
            }
        }


        phoneReg(ocrAddress, ocrSheetbase64)
    }

    /**
     * Drops results with no phone. Otherwise it copies the OCR fields and adds `currentBarcode`,
     * which is the last barcode found and may come from an earlier frame.
     */
    private fun phoneReg(
        ocrResult: OcrResults,
        ocrSheetbase64: String
    ) {
        val phone = ocrResult.ocrPhone
        if (phone.isNullOrEmpty()) {
            return
        }


        val scanResult = ScanResult()
        scanResult.ocrName = ocrResult.ocrName
        scanResult.ocrPhone = ocrResult.ocrPhone
        scanResult.ocrAddress = ocrResult.ocrAddress
        scanResult.ocrThreeCode = ocrResult.ocrThreeCode
        scanResult.barCode = currentBarcode

        scanResult.sheetBase64 = ocrSheetbase64
        scanResult.remoteOrLocal = if (ocrCoreK.isLocal) 1 else 0
        scanResult.addressImg = ocrResult.addressImg
        scanResult.primitiveInfo = ocrResult.primitiveInfo
        scanResult.sortInfo = ocrResult.sortInfo
        SheetListenerManager.getInstance(context).updateData(scanResult)

    }

    /**
     * Tries each barcode crop in order and stops at the first one that decodes. Each crop is
     * passed alongside the full frame's NV21 and its size, and a null result counts as empty.
     */
    private fun highBarcodeOcr(
        result: OcrDecodeImage,
        ocrSheetbase64: String,
        nv21: ByteArray,
    ) {
        val barCodeStrings = result.sheetsBase64
        if (barCodeStrings != null && barCodeStrings.isNotEmpty()) {
            for (barCodeString in barCodeStrings) {
                if (barCodeString.isNullOrEmpty())
                    continue
                val decodeBase64 = BitmapUtils.base64ToBitmap(barCodeString)
                val barCodeStringNew = ocrCoreK.decodeBarcodeAutoToggle(nv21,bmpBaseWidth,bmpBaseHeight,decodeBase64)
                // Each decoded crop is recycled right away, so only one candidate bitmap is alive
                // at a time.
                if (!decodeBase64.isRecycled) {
                    decodeBase64.recycle()
                }
                val barCode = barCodeStringNew ?: ""
                if (barCode.isNotEmpty()) {
                    val scanResult = ScanResult()
                    scanResult.barCode = barCode
                    scanResult.sheetBase64 = ocrSheetbase64
                    currentBarcode = barCode
                    scanResult.remoteOrLocal =  if (ocrCoreK.isLocal) 1 else 0
                    // The area of the recipient's address region is sent with the barcode result.
                    val addressArea = result.addressArea
                    Log.d(TAG, "收件人面积大小: ${addressArea}")

                    scanResult.addressBmpArea = addressArea
                    SheetListenerManager.getInstance(context).updateData(scanResult)
                    break
                }
            }
        }
    }


    /**
     * Accepts null and skips bitmaps that are already recycled, so it can be called twice on the
     * same bitmap.
     */
    private fun recycleBitmap(bitmap: Bitmap?) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle() // 释放 Bitmap
        }
    }

    /**
     * Must run before the camera delivers frames, because the analyzer uses `ocrCoreK` directly;
     * any failure here is only logged.
     */
    private fun initConfig() {
        try {
            val blTime = System.currentTimeMillis()
            if (flag == null) flag = OcrFunc.POST

            ocrCoreK = OcrCoreV2.getInstance(activity, flag, DetectType.LOCAL_OR_ONLINE)
            Log.d(TAG, "initConfig: ${(System.currentTimeMillis() - blTime)}")

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 开启手电筒
     */
    fun openFlashLight() {
        // Does nothing until `bindToLifecycle` has set `camera`.
        try {
            camera?.cameraControl?.enableTorch(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 关闭手电筒
     */
    fun closeFlashLight() {
        try {
            camera?.cameraControl?.enableTorch(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears only `lastPhone`; it does not undo `finishScan()`.
     */
    fun resetScan() {
        lastPhone = ""
    }

    private var finishScan = false
    /**
     * Once set, every later frame is closed unprocessed; nothing here resets the flag.
     */
    fun finishScan() {
        finishScan = true
    }

    /**
     * The analyzer is cleared before the executor is shut down, so no new frames are queued to it;
     * shutdown lets a frame already in progress finish.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            analysis?.clearAnalyzer()
            cameraExecutor.shutdown()
            ToastUtils.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
