/*
 * View model for logging in with a phone number and password. It enables submit only for an
 * 11-character phone number with a password that passes CommonWidgetUtils.verifyPassWord, then
 * sends both to loginService with the shared mobileLoginCallback.
 */
package com.melnebex.sdk.login.domestic.viewmodes

import android.app.Application
import com.melnebex.sdk.common.beans.request.OmniIdReq
import com.melnebex.sdk.common.login.base.OmniDomesticLoginBaseViewModel
import com.melnebex.sdk.common.utils.CommonWidgetUtils

class DomesticPasswordLoginVM(app: Application) : OmniDomesticLoginBaseViewModel(app) {

    override fun showSubmitButton() {
        val pl = if (phoneNumber.value == null) 0 else phoneNumber.value!!.length
        val passwordState = checkPassword()
        enableSubmit.value = pl == 11 && passwordState
    }

    /**
     * 验证密码规则
     *
     * @return 密码规则是否正确
     */
    private fun checkPassword(): Boolean {
        // A null password fails the rule without calling the checker.
        return if (password.value != null) {
            CommonWidgetUtils.verifyPassWord(password.value!!)
        } else false
    }

    /**
     * 验证参数，然后提交.
     */
    fun canSubmitReady(): Boolean {
        // 验证手机号
        if (checkPhoneNumber()) {
            // Only the phone number is checked here, because the password rule is already enforced
            // through enableSubmit.
            return true
        }
        showToast.postValue(needPhoneStr)
        return false
    }

    /**
     * 手机号+密码登录
     *
     */
    fun startPhonePasswordLogin() {
        // The request is built before wrapIOBlock, so it captures the field values at call time.
        val req = OmniIdReq("", phoneNumber.value, password.value, "2")

        wrapIOBlock {
            loginService?.startLogin(mApplicaionContext, "2", req, null, null,
                    mobileLoginCallback,null
                    ) { v: Boolean -> showLoading.postValue(v) }
        }
    }
}
