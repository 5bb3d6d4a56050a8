/*
 * Open base class for managers with the same lifecycle as IBaseManager. onCreate injects through
 * ARouter and registers with the default EventBus, onDestory unregisters, and subclasses override
 * onMessageEvent for main-thread events. isForeign always returns false.
 */
package com.melnebex.sdk.common.manager

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.melnebex.sdk.base.event.OmniBaseEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class OmniBaseManager {
    /**
     * 快速Init 只有在没有特殊情况下，调用的Init,
     */
    open fun onCreate() {
        ARouter.getInstance().inject(this)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     *  慢速Init, 在有特殊类调用的时候,调用到的Init
     */
    open fun onCreate(context: Context) {
        onCreate()
    }

    /**
     * 管理器销毁
     */
    open fun onDestory() {
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(event: OmniBaseEvent) {

    }

    /**
     * Subclasses cannot override this, since it is not open.
     */
    fun isForeign(): Boolean{
        return false;
    }
}
