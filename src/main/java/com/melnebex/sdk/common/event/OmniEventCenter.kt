/*
 * Announces SDK lifecycle results to EventBus subscribers by posting an OmniBaseEvent that carries
 * a fixed name, the JSON text and a success flag, logging each send first. Only sendInitEvent also
 * saves the JSON under "init_event" through SPUtil before it posts. Before-init and init default
 * to success, while login defaults to failure with no JSON.
 */
package com.melnebex.sdk.common.event

import com.melnebex.sdk.base.event.OmniBaseEvent
import com.melnebex.sdk.base.utils.SPUtil
import com.melnebex.sdk.http.utils.LLog
import org.greenrobot.eventbus.EventBus

object OmniEventCenter {
    fun sendBeforeInitEvent(jsonData: String, isSuccess: Boolean = true) {
        LLog.d("OmniEventCenter", "sendBeforeInitEvent")
        EventBus.getDefault().post(
            OmniBaseEvent(
                "before_init_event",
                jsonData,
                isSuccess
            )
        )
    }


    fun sendInitEvent(jsonData: String, isSuccess: Boolean = true) {
        LLog.d("OmniEventCenter", "sendInitEvent")
        SPUtil.put("init_event", jsonData)
        EventBus.getDefault().post(
            OmniBaseEvent(
                "init_event",
                jsonData,
                isSuccess
            )
        )
    }

    fun sendLoginEvent(jsonData: String? = null, isSuccess: Boolean = false) {
        LLog.d("OmniEventCenter", "sendLoginEvent")
        EventBus.getDefault().post(
            OmniBaseEvent(
                "login_success_event",
                jsonData,
                isSuccess
            )
        )
    }
}
