package com.melnebex.sdk.base.core

import com.melnebex.sdk.http.exception.OmniApiException

/**
 * Both methods default to no-ops. The data passed to onSuccess and the exception passed to onFail
 * may be null.
 */
interface OmniCallback<T> {
    fun onSuccess(data: T?) {}
    fun onFail(code: Int, exception: OmniApiException?) {}
}
