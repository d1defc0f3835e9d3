/*
 * Fetches five kinds of paged records (deliver, cashOut, toPai, order and postOrder) for a start
 * and end time and publishes each raw string response in its own LiveData. Each method starts an
 * rxHttpRequest block. Inside it, onRequest awaits the matching UserRepository call and stores the
 * result in the field with the same name, which the UI observes. The methods share no state, so
 * they can be called in any order.
 */
package com.galvelio.lot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galvelio.lot.data.repository.UserRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class IncomeAndExpenseViewModel : BaseViewModel() {

    /**
     * Holds the latest raw response. Every completed request overwrites it, so when calls overlap,
     * the one that finishes last wins.
     */
    val dPDeliverRecord = MutableLiveData<String>()
    /**
     * All four arguments are passed through unchanged as strings. Nothing here checks paging
     * values or time format.
     */
    fun dPDeliverRecord(
        startTime: String,
        endTime: String,
        pageNo: String,
        pageSize: String
    ) {
        rxHttpRequest {
            // await suspends until the repository call finishes. If it throws, the assignment is
            // skipped and the previous value stays.
            onRequest = {
                dPDeliverRecord.value =
                    UserRepository.dPDeliverRecord(startTime, endTime, pageNo, pageSize).await()
            }
            loadingType = 1
            // Each method tags its request with its own endpoint string as requestCode.
            requestCode = "https://api.courier.example/javaApiStage/courier/toPai/deliverRecord"
        }
    }

    /**
     * Same pattern as the deliver record pair, applied to cashOut records.
     */
    val dPCashOutRecord = MutableLiveData<String>()
    fun dPCashOutRecord(
        startTime: String,
        endTime: String,
        pageNo: String,
        pageSize: String
    ) {
        rxHttpRequest {
            onRequest = {
                dPCashOutRecord.value =
                    UserRepository.dPCashOutRecord(startTime, endTime, pageNo, pageSize).await()
            }
            loadingType = 1
            requestCode = "https://api.courier.example/javaApiStage/courier/toPai/cashOutRecord"
        }
    }

    val dPToPaiRecord = MutableLiveData<String>()
    fun dPToPaiRecord(
        startTime: String,
        endTime: String,
        pageNo: String,
        pageSize: String
    ) {
        rxHttpRequest {
            onRequest = {
                dPToPaiRecord.value =
                    UserRepository.dPToPaiRecord(startTime, endTime, pageNo, pageSize).await()
            }
            loadingType = 1
            requestCode = "https://api.courier.example/javaApiStage/courier/toPai/toPaiRecord"
        }
    }

    val dPOrderRecord = MutableLiveData<String>()
    fun dPOrderRecord(
        startTime: String,
        endTime: String,
        pageNo: String,
        pageSize: String
    ) {
        rxHttpRequest {
            onRequest = {
                dPOrderRecord.value =
                    UserRepository.dPOrderRecord(startTime, endTime, pageNo, pageSize).await()
            }
            loadingType = 1
            requestCode = "https://api.courier.example/javaApiStage/courier/toPai/orderRecord"
        }
    }

    /**
     * Same pattern again, for postOrder records.
     */
    val dPPostOrderRecord = MutableLiveData<String>()
    fun dPPostOrderRecord(
        startTime: String,
        endTime: String,
        pageNo: String,
        pageSize: String
    ) {
        rxHttpRequest {
            onRequest = {
                dPPostOrderRecord.value =
                    UserRepository.dPPostOrderRecord(startTime, endTime, pageNo, pageSize).await()
            }
            loadingType = 1
            requestCode = "https://api.courier.example/javaApiStage/courier/toPai/postOrderRecord"
        }
    }
}
