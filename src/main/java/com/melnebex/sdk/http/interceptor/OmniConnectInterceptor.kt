/*
 * Interceptor that fails the call with a NoNetWorkException carrying NETWORK_ERRORS before sending
 * when the application context reports no connection; otherwise the request passes through
 * unchanged.
 */
package com.melnebex.sdk.http.interceptor

import com.melnebex.sdk.http.config.OmniHttpConfig
import com.melnebex.sdk.http.exception.NoNetWorkException
import com.melnebex.sdk.http.exception.OmniErrors
import com.melnebex.sdk.http.utils.NetworkUtil

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class OmniConnectInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!NetworkUtil.isConnected(OmniHttpConfig.applicationContext)) {
            // Because it is an IOException, it surfaces through OkHttp as a failure of the call.
            throw NoNetWorkException(OmniErrors.NETWORK_ERRORS)
        }
        val original = chain.request()
        return chain.proceed(original)
    }
}
