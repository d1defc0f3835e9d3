/*
 * Exposes sign-setting reads and writes to the UI as LiveData. Each public method launches an
 * rxHttpRequest whose onRequest awaits a UserRepository call and stores the returned string in one
 * of four MutableLiveData fields. The plain methods are tagged with cabinet endpoints and the PHP
 * methods with panel endpoints. No call order is required, and each request writes only its own
 * field, except the two PHP setters, which share one.
 */
package com.galvelio.lot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galvelio.lot.data.repository.UserRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class SettingSignViewModel : BaseViewModel() {
    val getSignStatusData = MutableLiveData<String>()
    val getSignStatusPHPData = MutableLiveData<String>()
    val setSignStatusData = MutableLiveData<String>()
    /**
     * Written by both setSignStatusPHP and setSignStatusPHPTimer, so an observer sees whichever
     * reply was stored last.
     */
    val setSignStatusPHPData = MutableLiveData<String>()

    fun getSignStatus(token: String) {
        rxHttpRequest {
            onRequest = {
                getSignStatusData.value = UserRepository.getSignStatus(token).await()
            }
            loadingType = 0
            // requestCode tags the request with its endpoint URL.
            requestCode = "https://cabinet.example/cab_api/setting_info"
        }
    }

    fun getSignStatusPHP(token: String) {
        rxHttpRequest {
            onRequest = {
                getSignStatusPHPData.value = UserRepository.getSignStatusPHP(token).await()
            }
            loadingType = 0
            requestCode = "https://panel.example/api_server/User/getSignCompany"
        }
    }

    /**
     * Sends every carrier flag in one call; all are positional Booleans, so swapping two compiles
     * but saves the wrong setting.
     */
    fun setSignStatus(
        token: String,
        is_sto_open:Boolean,
        is_yto_open:Boolean,
        is_zto_open:Boolean,
        is_yunda_open:Boolean,
        is_baishi_open:Boolean,
        is_jte_open:Boolean,
        is_fengwang_open:Boolean
    ) {
        rxHttpRequest {
            onRequest = {
                setSignStatusData.value = UserRepository.setSignStatus(
                    token,
                    is_sto_open,
                    is_yto_open,
                    is_zto_open,
                    is_yunda_open,
                    is_baishi_open,
                    is_jte_open,
                    is_fengwang_open
                    ).await()
            }
            loadingType = 0
            requestCode = "https://cabinet.example/cab_api/setting_save"
        }
    }

    /**
     * Saves a single setting, named by sendname, with an integer value per call.
     */
    fun setSignStatusPHP(
        token: String,
        sendname: String,
        value_: Int,
    ) {
        rxHttpRequest {
            onRequest = {
                setSignStatusPHPData.value = UserRepository.setSignStatusPHP(
                    token,
                    sendname,
                    value_
                ).await()
            }
            loadingType = 0
            requestCode = "https://panel.example/api_server/User/expressManSaveSetting"
        }
    }

    fun setSignStatusPHPTimer(
        token: String,
        sendname: String,
        value_: Int,
        over_time_hour:Int
    ) {
        // Uses setSignStatusPHPTime with the same requestCode as setSignStatusPHP, so that tag
        // cannot tell the two requests apart.
        rxHttpRequest {
            onRequest = {
                setSignStatusPHPData.value = UserRepository.setSignStatusPHPTime(
                    token,
                    sendname,
                    value_,
                    over_time_hour
                ).await()
            }
            loadingType = 0
            requestCode = "https://panel.example/api_server/User/expressManSaveSetting"
        }
    }
}
