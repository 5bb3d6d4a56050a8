/*
 * Three suspend wrappers pass a request lambda and an optional loading toggle to
 * OmnIHttpFlowCenter.instance.requestHttpCallbackFlow. They differ only in how the outcome reaches
 * the caller: the first adapts an OmniCallback, the second reports failures as a code plus
 * errBisMsg and returns the data, and the third does both. The two result-returning wrappers wait
 * for the flow call to finish, then run the optional suspend function on its value before
 * returning it.
 */
package com.melnebex.sdk.base.flow

import com.melnebex.sdk.base.core.OmniCallback
import com.melnebex.sdk.http.callback.OmniHttpCallback
import com.melnebex.sdk.http.exception.OmniApiException
import com.melnebex.sdk.http.flow.OmnIHttpFlowCenter
import com.melnebex.sdk.http.response.OmniBaseResponse

/**
 * Returns whatever requestHttpCallbackFlow returns; with no omniCallback, both overrides do
 * nothing.
 */
suspend fun <T : Any> sendOmnIRequestForCallback(
    omniCallback: OmniCallback<T>? = null,
    showLoading: ((Boolean) -> Unit)? = null,
    request: suspend () -> OmniBaseResponse<out T>
) =
    OmnIHttpFlowCenter.instance.requestHttpCallbackFlow(object : OmniHttpCallback<T?> {
        override fun onFail(code: Int, e: OmniApiException?) {
            omniCallback?.onFail(code, e)
        }

        override fun onSuccess(data: T?) {
            omniCallback?.onSuccess(data)
        }

    }, showLoading = showLoading, requestFunction = request)


suspend fun <T : Any> sendOmnIRequestForResult(
    request: suspend () -> OmniBaseResponse<out T?>,
    showLoading: ((Boolean) -> Unit)? = null,
    onError: ((Int, String?) -> Unit)? = null,
    function: (suspend ((T?) -> Unit))? = null
): T? {
    val data = OmnIHttpFlowCenter.instance.requestHttpCallbackFlow<T?>(object : OmniHttpCallback<T?> {
        override fun onFail(code: Int, e: OmniApiException?) {
            onError?.invoke(code, e?.errBisMsg)
        }
        // Success is left empty here because the data reaches the caller only through the return
        // value and function.
        override fun onSuccess(data: T?) {}
    }, showLoading = showLoading, requestFunction = request)
    // function receives the value exactly as the flow returned it, typed nullable, so it must cope
    // with null.
    if (function != null) {
        function.invoke(data)
    }
    return data
}


suspend fun <T> sendOmnIRequestForAll(
    request: suspend () -> OmniBaseResponse<out T?>?,
    omniCallback: OmniCallback<in T>? = null,
    showLoading: ((Boolean) -> Unit)? = null,
    onError: ((Int, String?) -> Unit)? = null,
    function: (suspend ((T?) -> Unit))? = null
): T? {
    val data = OmnIHttpFlowCenter.instance.requestHttpCallbackFlow<T?>(object :
        OmniHttpCallback<T?> {
        // Both failure channels fire, callback first, and onError gets only the message text, or
        // null when e is null.
        override fun onFail(code: Int, e: OmniApiException?) {
            omniCallback?.onFail(code, e)
            onError?.invoke(code, e?.errBisMsg)
        }

        override fun onSuccess(data: T?) {
            omniCallback?.onSuccess(data)
        }

    }, showLoading = showLoading, requestFunction = request)
    if (function != null) {
        function.invoke(data)
    }
    return data
}
