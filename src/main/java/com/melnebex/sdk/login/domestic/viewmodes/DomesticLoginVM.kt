/*
 * View model for logging in with a phone number and an SMS verification code, built on state
 * inherited from the base class such as phoneNumber, verifyCode, enableSubmit and the toast and
 * loading signals. The submit button is enabled only when the input lengths fit, canSubmitReady
 * validates and reports the first problem as a toast, and sendVerifyCodeRequest and
 * startMobileLogin hand the work to loginService inside wrapIOBlock. startMobileLogin does not
 * validate anything itself, so canSubmitReady is the only check before sending.
 */
package com.melnebex.sdk.login.domestic.viewmodes

import android.app.Application
import com.melnebex.sdk.base.core.OmniCallback
import com.melnebex.sdk.common.beans.request.OmniIdReq
import com.melnebex.sdk.common.beans.request.VerifyCodeReq
import com.melnebex.sdk.common.login.base.OmniDomesticLoginBaseViewModel
import com.melnebex.sdk.common.models.OmniUser
import com.melnebex.sdk.db.manager.OmniInitManager
import com.melnebex.sdk.http.exception.OmniApiException

class DomesticLoginVM(application: Application) : OmniDomesticLoginBaseViewModel(application) {
    init {
        // remainingTime starts out holding the send-code text rather than a countdown value.
        remainingTime.value = sendVerifyCodeStr
    }

    override fun showSubmitButton() {
        // A null value counts as length 0, so the button stays disabled; for example, a
        // 10-character phone number or a 5-character code also keeps it disabled.
        val pl = if (phoneNumber.value == null) 0 else phoneNumber.value!!.length
        val vl = if (verifyCode.value == null) 0 else verifyCode.value!!.length
        enableSubmit.value = pl == 11 && vl == 6
    }

    /**
     * 验证参数，然后提交.
     */
    fun canSubmitReady(): Boolean {
        // 验证手机号
        if (checkPhoneNumber()) {
            // The phone number is checked first, so the code-specific toast appears only once the
            // phone number passes.
            if (!checkVerifyCode()) {
                showToast.postValue(requiredVerifyCodeStr)
                return false
            }
            return true
        }
        showToast.postValue(needPhoneStr)
        return false
    }

    /**
     * 发送验证码.
     */
    fun sendVerifyCodeRequest() {
        // The countdown starts before the request is built, so it runs even if nothing is sent.
        countDown.startCountdown("send_verify_event")
        wrapIOBlock {
            // Without init info the block ends early and no code is requested.
            val initInfos = OmniInitManager.getInitInfos(mApplicaionContext) ?: return@wrapIOBlock null
            val req = VerifyCodeReq(initInfos.appId, phoneNumber.value, "1", "2")
            // When loginService is null no request is made; the loading flag uses postValue, which
            // can be called from any thread.
            loginService?.getVerifyCode(mApplicaionContext, req, getVerifyCodeCallback) { v ->
                showLoading.postValue(v)
            }
        }
    }

    /**
     * 手机登录
     */
    fun startMobileLogin() {
        wrapIOBlock {
            val req = OmniIdReq("", phoneNumber.value, verifyCode.value, "2")
            loginService?.startLogin(mApplicaionContext, "2", req,
                    null,null, mobileLoginCallback, null
            ) { v -> showLoading.postValue(v) }
        }
    }

    /**
     * 手机登录 -- 回调.
     */
    private val getMobileLoginUserCallback: OmniCallback<OmniUser?> = object : OmniCallback<OmniUser?> {

        override fun onSuccess(data: OmniUser?) {
            sendSuccessNotice()
            finishActivity.postValue(true)
        }

        override fun onFail(code: Int, exception: OmniApiException?) {
            this@DomesticLoginVM.sendFailedNotice(code, exception)
            // The toast shows the exception's string form.
            showToast.postValue(exception.toString())
        }
    }
}
