/*
 * Sends a request to bind another user and publishes the raw string response through
 * paidBindOthersData for observers.
 */
package com.galvelio.lot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galvelio.lot.data.repository.UserRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.core.databinding.StringObservableField
import me.hgj.mvvmhelper.ext.rxHttpRequest

class PaidBindOtherViewModel : BaseViewModel() {

    val id = StringObservableField()


    val paidBindOthersData = MutableLiveData<String>()


    /**
     * 申请绑定某人
     *
     * */
    fun paidBindOthers(token: String, id: String) {
        // The id parameter shadows the id field, so the field's bound text is sent only if the
        // caller passes it in explicitly.
        rxHttpRequest {

            onRequest = {

                paidBindOthersData.value = UserRepository.paidBindOthers(token, id).await()

            }
            loadingType = 1
            requestCode = "https://api.example/api_server/Paybind/applyPayFromMe"
        }

    }


}
