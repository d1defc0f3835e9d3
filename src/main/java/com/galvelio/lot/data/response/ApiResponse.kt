/*
 * Wraps one result with a status and message, defaulting to -1 and empty.
 */
package com.galvelio.lot.data.response

data class ApiResponse<T>(
    var result: T,
    var status: Int = -1,
    var msg: String = ""
)
