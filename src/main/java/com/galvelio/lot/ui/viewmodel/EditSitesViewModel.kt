/*
 * Turns two server calls into LiveData for the UI. Each public function starts a request through
 * rxHttpRequest, awaits the matching UserRepository call, and stores the raw string reply in the
 * LiveData field of the same name. Observers of that field then get the new reply. Each reply
 * replaces the one before it, so only the latest result stays.
 */
package com.galvelio.lot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galvelio.lot.data.repository.UserRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class EditSitesViewModel : BaseViewModel() {
    /**
     * The field shares its name with the function below, which Kotlin allows; callers observe this
     * field and call the function to fill it.
     */
    var getCarAddressUpdate: MutableLiveData<String> = MutableLiveData()
    /**
     * All four strings go unchanged to the repository.
     */
    fun getCarAddressUpdate( id: String, oldCompanyId: String, newCompanyId: String, stopAddress: String,) {
        rxHttpRequest {
            onRequest = {
                getCarAddressUpdate.value = UserRepository.getCarAddressUpdate(id,oldCompanyId,newCompanyId,stopAddress).await()
            }
            loadingType = 1
            requestCode = "https://expressapi.example/javaApiStage/courier/companyCar/address/update"
        }
    }
    var getCompanyList: MutableLiveData<String> = MutableLiveData()

    fun getCompanyList() {
        rxHttpRequest {
            onRequest = {
                getCompanyList.value = UserRepository.getCompanyList().await()
            }
            loadingType = 1
            requestCode = "https://expressapi.example/javaApiStage/courier/companyCar/companyList"
        }
    }
    var getCarAddressAdd: MutableLiveData<String> = MutableLiveData()
}
