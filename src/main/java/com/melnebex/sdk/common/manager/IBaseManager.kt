/*
 * Default lifecycle for manager providers. onCreate runs ARouter injection and registers the
 * instance once with the default EventBus, and onDestory unregisters it. Implementers override
 * onMessageEvent to receive OmniBaseEvent posts on the main thread.
 */
package com.melnebex.sdk.common.manager

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.melnebex.sdk.base.event.OmniBaseEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

interface IBaseManager : IProvider {
    /**
     * 快速Init 只有在没有特殊情况下，调用的Init,
     */
    fun onCreate() {
        ARouter.getInstance().inject(this)
        // EventBus throws when the same subscriber registers twice, so repeated onCreate calls
        // skip registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     *  慢速Init, 在有特殊类调用的时候,调用到的Init
     */
    fun onCreate(context: Context) {
        onCreate()
    }

    /**
     * 管理器销毁
     */
    fun onDestory() {
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(event: OmniBaseEvent) {

    }
}
