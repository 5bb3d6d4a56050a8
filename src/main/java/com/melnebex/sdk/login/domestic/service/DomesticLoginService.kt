/*
 * Implements the domestic login flow behind ICommonLoginService. Each request resolves the app id
 * (and, for bind and unbind, the logged-in user) from userService, writes it into the request and
 * sends the matching DomesticLoginApi call through sendHttpRequest. The constructor runs ARouter
 * injection first, because these app-id lookups read the lateinit userService. The API proxy is
 * created on first use and then reused. Login start and finish are reported through
 * OmniReportUtils, and the two login request helpers forward only failures to the caller's
 * callback.
 */
package com.melnebex.sdk.login.domestic.service

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.melnebex.sdk.base.core.OmniCallback
import com.melnebex.sdk.base.event.OmniBaseEvent
import com.melnebex.sdk.common.beans.request.OmniAccountReq
import com.melnebex.sdk.common.beans.request.OmniBindAccountReq
import com.melnebex.sdk.common.beans.request.OmniIdReq
import com.melnebex.sdk.common.beans.request.OmniSetPassReq
import com.melnebex.sdk.common.beans.request.OmniUnbindReq
import com.melnebex.sdk.common.beans.request.VerifyCodeReq
import com.melnebex.sdk.common.beans.response.OmniAccountResp
import com.melnebex.sdk.common.beans.response.OmniBindAccountResp
import com.melnebex.sdk.common.beans.response.OmniIdResp
import com.melnebex.sdk.common.beans.response.OmniSetPassResp
import com.melnebex.sdk.common.beans.response.OmniUnbindResp
import com.melnebex.sdk.common.beans.response.VerifyCodeResp
import com.melnebex.sdk.common.login.api.DomesticLoginApi
import com.melnebex.sdk.common.login.services.ICommonLoginService
import com.melnebex.sdk.common.models.OmniUser
import com.melnebex.sdk.common.report.OmniReportUtils
import com.melnebex.sdk.common.utils.AppHelper
import com.melnebex.sdk.common.utils.wrapCoroutineIOScope
import com.melnebex.sdk.http.exception.OmniApiException
import com.melnebex.sdk.http.manager.OmniHttpManager
import com.melnebex.sdk.http.utils.LLog
import com.melnebex.sdk.service.user.UserService
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*
 * 国内登录
 */
class DomesticLoginService : ICommonLoginService {
    /**
     * Set only by ARouter injection in the init block, through
     * DomesticLoginService$$ARouter$$Autowired; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userService: UserService

    private val TAG = javaClass.simpleName

    /** 登录服务API  */
    private var loginApi: DomesticLoginApi? = null
        get() {
            // The first read asks OmniHttpManager for a DomesticLoginApi and caches it, and later
            // reads return the cached instance.
            if (field == null) {
                field = OmniHttpManager.instance.create(DomesticLoginApi::class.java)
            }
            return field
        }

    init {
        // Injection must run first: it assigns userService, which every app-id lookup below
        // depends on.
        ARouter.getInstance().inject(this)
        registerEvent()
    }

    /**
     * EventBus delivers the event on the main thread, and handling is left to the interface's
     * default onMessageEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(event: OmniBaseEvent) {
        super<ICommonLoginService>.onMessageEvent(event)
    }

    override fun init(context: Context?) {
        LLog.d(TAG, "--init--$context")
    }

    override fun onCreate(context: Context) {
    }

    override suspend fun getVerifyCode(
        context: Context?,
        verifyCodeReq: VerifyCodeReq,
        callback: OmniCallback<VerifyCodeResp>?,
        showLoading: ((Boolean) -> Unit)?
    ): VerifyCodeResp? {
        LLog.d(TAG, "domestic:getVerifyCode")
        // Returns null when context is null or userService has no app id; otherwise the app id
        // goes into the request and the result of sendHttpRequest is returned.
        if (context == null) return null
        return userService.getAppId(context)?.run {
            verifyCodeReq.app_id = this
            sendHttpRequest({ loginApi?.getVerifyCode(verifyCodeReq) }, callback, showLoading)
        }
    }

    override suspend fun setEmailPassword(
        context: Context?,
        omniSetPassReq: OmniSetPassReq?,
        passwordCallback: OmniCallback<OmniSetPassResp>?,
        showLoading: ((Boolean) -> Unit)?
    ): OmniSetPassResp? {
        LLog.d(TAG, "domestic:setEmailPassword")
        if (context== null)return null
        return userService.getAppId(context)?.run {
            // A null request skips the app_id assignment and is still passed on to the API call.
            omniSetPassReq?.app_id = this
            sendHttpRequest(
                { loginApi?.setEmailPassword(omniSetPassReq) },
                passwordCallback,
                showLoading
            )
        }
    }

    override suspend fun setPhonePassword(
        context: Context?,
        omniSetPassReq: OmniSetPassReq?,
        passwordCallback: OmniCallback<OmniSetPassResp>?,
        showLoading: ((Boolean) -> Unit)?
    ): OmniSetPassResp? {
        // Same flow as setEmailPassword, differing only in the endpoint called.
        LLog.d(TAG, "domestic:setPhonePassword")
        if (context==null)return null
        return userService.getAppId(context)?.run {
            omniSetPassReq?.app_id = this
            sendHttpRequest(
                { loginApi?.setPhonePassword(omniSetPassReq) },
                passwordCallback,
                showLoading
            )
        }
    }

    override suspend fun startBind(
        context: Context?,
        loginType: String?,
        omniIdReq: OmniIdReq?,
        omniBindAccountReq: OmniBindAccountReq?,
        callback: OmniCallback<OmniBindAccountResp>?,
        showLoading: ((Boolean) -> Unit)?
    ): Boolean {
        LLog.d(TAG, "domestic:startBind")
        if (context==null)return false
        // Returns false before any request when the context, the app id or the current user is
        // missing.
        val appId = userService.getAppId(context) ?: return false
        var bindResp: OmniBindAccountResp? = null
        userService.getCurrentLoginUser(context)?.let {
            // The request carries the app id and the user's accId; inside the lambda the user's
            // accToken and the request itself must be non-null, since the !! assertions throw
            // otherwise.
            omniBindAccountReq?.app_id = appId
            omniBindAccountReq?.acc_id = it.accId

            // QQ ("6") and WeChat ("7") have no bind endpoint; phone and email bind with their code
            when (loginType) {
                "6" -> {}
                "7" -> {}
                else -> bindResp = sendHttpRequest(
                    { loginApi?.bindAccountUser(it.accToken!!, omniBindAccountReq!!) }, callback, showLoading)
            }
            // Example: loginType "6" sends nothing, so bindResp stays null and the result is
            // false; any other type, including null, is true only when the response reports
            // isSuccess.
            return bindResp?.isSuccess() == true
        } ?: kotlin.run { return false }
    }


    override suspend fun unBind(
        context: Context?,
        callback: OmniCallback<OmniUnbindResp>?,
        showLoading: ((Boolean) -> Unit)?
    ): Boolean {
        LLog.d(TAG, "domestic:unBind")
        if (context == null)return false
        val appId = userService.getAppId(context) ?: return false
        // Needs both an app id and a logged-in user; the unbind request pairs the app id with the
        // user's accId and is sent with its accToken, and both values must be non-null.
        var currentUser = userService.getCurrentLoginUser(context) ?: return false

        // 解绑
        val resp = sendHttpRequest(
            { loginApi?.unbindAll(currentUser.accToken!!, OmniUnbindReq(appId, currentUser.accId!!)) },
            callback,
            showLoading
        )
        // A null response counts as failure.
        return resp?.isSuccess() == true
    }

    override fun <T> startLogin(
        context:Context,
        needMultiLogin: Boolean,
        callback: OmniCallback<in T>?
    ) {
        LLog.d(TAG, "domestic:startLogin")
        startLogin(context,needMultiLogin, callback,null)
    }

    override fun <T> startLogin(
        context:Context,
        needMultiLogin: Boolean,
        callback: OmniCallback<in T>?,
        loginType: String?
    ) {
        LLog.d(TAG, "domestic:startLogin")
        // Reads the current user inside the wrapCoroutineIOScope block, then continues in the
        // startLogin overload that takes the literal 0 and that user.
        wrapCoroutineIOScope {
            val currentUser: OmniUser? = userService.getCurrentLoginUser(context)
            startLogin(context, needMultiLogin, callback,loginType, 0, currentUser)
            LLog.d("startLogin = $context")
        }
    }

    override suspend fun startLogin(
        context: Context?,
        loginType: String?,
        omniIdReq: OmniIdReq?,
        omniAccountReq: OmniAccountReq?,
        currentUser: OmniUser?,
        omniCallback: OmniCallback<OmniUser>?,
        errorBlock: ((OmniApiException) -> Unit)?,showLoading: ((Boolean) -> Unit)?): OmniUser? {
        LLog.d(TAG, "domestic:startLogin")
        if (context == null) return null
        // The start is reported only for a non-null loginType, and before the app id check, so it
        // is reported even when the lookup below returns null.
        loginType?.run { OmniReportUtils.reportStartLogin(loginType = this) }

        val appId = userService.getAppId(context) ?: return null

        // Building the requests and running the login sequence happen in sendRequestToLogin, which
        // receives the resolved app id.
        return sendRequestToLogin(context,appId, omniIdReq, omniAccountReq, loginType, currentUser, omniCallback,errorBlock, showLoading)
    }

    override suspend fun sendOmnIIdRequest(
        omniIdReq: OmniIdReq?,
        loginType: String?,
        omniCallback: OmniCallback<OmniUser>?,
        showLoading: ((Boolean) -> Unit)?
    ): OmniIdResp? {
        // The wrapper reports "omni_login" fail and forwards the code and exception to
        // omniCallback; on success it only reports, and the OmniIdResp is returned for the caller
        // to continue with.
        return sendHttpRequest(
            { loginApi?.getOmniPasswordId(omniIdReq) },
            object : OmniCallback<OmniIdResp> {
                override fun onFail(code: Int, exception: OmniApiException?) {
                    OmniReportUtils.reportLoginFinish("omni_login", "fail", loginType)
                    omniCallback?.onFail(code, exception)
                }

                override fun onSuccess(data: OmniIdResp?) {
                    OmniReportUtils.reportLoginFinish("omni_login", "success", loginType)
                }
            }, showLoading)
    }

    override suspend fun sendOmnIAccountRequest(
        accountReq: OmniAccountReq?,
        loginType: String?,
        omniCallback: OmniCallback<OmniUser>?,
        showLoading: ((Boolean) -> Unit)?
    ): OmniAccountResp? {
        LLog.d(TAG, "domestic:sendOmnIAccountRequest")
        LLog.d("OMNI_HTTP_LOG_FULL","current host = ${OmniHttpManager.instance.getGlobalHost()}")
        // Mirrors sendOmnIIdRequest under the "acc_login" key: failures reach omniCallback,
        // successes are only reported, and the OmniAccountResp is returned.
        return sendHttpRequest(
            { loginApi?.getLoginAccountUser(accountReq) },
            object : OmniCallback<OmniAccountResp> {
                override fun onFail(code: Int, exception: OmniApiException?) {
                    OmniReportUtils.reportLoginFinish("acc_login", "fail", loginType)
                    omniCallback?.onFail(code, exception)
                }

                override fun onSuccess(data: OmniAccountResp?) {
                    OmniReportUtils.reportLoginFinish("acc_login", "success", loginType)
                }

            }, showLoading)
    }

    override suspend fun saveLoginUser(context: Context?, omniUser: OmniUser?) {
        LLog.d(TAG, "domestic:saveLoginUser")
        // The context argument is ignored, and the user is saved with AppHelper.appContext.
        userService.saveUserInfo(AppHelper.appContext, omniUser)
    }

    override fun <T> startLogin(context: Context, callback: OmniCallback<in T>?) {
    }
}
