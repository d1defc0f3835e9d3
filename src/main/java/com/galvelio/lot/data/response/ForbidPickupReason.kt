/*
 * Holds one record whose fields all default to null; only causeName can be reassigned.
 */
package com.galvelio.lot.data.response

data class ForbidPickupReason(
    val id: Int? = null,
    var causeName: String? = null,
    val createAt: String? = null,
    val updateAt: String? = null,
    val deleteFlg: Boolean? = null,
    val type: Int? = null
)
