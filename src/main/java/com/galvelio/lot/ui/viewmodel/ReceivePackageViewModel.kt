/*
 * Exposes four parcel-order server calls to the UI: listing orders, updating an express number,
 * checking a door and picking up a package. Each method starts one rxHttpRequest whose onRequest
 * awaits the matching UserRepository call and stores the raw String reply in its own LiveData for
 * observers to read.
 */
package com.galvelio.lot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galvelio.lot.data.repository.UserRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class ReceivePackageViewModel : BaseViewModel() {
    /**
     * Each reply overwrites the last, so observers see only the newest order list.
     */
    val orderList = MutableLiveData<String>()
    val updateExpressNo = MutableLiveData<String>()
    val checkDoor = MutableLiveData<String>()
    val pickPackage = MutableLiveData<String>()

    fun getOrderList(login_token: String,status : String,read_id : Int,keyword : String,length : String,start_time: String,end_time: String) {
        rxHttpRequest {
            onRequest = {
                orderList.value = UserRepository.getHavOrderList(login_token,status,read_id,keyword,length,start_time,end_time).await()
            }
            // Only the order list uses loadingType 1; the other three requests pass 0.
            loadingType = 1
            requestCode = "https://admin.locker.example/api_server/postsave/orderList"
        }
    }

    fun getUpdateExpressNo(token: String,order_id: String,express_no : String) {
        rxHttpRequest {
            onRequest = {
                updateExpressNo.value = UserRepository.getHavUpdateExpressNo(token,order_id,express_no).await()
            }
            loadingType = 0
            requestCode = "https://admin.locker.example/api_server/Postsave/updateExpressNo"
        }
    }

    /**
     * Takes the same arguments as getPickPackage; the two differ only in repository call, target
     * LiveData and requestCode.
     */
    fun getCheckDoor(token: String,order_id: String,double_side : String) {
        rxHttpRequest {
            onRequest = {
                checkDoor.value = UserRepository.getHavCheckDoor(token,order_id,double_side).await()
            }
            loadingType = 0
            requestCode = "https://admin.locker.example/api_server/postsave/checkDoor"
        }
    }
    fun getPickPackage(token: String,order_id: String,double_side : String) {
        rxHttpRequest {
            onRequest = {
                pickPackage.value = UserRepository.getHavPickPackage(token,order_id,double_side).await()
            }
            loadingType = 0
            requestCode = "https://admin.locker.example/api_server/Postsave/pickPackage"
        }
    }
}
