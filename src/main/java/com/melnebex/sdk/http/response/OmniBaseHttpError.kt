/*
 * Holds the business error code and message, each empty by default.
 */
package com.melnebex.sdk.http.response

data class OmniBaseHttpError(
    val error_code: String = "",
    val error_msg: String = ""
)
