/*
 * Holds one express sheet log entry: its barcode, mobile, courier company, storage bucket,
 * creation date and time, and an optional file path.
 */
package com.galvelio.lot.data

data class ExpressSheet(
    val expressSheetLogId: Long,
    val barCode: String,
    val filePath: String?,
    val createdAt: String,
    val mobile: String,
    val createDate: String,
    val createTime: String,
    val expressCompany: String,
    val bucket: String,
    val smsCaptchaId: String,
    val companyId: Int
)
