/*
 * Backs the bind-email screen. setEmail stores the typed address and recomputes whether submit is
 * enabled. sendVerifyCodeRequest starts a countdown and asks the login service to send a code.
 * startEmailBinding passes the address and code to the login service's bind call, and a successful
 * bind posts finishActivity. Both service calls report their loading state to showLoading, and
 * canSubmitReady checks the address format and then the code, posting a toast for the first check
 * that fails.
 */
package com.melnebex.sdk.user.center.models

import android.app.Application
import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.melnebex.sdk.base.core.OmniCallback
import com.melnebex.sdk.common.beans.request.OmniBindAccountReq
import com.melnebex.sdk.common.beans.request.OmniIdReq
import com.melnebex.sdk.common.beans.request.VerifyCodeReq
import com.melnebex.sdk.common.beans.response.OmniBindAccountResp
import com.melnebex.sdk.common.beans.response.VerifyCodeResp
import com.melnebex.sdk.common.login.base.OmniCommonLoginViewModel
import com.melnebex.sdk.common.utils.CommonWidgetUtils
import com.melnebex.sdk.http.exception.OmniApiException
import com.melnebex.sdk.http.utils.LLog

class BindingEmailVM(app: Application) : OmniCommonLoginViewModel(app) {

    // 邮箱地址
    private var emailAddress = MutableLiveData<String>()

    init {
        // remainingTime starts out holding the send-code prompt text.
        remainingTime.value = sendVerifyCodeStr
    }

    // 获取验证码接口端回调结果
    private val getmVerifyCodeCallback: OmniCallback<VerifyCodeResp> =
        object : OmniCallback<VerifyCodeResp> {
            override fun onSuccess(data: VerifyCodeResp?) =
                showToast.postValue(sendVerifyCodeSuccessStr)

            override fun onFail(code: Int, exception: OmniApiException?) {
                showToast.postValue(exception.toString())
                // Uses the same tag that sendVerifyCodeRequest started, so a failed request ends
                // the running countdown.
                countDown.stopCountdown("bind_verify_event")
            }
        }

    // 提交绑定接口端回调结果
    private val getSubmitBindCallback: OmniCallback<OmniBindAccountResp> =
        object : OmniCallback<OmniBindAccountResp> {
            override fun onSuccess(data: OmniBindAccountResp?) {
                // 绑定成功后以及返回登录
                finishActivity.postValue(true)
            }

            override fun onFail(code: Int, exception: OmniApiException?) {
                showToast.postValue(exception.toString())
            }
        }

    // 发送验证码
    fun sendVerifyCodeRequest() {
        // The countdown starts before the request goes out; only the failure callback stops it
        // early.
        countDown.startCountdown("bind_verify_event")
        // The address is read at call time and may still be null if setEmail was never called.
        val req = VerifyCodeReq("", emailAddress.value, "1", "3")
        wrapIOBlock {
            loginService?.getVerifyCode(
                mApplicaionContext,
                req,
                getmVerifyCodeCallback
            ) {
                showLoading.postValue(it)
            }
        }
    }

    // 开始绑定邮箱
    fun startEmailBinding(context: Context) {
        // 绑定账号不传
        val idType = "3"
        // The same idType, address and code go into both the login info and the bind info handed
        // to startBind.
        val loginInfo =
            OmniIdReq("", emailAddress.value, verifyCode.value, idType)
        val bindInfo = OmniBindAccountReq(
            "",
            "",
            emailAddress.value,
            verifyCode.value,
            idType
        )
        wrapIOBlock {
            loginService?.startBind(
                mApplicaionContext,
                idType,
                loginInfo,
                bindInfo,
                getSubmitBindCallback
            ) {
                showLoading.postValue(it)
            }
        }
    }

    /**
     * Assigning MutableLiveData.value requires the main thread, so this must be called there,
     * unlike the callbacks that use postValue.
     */
    fun setEmail(email: String) {
        if (!TextUtils.isEmpty(email)) {
            emailAddress.value = email
            LLog.d("email", emailAddress.value)
        } else {
            emailAddress.value = ""
        }
        // Calling this after every edit keeps the submit button in step with the current input.
        showSubmitButton()
    }

    override fun showSubmitButton() {
        val emailLen = emailAddress.value?.length ?: 0
        val codeLen = verifyCode.value?.length ?: 0
        // Only lengths are checked here, for example a 12-character address with a 6-digit code
        // enables submit, while a 5-digit code keeps it disabled; the address format is checked in
        // canSubmitReady.
        enableSubmit.value = (emailLen > 0 && codeLen == 6)
    }

    fun canSubmitReady(): Boolean {
        if (this.checkEmail()) {
            if (this.checkVerifyCode()) {
                return true
            }
            
            showToast.postValue(requiredVerifyCodeStr)
        } else {
            showToast.postValue(requiredEmailStr)
        }
        return false
    }

    private fun checkEmail(): Boolean {
        val value = emailAddress.value
        // A null address counts as invalid without calling the validator.
        return value != null && CommonWidgetUtils.checkEmailValid(value)
    }
}
