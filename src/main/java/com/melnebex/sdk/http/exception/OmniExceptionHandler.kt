/*
 * Maps any Throwable from the HTTP stack to an OmniApiException carrying an OmniErrors code,
 * testing types in a fixed order that ends in a message-based fallback. Outside debug mode every
 * result is logged and swapped for NETWORK_ERRORS, and networkRetryCheck reuses the same mapping
 * to decide retries.
 */
package com.melnebex.sdk.http.exception

import android.net.ParseException

import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import com.melnebex.sdk.http.config.OmniHttpConfig
import com.melnebex.sdk.http.utils.LLog

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLException

import org.json.JSONException

import retrofit2.HttpException

object OmniExceptionHandler {

    fun handleException(e: Throwable): OmniApiException {
        // An existing OmniApiException is copied into a new instance with its codes and message,
        // keeping the original as the cause.
        var exception = if (e is OmniApiException) {
            val exc =
                OmniApiException(e.errCode, e.errBisCode, e.errBisMsg, e)
            if (exc.errCode == OmniErrors.UNLOGIN.code) {
            }
            exc
        } else if (e is NoNetWorkException) {
            OmniApiException(OmniErrors.NETWORK_ERRORS, e)
        } else if (e is HttpException) {
            // Each known status code maps to its OmniErrors entry; any other status keeps its raw
            // code and uses the response message as both the business code and the message.
            val errCode = e.code()
            if (errCode == OmniErrors.UNAUTHORIZED.code) {
                OmniApiException(OmniErrors.UNAUTHORIZED, e)
            } else if (errCode == OmniErrors.FORBIDDEN.code) {
                OmniApiException(OmniErrors.FORBIDDEN, e)
            } else if (errCode == OmniErrors.NOT_FOUND.code) {
                OmniApiException(OmniErrors.NOT_FOUND, e)
            } else if (errCode == OmniErrors.REQUEST_TIMEOUT.code) {
                OmniApiException(OmniErrors.REQUEST_TIMEOUT, e)
            } else if (errCode == OmniErrors.GATEWAY_TIMEOUT.code) {
                OmniApiException(OmniErrors.GATEWAY_TIMEOUT, e)
            } else if (errCode == OmniErrors.INTERNAL_SERVER_OmniErrors.code) {
                OmniApiException(OmniErrors.INTERNAL_SERVER_OmniErrors, e)
            } else if (errCode == OmniErrors.BAD_GATEWAY.code) {
                OmniApiException(OmniErrors.BAD_GATEWAY, e)
            } else if (errCode == OmniErrors.SERVICE_UNAVAILABLE.code) {
                OmniApiException(OmniErrors.SERVICE_UNAVAILABLE, e)
            } else  {
                OmniApiException(e.code(), e.message(), e.message(), e)
            }
        } else if (e is JsonParseException
            || e is JSONException
            || e is ParseException
            || e is MalformedJsonException
        ) {
            OmniApiException(OmniErrors.PARSE_ERRORS, e)
        } else if (e is ConnectException) {
            // ConnectException is a SocketException subclass, so it has to be tested before the
            // SocketException branch or it would be reported as a timeout.
            OmniApiException(OmniErrors.NETWORK_ERRORS, e)
        } else if (e is SSLException) {
            OmniApiException(OmniErrors.SSL_ERRORS, e)
        } else if (e is SocketException) {
            OmniApiException(OmniErrors.TIMEOUT_ERRORS, e)
        } else if (e is SocketTimeoutException) {
            OmniApiException(OmniErrors.TIMEOUT_ERRORS, e)
        } else if (e is UnknownHostException) {
            OmniApiException(OmniErrors.UNKNOW_HOST, e)
        } else {
            // An unrecognized throwable with a non-empty message gets code -1 and business code
            // "net retry"; one without a message gets UNKNOWN.
            if (e.message != null && e.message!!.isNotEmpty()) {
                OmniApiException(-1, "net retry", e.message!!, e)
            } else {
                OmniApiException(OmniErrors.UNKNOWN, e)
            }
        }
        // In release mode the real mapping is logged and then replaced, so callers only see
        // NETWORK_ERRORS.
        if (!OmniHttpConfig.isDebug) {
            LLog.e("OmniExceptionHandler", "real exception = $exception")
            exception = OmniApiException(OmniErrors.NETWORK_ERRORS, e)
        }
        return exception
    }

    // 用于判断是否进行重试
    fun networkRetryCheck(e: Exception): Boolean {
        val apiException = handleException(e)
        // False only when the mapping yields UNKNOWN's code; outside debug mode everything becomes
        // NETWORK_ERRORS, so the answer there depends on whether those two codes differ.
        return apiException.errCode != OmniErrors.UNKNOWN.code
    }

}
