/*
 * Immutable record of one intercept placed on a package, identified by barCode and expressCompany.
 */
package com.galvelio.lot.data

/**
 * Nullable fields may be absent; createTime and updateTime stay plain strings.
 */
data class PackageInterceptRecord(
    val id: Long,
    val opId: Long?,
    val expressCompany: String,
    val barCode: String,
    val addUserType: Int?,
    val addUserId: Long?,
    val interceptReason: String,
    val isProhibitPickup: Boolean?,
    val createTime: String,
    val updateTime: String?,
    val isDel: Boolean?
)
