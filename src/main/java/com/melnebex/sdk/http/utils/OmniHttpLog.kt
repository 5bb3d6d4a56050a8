package com.melnebex.sdk.http.utils

/**
 * Log of the HTTP layer; goes through LLog.
 */
object OmniHttpLog {
    private const val TAG = "OmniHttp"

    @JvmStatic
    fun e(tag: String = TAG, message: String?) = LLog.e(tag, message)
}
