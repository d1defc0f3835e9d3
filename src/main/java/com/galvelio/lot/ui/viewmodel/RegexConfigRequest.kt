/*
 * A singleton function value that configures the request DSL to load the courier companies'
 * recognition regex list; unlike the e-sheet request, it takes no parameters and uses loading type
 * 0.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.app.bean.delivery.RegularConfig
import com.galvelio.lot.data.repository.UserNewRepository
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl

/**
 * 获取快递公司的识别正则列表
 *      结果写入iAwaitLiveData，iAwaitLiveData为空时不发起请求
 */
object RegexConfigRequest : (HttpRequestCallBackDsl<List<RegularConfig>>) -> Unit {
    override fun invoke(request: HttpRequestCallBackDsl<List<RegularConfig>>) {
        request.apply {
            requestCode =
                "https://api.example/javaApiStage/courier/stageCabinet/getExpressCompanyRegular"
            onRequest = {
                iAwaitLiveData?.value = UserNewRepository.getRegexConfig().await()
            }
            this.loadingType = 0
        }
    }
}
