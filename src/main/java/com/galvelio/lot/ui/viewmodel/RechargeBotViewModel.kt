/*
 * Backs a recharge screen: each public method starts one rxHttpRequest whose onRequest awaits the
 * matching UserRepository call with the caller's token and stores the String result in its own
 * MutableLiveData field. Observers read these fields. The methods share no other state, and the
 * code needs no particular order of calls.
 */
package com.galvelio.lot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galvelio.lot.data.repository.UserRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class RechargeBotViewModel:BaseViewModel() {

    /**
     * Each field holds the raw String response of one request. It stays null until that request's
     * await returns, and each later call overwrites it.
     */
    val sheetRechargeItem = MutableLiveData<String>()
    val sheetRechargeWay = MutableLiveData<String>()
    val payStatus = MutableLiveData<String>()
    val sheetRecharge = MutableLiveData<String>()
    val baseInfo = MutableLiveData<String>()
    val uploadToken = MutableLiveData<String>()

    //获取办群充值项目
    fun SheetRechargeItem(token: String){
        rxHttpRequest {
            onRequest = {
                sheetRechargeItem.value = UserRepository.SheetRechargeItem(token).await()
            }
            // 1: loading dialog
            loadingType = 1
            // requestCode is the endpoint URL, and each method here uses a different one.
            requestCode= "https://admin.service.example/api_server/finace/getSheetRechargeItem"
        }
    }

    //充值方式
    fun SheetRechargeWay(token: String){
        rxHttpRequest {
            onRequest = {
                sheetRechargeWay.value = UserRepository.SheetRechargeWay(token).await()
            }
            loadingType = 1
            requestCode= "https://admin.service.example/api_server/finace/getSheetRechargeWay"
        }
    }

    //获取订单支付状态
    fun PayStatus(token: String,out_trade_no:String){
        rxHttpRequest {
            // PayStatus can be called again for the same out_trade_no, and each call sets
            // payStatus anew, so observers get every returned status.
            onRequest = {
                payStatus.value = UserRepository.getPayStatus(token,out_trade_no).await()
            }
            loadingType = 1
            requestCode= "https://admin.service.example/api_server/finace/getPayStatus"
        }
    }

    //充值下单
    fun getSheetRecharge(token: String,item_id:String,recharge_type:String){
        rxHttpRequest {
            onRequest = {
                sheetRecharge.value = UserRepository.getSheetRecharge(token,item_id,recharge_type).await()
            }
            // Placing an order shows the same loading dialog as the listing calls above it.
            loadingType = 1
            requestCode= "https://admin.service.example/api_server/finace/sheetRecharge"
        }
    }

    //获取基本配置
    fun getBaseInfo(token: String){
        rxHttpRequest {
            onRequest = {
                baseInfo.value = UserRepository.getBaseInfo(token).await()
            }
            // 0: no loading indicator
            loadingType = 0
            requestCode= "https://admin.service.example/api_server/Home/baseInfo"
        }
    }

    //获取七牛云uploadToken
    fun getUploadToken(token: String){
        rxHttpRequest {
            onRequest = {
                uploadToken.value = UserRepository.UploadQiNiuToken(token).await()
            }
            // Like getBaseInfo, fetching the upload token shows no indicator.
            loadingType = 0
            requestCode= "https://admin.service.example/api_server/Common/getUploadToken"
        }
    }
}
