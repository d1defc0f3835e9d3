/*
 * Holds a door type for one company id, with an optional name and a count that defaults to zero.
 */
package com.galvelio.lot.data

data class DoorTypeVo(
    val doorType: String,
    val doorTypeName: String? = null,  // optional
    val companyId: Int,
    val count: Int = 0
)
