/*
 * Requests history video data through UserRepository and puts each awaited string response into
 * its own LiveData. getVideoDataAddr and isVideoUrl make the same repository call to the same
 * endpoint and differ only in whether the result goes to VideoDataAddr or isVideoUrl.
 */
package com.galvelio.lot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galvelio.lot.data.repository.UserRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

/**
 *@function:历史监控录像ViewModel 获取地址、是否是视频地址判断
 */
class VideoPlayViewModel :BaseViewModel(){

    //历史录像详情
    val VideoData = MutableLiveData<String>()
    //获取的地址
    val VideoDataAddr=MutableLiveData<String>()
    //是否是播放视频地址
    val isVideoUrl = MutableLiveData<String>()



    /**
     * Stores the detail string in VideoData once the request returns.
     */
    fun getVideoData(login_token:String,sms_captcha_id:String){
        rxHttpRequest {
            onRequest = {
                VideoData.value=UserRepository.getVideoData(login_token,sms_captcha_id).await()
            }
            loadingType = 0
            requestCode = "https://admin.lotcabinet.example/api_server/Smscaptcha/historyVideoDetail"
        }
    }

    /**
     * All nine arguments are Strings, so their order must match the repository method's parameter
     * order by hand, because a swap still compiles.
     */
    fun getVideoDataAddr(
        login_token:String,
        company_id:String,
        sms_captcha_id:String,
        wif_sn:String,
        camera_sn:String,
        video_type:String,
        time_length:String,
        camera_name:String,
        issue_cabinet_msg:String
    ){
        rxHttpRequest {
            onRequest = {
                VideoDataAddr.value=UserRepository.getVideoDataAddr(login_token,company_id,sms_captcha_id,wif_sn,camera_sn,video_type,time_length,camera_name,issue_cabinet_msg).await()
            }
            loadingType = 0
            requestCode = "https://admin.lotcabinet.example/api_server/Smscaptcha/getHistoryVideo"
        }
    }

    /**
     * Inside the lambda, isVideoUrl.value refers to the LiveData property of the same name, not to
     * this function.
     */
    fun isVideoUrl(
        login_token:String,
        company_id:String,
        sms_captcha_id:String,
        wif_sn:String,
        camera_sn:String,
        video_type:String,
        time_length:String,
        camera_name:String,
        issue_cabinet_msg:String
    ){
        rxHttpRequest {
            onRequest = {
                isVideoUrl.value=UserRepository.getVideoDataAddr(login_token,company_id,sms_captcha_id,wif_sn,camera_sn,video_type,time_length,camera_name,issue_cabinet_msg).await()
            }
            loadingType = 0
            requestCode = "https://admin.lotcabinet.example/api_server/Smscaptcha/getHistoryVideo"
        }
    }
}
