/*
 * Base view model for login screens that keeps phone, password and verify-code input in LiveData,
 * resolves the login, user and account services lazily through the router, and provides ready
 * callbacks for auto, email and mobile login. Every input setter stores the text and then calls
 * the showSubmitButton hook, which subclasses override to drive enableSubmit. The login callbacks
 * report the outcome with a login type, post a failure event or call the success hook, and usually
 * close the screen through finishActivity. startAutoLogin runs the service call inside
 * wrapIOBlock, uses autoLoginCallback when no callback is given, and forwards loading state to
 * showLoading.
 */
package com.melnebex.sdk.common.login.base

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.melnebex.sdk.base.core.OmniCallback
import com.melnebex.sdk.base.event.OmniBaseEvent
import com.melnebex.sdk.common.base.OmniBaseViewModel
import com.melnebex.sdk.common.beans.response.VerifyCodeResp
import com.melnebex.sdk.common.models.OmniUser
import com.melnebex.sdk.common.report.OmniReportUtils
import com.melnebex.sdk.common.router.OmniRouter
import com.melnebex.sdk.common.router.RouterInfo
import com.melnebex.sdk.common.service.IAccountService
import com.melnebex.sdk.common.service.ILoginService
import com.melnebex.sdk.common.service.IUserService
import com.melnebex.sdk.common.utils.CommonWidgetUtils
import com.melnebex.sdk.common.utils.CountDownUtil
import com.melnebex.sdk.http.exception.OmniApiException
import com.melnebex.sdk.http.utils.LLog
import com.melnebex.sdk.unity.R
import org.greenrobot.eventbus.EventBus

open class OmniCommonLoginViewModel(app: Application) :
    OmniBaseViewModel(app) {
    var routerInfo: RouterInfo?=null

    /**
     * These lazy strings are read from resources on first access and cached after that, so later
     * locale changes do not update them.
     */
    val sendVerifyCodeStr: String by lazy {
        app.resources.getString(R.string.omni_sdk_phone_action_btn_acquire_auth_code)
    }

    val sendVerifyCodeSuccessStr: String by lazy {
        app.resources.getString(R.string.omni_sdk_phone_action_auth_code_send_only)
    }

    val recentLoginTimeStr: String by lazy {
        app.resources.getString(R.string.omni_sdk_abroad_login_recent_time)
    }

    val requiredEmailStr: String by lazy {
        app.resources.getString(R.string.omni_sdk_phone_action_auth_email_request)
    }

    val requiredVerifyCodeStr: String by lazy {
        app.resources.getString(R.string.omni_sdk_phone_action_auth_code_request)
    }

    val requiredPasswordStr: String by lazy {
        app.resources.getString(R.string.omni_sdk_abroad_account_passwd_length)
    }
    val needPhoneStr: String by lazy {
        app.getString(R.string.omni_sdk_phone_action_right_phone_request)
    }
    val bindSuccessStr: String by lazy {
        app.resources.getString(R.string.omni_sdk_abroad_acount_action_bind_success)
    }
    /**
     * Created on first use; getVerifyCodeCallback stops its "send_verify_event" countdown when
     * sending a code fails.
     */
    val countDown: CountDownUtil by lazy { CountDownUtil() }

    /**
     * Looked up by route path on first access; if the router returns null the property stays null,
     * and calls made through ?. on it, as in startAutoLogin, do nothing.
     */
    val loginService: ILoginService? by lazy {
        OmniRouter.instance.getService(
            "/login/service/common"
        ) as ILoginService?
    }
    val userService: IUserService? by lazy {
        OmniRouter.instance.getService(
            "/user/service/user"
        ) as IUserService?
    }
    val accountService: IAccountService? by lazy {
        OmniRouter.instance.getService(
            "/account/service/common"
        ) as IAccountService?
    }
    var remainingTime: MutableLiveData<String> = MutableLiveData()
    var verifyCode: MutableLiveData<String> = MutableLiveData()
    var enableSubmit: MutableLiveData<Boolean> = MutableLiveData()
    var phoneNumber: MutableLiveData<String> = MutableLiveData()
    var password: MutableLiveData<String> = MutableLiveData()

    /**
     * Writes with value rather than postValue, so it must run on the main thread. An empty string
     * is still stored as "" and still calls showSubmitButton, so clearing a field refreshes the
     * submit state.
     */
    fun setPhoneNumber(number: String) {
        if (!TextUtils.isEmpty(number)) {
            phoneNumber.value = number
            LLog.d("phoneNumer", phoneNumber.value)
        } else {
            phoneNumber.value = ""
        }
        showSubmitButton()
    }

    fun setPassword(code: String) {
        if (!TextUtils.isEmpty(code)) {
            password.value = code
        } else {
            password.value = ""
        }
        showSubmitButton()
    }

    fun setVerifyCode(code: String) {
        if (!TextUtils.isEmpty(code)) {
            verifyCode.value = code
        } else {
            verifyCode.value = ""
        }
        showSubmitButton()
    }

    /**
     * Empty here. Every setter calls it after writing its field, so an override can read
     * phoneNumber, password and verifyCode and set enableSubmit.
     */
    open fun showSubmitButton() {

    }

    /**
     * Accepts any non-empty code, with no length or format check; before the first setVerifyCode
     * the value is null and the result is false.
     */
    fun checkVerifyCode(): Boolean {
        return !TextUtils.isEmpty(verifyCode.value)
    }

    fun checkPhoneNumber(): Boolean {
        val value = phoneNumber.value
        // Null or empty input gives false before the format check, so checkPhoneNumValid only ever
        // receives a non-empty string.
        return value != null && !TextUtils.isEmpty(value) && CommonWidgetUtils.checkPhoneNumValid(
            value
        )
    }

    /**
     * Uses postValue, so these callbacks may run off the main thread. Failure shows the
     * exception's string form and stops the countdown; success shows data?.result, which is null
     * when data is null.
     */
    var getVerifyCodeCallback = object : OmniCallback<VerifyCodeResp> {
        override fun onFail(code: Int, exception: OmniApiException?) {
            showToast.postValue("$exception")
            countDown.stopCountdown("send_verify_event")
        }

        override fun onSuccess(data: VerifyCodeResp?) {
            showToast.postValue(data?.result)
        }
    }
    /**
     * The screen closes on both outcomes. The report uses the type "auto", and failures also post
     * the failure event.
     */
    var autoLoginCallback = object : OmniCallback<OmniUser> {
        override fun onFail(code: Int, exception: OmniApiException?) {
            //上报自动登录失败
            OmniReportUtils.reportNormalLoginFinish(
                "login_type_select",
                "fail",
                "auto"
            )
            sendFailedNotice(code, exception)
            showToast.postValue("$exception")
            finishActivity.postValue(true)
        }

        override fun onSuccess(data: OmniUser?) {
            //上报自动登录成功
            OmniReportUtils.reportNormalLoginFinish(
                "login_type_select",
                "success",
                "auto"
            )
            sendSuccessNotice()
            finishActivity.postValue(true)
        }
    }

    /**
     * Empty and not open, so the success paths send no event from this class, unlike
     * sendFailedNotice.
     */
    fun sendSuccessNotice() {
    }

    /**
     * Failures go out under the same "login_success_event" name as successes; receivers must check
     * isSuccess, which is false here, and read errorCode and apiException from the event.
     */
    fun sendFailedNotice(code: Int, exception: OmniApiException?) {
        EventBus.getDefault().post(
            OmniBaseEvent("login_success_event", isSuccess = false, errorCode = code, apiException = exception)
        )
    }

    /**
     * Same flow as autoLoginCallback, but it reports the login type "email".
     */
    var emailLoginCallback = object : OmniCallback<OmniUser> {
        override fun onFail(code: Int, exception: OmniApiException?) {
            //上报用户登录失败
            OmniReportUtils.reportNormalLoginFinish(
                "login_type_select",
                "fail",
                "email"
            )
            sendFailedNotice(code, exception)
            showToast.postValue("$exception")
            finishActivity.postValue(true)
        }

        override fun onSuccess(data: OmniUser?) {
            //上报用户登录成功
            OmniReportUtils.reportNormalLoginFinish(
                "login_type_select",
                "success",
                "email"
            )
            sendSuccessNotice()
            finishActivity.postValue(true)
        }
    }

    val currentUserLiveData = MutableLiveData<OmniUser>()

    /**
     * Unlike the auto and email callbacks, failure does not post finishActivity, so the screen
     * stays open after a failed mobile login; success closes it.
     */
    var mobileLoginCallback = object : OmniCallback<OmniUser> {
        override fun onFail(code: Int, exception: OmniApiException?) {
            //上报用户登录失败
            OmniReportUtils.reportNormalLoginFinish(
                "login_type_select",
                "fail",
                "mobile"
            )
            sendFailedNotice(code, exception)
            showToast.postValue("$exception")
        }

        override fun onSuccess(data: OmniUser?) {
            //上报用户登录成功
            OmniReportUtils.reportNormalLoginFinish(
                "login_type_select",
                "success",
                "mobile"
            )
            sendSuccessNotice()
            finishActivity.postValue(true)
        }
    }

    /**
     * If loginService is null the block does nothing and no callback fires. The trailing lambda
     * receives the loading state and passes it to showLoading.
     */
    fun startAutoLogin(currentUser: OmniUser?, callback: OmniCallback<OmniUser>?) {
        wrapIOBlock {
            loginService?.startLogin(
                mApplicaionContext,
                "0",
                null,
                null,
                currentUser,
               callback?: autoLoginCallback
            ) {
                showLoading.postValue(it)
            }
        }
    }
}
