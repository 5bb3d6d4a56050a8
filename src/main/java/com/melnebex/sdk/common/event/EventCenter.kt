/*
 * Gives activities one place to subscribe to login-flow signals carried by FlowBus, each under a
 * fixed string key. Every method ties the callback to the given activity through register, and a
 * sender must post to the same key and type for the callback to fire. The three verify-code
 * events, typed Int, go through withStick, while the protocol, exit-login and exit-user-center
 * events, typed Boolean, go through with.
 */
package com.melnebex.sdk.common.event

import androidx.appcompat.app.AppCompatActivity
import com.melnebex.sdk.common.utils.FlowBus

object EventCenter {

    fun registerProtocolEvent(activity: AppCompatActivity, action: (Boolean) -> Unit) {
        FlowBus.instance.with<Boolean>("AGREE_SHOWED_PROTOCOL")
            .register(activity, action)

    }

    fun registerSendVerifyCodeEvent(activity: AppCompatActivity, action: (Int) -> Unit) {
        FlowBus.instance.withStick<Int>("send_verify_event")
            .register(activity, action)

    }

    fun registerBindVerifyCodeEvent(activity: AppCompatActivity, action: (Int) -> Unit) {
        FlowBus.instance.withStick<Int>("bind_verify_event")
            .register(activity, action)

    }


    fun registerSettingPwdVerifyCodeEvent(activity: AppCompatActivity, action: (Int) -> Unit) {
        FlowBus.instance.withStick<Int>("set_passwd_verify_event")
            .register(activity, action)

    }

    fun registerExitEvent(activity: AppCompatActivity, action: (Boolean) -> Unit) {
        FlowBus.instance.with<Boolean>("exit_login_event")
            .register(activity, action)
    }


    fun registerExitUserCenterEvent(activity: AppCompatActivity, action: (Boolean) -> Unit) {
        FlowBus.instance.with<Boolean>("exit_user_center")
            .register(activity, action)
    }


}
