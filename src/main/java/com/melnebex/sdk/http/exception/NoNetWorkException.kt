/*
 * IOException carrying the code and message of a given OmniErrors entry, with an optional cause
 * attached.
 */
package com.melnebex.sdk.http.exception

import java.io.IOException

/**
 * 自定义异常
 */
class NoNetWorkException : IOException {
    var errCode: Int = 0
    var errMsg: String = ""

    constructor(omniErrors: OmniErrors, e: Throwable? = null) : super(e) {
        errCode = omniErrors.code
        errMsg = omniErrors.errMsg
    }
}
