package com.melnebex.sdk.http.callback

import com.melnebex.sdk.http.exception.OmniApiException

/**
 * Result sink for a request: onSuccess gets the data (may be null), onFail gets a code plus
 * the exception (may be null).
 */
interface OmniHttpCallback<T> {
    fun onSuccess(data: T?)
    fun onFail(code: Int, exception: OmniApiException?)
}
