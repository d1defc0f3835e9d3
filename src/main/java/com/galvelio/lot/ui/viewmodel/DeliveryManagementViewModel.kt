/*
 * Backs the delivery screens: it checks whether the electronic express sheet is switched on, loads
 * nearby companies, pages the inbound and outbound sheet lists, fetches sheet images and uploads a
 * sheet. One-off calls use rxHttpRequestCallBack and return a LiveData that the awaited repository
 * result fills through iAwaitLiveData. The two list loaders publish into the shared listData and
 * listDataOutbound fields, and each keeps its own page counter. A counter moves forward only after
 * a page has been awaited, and passing isRefresh true restarts it at page 1.
 */
package com.galvelio.lot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galvelio.lot.data.CompanyResponse
import com.galvelio.lot.data.ExpressSheet
import com.galvelio.lot.data.ExpressSheetOutbound
import com.galvelio.lot.data.ExpressSheetStatusResponse
import com.galvelio.lot.data.repository.UserNewRepository
import com.galvelio.lot.data.repository.UserRepository
import com.galvelio.lot.data.response.ApiPagerResponse2
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack
import java.text.SimpleDateFormat
import java.util.Locale

class DeliveryManagementViewModel : BaseViewModel() {
    /**
     * Next page number for getExpressSheetList; it starts at 1, is reset by a refresh and goes up
     * by one after each loaded page.
     */
    private var pageIndex: Int = 1
    /**
     * Next page number for getOutboundExpressSheetList, kept apart from pageIndex so the two lists
     * page on their own.
     */
    private var pageIndexOutbound: Int = 1

    /**
     * Each loaded page replaces the value rather than being appended, so observers must merge
     * pages themselves.
     */
    var listData = MutableLiveData<ApiPagerResponse2<ExpressSheet>>()
    var listDataOutbound = MutableLiveData<ApiPagerResponse2<ExpressSheetOutbound>>()

    //利用公式计算指定时间的差值
    fun getDateBefore(days: Int): String {
        val format = SimpleDateFormat("yyyy-MM-dd",Locale.getDefault())
        // days is widened to Long before multiplying so large counts do not overflow Int; for
        // example, 7 days subtracts 604,800,000 ms. A negative count gives a future date.
        val before = System.currentTimeMillis() - days.toLong() * 24 * 60 * 60 * 1000
        return format.format(before)
    }

    /**
     * 是否开启 电子面单
     */
    fun isOpenExpressSheet(companyId: String): MutableLiveData<ExpressSheetStatusResponse> {
        return rxHttpRequestCallBack {
            onRequest = {
                iAwaitLiveData?.value = UserNewRepository.isOpenExpressSheet(companyId).await()
            }
            loadingType = 1
            requestCode = "https://api.example/javaApiStage/courier/expressSheetLog/switchStatus"
        }
    }

    /**
     * 获取公司列表
     */
    fun getDeliveryNearbyCompanyList(): MutableLiveData<List<CompanyResponse>> {
        return rxHttpRequestCallBack {
            onRequest = {
                iAwaitLiveData?.value = UserNewRepository.getDeliveryNearbyCompanyList().await()
            }
            loadingType = 1
            requestCode = "https://api.example/javaApiStage/courier/expressSheetLog/companyIdsCommunity"
        }
    }

    /**
     * Example: a refresh requests page 1 and leaves pageIndex at 2, so the next non-refresh call
     * requests page 2. If the await throws, the increment is skipped and the same page is asked
     * for again.
     */
    fun getExpressSheetList(isRefresh: Boolean, startDate: String, endDate: String, checkType: String = "0", barCode: String = "", mobile: String = "", keyword: String = "", pageSize: String = "10",companyId : String = "") {
        // 即类似刷新
        if (isRefresh) {
            pageIndex = 1
        }
        rxHttpRequest {
            onRequest = {
                listData.value = UserNewRepository.getExpressSheetList(startDate, endDate, checkType, barCode, mobile, pageIndex, pageSize, keyword,companyId).await()
                pageIndex++
            }
            loadingMessage = "加载中..."
            loadingType = 1
            requestCode = "https://api.example/javaApiStage/courier/expressSheetLog/list"
        }
    }

    fun getOutboundExpressSheetList(isRefresh: Boolean, startDate: String, endDate: String, barCode: String = "", pageSize: String = "10") {
        // 即类似刷新
        if (isRefresh) {
            pageIndexOutbound = 1
        }
        rxHttpRequest {
            onRequest = {
                listDataOutbound.value = UserNewRepository.getOutboundExpressSheetList(startDate, endDate, barCode, pageIndexOutbound, pageSize).await()
                pageIndexOutbound++
            }
            loadingMessage = "加载中..."
            loadingType = 1
            requestCode = "https://api.example/javaApiStage/courier/expressSheetLog/expressImagesList"
        }
    }

    /**
     * 获取面单图片
     */
    fun getExpressSheetPhoto(filePath: String,isSheet: Boolean = true): MutableLiveData<String> {
        return rxHttpRequestCallBack {
            onRequest = {
                iAwaitLiveData?.value = UserNewRepository.getExpressSheetPhoto(filePath, if(isSheet) "sheet" else "image").await()
            }
            loadingType = 1
            loadingMessage = "加载中..."
            requestCode = "https://api.example/javaApiStage/courier/expressSheetLog/getExpressSheetImage"
        }
    }

    fun getUploadSheetByJava(companyId: String, smsCaptchaId: String, barCode: String, key: String, bucket: String): MutableLiveData<String> {
        return rxHttpRequestCallBack {
            onRequest = {
                iAwaitLiveData?.value = UserRepository.getUploadSheetByJava(companyId, smsCaptchaId, barCode, key, bucket).await()
            }
            // This upload uses loadingType 0, while every other request here uses 1.
            loadingType = 0
            requestCode = "https://api.example/javaApiStage/courier/expressSheetLog/uploadSheetV2"
        }
    }
}
