/*
 * Runs a suspend HTTP call inside a Flow on the IO dispatcher with a timeout, turns failed
 * responses and thrown errors into OmniApiException for the caller's error hooks, and shows a
 * loading indicator before the request and hides it after. Two private helpers collect these flows
 * and return the emitted response's data. The callback variant also reports success or failure
 * through an OmniHttpCallback. A response flagged as token-expired posts an OmniHttpEvent tagged
 * "token" on the default EventBus before the error hooks run.
 */
package com.melnebex.sdk.http.flow

import android.util.Log
import com.melnebex.sdk.http.callback.OmniHttpCallback
import com.melnebex.sdk.http.config.OmniHttpConfig
import com.melnebex.sdk.http.event.OmniHttpEvent
import com.melnebex.sdk.http.exception.OmniApiException
import com.melnebex.sdk.http.exception.OmniExceptionHandler
import com.melnebex.sdk.http.response.OmniBaseResponse
import com.melnebex.sdk.http.utils.LLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import org.greenrobot.eventbus.EventBus

/**
 * Returns the collected response's data, or null when the response or its data is null, or when
 * the request threw, because catch consumes the error without emitting.
 */
private suspend fun<T> requestHttpFlow(
    onError: ((e: OmniApiException) -> Unit)? = null,
    showLoading: ((isShow: Boolean) -> Unit)? = null,
    requestCall: (suspend () -> OmniBaseResponse<T?>?)?
): T? {
    var data: T? = null
    requestFlowResponse(
        onError,
        requestCall,
        showLoading
    ).collect {
        data = it?.data
    }
    return data
}

private suspend fun<T> requestHttpCallbackFlow(
    omniHttpCallback: OmniHttpCallback<T>? = null,
    showLoading: ((isShow: Boolean) -> Unit)? = null,
    onError: ((e: OmniApiException) -> Unit)? = null,
    request: (suspend () -> OmniBaseResponse<T?>?)?
): T? {


    Log.d("http","requestHttpCallbackFlow Thread.currentThread =${Thread.currentThread().name}")

    var data: T? = null
    requestHttpCallbackFlowResponse(
        omniHttpCallback,
        showLoading,
        onError,
        request
    ).collect {
        data = it?.data
    }
    return data
}

/**
 * @param requestCall Request invocation writing
 * @param showLoading Request status: Load wait status
 * @param onError Request status: exception handling
 */
private suspend fun <T> requestFlowResponse(
    errorBlock: ((e: OmniApiException) -> Unit)? = null,
    requestCall: (suspend () -> OmniBaseResponse<T?>?)?,
    showLoading: ((isShow: Boolean) -> Unit)? = null
): Flow<OmniBaseResponse<T?>?> {
    // Only this block runs on Dispatchers.IO; onStart, catch and onCompletion sit after flowOn and
    // run in the collector's context.
    return flow {
        // Exceeding the timeout (seconds) throws instead of giving a null response.
        val response = withTimeout(OmniHttpConfig.timeOut * 1000) {
            requestCall?.invoke()
        }
        // A failed response still reaches emit after the error hook, so the caller can still read
        // its data.
        if (response != null && response.isFailed) {
            OmniApiException(
                response.code,
                response.errorBisCode,
                response.errorBisMessage
            ).let {
                if (response.isTokenExpired) EventBus.getDefault().post(
                    OmniHttpEvent(
                        "token",
                        response.code,
                        it
                    )
                )
                // This hook runs on the IO thread, unlike the one in catch.
                errorBlock?.invoke(it)
            }
        }
        emit(response)
    }.flowOn(Dispatchers.IO)
        .onStart {
            showLoading?.invoke(true)
        }
        .catch {
            it.printStackTrace()
            LLog.e("flow request exception = ", it.message)
            // Handles errors thrown by the request or the timeout, after which nothing is emitted.
            errorBlock?.invoke(OmniExceptionHandler.handleException(it))
        }
        .onCompletion {
            // Runs whether the flow completed normally or through catch, so loading is always
            // switched off.
            showLoading?.invoke(false)
        }
}

/**
 * @param requestCall Request invocation writing
 * @param onError Request status: exception handling
 * @param showLoading Request status: Load wait status
 */
private suspend fun <T> requestHttpCallbackFlowResponse(
    omniHttpCallback: OmniHttpCallback<T>? = null,
    showLoading: ((isShow: Boolean) -> Unit)? = null,
    onError: ((errorData: OmniApiException) -> Unit)? = null,
    requestCall: (suspend () -> OmniBaseResponse<T?>?)?
): Flow<OmniBaseResponse<T?>?> {
    // Each collection overwrites this value before emitting it.
    var response: OmniBaseResponse<T?>? = null
    return flow {
        response = withTimeout(OmniHttpConfig.timeOut * 1000) {
            requestCall?.invoke()
        }
        response?.let {
            if (it.isFailed) {
                OmniApiException(
                    it.code,
                    it.errorBisCode,
                    it.errorBisMessage
                ).let { apiException ->
                    if (it.isTokenExpired) EventBus.getDefault().post(
                        OmniHttpEvent(
                            "token",
                            it.code,
                            apiException
                        )
                    )
                    // onFail runs before onError, and both run on the IO thread.
                    omniHttpCallback?.onFail(it.code, apiException)
                    onError?.invoke(apiException)
                }
            } else {
                // onSuccess also receives a null data value.
                omniHttpCallback?.onSuccess(it.data)
            }
        }
        // A null response is emitted without invoking any callback.
        emit(response)
    }.flowOn(Dispatchers.IO)
        .onStart {
            showLoading?.invoke(true)
        }
        .catch {
            it.printStackTrace()
            LLog.e("flow request exception = ", it.message)
            OmniExceptionHandler.handleException(it).apply {
                // Thrown exceptions report -1 as the code instead of a response code.
                omniHttpCallback?.onFail(-1, this)
                onError?.invoke(this)
            }
        }
        .onCompletion {
            showLoading?.invoke(false)
        }
}
