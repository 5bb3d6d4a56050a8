/*
 * Loads the stored login user on an IO task and publishes it through currentUserLiveData. It also
 * starts an automatic login for a chosen user using the inherited autoLoginCallback.
 */
package com.melnebex.sdk.common.login.viewmodels

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.melnebex.sdk.common.login.base.OmniCommonLoginViewModel
import com.melnebex.sdk.common.models.OmniUser
import com.melnebex.sdk.common.utils.AppHelper
import com.melnebex.sdk.http.utils.LLog

class CommonAutoLoginVM(app: Application) : OmniCommonLoginViewModel(app) {

    init {
        ARouter.getInstance().inject(this)
    }

    fun getAutoLoginUser() {
        wrapIOTaskForResult({
            // Yields null when userService is null.
            userService?.getCurrentLoginUser(AppHelper.appContext)
        }, result = { currentAutoLoginData ->
            LLog.d("currentUserLiveData = $currentAutoLoginData")
            currentUserLiveData.postValue(currentAutoLoginData)
        })
    }

    fun startAutoLogin(autoLoginUser: OmniUser) {
        LLog.d(TAG, "startAutoLogin = $autoLoginUser")
        // Delegates to the inherited two-argument overload.
        startAutoLogin(autoLoginUser, autoLoginCallback)
    }

}
