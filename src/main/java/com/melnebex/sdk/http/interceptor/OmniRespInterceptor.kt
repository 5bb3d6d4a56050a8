/*
 * Logs each response body as UTF-8 text when its opening bytes look like plain text, and returns
 * the response unchanged.
 */
package com.melnebex.sdk.http.interceptor

import com.melnebex.sdk.http.utils.LLog

import java.io.EOFException
import java.nio.charset.Charset

import okhttp3.Interceptor
import okhttp3.Response

import okio.Buffer

/**
 * 添加响应拦截，用于日志化响应信息
 */
class OmniRespInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        try {
            val response = chain.proceed(request)
            val responseBody = response.body()
            var charset: Charset? = null
            if (responseBody != null) {
                val source = responseBody.source()
                // Loads the whole body into the source's buffer without consuming it; the clone
                // below reads a copy, so the caller can still read the full body.
                source.request(java.lang.Long.MAX_VALUE)
                val buffer = source.buffer
                if (isPlaintext(buffer)) {
                    charset = Charset.forName("UTF-8")
                    LLog.d("result -->  ${buffer.clone().readString(charset)}")

                }
            }
            return response
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * Checks up to the first 64 bytes and decodes at most 16 code points; a control character
     * other than whitespace, or a UTF-8 sequence cut off at the end of the copy, yields false.
     */
    fun isPlaintext(buffer: Buffer): Boolean {
        try {
            val prefix = Buffer()
            val byteCount = if (buffer.size() < 64) buffer.size() else 64
            buffer.copyTo(prefix, 0, byteCount)
            for (i in 0..15) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            return true
        } catch (e: EOFException) {
            return false
        }
    }

}
