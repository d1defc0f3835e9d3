package com.galvelio.lot.data

/**
 * 快递公司响应
 */
data class ExpressCompanyResponse(
    val name: String? = "",
    val value: String? = ""
)
