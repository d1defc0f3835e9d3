/*
 * Fetches one detail record by its id and stores the awaited response string in dPDetails, which
 * shares its name with the function that fills it.
 */
package com.galvelio.lot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galvelio.lot.data.repository.UserRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class ArrivalParticularsModel : BaseViewModel() {

    val dPDetails = MutableLiveData<String>()

    //小件码已到未寄详情
    fun dPDetails(detailId: String) {
        rxHttpRequest {
            onRequest = {
                dPDetails.value = UserRepository.dPDetails(detailId).await()
            }
            loadingType = 0
            requestCode = "https://api.example/javaApiStage/courier/daopaiDetails/detail"
        }
    }
}
