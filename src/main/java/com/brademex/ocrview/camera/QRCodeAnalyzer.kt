/*
 * Turns CameraX analysis frames into upright bitmaps and times the conversion. analyze rejects
 * frames that are not YUV_420_888, converts the rest through the toBitmap extension, rotates them
 * by 90 degrees and logs size and timing. The frame is closed on both paths so CameraX can deliver
 * the next one.
 */
package com.brademex.ocrview.camera

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.media.Image
import android.util.Log

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

import com.blankj.utilcode.util.ImageUtils

import java.io.ByteArrayOutputStream

class QRCodeAnalyzer(private val resultHandler: (qrContent: String) -> Unit) : ImageAnalysis.Analyzer {
    private var mYBuffer: ByteArray = byteArrayOf()

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(image: ImageProxy) {
        if (ImageFormat.YUV_420_888 != image.format) {
            Log.e("BarcodeAnalyzer", "expect YUV_420_888, now = ${image.format}")
            image.close()
            return
        }
        val start1 = System.currentTimeMillis()
        // The measured time covers only the plane copy and JPEG round trip.
        val toBitmap = image.image?.toBitmap()
        val end1 = System.currentTimeMillis()
        val rotated = ImageUtils.rotate(toBitmap!!, 90, toBitmap.width.toFloat(), toBitmap.height.toFloat())
        Log.d("TAG", "analyze: ${rotated.width}---${rotated.height}---${end1 - start1}")
        image.close()
        return
    }

    /**
     * Packs the Y, V and U planes into one buffer, then decodes it through a JPEG.
     */
    private fun Image.toBitmap(): Bitmap {
        val yBuffer = planes[0].buffer // Y
        val uBuffer = planes[1].buffer // U
        val vBuffer = planes[2].buffer // V

        val ySize = yBuffer.remaining()
        val uSize = uBuffer.remaining()
        val vSize = vBuffer.remaining()

        val nv21 = ByteArray(ySize + uSize + vSize)

        yBuffer.get(nv21, 0, ySize)
        // NV21 stores V before U in its chroma data, hence this copy order.
        vBuffer.get(nv21, ySize, vSize)
        uBuffer.get(nv21, ySize + vSize, uSize)

        val yuvImage = YuvImage(nv21, ImageFormat.NV21, this.width, this.height, null)
        val out = ByteArrayOutputStream()
        // Compresses the whole frame at quality 50; the JPEG round trip is how YuvImage data
        // reaches BitmapFactory.
        yuvImage.compressToJpeg(Rect(0, 0, yuvImage.width, yuvImage.height), 50, out)
        val imageBytes = out.toByteArray()
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
    }

}
