/*
 * Base view model for user-center screens. It creates the AccountCenterApi service from
 * OmniHttpManager on the first getAccountApi call and caches it for later calls.
 */
package com.melnebex.sdk.user.center.models

import android.app.Application

import com.melnebex.sdk.common.login.base.OmniCommonLoginViewModel
import com.melnebex.sdk.http.manager.OmniHttpManager
import com.melnebex.sdk.user.center.api.AccountCenterApi

/**
 *
 * "用户中心 "模块 ViewModel 基类
 */
open class OmniUserCenterBaseViewModel(app: Application) :
    OmniCommonLoginViewModel(app) {

    // 网络请求接口
    protected var accountCenterApi: AccountCenterApi? = null

    protected fun getAccountApi(): AccountCenterApi? {
        // The service is created only while the field is null, so later calls reuse the first
        // instance.
        accountCenterApi ?: run {
            accountCenterApi = OmniHttpManager.instance
                .create(AccountCenterApi::class.java)
        }
        return accountCenterApi
    }
}
