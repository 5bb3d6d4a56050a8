/*
 * Base ViewModel that exposes three LiveData signals (finish screen, toast text, loading spinner)
 * and runs suspending work in viewModelScope on either the Main or the IO dispatcher. The wrap*
 * methods launch a coroutine and hand the block to wrapSimpleBlock or sendSimpleTask. The send*
 * methods route an OmniBaseResponse request through wrapRequestAndCallbackTask into
 * sendOmnIRequestForAll, together with the optional callback, error handler, result handler and
 * loading toggle. The loading toggle uses postValue, so it can be called from any thread.
 */
package com.melnebex.sdk.base.core

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melnebex.sdk.base.flow.sendOmnIRequestForAll
import com.melnebex.sdk.http.response.OmniBaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 类的描述: ViewModel基类
 **/
open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Holds the runtime subclass's simple name, not "BaseViewModel", so each subclass gets its own
     * tag; it is a var, so subclasses can replace it.
     */
    protected var TAG = javaClass.simpleName

    //结束Activity
    val finishActivity = MutableLiveData<Boolean>()
    //toast提示
    val showToast = MutableLiveData<String>()
    //显示／收起 加载圈
    val showLoading = MutableLiveData<Boolean>()

    //加载状态
    private val showLoadingFunction: (Boolean) -> Unit = {
        showLoading.postValue(it)
    }

    //获取上下文
    protected val mApplicaionContext by lazy {
        // Resolved once, on first access, from the Application given to the constructor.
        application.applicationContext
    }

    /**
     * 主线程执行任务
     *
     * @param onRequest 网络请求回调 [onRequest]：用户可异步使用后续需要的数据
     */
    fun <T> wrapMainBlock(onRequest: suspend () -> T?) {
        // Fire-and-forget: the value returned by onRequest is dropped, no Job is returned, and
        // exceptions from onRequest are not caught here. wrapMainTaskForResult reports them
        // through onError instead.
        viewModelScope.launch(Dispatchers.Main) {
            // Passing true makes wrapSimpleBlock run onRequest on Main.
            wrapSimpleBlock(onRequest, true)
        }
    }

    /**
     * 子线程执行任务
     *
     * @param onRequest 网络请求回调 [onRequest]：用户可异步使用后续需要的数据
     */
    fun <T> wrapIOBlock(onRequest: suspend () -> T?) {
        viewModelScope.launch(Dispatchers.IO) {
            // The default isMainThread is false, so onRequest runs on IO.
            wrapSimpleBlock(onRequest)
        }
    }

    /**
     * 主线程执行任务，最终的结果交给 [result]；返回的 Job 在其之后完成
     *
     * @param onRequest 网络请求回调 [onRequest]：用户可异步使用后续需要的数据
     * @param onError 异常错误回调 [onError]：当执行错误的时候，转换数据
     * @param result 最终结果 [result]：执行成功后回调结果
     */
    fun <T> wrapMainTaskForResult(
        onRequest: suspend () -> T?,
        onError: ((omnIErrorCode: Int, msg: String?) -> Unit)? = null,
        result: (suspend (result: T?) -> Unit)? = null
    ): Job {
        // The Job completes only after sendSimpleTask has awaited the suspending result callback,
        // so joining it guarantees that result has run, or that onError ran if onRequest threw.
        return viewModelScope.launch(Dispatchers.Main) {
            sendSimpleTask(onRequest, onError, result, true)
        }
    }

    /**
     * 子线程执行任务，最终的结果交给 [result]；返回的 Job 在其之后完成
     *
     * @param onRequest 网络请求回调 [onRequest]：用户可异步使用后续需要的数据
     * @param onError 异常错误回调 [onError]：当执行错误的时候，转换数据
     * @param result 最终结果 [result]：执行成功后回调结果
     */
    fun <T> wrapIOTaskForResult(
        onRequest: suspend () -> T?,
        onError: ((omnIErrorCode: Int, msg: String?) -> Unit)? = null,
        result: (suspend (result: T?) -> Unit)? = null
    ): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // Passing false keeps onRequest on IO. onError and result run in this IO coroutine.
            sendSimpleTask(onRequest, onError, result, false)
        }
    }

    /***************************************智能匹配OmnICallback和OmniBaseResponse***********************************/

    /**
     * 根据 isMainThread 在主线程或子线程发送请求，data 交给 [omnICallback]；返回请求的 Job
     *
     * @param omnICallback oOmnIPlayer普通网络请求数据回调的匹配接口
     * @param onRequest 网络请求回调 [onRequest]：用户可异步使用后续需要的数据
     */
    fun <T> sendViewModelRequest(
        omnICallback: OmniCallback<in T>? = null,
        showLoading: Boolean = true,
        isMainThread: Boolean = false,
        onRequest: suspend () -> OmniBaseResponse<out T>
    ): Job {
        // isMainThread only selects the dispatcher. showLoading decides whether the loading lambda
        // is passed on or replaced by null.
        return if(isMainThread) {
            viewModelScope.launch(Dispatchers.Main) {
                withContext(Dispatchers.Main) {
                    // No onError or result are passed here, so the returned data reaches the
                    // caller only through omnICallback.
                    wrapRequestAndCallbackTask(
                        omnICallback, onRequest, showLoading = showLoading)
                }
            }
        }else {
            viewModelScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.IO) {
                    wrapRequestAndCallbackTask(
                        omnICallback, onRequest, showLoading = showLoading)
                }
            }
        }
    }

    /**
     * 根据 isMainThread 在主线程或子线程发送请求，最终的结果交给 [result]；返回请求的 Job
     *
     * @param onRequest 网络请求回调 [onRequest]：用户可异步使用后续需要的数据
     * @param omnICallback oOmnIPlayer普通网络请求数据回调的匹配接口
     * @param onError 异常错误回调 [onError]：当执行错误的时候，转换数据
     * @param result 最终结果 [result]：包含成功和失败，成功返回结果，失败为空
     */
    fun <T> sendViewModelRequestForResult(
        onRequest: suspend () -> OmniBaseResponse<out T>,
        omnICallback: OmniCallback<in T>? = null,
        showLoading: Boolean = true,
        isMainThread: Boolean = false,
        onError: ((omnIErrorCode: Int, msg: String?) -> Unit)? = null,
        result: (suspend (result: T?) -> Unit)? = null
    ): Job {
        // Same dispatcher choice as sendViewModelRequest, but onError and result are also
        // forwarded.
        return if(isMainThread) {
            viewModelScope.launch(Dispatchers.Main) {
                withContext(Dispatchers.Main) {
                    wrapRequestAndCallbackTask(
                        omnICallback, onRequest, onError, result, showLoading = showLoading)
                }
            }
        }else {
            viewModelScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.IO) {
                    wrapRequestAndCallbackTask(
                        omnICallback, onRequest, onError, result, showLoading = showLoading)
                }
            }
        }
    }

    /**
     * 线程挂起
     *
     * @param omnICallback oOmnIPlayer普通网络请求数据回调的匹配接口
     * @param onRequest 网络请求回调 [onRequest]：用户可异步使用后续需要的数据
     */
    suspend fun <T> sendSuspendViewModelRequest(
        omnICallback: OmniCallback<in T>? = null,
        showLoading: Boolean = true,
        onRequest: suspend () -> OmniBaseResponse<out T>
    ): T? {
        // Launches no coroutine: it runs in the caller's context and suspends until the request
        // finishes, then returns the data from wrapRequestAndCallbackTask.
        return wrapRequestAndCallbackTask(omnICallback, onRequest, showLoading = showLoading)
    }

    /**
     * 线程挂起，并返回最终的结果
     *
     * @param onRequest 网络请求回调 [onRequest]：用户可异步使用后续需要的数据
     * @param omnICallback oOmnIPlayer普通网络请求数据回调的匹配接口
     * @param onError 异常错误回调 [onError]：当执行错误的时候，转换数据
     * @param result 最终结果 [result]：包含成功和失败，成功返回结果，失败为空
     */
    suspend fun <T> sendSuspendViewModelRequestForResult(
        onRequest: suspend () -> OmniBaseResponse<out T>,
        omnICallback: OmniCallback<in T>? = null,
        showLoading: Boolean = true,
        onError: ((omnIErrorCode: Int, msg: String?) -> Unit)? = null,
        result: (suspend (result: T?) -> Unit)? = null
    ): T? {
        // Like sendSuspendViewModelRequest, but also forwards onError and result, and still
        // returns the data directly.
        return wrapRequestAndCallbackTask(omnICallback, onRequest, onError, result, showLoading = showLoading)
    }
    
    /*********************************************************************************************/

    private suspend fun <T> wrapSimpleBlock(
        onRequest: suspend () -> T?,
        isMainThread: Boolean = false
    ): T? {
        // Switches to the chosen dispatcher only while onRequest runs. Afterwards execution
        // resumes on the caller's dispatcher.
        val data = if(isMainThread) {
            withContext(Dispatchers.Main) {
                onRequest()
            }
        }else {
            withContext(Dispatchers.IO) {
                onRequest()
            }
        }
        return data
    }

    /**
     * 执行任务
     */
    internal suspend fun <T> sendSimpleTask(
        onRequest: suspend () -> T?,
        onError: ((omnIErrorCode: Int, msg: String?) -> Unit)? = null,
        result: (suspend (result: T?) -> Unit)? = null,
        isMainThread: Boolean = false
    ): T? {
        // Only onRequest is inside the try. An exception thrown by the result callback further
        // down is not caught and goes to the calling coroutine.
        val data = try {
            if(isMainThread) {
                withContext(Dispatchers.Main) {
                    onRequest()
                }
            }else {
                withContext(Dispatchers.IO) {
                    onRequest()
                }
            }
        } catch (exception: Exception) {
            // Any Exception is reported with the fixed code -1 and its message, which may be null.
            // CancellationException is an Exception, so a cancelled request also ends up here.
            onError?.invoke(-1, exception.message)
            // Returning early means result is never invoked on failure.
            return null
        }
        //结果回调
        result?.invoke(data)

        // The same value given to result is returned. It is null both when onRequest returned null
        // and when it threw, so callers cannot tell these apart by the return value alone.
        return data
    }

    /**
     * 请求数据并返回用户信息封装的类
     */
    internal suspend fun <T> wrapRequestAndCallbackTask(
        omnICallback: OmniCallback<in T>? = null,
        request: suspend () -> OmniBaseResponse<out T>,
        onError: ((omnIErrorCode: Int, msg: String?) -> Unit)? = null,
        result: (suspend (result: T?) -> Unit)? = null,
        showLoading: Boolean = true
        ): T? {

        // Loading is signalled through showLoadingFunction, which posts its Boolean to
        // showLoading; passing null disables it. The callback, onError and result are forwarded
        // unchanged, and the return value of sendOmnIRequestForAll becomes this method's result.
        return sendOmnIRequestForAll(
            request = request,
            omniCallback = omnICallback,
            showLoading = if(showLoading) showLoadingFunction else null,
            onError = onError,
            function = result
        )
    }
}
