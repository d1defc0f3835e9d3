/*
 * Holds the fee as text; it defaults to empty but may still be null.
 */
package com.galvelio.lot.data

data class BalanceResponse(
    val fee: String? = "",
)
