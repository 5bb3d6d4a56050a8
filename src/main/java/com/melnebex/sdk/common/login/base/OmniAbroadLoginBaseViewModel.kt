/*
 * ViewModel for the overseas login screen that adds email input state and a guest login to the
 * common login ViewModel. startGuestLogin stores the routing info and runs loginService.startLogin
 * with login type "1" inside wrapIOBlock. The outcome arrives in getGuestUserCallback, which
 * reports it, sends a notice and shows a toast. setEmailAddress updates emailAddress and then
 * refreshes the submit button. checkEmail validates the stored value.
 */
package com.melnebex.sdk.common.login.base

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.melnebex.sdk.base.core.OmniCallback
import com.melnebex.sdk.common.beans.request.OmniIdReq
import com.melnebex.sdk.common.models.OmniUser
import com.melnebex.sdk.common.report.OmniReportUtils
import com.melnebex.sdk.common.router.RouterInfo
import com.melnebex.sdk.common.utils.CommonWidgetUtils
import com.melnebex.sdk.http.exception.OmniApiException
import com.melnebex.sdk.http.utils.LLog
import com.melnebex.sdk.unity.R

/**
 *  海外登录引导界面基础ViewModel
 */
open class OmniAbroadLoginBaseViewModel(app: Application) : OmniCommonLoginViewModel(app){

    var emailAddress = MutableLiveData<String>()


    /**
     * Both branches report under "login_type_select" with type "guest". Only the success branch
     * closes the screen.
     */
    private val getGuestUserCallback: OmniCallback<OmniUser> = object :
        OmniCallback<OmniUser> {
        override fun onFail(code: Int, exception: OmniApiException?) {
            // 失败
            //结束游客账号登录
            OmniReportUtils.reportNormalLoginFinish("login_type_select", "fail", "guest")
            sendFailedNotice(code, exception)
            showToast.postValue(exception.toString())
        }

        override fun onSuccess(data: OmniUser?) {
            OmniReportUtils.reportNormalLoginFinish("login_type_select", "success", "guest")
            sendSuccessNotice()
            showToast.postValue(guestLoginStr)
            finishActivity.postValue(true)
        }
    }

    /**
     * Read from resources on first access, which is the first guest login success, and then
     * cached.
     */
    val guestLoginStr : String by lazy {
        app.resources.getString(R.string.omni_sdk_abroad_login_guest)
    }

    fun setEmailAddress(email: String) {
        // An empty input is also stored as an empty string, so afterwards the value is never null.
        if (!TextUtils.isEmpty(email)) {
            emailAddress.value = email
            LLog.d("email", emailAddress.value)
        } else {
            emailAddress.value = ""
        }
        // Runs after the new value is set, so the button state reflects it.
        showSubmitButton()
    }

    fun startGuestLogin(routerInfo: RouterInfo) {
        this.routerInfo = routerInfo
        val omniIdReq =
            OmniIdReq(login_type = "1")
        wrapIOBlock {
            // If loginService is null, the safe call skips the login and neither callback runs.
            loginService?.startLogin(
                    mApplicaionContext, "1", omniIdReq,
                    omniCallback = getGuestUserCallback) {
                    // postValue lets the loading flag be set from any thread.
                    s: Boolean -> showLoading.postValue(s)
            }
        }
    }
    fun checkEmail(): Boolean {
        // emailAddress starts with no value, so this returns false until setEmailAddress has run.
        return emailAddress.value!=null&& CommonWidgetUtils.checkEmailValid(emailAddress.value!!)
    }

}
