package com.galvelio.lot.data

/**
 * 快递单功能状态响应
 */
data class ExpressSheetStatusResponse(
    val expressSheetExpireTime: String? = "",
    val status: Int? = 0,                    // 1=启用, 0=禁用, 2=过期
    val isFailExpressSheet: Int? = 0         // 当天是否失败过 1=是
) {
    /**
     * 判断功能是否启用
     */
    val isEnabled: Boolean get() = status == 1

    /**
     * 判断功能是否禁用
     */
    val isDisabled: Boolean get() = status == 0

    /**
     * 判断是否过期
     */
    val isExpired: Boolean get() = status == 2

    /**
     * 判断当天是否有失败记录
     */
    fun hasFailedToday(): Boolean = isFailExpressSheet == 1
}
