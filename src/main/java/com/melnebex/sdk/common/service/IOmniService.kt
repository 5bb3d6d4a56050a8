/*
 * Base contract for SDK services exposed as ARouter IProvider implementations. It combines
 * lifecycle hooks, EventBus subscription, and two request helpers that both delegate to
 * sendOmnIRequestForAll. A service calls registerEvent to get OmniBaseEvent posts on the main
 * thread through onMessageEvent. onDestroy unregisters it again.
 */
package com.melnebex.sdk.common.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.melnebex.sdk.base.core.OmniCallback
import com.melnebex.sdk.base.event.OmniBaseEvent
import com.melnebex.sdk.base.flow.sendOmnIRequestForAll
import com.melnebex.sdk.http.response.OmniBaseResponse
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

interface IOmniService : IProvider {

    fun onCreate(context: Context)

    fun registerEvent(){
        // EventBus throws if the same subscriber is registered twice, so this check makes repeated
        // registerEvent calls harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Default handler does nothing. Services override it to react to OmniBaseEvent, and MAIN mode
     * delivers each event on the Android main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OmniBaseEvent) {

    }

    fun unRegisterEvent() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * Calls unRegisterEvent, so an override should keep that call or the service stays subscribed.
     */
    fun onDestroy() {
        unRegisterEvent()
    }

    suspend fun <T> sendHttpRequest(onRequest : suspend () -> OmniBaseResponse<out T?>?,
                               callback: OmniCallback<in T>? = null,
                               showLoading: ((isShow: Boolean) -> Unit)? = null,
                               result: (suspend (T?) -> Unit)? = null): T?{
        // Passes null as the error handler, so failures reach only the callback and showLoading.
        return sendOmnIRequestForAll(onRequest,callback,showLoading,null,result)

    }

    suspend fun <T> sendHttpRequestForResult(onRequest : suspend () -> OmniBaseResponse<out T?>?,
                                        callback: OmniCallback<in T>? = null,
                                        onError : ((errCode: Int, errInfo: String?) -> Unit)? = null,
                                        showLoading: ((isShow: Boolean) -> Unit)? = null,
                                        result: (suspend (T?) -> Unit)? = null) : T? {
        // Same delegation, but it forwards onError with an error code and message.
        return sendOmnIRequestForAll(onRequest,callback,showLoading,onError,result)
    }

}
