/*
 * Shows a back-camera preview with CameraX and runs each analysis frame through text and barcode
 * recognition. Recognition runs either on the device or by posting a cropped image to a server,
 * chosen by a flag parsed from the fragment arguments in onCreate. onViewCreated finds the views,
 * creates a single-thread executor and, only in on-device mode, builds the recognition engine;
 * once the view is laid out, initView binds the preview and analysis use cases. The analyzer turns
 * each YUV frame into an upright bitmap, then reads it locally or uploads it and blocks until the
 * HTTP callback finishes. Both paths hand a result to SheetListenerManager only when its phone
 * field equals the one from the previous result, so a reading must repeat before it is delivered.
 */
package com.brademex.ocrview.camera

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.YuvImage
import android.hardware.camera2.CameraManager
import android.media.Image
import android.ocr.core.OcrConfig
import android.ocr.core.OcrCore
import android.ocr.http.CallBackUtil
import android.ocr.http.UrlHttpUtil
import android.ocr.utils.BitmapUtils
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.util.Size
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup

import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

import com.brademex.ocrview.R
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils

import java.io.ByteArrayOutputStream
import java.util.HashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import org.json.JSONObject

/**
 *
 * 默认OCR模式  flag =0
 * 0 为离线模式    其他为 Online模式
 */
class OcrCameraXView : Fragment() {
    private val TAG = "OcrCameraView :"
    private lateinit var cameraExecutor: ExecutorService
    private lateinit var previewView: PreviewView
    /**
     * Used only as the bitmap width and height given to the on-device engine config; the analysis
     * use case asks only for a 4:3 ratio, not this size.
     */
    private val analysisSize = Size(960, 1280)
    /**
     * Phone value from the previous result, shared by both modes. A result is delivered only when
     * it matches, otherwise it replaces this value; because it starts empty, a first result with
     * an empty phone is delivered at once.
     */
    private var lastPhone = ""
    /**
     * Cleared by the first analyzed frame, which then waits 500 ms before processing; later frames
     * skip the wait.
     */
    private val isFirst = AtomicBoolean(true)
    /**
     * 0 selects on-device recognition, any other value selects upload; it stays 0 when no argument
     * JSON is given.
     */
    private var flag = 0
    private var analysis: ImageAnalysis? = null
    private lateinit var ocrCoreK: OcrCore
    private var ocrInfo: String? = null
    /**
     * When present, supplies the mode flag plus the screen size and crop rectangle used to cut the
     * upload image; when null, a fixed crop is used.
     */
    private var ocrPosition: OcrInfo? = null
    /**
     * Endpoint that receives the base64 image under the parameter name barcode in online mode.
     */
    private val HOST_OCR = "https://203.0.113.10:5010/ocr/barcode"

    /**
     * Filled with the full display size inside initView's posted block, so both stay 0 until that
     * block has run.
     */
    private var previewViewWidth = 0
    private var previewViewHeight = 0

    /**
     * 二维码的绘画
     */
    private var mHandler: Handler? = null
    private var runnable: Runnable? = null
    /**
     * Holder of the translucent overlay surface that clearDraw and drawCodePath paint on.
     */
    private var surfaceHolderCode: SurfaceHolder? = null
    private var mSurfaceCode: SurfaceView? = null
    /**
     * Assigned only when the use cases are bound in the provider listener; the torch methods need
     * this to have happened first.
     */
    private lateinit var camera: Camera

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the OcrInfo JSON stored by newInstance; a missing, null or empty string leaves
        // ocrPosition null and flag at 0.
        arguments?.let {
            ocrInfo = requireArguments().getString(ARG_PARAM2)
            if (ocrInfo != null && ocrInfo!!.isNotEmpty()) {
                ocrPosition = GsonUtils.fromJson(ocrInfo, OcrInfo::class.java)
                if (ocrPosition != null) {
                    flag = ocrPosition!!.flag
                }
                Log.d(TAG, "version flag === $ocrPosition")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.view_camerax, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        // The camera IDs are only logged; the `!!` means the fragment must be attached to an
        // activity at this point.
        val cameraIds = (activity?.getSystemService(Context.CAMERA_SERVICE) as CameraManager?)!!.cameraIdList
        LogUtils.d("逻辑摄像头:", cameraIds)
        // The executor is created after initView returns, but initView only uses it inside posted
        // callbacks that run later, so it exists by then. The guard keeps a single executor if the
        // view is created again.
        if (!::cameraExecutor.isInitialized) cameraExecutor = Executors.newSingleThreadExecutor()
        if (flag == 0) {
            initConfig()
        }
    }

    /**
     * Picks whichever supported ratio is closer to the screen's long/short ratio, with ties going
     * to 4:3. Example: 1080x2340 gives 2.167, which is 0.833 from 4/3 and 0.389 from 16/9, so 16:9
     * is chosen.
     */
    private fun aspectRatio(width: Int, height: Int): Int {
        val previewRatio = max(width, height).toDouble() / min(width, height)
        return when {
            abs(previewRatio - RATIO_4_3_VALUE) <= abs(previewRatio - RATIO_16_9_VALUE) -> {
                AspectRatio.RATIO_4_3
            }
            else -> {
                AspectRatio.RATIO_16_9
            }
        }
    }

    private fun initView(view: View) {
        mSurfaceCode = view.findViewById(R.id.surfaceCode)
        previewView = view.findViewById(R.id.view_finder)

        // Puts the overlay above the preview and makes its pixel format translucent, so cleared
        // areas show the preview underneath.
        mSurfaceCode?.setZOrderOnTop(true)
        mSurfaceCode?.holder?.setFormat(PixelFormat.TRANSLUCENT)
        surfaceHolderCode = mSurfaceCode?.holder
        // Posting delays the setup until the view is attached, so previewView.display and its
        // metrics are available.
        previewView.post {
            val cameraSelector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
            val cameraProviderFuture = activity?.let { ProcessCameraProvider.getInstance(it) }
            val outMetrics = DisplayMetrics()
            // Real metrics cover the whole display, system bars included, not the size of the
            // preview view.
            previewView.display.getRealMetrics(outMetrics)
            previewViewWidth = outMetrics.widthPixels
            previewViewHeight = outMetrics.heightPixels
            val screenAspectRatio = aspectRatio(outMetrics.widthPixels, outMetrics.heightPixels)
            val rotation = previewView.display.rotation
            // The listener runs on the main thread after the provider future completes, so get()
            // returns without blocking.
            cameraProviderFuture?.addListener(Runnable {
                val cameraProvider = cameraProviderFuture.get()
                val preview = Preview.Builder().setTargetAspectRatio(screenAspectRatio).setTargetRotation(rotation).build()
                preview.setSurfaceProvider(previewView.surfaceProvider)
                // Analysis always asks for 4:3, whatever the screen ratio. Keeping only the latest
                // frame means frames that arrive while the analyzer is busy are dropped, so a
                // blocked upload also limits the frame rate.
                val analysis = ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).setTargetAspectRatio(AspectRatio.RATIO_4_3).setTargetRotation(rotation).build()
                this.analysis = analysis
                analysis.setAnalyzer(cameraExecutor!!) { imageProxy ->
                    try {
                        /**
                         * 首帧先等待 500ms
                         */
                        if (isFirst.get()) {
                            // Nothing counts this latch down, so await simply waits the full 500
                            // ms on the analyzer thread.
                            isFirst.set(false)
                            val downLatch = CountDownLatch(1)
                            Log.d(TAG, "process: zuse")
                            downLatch.await(500, TimeUnit.MILLISECONDS)
                            Log.d(TAG, "process: zuse end")
                        }
                        if (ImageFormat.YUV_420_888 == imageProxy.format) {
                            val start = System.currentTimeMillis()
                            val rotation = imageProxy.imageInfo.rotationDegrees
                            Log.d(TAG, "rotation: $rotation")
                            // Sized to the unrotated frame; if the image is null or there is no
                            // context, this bitmap stays blank and is still processed.
                            val bitmap = Bitmap.createBitmap(imageProxy.width, imageProxy.height, Bitmap.Config.ARGB_8888)
                            val imageP = imageProxy.image
                            if (imageP != null) {
                                context?.let {
                                    val converter = YuvToRgbConverter(it)
                                    converter.yuvToRgb(imageP, bitmap)
                                }
                            }
                            val s = System.currentTimeMillis()
                            // Rotates by the frame's rotationDegrees so the bitmap matches the
                            // display orientation; at 90 or 270 degrees width and height swap.
                            val mediaImg = ImageUtils.rotate(bitmap, rotation, bitmap.width.toFloat(), bitmap.height.toFloat())
                            Log.d("TAG", "analyze: " + bitmap.width + "---" + bitmap.height + "---" + (s - start))

                            if (flag == 0) { //离线模式Offline
                                var s1 = System.currentTimeMillis()
                                // The base64 of the whole rotated frame goes with the result as
                                // sheetBase64.
                                val addressBase64 = BitmapUtils.bitmapToBase64(mediaImg)
                                Log.e(TAG, "bitmapToBase64: " + (System.currentTimeMillis() - s1))
                                val ocrResult = ocrCoreK.readAll(mediaImg)
                                LogUtils.d(ocrResult)
                                val scane = ScanResult()
                                scane.barCode = ocrResult.barCode
                                scane.ocrName = ocrResult.ocrName
                                scane.ocrPhone = ocrResult.ocrPhone
                                scane.ocrAddress = ocrResult.ocrAddress
                                scane.sheetBase64 = addressBase64
                                // Example: frame 1 reads phone A, so lastPhone becomes A and
                                // nothing is sent; frame 2 also reads A and is delivered; frame 3
                                // reads B, so lastPhone becomes B and nothing is sent.
                                if (lastPhone == ocrResult.ocrPhone) {
                                    SheetListenerManager.getInstance(context).updateData(scane)
                                } else {
                                    lastPhone = ocrResult.ocrPhone
                                }
                            } else {  // Online 模式    裁剪图片上传服务器
                                val mediaImages: Bitmap? = if (ocrPosition != null) {
                                    // hScale relates the screen width to the bitmap width, and
                                    // screen coordinates are divided by it. Example: screen width
                                    // 1080 and bitmap width 960 give 1.125, so clipStart.x 225
                                    // maps to x 200 and clipWidth 540 maps to width 480. wScale
                                    // does the same vertically.
                                    val hScale = Arith.div(ocrPosition!!.screenWidth, mediaImg.width)
                                    val wScale = Arith.div(ocrPosition!!.screenHeight, mediaImg.height)
                                    val x = Arith.div(ocrPosition!!.clipStart.x, hScale).toInt()
                                    val y = Arith.div(ocrPosition!!.clipStart.y, wScale).toInt()
                                    val width = Arith.div(ocrPosition!!.clipWidth, hScale).toInt()
                                    val height = Arith.div(ocrPosition!!.clipHeight, wScale).toInt()
                                    Log.d("TAG", "Clip Param: $hScale---$wScale---$x---$y---$width---$height")
                                    ImageUtils.clip(mediaImg, x, y, width, height, false)
                                } else {
                                    // Fallback crop: full width and half the height, starting 200
                                    // rows down. For a 960x1280 bitmap that is rows 200 to 840.
                                    ImageUtils.clip(mediaImg, 0, 200, mediaImg.width, mediaImg.height / 2, false)
                                }
                                val addressBase64 = BitmapUtils.bitmapToBase64(mediaImages) // 图片内容转BASE64
                                // onlineOcr counts this latch down in both its success and failure
                                // callbacks. The await below holds the analyzer thread until then,
                                // so only one upload is in flight at a time.
                                val countDownLatch = CountDownLatch(1)

                                /**
                                 * 同步进行等待返回结果为好.
                                 * 控制外部摄像头抓拍频率.
                                 */
                                onlineOcr(addressBase64, countDownLatch)
                                countDownLatch.await()
                                // Recycled only after the upload has finished, because the base64
                                // string was already built from it.
                                if (mediaImages != null && !mediaImages.isRecycled) {
                                    mediaImages.recycle()
                                }
                                LogUtils.d("低版本 Upload")
                            }
                            // The frame bitmap and the rotated copy are freed at the end of every
                            // YUV frame, whichever mode ran.
                            if (!bitmap.isRecycled) {
                                bitmap.recycle()
                            }
                            if (mediaImg != null && !mediaImg.isRecycled) {
                                mediaImg.recycle()
                            }
                        } else {
                            Log.e("BarcodeAnalyzer", "expect YUV_420_888, now = " + imageProxy.format)
                            imageProxy.close()
                        }
                    } catch (e: Exception) {
                        // Any failure while processing a frame is logged and dropped; the finally
                        // block still closes the proxy so CameraX can deliver the next frame.
                        e.printStackTrace()
                    } finally {
                        imageProxy.close()
                    }
                }

                // bind to lifecycle
                cameraProvider.unbindAll()

                // unbindAll first ensures this binding replaces any earlier one. The use cases
                // follow the fragment's lifecycle, not the view lifecycle.
                camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, analysis)
            }, activity?.let { ContextCompat.getMainExecutor(it) })
        }
    }

    /**
     * Posts the base64 image and parses name, phone, address and barcode from the JSON reply;
     * missing keys become empty strings through optString. An empty reply is ignored. The caller's
     * latch is counted down in every outcome, which unblocks the analyzer thread.
     */
    private fun onlineOcr(addressBase64: String, countDownLatch: CountDownLatch) {
        Log.d(TAG, "onlineOcr: Online模式")
        val start = System.currentTimeMillis()
        val params: MutableMap<String?, String?> = HashMap()
        params["barcode"] = addressBase64
        UrlHttpUtil.post(HOST_OCR, params, object : CallBackUtil.CallBackString() {
            override fun onFailure(code: Int, message: String) {
                Log.d(TAG, "UPLOAD_TEST onFailure------$code---$message")
                countDownLatch.countDown()
            }

            override fun onResponse(response: String) {
                Log.d(TAG, "API_REGISTER onResponse------$response")
                try {
                    val data = response
                    val end = System.currentTimeMillis()
                    Log.d(TAG, "---onResponse---$data---${(end - start)}")
                    if (data.isNotEmpty()) {
                        val jsonObject = JSONObject(data)
                        val name = jsonObject.optString("name")
                        val phone = jsonObject.optString("phone")
                        val address = jsonObject.optString("address")
                        val barcode = jsonObject.optString("barcode")
                        val scane = ScanResult()
                        scane.barCode = barcode
                        scane.ocrName = name
                        scane.ocrPhone = phone
                        scane.ocrAddress = address
                        // Uses the same repeat-before-deliver rule on lastPhone as the on-device
                        // path.
                        if (lastPhone == phone) {
                            SheetListenerManager.getInstance(context).updateData(scane)
                        } else {
                            lastPhone = phone
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                } finally {
                    countDownLatch.countDown()
                }
            }
        })
    }

    private fun initConfig() {
        // Posted after initView's block on the same view queue, so it runs later and
        // previewViewWidth and previewViewHeight are already set. When the flag is not 0 this
        // never runs and ocrCoreK stays uninitialized, which the try blocks in ocrViewRelease and
        // onDestroy absorb.
        previewView.post {
            val option = OcrConfig.Builder()
            option.setCameraViewHeight(previewViewWidth)
                .setCameraViewWidth(previewViewHeight)
                .setBWidth(analysisSize.width)
                .setBHeight(analysisSize.height)
                .setBoxRange(100)
                .setScale(1)
            ocrCoreK = OcrCore.getInstance(activity, option)
            ocrCoreK.release()
        }
    }

    private fun toBitmap(image: Image): Bitmap {
        // 获取YUV数据
        val yBuffer = image.planes[0].buffer
        // Copies Y, then V, then U into one array handed to YuvImage as NV21. The V plane's buffer
        // must therefore already hold interleaved VU bytes for the colors to be right. The result
        // is re-encoded as JPEG at quality 50 and decoded back into a bitmap.
        val uBuffer = image.planes[1].buffer
        val vBuffer = image.planes[2].buffer
        val ySize = yBuffer.remaining()
        val uSize = uBuffer.remaining()
        val vSize = vBuffer.remaining()
        // YUV数据转码JPG
        val yuv = ByteArray(ySize + uSize + vSize)
        yBuffer[yuv, 0, ySize]
        vBuffer[yuv, ySize, vSize]
        uBuffer[yuv, ySize + vSize, uSize]
        val image2 = YuvImage(yuv, ImageFormat.NV21, image.width, image.height, null)
        val stream = ByteArrayOutputStream()
        image2.compressToJpeg(
            android.graphics.Rect(
                0,
                0,
                image2.width,
                image2.height
            ), 50, stream
        )
        val bytes = stream.toByteArray()
        // YUV数据加载为bitmap
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    private fun onResult(value: String?) {

    }

    /**
     * 清除绘制内容
     */
    private fun clearDraw(surfaceHolder: SurfaceHolder?) {
        // The canvas is unlocked in finally only if one was obtained, so a failed lock never leads
        // to an unlock call.
        var canvas: Canvas? = null
        try {
            canvas = surfaceHolder?.lockCanvas()
            canvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (canvas != null && surfaceHolder != null) {
                surfaceHolder.unlockCanvasAndPost(canvas)
            }
        }
    }

    /**
     * Clears the overlay and strokes every path in green, 7 px wide. It returns early when there
     * is no overlay holder.
     */
    private fun drawCodePath(pathList: List<Path>) {
        val localPaint = Paint()
        localPaint.color = Color.GREEN
        localPaint.isAntiAlias = true
        localPaint.style = Paint.Style.STROKE
        localPaint.strokeWidth = 7.0f
        val backupCanvas = surfaceHolderCode ?: return
        val localCanvas = backupCanvas.lockCanvas()
        localCanvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        for (i in pathList) {
            localCanvas?.drawPath(i, localPaint)
        }
        surfaceHolderCode?.unlockCanvasAndPost(localCanvas)
    }

    /**
     * 暂停扫描
     */
    fun stopScan() {
        // isCameraStop sits in the companion object, so this and reStartScan change one flag
        // shared by all instances of the fragment.
        isCameraStop.set(false)
    }

    /**
     * 恢复摄像头扫描
     */
    fun reStartScan() {
        isCameraStop.set(true)
    }

    /**
     * 关闭调试模式
     */
    fun closeDebugMode() {
        // isDebugMode is also companion-level and shared by all instances.
        isDebugMode.set(false)
    }

    /**
     * 开启调试模式
     */
    fun openDebugMode() {
        isDebugMode.set(true)
    }

    /**
     *  开启闪光灯
     */
    fun openFlashLight() {
        // enableTorch throws if the camera has not been bound yet; the exception is swallowed, so
        // the call then has no effect.
        try {
            camera.cameraControl.enableTorch(true)
        } catch (e: Exception) {

        }
    }

    /**
     * 关闭闪光灯
     */
    fun closeFlashLight() {
        try {
            camera.cameraControl.enableTorch(false)
        } catch (e: Exception) {

        }
    }

    fun getFlashisLight(): LiveData<Int> {
        // Unlike the torch toggles, this call is not guarded and needs the camera to be bound
        // first.
        return camera.cameraInfo.torchState
    }

    fun ocrViewRelease() {
        try {
            ocrCoreK.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears the analyzer first so no new frames are queued, then shuts the executor down, which
     * lets a running frame finish, then releases the engine. All three share one try, so an
     * exception in an earlier step skips the later ones.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            analysis?.clearAnalyzer()
            cameraExecutor.shutdown()
            ocrCoreK.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Reference ratios that aspectRatio compares the screen ratio against.
         */
        private const val RATIO_4_3_VALUE = 4.0 / 3.0
        private const val RATIO_16_9_VALUE = 16.0 / 9.0

        @SuppressLint("InlinedApi", "InlinedApi")
        private val FLAGS_FULLSCREEN =
            View.SYSTEM_UI_FLAG_LOW_PROFILE or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        private const val IMMERSIVE_FLAG_TIMEOUT = 500L

        private val isCameraStop = AtomicBoolean(true)
        private val isDebugMode = AtomicBoolean(true)
        private val CPU_COUNT = Runtime.getRuntime().availableProcessors()

        /**
         * Key under which newInstance stores the JSON string that onCreate reads.
         */
        private const val ARG_PARAM2 = "param2"

        /**
         * @param param1 String
         * @return A new instance of OcrCameraXView.
         */
        fun newInstance(param1: String): OcrCameraXView {
            // param1 should be OcrInfo JSON; an empty string keeps on-device mode with no custom
            // crop.
            val fragment = OcrCameraXView()
            val args = Bundle()
            args.putString(ARG_PARAM2, param1)
            fragment.arguments = args
            return fragment
        }
    }
}
