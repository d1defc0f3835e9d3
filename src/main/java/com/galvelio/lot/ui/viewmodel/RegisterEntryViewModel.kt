/*
 * Holds state for a registration entry screen: a bound name field and two ways to load
 * express-company data. getExpressCompany writes a raw string into a LiveData the view observes.
 * getExpressCompanyListCallBack instead returns a request whose typed list goes into its own live
 * data. Each request sets a loading type and uses its endpoint URL as its request code.
 */
package com.galvelio.lot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galvelio.lot.data.ExpressCompanyResponse
import com.galvelio.lot.data.repository.UserNewRepository
import com.galvelio.lot.data.repository.UserRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.core.databinding.StringObservableField
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack

class RegisterEntryViewModel : BaseViewModel() {


    val userName = StringObservableField()//绑定姓名

    /**
     * Filled only when getExpressCompany's awaited call completes; observers get the raw string
     * unparsed.
     */
    val getExpressCompanyData = MutableLiveData<String>()


    /**
     * Returns nothing, so callers must observe getExpressCompanyData for the result.
     */
    fun getExpressCompany() {
        rxHttpRequest {
            onRequest {
                getExpressCompanyData.value = UserRepository.getExpressCompan().await()
            }
            loadingType = 1
            requestCode = "https://admin.example/api_server/Common/getExpressCompany"
        }
    }

    /**
     * The caller receives the built request, and the result lands in iAwaitLiveData as a parsed
     * list rather than in a field of this class.
     */
    fun getExpressCompanyListCallBack() = rxHttpRequestCallBack<List<ExpressCompanyResponse>> {
        onRequest {
            // the request only runs when a live data is attached
            iAwaitLiveData?.value = UserNewRepository.getExpressCompanyList().await()
        }
        loadingType = 1
        loadingMessage="正在获取快递公司.."
        // As in getExpressCompany, the endpoint URL serves as the request code.
        requestCode = "https://expressapi.example/javaApiStage/auth/getExpressCompanyList"
    }
}
