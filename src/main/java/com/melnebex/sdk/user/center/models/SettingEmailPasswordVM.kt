/*
 * ViewModel for a set-password screen. It first requests a verification code, then submits the new
 * password, choosing the phone route or the email route from the user's bindings and the
 * isDomestic flag. Inherited LiveData fields carry input from the UI (verifyCode, password) and
 * send signals back to it (enableSubmit, showToast, showLoading, finishActivity). The countdown is
 * started and stopped under the same key, "set_passwd_verify_event". sendSetPassword reads the
 * code and password that were entered after the code request.
 */
package com.melnebex.sdk.user.center.models

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.melnebex.sdk.base.core.OmniCallback
import com.melnebex.sdk.common.beans.request.OmniSetPassReq
import com.melnebex.sdk.common.beans.request.VerifyCodeReq
import com.melnebex.sdk.common.beans.response.OmniSetPassResp
import com.melnebex.sdk.common.beans.response.VerifyCodeResp
import com.melnebex.sdk.common.login.base.OmniCommonLoginViewModel
import com.melnebex.sdk.common.models.OmniUser
import com.melnebex.sdk.common.utils.CommonWidgetUtils
import com.melnebex.sdk.http.exception.OmniApiException
import com.melnebex.sdk.unity.R

/**
 * 用于设置邮箱/手机密码的 ViewModel
 */
class SettingEmailPasswordVM(app: Application)
    : OmniCommonLoginViewModel(app) {
    /**
     * 存储当前用户名
     */
    var userName = MutableLiveData<String>()
    /**
     * 存储 title
     */
    var title = MutableLiveData<String>()

    init {
        // Before any countdown runs, the timer text shows the send-code label.
        remainingTime.value = sendVerifyCodeStr
    }

    override fun showSubmitButton() {
        val codeCount = verifyCode.value?.length ?: 0
        // A null code counts as length 0. Submit is enabled only for exactly 6 characters plus a
        // valid password, so a 5-digit code keeps it disabled whatever the password is.
        val passwordValid = checkPassword()
        // check if enable submit
        enableSubmit.value = codeCount == 6 && passwordValid
    }

    /**
     * 检查密码是否合规
     */
    private fun checkPassword(): Boolean{
        val password = password.value
        // A null password returns false without calling verifyPassWord.
        return password != null && CommonWidgetUtils.verifyPassWord(password)
    }

    /**
     * 请求发送验证码 的 回调
     */
    private val settingPasswordVerifyCodeCallback: OmniCallback<VerifyCodeResp> = object :
        OmniCallback<VerifyCodeResp> {
        override fun onFail(code: Int, exception: OmniApiException?) {
            showToast.postValue(exception.toString()) // 请求失败 toast
            // The stop key matches the start key, so the user can request a new code after a
            // failure.
            countDown.stopCountdown("set_passwd_verify_event") // 停止倒计时
        }

        override fun onSuccess(data: VerifyCodeResp?) {
            // On success the countdown keeps running and only the result is toasted.
            showToast.postValue(data?.result.toString())
        }
    }

    /**
     * 发送验证码
     */
    fun sendVerifyCodeRequest(omniUser: OmniUser?, isDomestic: Boolean){
        // The countdown starts before the null check, so it also runs when omniUser is null and no
        // request is sent.
        countDown.startCountdown("set_passwd_verify_event") // 开始倒计时

        if(null != omniUser){
            // The request starts with empty account fields and type "4". If no binding matches, it
            // is sent with those values.
            val verifyCodeReq = VerifyCodeReq(
                "",
                "",
                "4",
                ""
            )

            // 判断是否有该手机号绑定及绑定了谁
            omniUser.bindings?.run {
                // The loop never breaks, so when several bindings match, the last one wins.
                // Domestic users take the omniId through a type "2" binding. Others take the
                // user_id of their type "3" binding.
                for(bindingInfo in this) {
                    when(bindingInfo.bind_type){
                        "2" -> {
                            if (isDomestic) {
                                verifyCodeReq.account = omniUser.omniId
                                verifyCodeReq.login_type = "2"
                            }
                        }
                        "3" -> if(!isDomestic){
                            verifyCodeReq.account = bindingInfo.user_id
                            verifyCodeReq.login_type = "3"
                        }
                    }
                }
            }

            wrapIOBlock {
                // If loginService is null, nothing is sent. The progress lambda mirrors the
                // loading state into showLoading.
                loginService?.getVerifyCode(mApplicaionContext, verifyCodeReq, settingPasswordVerifyCodeCallback
                ) { isProgressShowing ->
                    showLoading.postValue(isProgressShowing)
                }
            }
        }


    }

    /**
     * 成功字符串
     */
    val successStr: String by lazy {
        // The string is resolved on first use, in the success callback.
        app.resources.getString(R.string.omni_sdk_new_set_success)
    }

    /**
     * 设置密码请求回调
     */
    private val setPasswordCallback = object : OmniCallback<OmniSetPassResp>{
        override fun onFail(code: Int, exception: OmniApiException?) {
            showToast.postValue(exception.toString())
        }

        override fun onSuccess(data: OmniSetPassResp?) {
            if(null != data){
                showToast.postValue(successStr)
            }
            // The screen closes on every success. The toast is shown only when data is non-null.
            finishActivity.postValue(true)
        }
    }

    /**
     * 发送设置密码的请求
     */
    fun sendSetPassword(omniUser: OmniUser, isDomestic: Boolean){
        // The code and password are read from LiveData at call time and may be null.
        val omniSetPassReq = OmniSetPassReq(
            "",
            "",
            verifyCode.value,
            password.value
        )
        // 判断是否有该手机号绑定及绑定了谁
        omniUser.bindings?.run {
            // Unlike the code request, each matching binding sends its own request from inside the
            // loop, all sharing one request object. When nothing matches, no request goes out.
            for(bindingInfo in this) {
                when(bindingInfo.bind_type){
                    "2" -> {
                        if (isDomestic) {
                            omniSetPassReq.omni_id= omniUser.omniId
                            // 请求 验证码 设置密码
                            wrapIOBlock {
                                loginService?.setPhonePassword(mApplicaionContext,
                                    omniSetPassReq,
                                    setPasswordCallback
                                ) { isProgressShowing ->
                                    showLoading.postValue(isProgressShowing)
                                }
                            }
                        }
                    }
                    "3" -> if(!isDomestic){
                        // The email route puts the binding's user_id into omni_id.
                        omniSetPassReq.omni_id= bindingInfo.user_id
                        // 请求 验证码 设置密码
                        wrapIOBlock {
                            loginService?.setEmailPassword(mApplicaionContext,
                                omniSetPassReq,
                                setPasswordCallback
                            ) { isProgressShowing ->
                                showLoading.postValue(isProgressShowing)
                            }
                        }
                    }
                }
            }
        }
    }
}
