/*
 * For POST requests with a non-multipart body, merges the configured common parameters into a JSON
 * object body under common_event_data, then logs the body that is sent. Other methods and
 * multipart bodies pass through untouched. A body without a content type, a non-JSON body, or an
 * unset commonParams leaves the request unchanged, but the body is still logged.
 */
package com.melnebex.sdk.http.interceptor

import com.melnebex.sdk.http.config.OmniHttpConfig
import com.melnebex.sdk.http.utils.LLog

import java.io.IOException
import java.nio.charset.Charset

import kotlin.text.Charsets

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import okio.Buffer

import org.json.JSONException
import org.json.JSONObject

class OmniPublicInterceptor : Interceptor {

    private val mediaType = MediaType.parse("application/json; charset=utf-8")

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest: Request = chain.request()
        val oldBody: RequestBody? = originRequest.body()
        if ("POST" != originRequest.method()) {
            return chain.proceed(originRequest)
        }
        if (oldBody is MultipartBody) {
            return chain.proceed(originRequest)
        }
        var newRequest: Request? = null

        newRequest = if (oldBody != null && OmniHttpConfig.commonParams != null) {
            val buffer1 = Buffer()
            // Writing the body into a buffer and reading it drains that buffer, which is why the
            // logging step below serializes the body again into a fresh one.
            oldBody.writeTo(buffer1)
            val oldContentType = oldBody.contentType()

            var newBody: RequestBody? = null
            newRequest = null
            oldContentType?.let {
                val oldContent: String = buffer1.readString(it.charset(Charsets.UTF_8))
                // A body that is not a JSON object (a form, plain text) goes out unchanged.
                val js = try { JSONObject(oldContent) } catch (e: JSONException) { return@let }
                val common = JSONObject()
                OmniHttpConfig.commonParams?.map {
                    common.put(it.key, it.value)
                }
                // For example, body {"a":1} with common param v="2" is sent as {"a":1} plus a
                // common_event_data key holding {"v":"2"}.
                js.put("common_event_data", common)
                // The new body reuses the original content type, so any charset or subtype given
                // there is kept.
                newBody = RequestBody.create(oldContentType, js.toString())
                newRequest = originRequest.newBuilder()
                    .post(newBody!!)
                    .build()

            }
            val buffer = Buffer()
            if (newBody != null) {
                newBody!!.writeTo(buffer)
            } else {
                oldBody.writeTo(buffer)
            }

            oldContentType?.let {
                var charset: Charset = it.charset(Charsets.UTF_8)!!
                val param: String = buffer.readString(charset)
                LLog.d("_PARAM", param)
                // The log line joins the URL and the body with "?" purely for reading; the request
                // itself is not changed.
                LLog.d("_FULL", (newRequest ?:originRequest).url().toString() + "?" + param)

            }
            newRequest
        } else {
            oldBody?.let {
                val buffer = Buffer()
                it.writeTo(buffer)
                val oldContentType = oldBody.contentType()
                var charset: Charset = Charsets.UTF_8
                oldContentType?.let {
                    charset =  it.charset(Charsets.UTF_8)!!
                    val param: String = buffer.readString(charset)
                    LLog.d("_PARAM", param)
                    LLog.d("_FULL", (newRequest ?:originRequest).url().toString() + "?" + param)
                }

            }
            // Returning null here makes the final proceed fall back to the original request.
            null
        }

        return chain.proceed(newRequest ?: originRequest)
    }

    fun test() {
    }

}
