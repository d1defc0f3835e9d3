/*
 * Registration result holding a token that may be null and defaults to empty.
 */
package com.galvelio.lot.data

data class RegisterResponse(
    val token: String? = ""
)
