/*
 * Runs suspend request lambdas inside cold flows, turns failed responses into OmniApiException,
 * posts a "token" event on EventBus when a token has expired, and shows a loading flag while the
 * flow runs. The two public methods collect these flows and return the emitted response's data.
 * The callback variant also reports success and failure to an OmniHttpCallback. A single shared
 * instance holds the hosts already tried, which the host-switching helper reads and grows.
 */
package com.melnebex.sdk.http.flow

import com.melnebex.sdk.http.callback.OmniHttpCallback
import com.melnebex.sdk.http.config.OmniHttpConfig
import com.melnebex.sdk.http.event.OmniHttpEvent
import com.melnebex.sdk.http.exception.OmniApiException
import com.melnebex.sdk.http.exception.OmniExceptionHandler
import com.melnebex.sdk.http.response.OmniBaseResponse
import com.melnebex.sdk.http.utils.LLog
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.*
import org.greenrobot.eventbus.EventBus

/**
 *  description :flow 相关请求
 */
class OmnIHttpFlowCenter private constructor() {

    /**
     * Lazy synchronized init creates one instance, so tempUrl and oldUrl are shared by every
     * caller.
     */
    companion object {
        @JvmStatic
        val instance: OmnIHttpFlowCenter by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            OmnIHttpFlowCenter()
        }
    }

    private var oldUrl : String? = null
    private val tryCnt = 3
    private val baseInterval = 5000L
    /**
     * Nothing here clears this list, so each configured host is switched to at most once for the
     * life of the instance.
     */
    private var tempUrl = CopyOnWriteArrayList<Any>()

    suspend fun <T> requestHttpFlow(
        onError: ((OmniApiException) -> Unit)? = null,
        showLoading: ((Boolean) -> Unit)? = null,
        requestCall: (suspend () -> OmniBaseResponse<T>?)
    ): T? {
        var data: T? = null
        // The flow is cold: the request runs only when collect below starts.
        val flow = requestFlowResponse(onError,requestCall,showLoading)
        try{
            // Failures reach onError and yield null here. Exceptions that escape collect are
            // also reported to onError; cancellation is rethrown.
            flow.collect { response ->
                data = response?.data
            }
        }catch (e : CancellationException){
            // Rethrowing keeps coroutine cancellation from being reported as a request error.
            throw e
        }catch (e : Exception){
            // Upstream failures are already handled by the flow's catch operator. This block sees
            // only exceptions from the collector or from operators placed after that catch.
            onError?.invoke(OmniExceptionHandler.handleException(e))
        }
        return data
    }

    suspend fun <T> requestHttpCallbackFlow(
        omniHttpCallback: OmniHttpCallback<in T>?=null,
        showLoading: ((Boolean) -> Unit)? = null ,
        onError: ((OmniApiException) -> Unit)? = null,
        requestFunction:(suspend () -> OmniBaseResponse<out T>?)
        ):T?{
        var data: T? = null
       LLog.d("http","requestHttpCallbackFlow begin currentThread =${Thread.currentThread().name}" )
       val flow = requestHttpCallbackFlowResponse(omniHttpCallback,showLoading,onError,requestFunction)
        try{
            // The emitted response is assigned even when it is marked failed, so the returned data
            // is whatever the server put in a failed body. It is null only when no response was
            // emitted or the response was null.
            flow.collect { response ->
                data = response?.data
            }
        }catch (e : CancellationException){
            throw e
        }catch (e : Exception){
            LLog.e("flow","requestHttpCallbackFlow Exception =${Thread.currentThread().name}")
            val err = OmniExceptionHandler.handleException(e)
            // -1 stands in for a server code because this failure did not come from a response.
            omniHttpCallback?.onFail(-1, err)
            onError?.invoke(err)
        }

        return data
    }

    private suspend fun <T> retryCoroutine(
        maxAttempts: Int = 3, // 最大尝试次数
        initialDelay: Long = 1000, // 初始延迟时间（毫秒）
        maxDelay: Long = 3000, // 最大延迟时间（毫秒）
        factor: Double = 2.0, // 延迟因子
        block: suspend () -> T // 要重试的挂起函数
    ): T {
        // With the defaults the waits are 1000 ms and then 2000 ms, with 3000 ms as the cap. The
        // last of the three tries is not caught, so its exception reaches the caller. When
        // maxAttempts is 1 or less, block runs once.
        var currentDelay = initialDelay
        repeat(maxAttempts - 1) { attempt ->
            try {
                // 尝试执行挂起函数
                return block()
            } catch (e: Exception) {
                println("第 ${attempt + 1} 次尝试失败: ${e.message}")
                // 等待一段时间后重试
                delay(currentDelay)
                // 增加延迟时间
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            }
        }
        // 最后一次尝试，如果仍然失败，抛出异常
        return block()
    }

    private suspend fun <T> requestFlowResponse(
        errorBlock: ((OmniApiException) -> Unit)? = null,
        requestCall: (suspend () -> OmniBaseResponse<T>?)?,
        showLoading: ((Boolean) -> Unit)? = null
    ): Flow<OmniBaseResponse<T>?> = flow {
        // The call is pinned to Main; flowOn(IO) covers only the checks and the emit that follow.
        val response = withContext(Dispatchers.Main) {
            requestCall?.invoke()
        }
        response?.run {
            if (response.isFailed){
                val e =  OmniApiException(response.code,response.errorBisCode,response.errorBisMessage)
                if (response.isTokenExpired) {
                    EventBus.getDefault().post(
                        OmniHttpEvent(
                        "token", response.code,e)
                    )
                }
                errorBlock?.invoke(e)
            }
        }
        // Failed and null responses are still emitted, so the collector always gets exactly one
        // value unless an exception occurs.
        emit(response)
    }.flowOn(Dispatchers.IO)
        .onStart { showLoading?.invoke(true) }
        .catch {
            it.printStackTrace()
            LLog.e("OmnIHttpFlowCenter","flow request exception = ${it.message}" )
           // After an exception nothing is emitted. onCompletion still clears the loading flag,
           // including on cancellation.
           errorBlock?.invoke(OmniExceptionHandler.handleException(it))
        }
        .onCompletion { showLoading?.invoke(false) }

    private suspend fun <T> requestHttpCallbackFlowResponse(
        omniHttpCallback: OmniHttpCallback<in T>?=null,
        showLoading: ((Boolean) -> Unit)? = null ,
        onError: ((OmniApiException) -> Unit)? = null,
        requestCall: (suspend () -> OmniBaseResponse<out T>?)?
        ):Flow<OmniBaseResponse<out T>?> {
        // Held outside the builder, so every collection of the returned flow writes the same
        // variable.
        var response: OmniBaseResponse<out T>? = null
        return flow{
            response = withContext(Dispatchers.Main) {
                requestCall?.invoke()
            }
            response?.run {
               if (isFailed) {
                   val e = OmniApiException(
                       this.code,
                       this.errorBisCode,
                       this.errorBisMessage
                   )
                   if (this.isTokenExpired) {
                       EventBus.getDefault().post(
                           OmniHttpEvent(
                               "token", this.code, e
                           )
                       )
                   }
                   // Callbacks are moved to Main because this block otherwise runs on IO. The
                   // catch operator below calls them in the collector's context instead.
                   withContext(Dispatchers.Main) {
                       omniHttpCallback?.onFail(this@run.code,e)
                       onError?.invoke(e)
                   }

               } else {
               withContext(Dispatchers.Main) {
                   omniHttpCallback?.onSuccess(this@run.data)
               }
               }
            }
            emit(response)
        }.flowOn(Dispatchers.IO)
            .onStart { showLoading?.invoke(true) }
            .catch {
                it.printStackTrace()
                LLog.e("OmnIHttpFlowCenter","flow request exception = ${it.message}" )
               val e  = OmniExceptionHandler.handleException(it)
                omniHttpCallback?.onFail(-1, e)
                onError?.invoke(e)
            }
            .onCompletion { showLoading?.invoke(false) }
    }

    /**
     * For example, retry 2 gives remainder 2, which is tryCnt - 1. The loop then picks the first
     * host that differs from baseUrl and is not in tempUrl. Retries 0 and 1 skip to the next
     * branch.
     */
    private fun switchToAnotherHost(currentUrl: String?, retry: Long): String? {
        val remainder = retry % 3
        LLog.d("_RETRY", "retry%3...$remainder")
        // On the last slot of each round, switch to a configured host not tried yet
        if (remainder == tryCnt - 1L) {
            OmniHttpConfig.hosts?.let {
                for (s in it) {
                    if (!OmniHttpConfig.baseUrl.contentEquals(s) && !tempUrl.contains(s)) {
                        tempUrl.add(s)
                        // Builds a configuration with the chosen host as its base URL.
                        OmniHttpConfig.Builder().setBaseUrl(s).build()
                        return s
                    }
                }
            }
        }
        // For a non-negative retry the remainder is always below 3, so null is returned only when
        // currentUrl is null.
        if (remainder < tryCnt && currentUrl != null) {
            if (!tempUrl.contains(currentUrl)) {
                tempUrl.add(currentUrl)
                OmniHttpConfig.Builder().setBaseUrl(currentUrl).build()
            }
            // Blocks the thread rather than suspending: retry 1 waits 5000 ms and retry 2 waits
            // 10000 ms.
            Thread.sleep(this.baseInterval * retry)
            return currentUrl
        }
        return null
    }
}
