/*
 * Shows a paged list of express sheets filtered by date range, check type, keyword and company,
 * and lets the user view or attach a photo for a sheet. The host calls setSheetState to supply the
 * sheet-service state and company, and the first such call triggers the first fetch;
 * onSearchDelivery replaces the filters and refetches. Each page from the view model's listData
 * rebuilds mDataList, which the adapter and the sticky date headers both read by position. Tapping
 * a sheet's status asks for camera permission, then either previews the existing photo or offers
 * camera or album. The chosen image is compressed, uploaded to Qiniu storage with a token read
 * from mmkv, reported to the backend, and the list is then refreshed.
 */
package com.galvelio.lot.ui.activity.delivery.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpProgressHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import com.galvelio.lot.R
import com.galvelio.lot.app.base.BaseFragment
import com.galvelio.lot.app.ext.mmkv
import com.galvelio.lot.app.util.PermissionUtil
import com.galvelio.lot.app.util.UiBeanListUtils
import com.galvelio.lot.data.ExpressSheet
import com.galvelio.lot.data.ExpressSheetStatusResponse
import com.galvelio.lot.databinding.FragmentDeliveryBinding
import com.galvelio.lot.ui.dialog.HomeBotDialog
import com.galvelio.lot.ui.dialog.SelfDialog
import com.galvelio.lot.ui.dialog.XTPhotoViewDialog
import com.galvelio.lot.ui.view.recycleview.DeliveryManagementAdapter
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

class DeliveryFragment :
    BaseFragment<DeliveryManagementViewModel, FragmentDeliveryBinding>() {
    private var deliveryManagementAdapter: DeliveryManagementAdapter? = null
    /**
     * Replaced, never changed in place, on each emission of listData; the sticky header callback
     * indexes it by adapter position, so it must hold the same items in the same order as the
     * adapter.
     */
    private lateinit var mDataList: List<ExpressSheet>
    /**
     * Set in initView and replaced by onSearchDelivery; fetchData reads both dates, so a fetch
     * before initView has run would throw on these lateinit fields.
     */
    private lateinit var startDate: String
    private lateinit var endDate: String
    private var companyId: String = ""
    /**
     * Decides what a tap on a sheet without a photo does and whether the loading-state retry
     * fetches at all.
     */
    private var sheetResponse: ExpressSheetStatusResponse? = null
    /**
     * Makes only the first setSheetState call start a fetch; later calls just update the stored
     * state and company.
     */
    private var isInit = true
    private var stickyDecoration: StickyDecoration2? = null
    private var vXTAppConfirmDialog: XTPhotoViewDialog? = null
    private var currentExpressSheet: ExpressSheet? = null
    /**
     * Passed to qnUploadPic, which builds a new UploadManager whenever this is null.
     */
    private var uploadManager: UploadManager? = null
    /**
     * Last search filters, picked up as fetchData defaults so pull-to-refresh and load-more keep
     * the current search.
     */
    private var currentCheckType: String = "0"
    private var currentKeyword: String = ""

    // 拍照相关
    private var homeBotDialog: HomeBotDialog? = null
    /**
     * The camera writes into this URI; onActivityResult reads it back for REQUEST_CODE_CAMERA
     * instead of using the result intent.
     */
    private var photoUri: Uri? = null
    private var cameraImageFile: File? = null


    override fun initView(savedInstanceState: Bundle?) {
        // The default range runs from the date the view model gives for 6 back to the one it gives
        // for 0.
        startDate = mViewModel.getDateBefore(6)
        endDate =  mViewModel.getDateBefore(0)
        //初始化列表
        mBind.listSmartRefresh.refresh {
            fetchData()
        }.loadMore {
            // isRefresh false asks for the next page with the same filters, and onRequestSuccess
            // appends it.
            fetchData(false)
        }
        deliveryManagementAdapter = DeliveryManagementAdapter()
        mBind.recycleView.layoutManager = LinearLayoutManager(mActivity)
        mBind.recycleView.adapter = deliveryManagementAdapter
        mBind.recycleView.addItemDecoration(DividerDecoration2(30))
        // 初始化 sticky decoration
        stickyDecoration = StickyDecoration2(
            mBind.recycleView.context,
            object : StickyDecoration2.DecorationCallback {
                // The header shows the sheet's createDate and how many loaded sheets share that
                // date; e.g. loaded dates A, A, B give "共2单" for either A row. The count covers
                // only pages loaded so far, so it can rise after load-more.
                override fun getHeaderInfo(position: Int): StickyDecoration2.HeaderInfo? {
                    val sheet = mDataList[position]
                    val sameDateCount = mDataList.count { it.createDate == sheet.createDate }
                    return StickyDecoration2.HeaderInfo(
                        sheet.createDate,
                        "共$sameDateCount" + "单"
                    )
                }
            },
        ) // 禁用分割线绘制
        mBind.recycleView.addItemDecoration(stickyDecoration!!)

    }

    fun setSheetState(sheetResponse: ExpressSheetStatusResponse, companyId: String) {
        this.sheetResponse = sheetResponse
        this.companyId = companyId
        if (isInit) {
            fetchData()
            isInit = false
        }
    }

    /**
     * The defaults reuse the stored filters, and isRefresh true restarts from the first page.
     */
    private fun fetchData(
        isRefresh: Boolean = true,
        checkType: String = currentCheckType,
        keyword: String = currentKeyword
    ) {
        mViewModel.getExpressSheetList(
            isRefresh = isRefresh,
            startDate = startDate,
            endDate = endDate,
            checkType = checkType,
            keyword = keyword,
            companyId = companyId
        )
    }


    /**
     * Stores every filter before fetching so later refresh and load-more calls reuse this search
     * rather than the earlier one.
     */
    fun onSearchDelivery(
        startDate: String,
        endDate: String,
        checkType: String,
        keyword: String,
        companyId: String
    ) {
        this.startDate = startDate
        this.endDate = endDate
        this.companyId = companyId
        this.currentCheckType = checkType
        this.currentKeyword = keyword
        fetchData(checkType = checkType, keyword = keyword)
    }


    /**
     * Observes listData with the fragment as owner; the header cache is cleared on each page
     * because header text is derived from mDataList.
     */
    override fun onRequestSuccess() {
        mViewModel.listData.observe(this) {
            mBind.stateLayout.showContent()
            stickyDecoration?.clearHeaderCache()
            //当是刷新操作的时候需要移除掉之前的数据
            if (it.isRefresh || !this::mDataList.isInitialized) {
                mDataList = it.pageData
            } else {
                mDataList = mDataList + it.pageData
            }
            // Hands the page to the adapter together with the refresh layout.
            deliveryManagementAdapter?.loadListSuccess(it, mBind.listSmartRefresh)
        }

    }

    override fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        mBind.stateLayout.showEmpty()
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only a failure of the list request, identified by its request code, switches to the
        // error page; every other failing request only shows a toast.
        if (loadStatus.requestCode == "https://api.example/javaApiStage/courier/expressSheetLog/list") {
            //列表请求出错时显示错误页
            mBind.stateLayout.showError(loadStatus.errorMessage)
        } else {
            ToastUtils.show(loadStatus.errorMessage)
        }
    }


    override fun onBindViewClick() {
        deliveryManagementAdapter?.addChildClickViewIds(R.id.tv_order_status)
        // Camera permission is requested before any action, even when the tap would only preview
        // an existing photo.
        deliveryManagementAdapter?.setOnItemChildClickListener { _, view, position ->
            XXPermissions.with(this).permission(Permission.CAMERA)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        disposeClick(view, position)
                    }

                    // Only a permanent denial offers the settings dialog; an ordinary denial does
                    // nothing more.
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        super.onDenied(permissions, never)
                        if (never) {
                            showPermissionDialog("需要相机权限，请前往应用管理授予权限！") {
                                PermissionUtil.gotoPermission(mActivity as Context)
                            }
                        }
                    }
                })
        }
        // A retry from the loading state fetches only when the sheet service is enabled; otherwise
        // the empty view is posted with a 1 ms delay instead of being shown directly in the
        // callback.
        mBind.stateLayout.onLoading {
            if (sheetResponse?.isEnabled == true) {
                fetchData()
            } else {
                this.postDelayed({
                    mBind.stateLayout.showEmpty()
                }, 1)
            }
        }
        // Puts the error message into the error layout's text view when it is a String.
        mBind.stateLayout.onError { errorMsg ->
            if (errorMsg is String) findViewById<TextView>(R.id.state_error_text).text =
                errorMsg
        }
    }


    /**
     * confirm runs on the yes button; the no button dismisses the dialog.
     */
    fun showPermissionDialog(message: String, confirm: () -> Unit) {
        val mDialog = SelfDialog(
            mActivity as Context?,
            null,
            "PermissionUtil",
            0
        )
        mDialog.setTitle("提示")
        mDialog.setMessage(message)
        mDialog.setYesOnclickListener(
            "确定"
        ) { _, _, _ ->
            confirm()
        }
        mDialog.setNoOnclickListener("取消") { mDialog.dismiss() }
        mDialog.setOnDismissListener { }
        mDialog.show()
    }


    fun disposeClick(view: View, position: Int) {
        val expressSheet = deliveryManagementAdapter!!.data[position]
        // Kept so the upload can build the report; each upload takes its own copy when it
        // starts, so a newer tap does not affect an earlier upload.
        currentExpressSheet = expressSheet
        // Only the status view was registered as a clickable child, so other ids do nothing here.
        if (view.id == R.id.tv_order_status) {
            //已绑定图片  弹出图片预览框
            if (!expressSheet?.filePath.isNullOrBlank()) {
                mViewModel.getExpressSheetPhoto(expressSheet.filePath)?.observe(this) {
                    XLog.d("图片地址：$it")
                    Thread {
                        val bitMap = UiBeanListUtils.getBitmap(it, mActivity as Context)
                        mActivity.runOnUiThread {
                            vXTAppConfirmDialog = XTPhotoViewDialog.get(
                                it,
                                bitMap,
                                position,
                                arrayListOf()
                            )
                            vXTAppConfirmDialog?.setSheetStatusResponse(sheetResponse)
                            // Both options in the preview lead to the same camera and album paths
                            // as a sheet without a photo.
                            vXTAppConfirmDialog?.setOnItemClickListener { view, position ->
                                when (view.id) {
                                    R.id.record_photograph -> {
                                        takePhoto()
                                        vXTAppConfirmDialog!!.dismiss()
                                    }
                                    R.id.record_album -> {
                                        mapDepotUpLoad()
                                        vXTAppConfirmDialog!!.dismiss()
                                    }
                                    else -> {
                                    }
                                }
                            }
                            vXTAppConfirmDialog!!.show(mActivity as FragmentActivity)
                        }
                    }.start()
                }
            } else {
                // Without a photo, the options open only when the service is enabled; expired or
                // disabled show a toast, and if none of the three flags is true nothing happens.
                if (sheetResponse?.isEnabled == true) {
                    showBottomSelectDialog()
                } else if (sheetResponse?.isExpired == true) {
                    ToastUtils.show("已过期,请先充值")
                } else if (sheetResponse?.isDisabled == true) {
                    ToastUtils.show("底单未开启！")
                }

            }
        }
    }

    /**
     * Bottom sheet with camera and album options, laid out full width with no padding.
     */
    private fun showBottomSelectDialog() {
        homeBotDialog =
            HomeBotDialog(mActivity as Context, arrayListOf<Map<String?, Any?>>(), 0).apply {
                setOnItemClickListener(object : HomeBotDialog.HomeBotItemClickListener {
                    override fun onItemClick(
                        view: View,
                        position: Int,
                        list: List<Map<*, *>>
                    ) {
                        view?.let {
                            when (view.id) {
                                R.id.record_photograph -> {
                                    takePhoto()
                                    homeBotDialog!!.dismiss()
                                }
                                R.id.record_album -> {
                                    mapDepotUpLoad()
                                    homeBotDialog!!.dismiss()
                                }
                                else -> {
                                }
                            }
                        }

                    }
                })
                val gravity = Gravity.BOTTOM // 设置在底部
                window!!.setGravity(gravity)
                // 去掉边距
                window!!.decorView.setPadding(0, 0, 0, 0)
                window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            homeBotDialog!!.show()
    }

    /**
     * Opens the gallery picker limited to images; the result arrives in onActivityResult under
     * REQUEST_CODE_PHOTO.
     */
    private fun mapDepotUpLoad() {
        val intent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        intent.setDataAndType(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            "image/*"
        )
        startActivityForResult(intent, REQUEST_CODE_PHOTO)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick or capture is ignored without a message.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            REQUEST_CODE_PHOTO -> {
                data?.data?.let { handleImageUri(it) } ?: run {
                    ToastUtils.show("未获取到相册图片")
                }
            }

            REQUEST_CODE_CAMERA -> {
                photoUri?.let { handleImageUri(it) } ?: run {
                    ToastUtils.show("未获取到拍照图片")
                }
            }
        }
    }

    /**
     * Decodes the image, lets changeBitmapSize shrink it, encodes it as JPEG at quality 62 and
     * uploads it under a name built from the current time; any exception while reading or
     * processing ends in a toast.
     */
    private fun handleImageUri(uri: Uri) {
        try {
            val inputStream = mActivity.contentResolver.openInputStream(uri)
            val originalBitmap = BitmapFactory.decodeStream(inputStream)
            inputStream?.close()

            val compressedBitmap = UiBeanListUtils.changeBitmapSize(originalBitmap)
            if (compressedBitmap != null) {
                val stream = ByteArrayOutputStream()
                compressedBitmap.compress(Bitmap.CompressFormat.JPEG, 62, stream)
                val uploadByte = stream.toByteArray()
                qnUploadPic(uploadManager, uploadByte, UiBeanListUtils.getUploadQiNiuName(System.currentTimeMillis()))
            } else {
                ToastUtils.show("图片处理失败")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.show("图片读取异常")
        }
    }

    fun takePhoto() {
        // 创建图片文件存储路径
        val imagesDir = File(requireContext().cacheDir, "images").apply {
            if (!exists()) mkdirs()
        }
        cameraImageFile = File(imagesDir, "photo_${System.currentTimeMillis()}.jpg")

        // 通过FileProvider获取安全URI
        photoUri = FileProvider.getUriForFile(
            requireContext(),
            "${requireContext().packageName}.provider",
            cameraImageFile!!
        )

        // 启动系统相机
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            // Lets the camera app write into the URI it does not own.
            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            startActivityForResult(this, REQUEST_CODE_CAMERA)
        }
    }

    /**
     * The timeouts and concurrency settings take effect only when a new manager is built here.
     */
    private fun qnUploadPic(
        uploadManager: UploadManager?,
        uploadByte: ByteArray,
        fileName: String
    ) {
        val config = Configuration.Builder()
            .connectTimeout(10)
            .useConcurrentResumeUpload(true)
            .concurrentTaskCount(3)
            .responseTimeout(60)
            .build()

        var manager = uploadManager ?: UploadManager(config)
        // Captured once so the report below uses the sheet from the start of this upload.
        val sheet = currentExpressSheet

        val options = UploadOptions(null, null, true, object : UpProgressHandler {
            override fun progress(key: String?, percent: Double) {
                XLog.i("qiniutest", "percent:$percent")
            }
        }, null)

        // The token and bucket come from mmkv and default to empty when absent.
        manager.put(
            uploadByte, fileName, mmkv.getString("qiniu_token", ""),
            { key, respInfo, _ ->
                if (respInfo.isOK) {
                    // Storage success alone does not link the photo; the key and bucket must also
                    // be reported to the backend against the sheet captured when the upload started.
                    mViewModel.getUploadSheetByJava(
                        sheet?.companyId.toString(),
                        sheet?.smsCaptchaId.toString(),
                        sheet?.barCode.toString(),
                        "$key",
                        mmkv.getString("qiniu_bucket", "") ?: ""
                    )?.observe(viewLifecycleOwner) { json ->
                        val result = JSONObject(json)
                        // The backend message is shown in every case, and only code 200 refreshes
                        // the list so the sheet shows its new photo.
                        ToastUtils.show(result.optString("msg"))
                        if (result.optInt("code") == 200) {
                            fetchData()
                        }
                    }
                } else {
                    ToastUtils.show("图片上传失败")
                }
            }, options
        )


    }


    companion object {
        /**
         * Distinct codes let onActivityResult tell a gallery pick from a camera capture.
         */
        const val REQUEST_CODE_PHOTO = 0x1113
        const val REQUEST_CODE_CAMERA = 0x1114
    }
}
