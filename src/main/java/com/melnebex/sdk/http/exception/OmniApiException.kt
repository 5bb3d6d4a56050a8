/*
 * Exception holding a numeric code plus a business code and message; each constructor fills a
 * different subset, leaving the others at 0 or empty.
 */
package com.melnebex.sdk.http.exception

open class OmniApiException : Exception {
    var errCode: Int = 0

    /**
     * 错误码
     */
    var errBisCode: String = ""

    /**
     * 错误信息
     */
    var errBisMsg: String = ""

    constructor(code: Int, bisCode: String, bisMsg: String, e: Throwable? = null) : super(e) {
        errCode = code
        errBisCode = bisCode
        errBisMsg = bisMsg
    }

    constructor(code: Int, e: Throwable) : super(e) {
        errCode = code
    }

    constructor(omniErrors: OmniErrors, e: Throwable? = null) : super(e) {
        errCode = omniErrors.code
        errBisMsg = omniErrors.errMsg
    }

    /**
     * Returns only the business message, so an instance built from a code alone prints as an empty
     * string.
     */
    override fun toString(): String {
        return errBisMsg
    }
}
