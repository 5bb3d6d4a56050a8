/*
 * Declares an ARouter provider that starts a login flow and delivers the result to an OmniCallback
 * accepting T.
 */
package com.melnebex.sdk.common.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.melnebex.sdk.base.core.OmniCallback

interface IWebviewService : IProvider {
    /**
     * 走登录流程
     */
    fun <T> startLogin(context: Context, callback: OmniCallback<in T>)
}
