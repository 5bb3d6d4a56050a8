/*
 * Shows the privacy-agreement screen and passes the user's answer to a stored ProtocolCallback.
 * showProtocol saves the callback in mProtocolCallback and routes to the agreement activity. The
 * answer comes back as a protocol_event through onMessageEvent. That method records agreement in
 * preferences or, on refusal, closes the activities and ends the process. The callback is held
 * only until one answer has been delivered.
 */
package com.melnebex.sdk.service.services

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Process

import com.alibaba.android.arouter.launcher.ARouter
import com.melnebex.sdk.base.event.OmniBaseEvent
import com.melnebex.sdk.base.manager.OmniActivityManager
import com.melnebex.sdk.base.utils.SPUtil
import com.melnebex.sdk.common.callbacks.protocol.ProtocolCallback
import com.melnebex.sdk.common.router.OmniRouter
import com.melnebex.sdk.common.router.ROUTER_INFO_FROM_FIRST
import com.melnebex.sdk.common.router.RouterInfo
import com.melnebex.sdk.common.service.IProtocolService
import com.melnebex.sdk.http.utils.LLog

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OmniProtocolService : IProtocolService {

    private val TAG = this.javaClass.simpleName
    private var mProtocolCallback: ProtocolCallback? = null

    init {
        // ARouter fields are injected first; then registerEvent is called so that onMessageEvent,
        // a main-thread EventBus subscriber, can receive the screen's result.
        ARouter.getInstance().inject(this)
        registerEvent()
    }

    /**
     * 跳转到 隐私协议界面
     */
    override fun showProtocol(
        activity: Activity,
        callback: ProtocolCallback,
        isFirst: Boolean,
        env: String?
    ) {
        LLog.d(TAG, "showProtocol activity = $activity")
        SPUtil.put("AGREE_SHOWED_PROTOCOL", false)
        // The callback is kept so that the later protocol_event can answer it.
        mProtocolCallback = callback
        val isShowProtocol =
            SPUtil.getBoolean(
                "AGREE_SHOWED_PROTOCOL",
                false
            )
        LLog.d(TAG, "showProtocol isShowDialog = $isShowProtocol")
        if (!isShowProtocol) {
            LLog.d(TAG, "startActivity")
            // A first-time launch marks the route as ROUTER_INFO_FROM_FIRST and carries the env
            // JSON, while other launches use a default RouterInfo.
            if (isFirst) {
                OmniRouter.instance
                    .startActivity(
                        activity, "/privacy/agreement/activity",
                        RouterInfo(mFrom = ROUTER_INFO_FROM_FIRST, initData = env)
                    )
            } else {
                OmniRouter.instance
                    .startActivity(
                        activity, "/privacy/agreement/activity",
                        RouterInfo()
                    )
            }
        } else {
            mProtocolCallback?.agree()
            // The callback is dropped after answering, so a later event cannot call it again.
            mProtocolCallback = null
        }


    }

    override fun init(context: Context) {
    }

    override fun onCreate(context: Context) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(event: OmniBaseEvent) {
        // Events with any other name are ignored and leave the stored callback in place.
        if (event.eventName == "protocol_event") {
            LLog.d(
                "onMessageEvent",
                "OmniProtocolService event =${event.eventName}"
            )
            if (event.isSuccess) {
                SPUtil.put(
                    "AGREE_SHOWED_PROTOCOL",
                    true
                )
                mProtocolCallback?.agree()
            } else {
                mProtocolCallback?.disAgree()
                // After every activity is finished, the process is killed 1000 ms later on the
                // main looper.
                OmniActivityManager.finishAllActivity {
                    LLog.d("Protocol", "finishAll")
                    Handler(Looper.getMainLooper()).postDelayed({
                        Process.killProcess(Process.myPid())
                    }, 1000)
                }
            }
            mProtocolCallback = null
        }
    }
}
