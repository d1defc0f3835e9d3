/*
 * Wraps one data value with a code and message, defaulting to -1 and empty.
 */
package com.galvelio.lot.data.response

data class ApiResponseJava<T>(
    var data: T,
    var code: Int = -1,
    var msg: String = ""
)
