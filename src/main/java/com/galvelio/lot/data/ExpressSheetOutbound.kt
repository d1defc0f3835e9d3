package com.galvelio.lot.data

/**
 * 出库快递单记录
 */
data class ExpressSheetOutbound(
    val imagesId: Long,
    val barCode: String?,
    val filePath: String?,
    val createdAt: String?,
    val createDate: String,
    val createTime: String?,
    val expressCompany: String?,
    val companyId: Int?,
    val bucket: String?
)
