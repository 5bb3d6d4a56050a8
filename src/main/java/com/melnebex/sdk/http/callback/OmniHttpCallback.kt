package com.melnebex.sdk.http.callback

import com.melnebex.sdk.http.exception.OmniApiException

/**
 * Result sink for a request: onSuccess gets the data, onFail gets a code plus the exception.
 */
interface OmniHttpCallback<T> {
    fun onSuccess(data: T)
    fun onFail(code: Int, exception: OmniApiException)
}
