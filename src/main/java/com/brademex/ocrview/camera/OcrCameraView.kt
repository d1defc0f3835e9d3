/*
 * Shows a camera preview in a fragment and reads name, phone, address and barcode fields from NV21
 * preview frames. The flag parsed from the argument JSON in onCreate picks one of two paths. With
 * flag 0, initConfig builds an OcrCore that reads each rotated frame on the device. Otherwise each
 * frame is cropped, halved, Base64-encoded and posted by onlineOcr, and the frame thread waits for
 * the reply. Both paths hand a ScanResult to SheetListenerManager only when the same phone is read
 * twice in a row, tracked in lastPhone; isRunning lets one frame through analysis at a time.
 */
package com.brademex.ocrview.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.hardware.camera2.CameraManager
import android.ocr.OcrResults
import android.ocr.core.OcrConfig
import android.ocr.core.OcrCore
import android.ocr.http.CallBackUtil
import android.ocr.http.UrlHttpUtil
import android.ocr.utils.BitmapUtils
import android.ocr.utils.NV21ToBitmap
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.Size
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.brademex.ocrview.R
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.frame.Frame
import com.otaliastudios.cameraview.frame.FrameProcessor
import com.otaliastudios.cameraview.size.SizeSelectors

import java.util.HashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONObject

class OcrCameraView : Fragment() {
    private val TAG = "OcrCameraView :"

    private lateinit var previewView: CameraView
    private var previewViewWidth = 0
    private var previewViewHeight = 0

    /**
     * With flag 0 this size bounds the preview stream on both axes and is passed to OcrConfig
     * through setBWidth and setBHeight.
     */
    private val analysisSize = Size(960, 1280)
    private val maxAnalysisSize = Size(1280, 960)
    private var actualAnalysisWidth = 0
    private var actualAnalysisHeight = 0

    private var surfaceHolderCode: SurfaceHolder? = null
    private var mSurfaceCode: SurfaceView? = null
    /**
     * Phone from the previous read; a result is published only when the next read repeats it.
     */
    private var lastPhone = ""
    /**
     * Cleared by the first processed frame, which then blocks its frame thread for up to 500 ms
     * before analysis.
     */
    private val isFirst = AtomicBoolean(true)
    /**
     * While set, arriving frames skip analysis instead of queueing; the finally block in process
     * clears it.
     */
    private val isRunning = AtomicBoolean(false)

    private var runnable: Runnable? = null

    private var ocrCoreK: OcrCore? = null
    private var ocrInfo: String? = null
    private var ocrPosition: OcrInfo? = null
    /**
     * 0 selects the fixed stream size and on-device OcrCore reading; any other value from OcrInfo
     * selects the biggest stream size and the online upload path. Stays 0 when no usable argument
     * is given.
     */
    private var flag = 0
    private var mHandler: Handler? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Reads the JSON passed through newInstance; a missing or empty string leaves
            // ocrPosition null and flag 0.
            ocrInfo = requireArguments().getString(ARG_PARAM2)
            if (ocrInfo != null && ocrInfo!!.isNotEmpty()) {
                ocrPosition = GsonUtils.fromJson(ocrInfo, OcrInfo::class.java)
                ocrPosition?.let {
                    flag = it.flag
                }
                Log.d(TAG, "version flag === $ocrPosition")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.view_camera_view, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated")
        initView(view)
        // Only the on-device path needs OcrCore, so with any other flag ocrCoreK stays null.
        if (flag == 0) {
            initConfig()
        }
    }

    private fun initView(view: View) {
        mSurfaceCode = view.findViewById(R.id.surfaceCode)
        previewView = view.findViewById(R.id.camera)
        // Binding to the fragment lifecycle lets CameraView open and close the camera along with
        // the fragment.
        previewView.setLifecycleOwner(this)
        // The overlay surface sits above the preview with a transparent format, so paths drawn by
        // drawCodePath appear over the camera image.
        mSurfaceCode?.setZOrderOnTop(true)
        mSurfaceCode?.holder?.setFormat(PixelFormat.TRANSPARENT)
        surfaceHolderCode = mSurfaceCode?.holder
        // Camera IDs are fetched here only to be logged.
        val cameraManager = context?.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val camerasList = cameraManager.cameraIdList
        LogUtils.d("逻辑摄像头:", camerasList)
        if (flag == 0) {
            val sizeSelector1 = SizeSelectors.minWidth(analysisSize.width)
            val sizeSelector2 = SizeSelectors.minHeight(analysisSize.height)
            val sizeSelector3 = SizeSelectors.maxWidth(analysisSize.width)
            val sizeSelector4 = SizeSelectors.maxHeight(analysisSize.height)
            // Joining the minimum and maximum selectors on both axes accepts only a stream of
            // exactly 960 by 1280.
            val sizeSelector = SizeSelectors.and(sizeSelector1, sizeSelector2, sizeSelector3, sizeSelector4)
            previewView.setPreviewStreamSize(sizeSelector)
        } else {
            previewView.setPreviewStreamSize(SizeSelectors.biggest())
        }
        previewView.addFrameProcessor(object : FrameProcessor {
            // Previous frame time for the FPS log; it starts at the processor's creation time.
            private var lastTime = System.currentTimeMillis()
            override fun process(frame: Frame) {
                // Hold back the very first frame for up to 500 ms
                if (isFirst.get()) {
                    isFirst.set(false)
                    // Nothing counts this latch down, so the await always runs its full 500 ms on
                    // the frame thread.
                    val countDownLatch = CountDownLatch(1)
                    Log.d(TAG, "process: zuse")
                    countDownLatch.await(500, TimeUnit.MILLISECONDS)
                    Log.d(TAG, "process: zuse end")
                }
                val newTime = frame.time
                // The delay is in milliseconds, so 1000 / delay gives frames per second; 40 ms
                // between frames logs 25.
                val delay = newTime - lastTime
                lastTime = newTime
                Log.d("Frame delayMillis:", "FPS:" + 1000 / delay)
                val previewFrame = frame
                // Frames in any other format or data class pass through without analysis.
                if (previewFrame.format == ImageFormat.NV21 && previewFrame.dataClass == ByteArray::class.java) {
                    val data = previewFrame.getData<ByteArray>()
                    Log.d(TAG, "process: " + previewFrame.size.width + "====" + previewFrame.size.height)
                    var nv21ToBitmap: Bitmap? = null
                    try {
                        // A frame that arrives while an earlier one is still being read or
                        // uploaded is dropped here.
                        if (!isRunning.get()) {
                            isRunning.set(true)
                            val start1 = System.currentTimeMillis()
                            nv21ToBitmap =
                                NV21ToBitmap(activity as Context)
                                    .nv21ToBitmap(data, previewFrame.size.width, previewFrame.size.height)
                            val end1 = System.currentTimeMillis()
                            // Rotates by 90 degrees, so the result has the source's width and
                            // height swapped.
                            val rotateBitmap = ImageUtils.rotate(nv21ToBitmap!!, 90, nv21ToBitmap.width.toFloat(), nv21ToBitmap.height.toFloat())
                            Log.d("TAG", "analyze: " + nv21ToBitmap.width + "---" + nv21ToBitmap.height + "---" + (end1 - start1))
                            if (flag == 0) {
                                var ocrResults: OcrResults? = null
                                if (ocrCoreK != null) {
                                    // ocrCoreK stays null until initConfig's posted block runs, so
                                    // earlier frames yield no result.
                                    ocrResults = ocrCoreK?.readAll(rotateBitmap)
                                }
                                LogUtils.d(ocrResults)
                                if (ocrResults != null) {
                                    val scanResult = ScanResult()
                                    scanResult.barCode = ocrResults.barCode
                                    scanResult.ocrName = ocrResults.ocrName
                                    scanResult.ocrPhone = ocrResults.ocrPhone
                                    scanResult.ocrAddress = ocrResults.ocrAddress
                                    // A mismatching phone only becomes the new reference, so a
                                    // result needs one confirming frame before it is published.
                                    if (lastPhone == ocrResults.ocrPhone) {
                                        SheetListenerManager.getInstance(context).updateData(scanResult)
                                    } else {
                                        lastPhone = ocrResults.ocrPhone.toString()
                                    }
                                }
                            } else {
                                var clipBitmap: Bitmap? = null
                                if (ocrPosition != null) {
                                    // Each screen value from OcrInfo is divided by the
                                    // screen-to-bitmap ratio to map it into bitmap pixels; a
                                    // screenWidth of 1080 over a 960-wide bitmap gives 1.125, so a
                                    // clipStart.x of 108 maps to 96.
                                    val clipDivWidth = Arith.div(ocrPosition!!.screenWidth, rotateBitmap.width)
                                    val clipDivHeight = Arith.div(ocrPosition!!.screenHeight, rotateBitmap.height)
                                    val clipWidth = Arith.div(ocrPosition!!.clipStart.x, clipDivWidth).toInt()
                                    val clipHeight = Arith.div(ocrPosition!!.clipStart.y, clipDivHeight).toInt()
                                    val clipEndX = Arith.div(ocrPosition!!.clipWidth, clipDivWidth).toInt()
                                    val clipEndY = Arith.div(ocrPosition!!.clipHeight, clipDivHeight).toInt()
                                    Log.d(
                                        "TAG",
                                        "Clip Param: " + clipDivWidth + "---" + clipDivHeight + "---" + clipWidth + "---" + clipHeight + "---" + clipEndX + "---" + clipEndY
                                    )
                                    // ImageUtils.clip takes x, y, width and height, so clipEndX
                                    // and clipEndY serve as the crop's width and height.
                                    clipBitmap = ImageUtils.clip(rotateBitmap, clipWidth, clipHeight, clipEndX, clipEndY, false)
                                } else {
                                    // Without position data the crop starts 200 px down, spans the
                                    // full width and is half the height tall; a 960 by 1280 bitmap
                                    // yields a 960 by 640 region.
                                    clipBitmap = ImageUtils.clip(rotateBitmap, 0, 200, rotateBitmap.width, (rotateBitmap.height) / 2, false)
                                }

                                // Halves both sides to shrink the upload; the true flag recycles
                                // clipBitmap.
                                val scaleBitmap = ImageUtils.compressByScale(clipBitmap, clipBitmap.width / 2, clipBitmap.height / 2, true)

                                val internalSaveUri = BitmapUtils.bitmapToBase64(scaleBitmap)
                                // The frame thread blocks until onlineOcr's callback counts down,
                                // so isRunning stays set for the whole round trip.
                                val countDownLatch = CountDownLatch(1)
                                onlineOcr(internalSaveUri, countDownLatch)
                                countDownLatch.await()
                                LogUtils.d("低版本 Upload")
                            }
                            // Recycles the converted and rotated bitmaps once reading or upload
                            // has finished.
                            if (!nv21ToBitmap.isRecycled) {
                                nv21ToBitmap.recycle()
                            }
                            if (rotateBitmap != null && !rotateBitmap.isRecycled) {
                                rotateBitmap.recycle()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        // Clearing in finally lets later frames be analysed even after an
                        // exception.
                        isRunning.set(false)
                    }
                }
            }
        })
    }

    /**
     * Posts the Base64 image as the form field image and parses name, phone, address and barcode
     * from the JSON reply. Every callback path, whether failure, success or parse error, counts
     * the latch down, because the frame thread awaits it with no timeout.
     */
    private fun onlineOcr(addressBase64: String, countDownLatch: CountDownLatch) {
        Log.d(TAG, "onlineOcr: Online模式")
        val start = System.currentTimeMillis()
        val url: String = HOST_OCR
        val params: MutableMap<String, String> = HashMap()
        params["image"] = addressBase64
        UrlHttpUtil.post(url, params, object : CallBackUtil.CallBackString() {
            override fun onFailure(code: Int, errorMessage: String) {
                Log.d(TAG, "UPLOAD_TEST onFailure------$code---$errorMessage")
                countDownLatch.countDown()
            }

            override fun onResponse(response: String) {
                Log.d(TAG, "API_REGISTER onResponse------$response")
                try {
                    response.apply {
                        val end = System.currentTimeMillis()
                        Log.d(TAG, "---onResponse---$response---" + (end - start))
                        // An empty reply publishes nothing; optString yields an empty string for
                        // any missing key.
                        if (length > 0) {
                            val jsonObject = JSONObject(this)
                            val name = jsonObject.optString("name")
                            val phone =
                                jsonObject.optString("phone")
                            val address = jsonObject.optString("address")
                            val barCode = jsonObject.optString("barcode")
                            val scanResult = ScanResult()
                            scanResult.barCode = barCode
                            scanResult.ocrName = name
                            scanResult.ocrPhone = phone
                            scanResult.ocrAddress = address
                            // Same two-read confirmation as the on-device path, sharing lastPhone
                            // with it.
                            if (lastPhone == phone) {
                                SheetListenerManager.getInstance(context).updateData(scanResult)
                            } else {
                                lastPhone = phone
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    countDownLatch.countDown()
                }
            }
        })
    }

    private fun initConfig() {
        // Posting waits until the view has been laid out, so the measured width and height are not
        // yet zero when read.
        previewView.post {
            previewViewWidth = previewView.width
            previewViewHeight = previewView.height
            val ocrConfigBuilder = OcrConfig.Builder()
            ocrConfigBuilder.setCameraViewHeight(previewViewHeight).setCameraViewWidth(previewViewWidth).setBWidth(analysisSize.width)
                .setBHeight(analysisSize.height).setBoxRange(100).setScale(1)
            ocrCoreK = OcrCore.getInstance(context, ocrConfigBuilder)
            ocrCoreK?.release()
        }
    }

    /**
     * Public hook for the host to release OcrCore early; exceptions are only printed.
     */
    fun ocrViewRelease() {
        try {
            ocrCoreK?.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * TORCH keeps the flash lit continuously during preview.
     */
    fun openFlashLight() {
        try {
            previewView.setFlash(Flash.TORCH)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun closeFlashLight() {
        try {
            previewView.setFlash(Flash.OFF)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 清屏操作
     */
    private fun clearDraw(surfaceHolder: SurfaceHolder?) {
        // Locks the canvas, wipes it to transparent and posts it; the finally block unlocks only
        // when a canvas was obtained.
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
     * Clears the overlay, then strokes each path in green, 7 px wide. Without a holder it returns
     * early, and the safe calls skip drawing if lockCanvas yields null.
     */
    private fun drawCodePath(pathList: List<Path>) {
        val paint = Paint()
        paint.color = Color.GREEN
        paint.isAntiAlias = true //防止边缘的锯齿
        paint.style = Paint.Style.STROKE//设置空心
        paint.strokeWidth = 7f//线条宽度
        if (surfaceHolderCode == null) {
            return
        }
        var canvas = surfaceHolderCode?.lockCanvas()
        canvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        for (p in pathList) {
            canvas?.drawPath(p, paint)
        }
        surfaceHolderCode?.unlockCanvasAndPost(canvas)
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroy")
        // Frees OcrCore when the fragment is destroyed.
        ocrCoreK?.release()
    }

    companion object {
        /**
         * Endpoint that onlineOcr posts frames to.
         */
        private const val HOST_OCR = "https://203.0.113.10:7000/infer"

        private const val ARG_PARAM2 = "param2"


        /**
         * param1 is expected to be OcrInfo JSON; it is stored under ARG_PARAM2 and parsed in
         * onCreate.
         */
        fun newInstance(param1: String) = OcrCameraView().apply {
            arguments = Bundle().apply {
                putString(ARG_PARAM2, param1)
            }
        }
    }


}
