/*
 * Copies an image picked through a content Uri into the app cache, and re-encodes an image file
 * there as a smaller JPEG. A caller can chain the two, passing the File from getFileFromUri to
 * compressImageFile. Both functions print the stack trace and return null on failure, so callers
 * must check the result.
 */
package com.galvelio.lot.app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import kotlin.io.copyTo

object PhotoHelper {
    fun getFileFromUri(context: Context, uri: Uri): File? {
        try {
            val inputStream = context.contentResolver.openInputStream(uri) ?: return null
            // The name always ends in .jpg, but the source bytes are copied unchanged, so the
            // extension does not reflect the real format.
            val fileName = "selected_${System.currentTimeMillis()}.jpg"
            val file = File(context.cacheDir, fileName)
            
            inputStream.use {
                FileOutputStream(file).use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
            
            return file
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    fun compressImageFile(context: Context, originalFile: File, quality: Int = 62): File? {
        return try {
            // decodeFile yields null for unreadable or non-image files, which returns null before
            // any temp file is created.
            val originalBitmap = BitmapFactory.decodeFile(originalFile.absolutePath) ?: return null
            
            val compressedFile = File.createTempFile(
                "compressed_", 
                ".jpg", 
                context.cacheDir
            )
            
            val fos = FileOutputStream(compressedFile)
            // Quality runs from 0 to 100. The output is JPEG whatever the source was, so any
            // transparency is lost.
            originalBitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos)
            fos.flush()
            fos.close()
            
            // Sizes are integer-divided by 1024, so a 900-byte file logs as 0KB.
            Log.d("图片压缩", "原图大小: ${originalFile.length() / 1024}KB，压缩后: ${compressedFile.length() / 1024}KB")
            
            compressedFile
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
