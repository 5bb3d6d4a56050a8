/*
 * Recovers OkHttp calls that fail with an IOException by retrying them, first on the same URL and
 * then on the other hosts in OmniHttpConfig.hosts. intercept hands off to process, which asks
 * switchToAnotherHost for each next URL and runs it through doRequest. Each same-URL retry first
 * waits five seconds. After two such retries the next configured host is tried with the same path
 * and query, and the count starts over. When no host is left, the first IOException is rethrown.
 */
package com.melnebex.sdk.http.interceptor

import android.text.TextUtils
import com.melnebex.sdk.http.config.OmniHttpConfig
import com.melnebex.sdk.http.utils.LLog
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Http请求异常处理
 * 当发生异常情况时，会切换HOST地址重试
 */
class OmniRetryInterceptor : Interceptor {

    // 重试次数
    private val tryCnt = 2

    // 重试间隔
    private val baseInterval = 5000L

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        return process(chain)
    }

    @Throws(IOException::class)
    private fun process(chain: Interceptor.Chain): Response {

        // requestUrl follows the URL of the latest attempt, so each host switch starts from the
        // host last tried.
        var requestUrl = chain.request().url().toString()
        var originNewRequest = chain.request()
        var response: Response? = null
        var retryCount = 0
        // 异常控制
        try {
            // 尝试请求
            response = chain.proceed(originNewRequest)
        } catch (e: IOException) {
            // Only an IOException from the first attempt starts retries; a response with any HTTP
            // status is returned as it is.
            LLog.e("_request", " " + e.message)
            // 超过最大重试次数、最后一次尝试，跳出循环，抛出异常请求
            while (retryCount <= tryCnt) {
                // 根据规则匹配下一个HOST
                val pairResult = switchToAnotherHost(retryCount, requestUrl)
                // 判断所有HOST都已经尝试过
                if (pairResult == null) {
                    // 抛异常
                    throw e
                }
                // The map holds "old" for a same-URL retry or "new" for a switched host, never
                // both, so only one of the branches below takes effect.
                val oldHost = if (pairResult.containsKey("old")) pairResult["old"] else null
                if (oldHost != null) {
                    requestUrl = oldHost
                }
                val newHost = if (pairResult.containsKey("new")) pairResult["new"] else null
                if (newHost != null) {
                    requestUrl = newHost
                }
                var success = false
                if (retryCount != tryCnt + 1) {
                    if (oldHost != null) {
                        LLog.d("_RETRY", "retry oldUrl = $oldHost")
                    }
                    if (newHost != null) {
                        LLog.d("_RETRY", "retry newUrl = $newHost")
                    }
                    // 构建新请求
                    if (oldHost != null) {
                        originNewRequest = originNewRequest.newBuilder().url(oldHost).build()
                    }
                    if (newHost != null) {
                        originNewRequest = originNewRequest.newBuilder().url(newHost).build()
                    }
                    // 重新尝试请求并返回response
                    response = doRequest(chain, originNewRequest)
                    // doRequest returns null only when an exception is thrown, so any response,
                    // error statuses included, ends the loop.
                    if (response != null) {
                        success = true
                    }
                }
                if (!success) {
                    // Same-URL retries count 0, 1, 2, and a host switch resets the count to 0, so
                    // each new host gets its own two retries. Example with hosts [A, B] and A/p
                    // failing: after the first failure, A/p is tried twice, then B/p three times;
                    // then the position past B is out of range, null comes back and the first
                    // IOException is thrown.
                    if (!TextUtils.isEmpty(oldHost)) {
                        // 执行次数
                        retryCount++
                    } else {
                        // 已切换到新HOST，重新计数
                        retryCount = 0
                    }
                } else {
                    break
                }
            }
            // The loop leaves only through break on a response or through a throw, so this guards
            // the non-null assertion below.
            if (response == null) {
                throw e
            }
        }

        return response!!
    }

    // 执行请求并返回
    private fun doRequest(chain: Interceptor.Chain, request: Request): Response? {
        var response: Response?
        try {
            // Unlike process, this catches every Exception, logs it and reports the failure as
            // null.
            response = chain.proceed(request)
        } catch (e: Exception) {
            LLog.e("_doRequest", "response error = " + e.message)
            response = null
        }

        return response
    }

    // 关闭旧响应，按次数延时后重新请求
    @Throws(IOException::class, InterruptedException::class)
    private fun delayedAttempt(chain: Interceptor.Chain, response: Response?, attempt: Int): Response {
        LLog.d("_RETRY", "retry...$attempt")
        // Closing the body releases the discarded response's connection before process starts
        // over.
        response?.body()?.close()
        // The delay grows with the attempt: attempt 2 waits 10000 ms.
        Thread.sleep(baseInterval * attempt)
        return process(chain)
    }

    /**
     * @param retry      次数
     * @param tempUrl    旧地址
     * @return Map       修改后的地址
     */
    private fun switchToAnotherHost(retry: Int, tempUrl: String?): Map<String, String>? {
        if (tempUrl == null) {
            return null
        }
        var url: MutableMap<String, String>? = null
        // Below tryCnt the same URL comes back under "old" after a sleep that blocks the calling
        // thread.
        if (retry < tryCnt) {
            //1. 次数小于2次，不切换host，只重试
            LLog.d("_RETRY", "retry..." + (retry + 1))
            LLog.d("_RETRY", "retry requestUrl..." + tempUrl)
            LLog.d("_RETRY", "retry sleep..." + baseInterval / 1000 + " second")
            Thread.sleep(baseInterval)
            url = mutableMapOf("old" to tempUrl)
        } else {
            //2. 次数达到2次，切换host，重试，如果已经全部切换过了，不重试
            LLog.d("_RETRY", "httpConfig hosts..." + OmniHttpConfig.hosts)
            // Entries are compared without a trailing "/", as the host split off below has none.
            val httpHosts = OmniHttpConfig.hosts?.map { it.trimEnd('/') } ?: return null
            // 获取静态配置
            //替换当前URL中的HOST
            LLog.d("_RETRY", "old requestUrl..." + tempUrl)
            var host = ""
            var hostValue = ""
            // Splits at the first "/" after the scheme: host keeps scheme, host and port, and
            // hostValue keeps the path and query, starting with "/".
            val middleIndex = tempUrl.indexOf('/', tempUrl.indexOf("://") + 3)
            if (middleIndex > 0) {
                host = tempUrl.substring(0, middleIndex)
                hostValue = tempUrl.substring(middleIndex, tempUrl.length)
            }
            LLog.d("_RETRY", "current request host..." + host)
            LLog.d("_RETRY", "current request hostValue..." + hostValue)
            LLog.d("_RETRY", "current request host..." + httpHosts.contains(host))
            LLog.d("_RETRY", "current request host index..." + httpHosts.indexOf(host))
            // 默认切换ApiHost
            if (httpHosts.size == 1) {
                // 未配置其他环境

                if (httpHosts.contains(host)) {
                    // 所有的HOST都已经尝试过了
                    LLog.d("_RETRY", "all hosts finished...")
                } else {
                    // 切换到配置的任一一个
                    val newUrl = httpHosts[0] + hostValue
                    LLog.d("_RETRY", "retry change host to ..." + newUrl)
                    url = mutableMapOf("new" to newUrl)
                }

                // With one configured host, a request already on it yields null, so process
                // rethrows; any other host is moved to that one once.
                return url
            }

            // 依次尝试所有HOST
            var currentHostPosition = 0
            // A host not in the list starts at position 0, so the request moves to the first
            // configured host.
            if (httpHosts.contains(host)) {
                // 在配置HOST列表中找到了当前HOST值，尝试下一个
                currentHostPosition = httpHosts.indexOf(host) + 1
            }
            LLog.d("_RETRY", "current index..." + currentHostPosition)
            // Past the last entry every later host has been tried, and null makes process rethrow.
            if (currentHostPosition >= httpHosts.size) {
                // 所有的HOST都已经尝试过了
                LLog.d("_RETRY", "all hosts finished...")
                return null
            }
            // 切换到配置的所有列表中的环境
            val newUrl = httpHosts[currentHostPosition] + hostValue
            LLog.d("_RETRY", "retry change host to ..." + newUrl)

            url = mutableMapOf("new" to newUrl)
        }
        return url
    }
}
