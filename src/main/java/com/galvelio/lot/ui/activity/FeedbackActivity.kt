package com.galvelio.lot.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvelio.lot.R
import com.galvelio.lot.app.base.BaseDBActivity
import com.galvelio.lot.app.ext.initBack
import com.galvelio.lot.databinding.ActivityFeedbackBinding
import com.galvelio.lot.ui.adapter.ImagePickerAdapter
import com.galvelio.lot.ui.viewmodel.FeedbackViewModel
import com.lzy.imagepicker.bean.ImageItem
import me.hgj.mvvmhelper.ext.toStartActivity
import java.io.File

/**
 * 意见反馈, opened from Mine: the question, up to [MAX_IMAGES] photos from the gallery
 * (ImagePickerAdapter) and the way to the feedback history. No code in the app sends feedback,
 * so the screen has no submit.
 */
class FeedbackActivity : BaseDBActivity<FeedbackViewModel, ActivityFeedbackBinding>() {

    private val images = ArrayList<ImageItem>()
    private lateinit var adapter: ImagePickerAdapter

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("意见反馈") { finish() }
        adapter = ImagePickerAdapter(this, images, MAX_IMAGES)
        adapter.setOnItemClickListener { v, position ->
            if (v.id == R.id.iv_del) {
                adapter.delItem(images.removeAt(position))
            } else {
                // the last cell is the add button
                val pick = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                pick.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                startActivityForResult(pick, REQUEST_CODE_PHOTO)
            }
        }
        val list = findViewById<RecyclerView>(R.id.rv_feedback_images)
        list.layoutManager = GridLayoutManager(this, 4)
        list.adapter = adapter
    }

    override fun onBindViewClick() {
        findViewById<android.view.View>(R.id.tv_feedback_record).setOnClickListener {
            toStartActivity(FeedbackRecordActivity::class.java)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode != REQUEST_CODE_PHOTO || resultCode != Activity.RESULT_OK || uri == null) return
        // the picked photo is copied into the cache, as the adapter shows images from a path
        val file = File(cacheDir, "feedback_" + System.currentTimeMillis() + ".jpg")
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        images.add(ImageItem().apply { path = file.absolutePath })
        adapter.setImages(images)
    }

    companion object {
        const val MAX_IMAGES = 3
        const val REQUEST_CODE_PHOTO = 1001
    }
}
