/*
 * Shows outbound express sheets for a date range in a paged list with sticky date headers, and
 * lets the user attach a photo to a sheet. The host calls init with a status response; only an
 * enabled status starts fetchData, which asks the view model for a page. onRequestSuccess then
 * either replaces or extends mDataList from the observed listDataOutbound before passing the page
 * to the adapter. Tapping a row's status view stores that row in currentExpressSheet and opens
 * either its existing photo or a bottom dialog; both offer album or camera. The chosen image comes
 * back through onActivityResult, is scaled, JPEG-compressed and uploaded to Qiniu, and on success
 * it is registered with the backend using currentExpressSheet's fields before the list reloads.
 */
package com.galvelio.lot.ui.activity.delivery.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.ToastUtils
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UpProgressHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import com.galvelio.lot.R
import com.galvelio.lot.app.base.BaseFragment
import com.galvelio.lot.app.ext.mmkv
import com.galvelio.lot.app.util.UiBeanListUtils
import com.galvelio.lot.data.ExpressSheetOutbound
import com.galvelio.lot.data.ExpressSheetStatusResponse
import com.galvelio.lot.databinding.FragmentOutboundBinding
import com.galvelio.lot.ui.dialog.HomeBotDialog
import com.galvelio.lot.ui.dialog.XTPhotoViewDialog
import com.galvelio.lot.ui.view.recycleview.DeliveryManagementAdapter2
import com.galvelio.lot.ui.view.recycleview.DividerDecoration2
import com.galvelio.lot.ui.view.recycleview.StickyDecoration2
import com.galvelio.lot.ui.viewmodel.DeliveryManagementViewModel
import java.io.ByteArrayOutputStream
import java.io.File
import me.hgj.mvvmhelper.ext.loadListSuccess
import me.hgj.mvvmhelper.ext.loadMore
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.util.XLog
import org.json.JSONObject

class OutboundFragment : BaseFragment<DeliveryManagementViewModel, FragmentOutboundBinding>() {
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult, so the
     * two values must stay distinct.
     */
    private val REQUEST_SYSTEM_PHOTO_ALBUM: Int = 0x1113
    private val REQUEST_SYSTEM_CAMERA: Int = 0x1114

    /**
     * Local mirror of the adapter rows that the sticky header reads by position; it is first
     * assigned in onRequestSuccess and must stay in step with the adapter's data.
     */
    private lateinit var mDataList: List<ExpressSheetOutbound>
    private var deliveryManagementAdapter2: DeliveryManagementAdapter2? = null

    /**
     * Date bounds sent with every list request; initView sets defaults and onSearchDelivery
     * replaces them.
     */
    private lateinit var startDate: String
    private lateinit var endDate: String

    /**
     * Stays null until init is called; both pull-to-refresh and the loading-state retry check it
     * before fetching.
     */
    private var sheetResponse: ExpressSheetStatusResponse? = null
    private var vXTAppConfirmDialog: XTPhotoViewDialog? = null
    private var homeBotDialog: HomeBotDialog? = null
    /**
     * Set on every status-view tap and read only when an upload completes, so the sheet tapped
     * last is the one the uploaded image is attached to.
     */
    private var currentExpressSheet: ExpressSheetOutbound? = null
    private var uploadManager: UploadManager? = null
    /**
     * Set by takePhoto and read by the camera branch of onActivityResult, since the camera result
     * does not carry the image URI itself.
     */
    private var photoUri: Uri? = null
    private var cameraImageFile: File? = null
    private var searchKeyword: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        // 默认日期范围
        startDate = mViewModel.getDateBefore(6)
        endDate = mViewModel.getDateBefore(0)

        //初始化刷新布局
        mBind.apply {
            // Pull-to-refresh only reloads when the sheet status is enabled; otherwise it calls
            // finishRefresh at once so the spinner does not stay open. Load-more always asks for
            // the next page without the refresh flag.
            listSmartRefresh.refresh {
                if (sheetResponse != null && sheetResponse!!.isEnabled) {
                    fetchData()
                } else {
                    listSmartRefresh.finishRefresh()
                }
            }.loadMore {
                fetchData(false)
            }

            deliveryManagementAdapter2 = DeliveryManagementAdapter2()
            recycleView.run {
                layoutManager = LinearLayoutManager(mActivity)
                adapter = deliveryManagementAdapter2
                addItemDecoration(DividerDecoration2(30))
            }

            // 粘性 Header
            recycleView.addItemDecoration(
                StickyDecoration2(
                    recycleView.context,
                    object : StickyDecoration2.DecorationCallback {
                        // Uses the row's createDate as the header title and counts every row in
                        // mDataList with the same date; for example, three rows dated the same day
                        // give the subtitle "共3单". Each call scans the whole list.
                        override fun getHeaderInfo(position: Int): StickyDecoration2.HeaderInfo {
                            val order = mDataList[position]
                            val title = order.createDate
                            val count = mDataList.count { it.createDate == title }
                            return StickyDecoration2.HeaderInfo(title, "共${count}单")
                        }

                    }, false
                )
            )
        }
    }

    // 初始化：根据快递单状态加载数据或显示空状态
    fun init(sheetResponse: ExpressSheetStatusResponse) {
        this.sheetResponse = sheetResponse

        // Disabled and expired statuses both end in the empty view; a response matching none of
        // the three flags leaves the state layout unchanged.
        if (sheetResponse.isEnabled) {
            fetchData()
        } else if (sheetResponse.isDisabled) {
            mBind.stateLayout.showEmpty()
        } else if (sheetResponse.isExpired) {
            mBind.stateLayout.showEmpty()
        }
    }

    // 执行数据加载
    private fun fetchData(isRefresh: Boolean = true, keyword: String = searchKeyword) {
        // isRefresh defaults to true, which makes onRequestSuccess replace the list; the keyword
        // defaults to searchKeyword, so plain refreshes keep the last search filter.
        mViewModel.getOutboundExpressSheetList(isRefresh, startDate, endDate, keyword)
    }

    // 搜索触发
    // keyword: 搜索关键词
    fun onSearchDelivery(
        startDate: String,
        endDate: String,
        checkType: String,
        keyword: String
    ) {
        // Stored so later refresh and load-more calls reuse the searched date range and keyword.
        this.startDate = startDate
        this.endDate = endDate
        this.searchKeyword = keyword
        fetchData(keyword = keyword)
    }

    override fun onRequestSuccess() {
        // Refresh pages replace mDataList and other pages are appended; for example, a 10-row
        // first page followed by a 10-row load-more leaves 20 rows. loadListSuccess receives the
        // same page together with the refresh layout.
        mViewModel.listDataOutbound.observe(viewLifecycleOwner) {
            mBind.stateLayout.showContent()
            if (it.isRefresh) {
                mDataList = it.pageData
            } else {
                mDataList = mDataList + it.pageData
            }
            deliveryManagementAdapter2?.loadListSuccess(it, mBind.listSmartRefresh)
        }
    }

    override fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        mBind.stateLayout.showEmpty()
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Errors from the image-list request show the state layout's error page, whose onError
        // callback writes the message text. All other request errors only raise a toast.
        if (loadStatus.requestCode == "https://expressapi.courier.example/javaApiStage/courier/expressSheetLog/expressImagesList") {
            mBind.stateLayout.showError(loadStatus.errorMessage)
        } else {
            ToastUtils.show(loadStatus.errorMessage)
        }
    }

    override fun onBindViewClick() {
        //为子控件添加事件
        deliveryManagementAdapter2?.addChildClickViewIds(R.id.tv_order_status)
        // The position indexes the adapter's data, and the row is cast to ExpressSheetOutbound
        // before it is remembered for the upload.
        deliveryManagementAdapter2?.setOnItemChildClickListener { adapter, view, position ->
            val data: ExpressSheetOutbound = deliveryManagementAdapter2!!.data[position] as ExpressSheetOutbound
            currentExpressSheet = data
            when (view.id) {
                R.id.tv_order_status -> {
                    // A non-blank filePath means the sheet already has a photo, so its URL is
                    // fetched first; a missing or blank path goes straight to the bottom picker
                    // dialog.
                    if (data.filePath != null && !data.filePath.isBlank()) {
                        val expressSheetPhoto: LiveData<String>? =
                            mViewModel.getExpressSheetPhoto(data.filePath)
                        expressSheetPhoto?.observe(this) {
                            XLog.d("图片地址：$it")
                            val imageUrl = it
                            // The bitmap is loaded off the main thread from the URL, and the
                            // dialog is then built and shown back on the UI thread. A null bitmap
                            // is passed through to the dialog unchanged.
                            Thread {
                                val bitmap: Bitmap? =
                                    UiBeanListUtils.getBitmap(imageUrl, mActivity)
                                mActivity!!.runOnUiThread {
                                    vXTAppConfirmDialog = XTPhotoViewDialog.get(
                                        imageUrl,
                                        bitmap,
                                        position,
                                        ArrayList<Map<*, *>>()
                                    )?.apply {
                                        // Both this dialog and the bottom dialog route album to
                                        // mapDepotUpLoad and camera to takePhoto, and dismiss
                                        // themselves afterwards.
                                        setOnItemClickListener { view, data ->
                                            when (view.id) {
                                                R.id.record_album -> {
                                                    mapDepotUpLoad()
                                                    vXTAppConfirmDialog!!.dismiss()
                                                }

                                                R.id.record_photograph -> {
                                                    takePhoto()
                                                    vXTAppConfirmDialog!!.dismiss()
                                                }
                                            }
                                        }
                                    }
                                    vXTAppConfirmDialog!!.show(mActivity as FragmentActivity)
                                }
                            }.start()
                        }
                    } else {
                        showBottomSelectDialog()
                    }
                }
            }
        }

        //空状态
        mBind.stateLayout.apply {
            // When the loading state appears, an enabled sheet fetches data. In every other case
            // the switch to the empty view is posted with a 1 ms delay, so it runs after the
            // current loading callback has returned.
            onLoading { v, onRetryListener ->
                if (sheetResponse != null) {
                    if (sheetResponse!!.isEnabled) {
                        fetchData()
                    } else {
                        v.postDelayed({
                            mBind.stateLayout.showEmpty()
                        }, 1)
                    }
                } else {
                    v.postDelayed({
                        mBind.stateLayout.showEmpty()
                    }, 1)
                }

            }
            // idx carries the value given to showError; only a String value is copied into the
            // error text view.
            onError { v ,idx ->
                if (idx is String) {
                    val errorText = v.findViewById<TextView>(R.id.state_error_text)
                    errorText.text = idx
                }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled, so a cancelled pick or capture does nothing.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    REQUEST_SYSTEM_PHOTO_ALBUM -> {
                        // 从相册选择
                        data?.data?.let { uri ->
                            handleImageUri(uri)
                        } ?: run {
                            ToastUtils.show("未获取到相册图片")
                        }
                    }

                    REQUEST_SYSTEM_CAMERA -> {
                        // The camera was given EXTRA_OUTPUT, so the image is read from the
                        // photoUri prepared in takePhoto instead of from the result intent.
                        photoUri?.let { uri ->
                            // 加载拍照图片
                            handleImageUri(uri)
                        } ?: run {
                            ToastUtils.show("未获取到拍照图片")
                        }
                    }
                }
            }
        }
    }

    private fun handleImageUri(uri: Uri) {
        // Any exception while reading, scaling or compressing ends in the "图片读取异常" toast; nothing
        // is uploaded in that case.
        try {
            // 1. 从 URI 加载 Bitmap
            val inputStream =
                mActivity.contentResolver.openInputStream(uri)
            val bitmap = BitmapFactory.decodeStream(inputStream)
            inputStream?.close()

            // 2. 调用 UiBeanListUtils.changeBitmapSize 压缩图片
            UiBeanListUtils.changeBitmapSize(bitmap)?.let { resizedBitmap ->
                val baos = ByteArrayOutputStream()
                // JPEG quality 62 is applied to the resized bitmap, and the resulting bytes are
                // the exact upload payload.
                resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 62, baos)
                val uploadByte = baos.toByteArray()

                // 3. 七牛云上传
                val key = UiBeanListUtils.getUploadQiNiuName(System.currentTimeMillis())
                qnUploadPic(uploadManager, uploadByte, key)
            } ?: run {
                ToastUtils.show("图片处理失败")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.show("图片读取异常")
        }
    }

    private fun showBottomSelectDialog() {
        // The dialog is created with an empty item list and index 0; its album and camera entries
        // are handled by view id in the listener.
        homeBotDialog = HomeBotDialog(mActivity, ArrayList<Map<Any, Any>>(), 0).apply {

            setOnItemClickListener(object : HomeBotDialog.HomeBotItemClickListener {
                override fun onItemClick(view: View, position: Int, list: MutableList<Map<*, *>>) {
                    when (view.id) {
                        R.id.record_album -> {
                            mapDepotUpLoad()
                            homeBotDialog!!.dismiss()
                        }

                        R.id.record_photograph -> {
                            takePhoto()
                            homeBotDialog!!.dismiss()
                        }
                    }
                }
            })

            // The window is pinned to the bottom, stretched to full width and stripped of decor
            // padding before show, giving a bottom-sheet layout.
            window!!.apply {
                setGravity(Gravity.BOTTOM)
                decorView.setPadding(0, 0, 0, 0)
                setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
            }

            show()
        }
    }

    // 跳转相册选择
    private fun mapDepotUpLoad() {
        val intent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        ).apply {
            setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*"
            )
        }
        startActivityForResult(intent, REQUEST_SYSTEM_PHOTO_ALBUM)
    }

    fun takePhoto() {
        // 创建图片缓存目录
        val imageCacheDir =
            File(requireContext().cacheDir, "images").apply {
                // The photo file lives under the app cache "images" folder. The FileProvider
                // authority "<package>.provider" must be declared with a path covering this
                // folder, or getUriForFile throws IllegalArgumentException.
                if (!exists()) mkdirs()
            }
        // 生成唯一文件名（避免覆盖）
        cameraImageFile =
            File(imageCacheDir, "photo_${System.currentTimeMillis()}.jpg")

        // 通过 FileProvider 生成公开可访问的 Uri
        photoUri = FileProvider.getUriForFile(
            requireContext(),
            "${requireContext().packageName}.provider",
            cameraImageFile!!
        )

        // 打开系统相机
        val intent =
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                // The write grant lets the camera app write the full-size image into the cache
                // file behind photoUri.
                addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
        startActivityForResult(intent, REQUEST_SYSTEM_CAMERA)
    }

    // 七牛云上传
    private fun qnUploadPic(
        uploadManager: UploadManager?,
        uploadByte: ByteArray?,
        key: String,
    ) {
        //1、设置配置项
        val config: Configuration = Configuration.Builder()
            .connectTimeout(10)
            .useConcurrentResumeUpload(true)
            .concurrentTaskCount(3) //设置3个分片是上传
            .responseTimeout(60)
            .build()

        //2、设置UploadManager管理对象
        val uploadManager1: UploadManager = uploadManager ?: UploadManager(config)

        //3、设置上传参数
        val options: UploadOptions =
            UploadOptions(
                null,
                null,
                true,
                object : UpProgressHandler {
                    // The progress handler only logs the percentage; no UI shows upload progress.
                    override fun progress(key: String, percent: Double) {
                        //上传进度回调
                        XLog.i("qiniutest", "percent:$percent")
                    }
                }, null
            )


        //4、发起上传请求
        uploadManager1.put(
            uploadByte,
            key,
            mmkv.getString("qiniu_token", ""),
            object : UpCompletionHandler {
                override fun complete(
                    key: String,
                    info: ResponseInfo,
                    response: JSONObject?,
                ) {
                    // On success the sheet fields are turned into strings. With
                    // currentExpressSheet null, each becomes the text "null", because toString on
                    // a null receiver returns "null".
                    if (info.isOK()) {
                        //上传成功
                        val companyId = currentExpressSheet?.companyId.toString()
                        val examineId = currentExpressSheet?.imagesId.toString()
                        val operateNo = currentExpressSheet?.barCode.toString()
                        val bucket = mmkv.getString("qiniu_bucket", "")
                        val uploadSheetByJava: LiveData<String>? =
                            mViewModel.getUploadSheetByJava(companyId, examineId, operateNo, key, bucket ?: "")
                        // The backend reply is parsed as JSON and its msg is always shown; only
                        // code 1 reloads the list so the updated sheet status appears.
                        uploadSheetByJava?.observe(viewLifecycleOwner){
                            val response = JSONObject(it)
                            ToastUtils.show(response.optString("msg"))
                            if (response.optInt("code") == 1){
                                fetchData()
                            }
                        }
                    } else {
                        //上传失败
                        ToastUtils.show("图片上传失败")
                    }
                }
            }, options
        )
    }
}
