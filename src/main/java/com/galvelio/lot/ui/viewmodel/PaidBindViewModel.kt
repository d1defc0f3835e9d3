/*
 * Runs four payment-binding requests, each awaiting one UserRepository call and storing the
 * response string in its own LiveData. Each backing field is private, but its getter returns the
 * same MutableLiveData that views observe. The methods share no other state and need no call
 * order; repeated calls to one method overwrite its LiveData with whichever assignment runs last.
 */
package com.galvelio.lot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galvelio.lot.data.repository.UserRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class PaidBindViewModel : BaseViewModel() {

    /**
     * Holds the bound-users list as an unparsed string, so parsing is left to observers.
     */
    private val paidBindedOthersListData = MutableLiveData<String>()
    private val paidAskBindListData = MutableLiveData<String>()
    private val paidAskBindAuditData = MutableLiveData<String>()
    private val paidUnbindOthersData = MutableLiveData<String>()

    fun getPaidBindedOthersListData() = paidBindedOthersListData
    fun getPaidAskBindListData() = paidAskBindListData
    fun getPaidAskBindAuditData() = paidAskBindAuditData
    fun getPaidUnbindOthersData() = paidUnbindOthersData


    /**
     * 请求已绑支付账号的用户列表
     *
     * */
    fun paidBindOthers(token: String) {
        rxHttpRequest {

            onRequest = {

                paidBindedOthersListData.value = UserRepository.paidBindedOthersList(token).await()

            }
            loadingType = 1
            requestCode = "https://api.example/api_server/Paybind/getPayList"
        }

    }

    /**
     * 请求申请绑定支付帐号的用户列表
     *
     * */
    fun paidAskBindList(token: String) {
        rxHttpRequest {

            onRequest = {

                paidAskBindListData.value = UserRepository.paidBindOthersApplyList(token).await()

            }
            loadingType = 1
            requestCode = "https://api.example/api_server/Paybind/getPendingList"
        }

    }

    /**
     * 同意/拒绝申请绑定支付帐号的用户
     *
     * */
    fun paidAskBindAudit(token: String, bind_id: String, result: String) {
        rxHttpRequest {

            // Writes through value, which LiveData accepts only on the main thread, so this block
            // must run there.
            onRequest = {

                paidAskBindAuditData.value = UserRepository.paidBindOthersApplyAudit(token, bind_id, result).await()

            }
            loadingType = 1
            requestCode = "https://api.example/api_server/Paybind/auditApply"
        }

    }

    /**
     * 主动/被动解除绑定
     *
     * */
    fun paidUnbindOthers(token: String, bind_id: String, from: String) {
        // bind_id and from are forwarded unchecked, so which strings are valid is decided by the
        // repository or server.
        rxHttpRequest {

            onRequest = {

                paidUnbindOthersData.value = UserRepository.paidUnbindOthers(token, bind_id, from).await()

            }
            loadingType = 1
            requestCode = "https://api.example/api_server/Paybind/breakBindBy"
        }

    }

}
