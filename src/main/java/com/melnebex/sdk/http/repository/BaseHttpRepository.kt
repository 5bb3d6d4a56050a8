/*
 * Runs a suspending request on the IO dispatcher under a timeout and unwraps the returned
 * OmniBaseResponse. Exceptions thrown by the call are converted by OmniExceptionHandler. A
 * response whose code marks failure becomes an OmniApiException, which is first posted on the
 * default EventBus when it signals token expiry.
 */
package com.melnebex.sdk.http.repository

import com.melnebex.sdk.http.config.OmniHttpConfig
import com.melnebex.sdk.http.event.OmniHttpEvent
import com.melnebex.sdk.http.exception.OmniApiException
import com.melnebex.sdk.http.exception.OmniExceptionHandler
import com.melnebex.sdk.http.response.OmniBaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.greenrobot.eventbus.EventBus

open class BaseHttpRepository {

    /**
     * A null response skips the unwrapping block, so the caller gets null rather than an
     * exception.
     */
    suspend fun<T> requestHttpResponse(requestCall: suspend () -> OmniBaseResponse<out T>?): T? {
        return withContext(Dispatchers.IO) {
            // The timeout value is in seconds: 30 becomes 30000 ms.
            withTimeout(OmniHttpConfig.timeOut * 1000) {
                try {
                    // A timeout that hits while the call is suspended is caught below as well.
                    requestCall.invoke()
                } catch (e: Exception) {
                    throw OmniExceptionHandler.handleException(e)
                }
            }
        }
        ?.run {
            // 请求成功 返回data
            if (!isFailed) return data
            // 业务逻辑错误 抛出异常
            val e = OmniApiException(code, errorBisCode, errorBisMessage)
            // Only token-expiry failures notify listeners, under the "token" tag.
            if (isTokenExpired) {
                EventBus.getDefault().post(OmniHttpEvent("token", code, e))
            }
            throw e
        }
    }

}
