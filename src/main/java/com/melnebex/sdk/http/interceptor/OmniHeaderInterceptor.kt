/*
 * OkHttp interceptor that reads the token from OmniHttpConfig on every request, so a changed token
 * applies to the next call.
 */
package com.melnebex.sdk.http.interceptor

import com.melnebex.sdk.http.config.OmniHttpConfig

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the configured Authorization token to requests that do not carry one.
 */
class OmniHeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = OmniHttpConfig.AuthorizationToken
        // A null or empty token, or a header the caller already set, leaves the request unchanged.
        if (token.isNullOrEmpty() || request.header("Authorization") != null) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header("Authorization", token).build())
    }
}
