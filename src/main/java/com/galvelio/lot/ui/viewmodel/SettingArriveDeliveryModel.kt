/*
 * Loads and updates courier account settings; each method starts an rxHttpRequest whose onRequest
 * block awaits a UserRepository call and stores the returned string in a matching MutableLiveData
 * for observers to read. Every request uses loadingType 0 and sets its requestCode to the endpoint
 * URL it targets, so requests can be told apart by that code.
 */
package com.galvelio.lot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galvelio.lot.data.repository.UserRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class SettingArriveDeliveryModel : BaseViewModel() {
    /**
     * A property and a function may share a name in Kotlin; this one holds the latest config
     * string that getDPConfig() fetched.
     */
    val getDPConfig = MutableLiveData<String>()

    fun getDPConfig() {
        rxHttpRequest {
            onRequest = {
                getDPConfig.value = UserRepository.dPConfig().await()
            }
            loadingType = 0
            requestCode = "https://api.example/javaApiStage/courier/daopaiAccount/config"
        }
    }

    fun dPUpdateFailStatusIn(accountId: String, failStatusIn: String) {
        rxHttpRequest {

            // Writes to the field declared at the end of the class; it is built at construction,
            // so it exists before this method can run.
            onRequest = {
                dPUpdateFailStatusIn.value =
                    UserRepository.dPUpdateFailStatusIn(accountId, failStatusIn).await()
            }
            loadingType = 0
            requestCode = "https://api.example/javaApiStage/courier/daopaiAccount/updateFailStatusIn"
        }
    }

    val dPBindRequest = MutableLiveData<String>()
    fun dPBindRequest(siteLoginName: String) {
        rxHttpRequest {
            onRequest = {
                dPBindRequest.value = UserRepository.dPBindRequest(siteLoginName).await()
            }
            loadingType = 0
            requestCode = "https://api.example/javaApiStage/courier/daopaiAccount/bindRequest"
        }
    }

    /**
     * Receives the result of the confirm step, which takes the siteLoginName that the bind request
     * step also uses.
     */
    val dPBindConfirm = MutableLiveData<String>()
    fun dPBindConfirm(
        siteId: String,
        siteName: String,
        siteLoginName: String,
        accountId: String,
        accounts: String
    ) {
        rxHttpRequest {
            onRequest = {
                dPBindConfirm.value = UserRepository.dPBindConfirm(
                    siteId,
                    siteName,
                    siteLoginName,
                    accountId,
                    accounts
                ).await()
            }
            loadingType = 0
            requestCode = "https://api.example/javaApiStage/courier/daopaiAccount/bindConfirm"
        }
    }

    val updateExpressCompanyStatus = MutableLiveData<String>()
    fun updateExpressCompanyStatus(
        accountId: String,
        expressCompany: String,
        status: String,
        siteLoginName: String
    ) {
        rxHttpRequest {
            onRequest = {
                updateExpressCompanyStatus.value =
                    UserRepository.updateExpressCompanyStatus(
                        accountId,
                        expressCompany,
                        status,
                        siteLoginName
                    ).await()
            }
            loadingType = 0
            requestCode = "https://api.example/javaApiStage/courier/daopaiAccount/updateExpressCompanyStatus"
        }
    }

    val updateExpressCompanyStatusAll = MutableLiveData<String>()
    fun updateExpressCompanyStatusAll(
        accountId: String,
        expressCompany: String,
        status: String,
        siteLoginName: String
    ) {
        // Calls the same repository method and endpoint as updateExpressCompanyStatus but writes
        // to its own LiveData, so an observer can tell this call's result apart from the single
        // update.
        rxHttpRequest {
            onRequest = {
                updateExpressCompanyStatusAll.value =
                    UserRepository.updateExpressCompanyStatus(
                        accountId,
                        expressCompany,
                        status,
                        siteLoginName
                    ).await()
            }
            loadingType = 0
            requestCode = "https://api.example/javaApiStage/courier/daopaiAccount/updateExpressCompanyStatus"
        }
    }

    /**
     * Holds the reply to dPUpdateFailStatusIn(); only that method sets it.
     */
    val dPUpdateFailStatusIn = MutableLiveData<String>()
}
