/*
 * Runs a suspending request through BaseHttpRepository and returns its payload or null, turning
 * any exception into an optional onError callback instead of throwing.
 */
package com.melnebex.sdk.base.repository

import com.melnebex.sdk.http.exception.OmniApiException
import com.melnebex.sdk.http.exception.OmniExceptionHandler
import com.melnebex.sdk.http.repository.BaseHttpRepository
import com.melnebex.sdk.http.response.OmniBaseResponse
import com.melnebex.sdk.http.utils.OmniHttpLog

open class BaseRepository: BaseHttpRepository() {

    suspend fun <T : Any> requestResponse(
        onRequest: suspend () -> OmniBaseResponse<T>?,
        onError: ((error: OmniApiException) -> Unit)? = null,
        onSuccess: (suspend (t: T?) -> Unit)? = null,
    ): T? {
        // Data that was already received is still returned when onSuccess fails
        var rspData: T? = null
        try {
            // If this throws, rspData stays null and onSuccess is skipped.
            rspData = requestHttpResponse(onRequest)
            onSuccess?.invoke(rspData)
        } catch (e: Exception) {
            e.printStackTrace()
            OmniHttpLog.e(message = e.message)
            // Failures are logged and converted by OmniExceptionHandler, and with no onError they
            // are silently dropped.
            onError?.invoke(OmniExceptionHandler.handleException(e))
        }
        return rspData
    }


}
