/*
 * Holds the result of a privacy check: a mobile number, status codes and interception flags.
 */
package com.galvelio.lot.app.bean.delivery

import kotlin.jvm.JvmStatic

/**
 * @describe 隐私信息
 */
data class PrivacyInfo(
    var msg: String? = null,
    // 是否弹框拦截
    var isInterception: Int? = null,
    var code: Int? = null,
    // 手机号
    var mobile: String? = "",
    // 异常弹框信息
    var interceptionMsg: String? = null,
    var isPrivacy: Int? = null,
) {
    // 是否需要拦截（1 或 2）
    fun isNeedInterception(): Boolean {
        // A null flag skips run and compares null with true, giving false, and a value of 3 also
        // gives false.
        return (isInterception?.run { this == 1 || this == 2 } == true)
    }

    companion object {
        @JvmStatic
        fun fromMobile(mobile: String?): PrivacyInfo {
            // Other fields keep their null defaults, so isNeedInterception on the result returns
            // false.
            return PrivacyInfo(mobile = mobile)
        }
    }
}
