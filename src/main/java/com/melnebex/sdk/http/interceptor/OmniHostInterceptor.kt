package com.melnebex.sdk.http.interceptor

import android.text.TextUtils

import com.melnebex.sdk.http.utils.LLog

import java.io.IOException

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class OmniHostInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val normalRequest = chain.request()
        val normalHttpUrl = normalRequest.url()
        LLog.d("http", "normal request = $normalHttpUrl")

        // Get the new request starts from here.
        val builder = normalRequest.newBuilder()

        // Get the multiple domain name from header
        val headers = normalRequest.headers()

        // Match request according to the url.
        // With the system property omni.backend.url given, the forced host is that address instead.
        val urlValue = headers["url"]?.let { System.getProperty("omni.backend.url") ?: it }
        // A non-empty "url" header replaces the scheme, host and port, while the original path and
        // query are kept.
        if (!TextUtils.isEmpty(urlValue)) {
            val urlValueHttpUrl = HttpUrl.parse(urlValue)
            // HttpUrl.parse returns null for an unparseable header, and the !! then throws
            // NullPointerException.
            val newRequest = normalHttpUrl.newBuilder().scheme(urlValueHttpUrl?.scheme()!!)
                .host(urlValueHttpUrl.host())
                .port(urlValueHttpUrl.port())
                .build()
            // The "url" header itself is still sent on the switched request.
            val switchRequest = builder.headers(headers).url(newRequest).build()
            LLog.d("http", "switch request = $newRequest")
            return chain.proceed(switchRequest)
        }

        return chain.proceed(normalRequest)
    }
}
