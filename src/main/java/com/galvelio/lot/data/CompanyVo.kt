/*
 * Pickup point whose coordinates and distance are kept as strings and whose door type list
 * defaults to empty.
 */
package com.galvelio.lot.data

/**
 * 取件点信息。
 */
data class CompanyVo(
    /** 公司id。  */
    val companyId: Int,
    /** 公司名。  */
    val companyName: String,
    /** 门类型列表。  */
    val doorTypeVoList: List<DoorTypeVo> = emptyList(),
    /** 地址。  */
    val companyAddress: String,
    /** 距离。  */
    val distance: String,
    val isCollect: Int = 0,

    /** 经度。  */
    val longitude: String,
    /** 纬度。  */
    val latitude: String,
) {
    /**
     * Appends the kilometre suffix to the raw distance text, so "2.5" becomes "2.5公里".
     */
    fun formatDistance(): String {
        return "$distance${"公里"}"
    }
}
