/*
 * Declares the login service contract: opening login screens, sending login, verification-code,
 * password and bind/unbind requests, and saving the logged-in user. Only the routing startLogin
 * overload has a default body. It opens either the user-choosing page or the auto-login page
 * through OmniRouter, passing a RouterInfo. The request methods are suspend functions that take an
 * optional OmniCallback and showLoading lambda, and return the response, null or a Boolean.
 * Because it extends IOmniService, an implementation also gets EventBus registration and the
 * sendHttpRequest helpers.
 */
package com.melnebex.sdk.common.service

import android.content.Context
import com.melnebex.sdk.base.core.OmniCallback
import com.melnebex.sdk.common.beans.request.OmniAccountReq
import com.melnebex.sdk.common.beans.request.OmniBindAccountReq
import com.melnebex.sdk.common.beans.request.OmniIdReq
import com.melnebex.sdk.common.beans.request.OmniSetPassReq
import com.melnebex.sdk.common.beans.request.VerifyCodeReq
import com.melnebex.sdk.common.beans.response.OmniAccountResp
import com.melnebex.sdk.common.beans.response.OmniBindAccountResp
import com.melnebex.sdk.common.beans.response.OmniIdResp
import com.melnebex.sdk.common.beans.response.OmniSetPassResp
import com.melnebex.sdk.common.beans.response.OmniUnbindResp
import com.melnebex.sdk.common.beans.response.VerifyCodeResp
import com.melnebex.sdk.common.models.OmniUser
import com.melnebex.sdk.common.router.OmniRouter
import com.melnebex.sdk.common.router.RouterInfo
import com.melnebex.sdk.http.exception.OmniApiException
import com.melnebex.sdk.http.utils.LLog

/**
 * Implementations are IOmniService providers, so the lifecycle and request helpers declared there
 * are available inside every login method.
 */
interface ILoginService: IOmniService{

    /**
     * Shortest overload, with no multi-login flag or login type. The implementation decides what
     * those default to.
     */
    fun <T> startLogin(context: Context, callback: OmniCallback<in T>?)
    /**
     * 启动登录界面（带用户切换）
     * @param context Context 上下文
     * @param needMultiLogin Boolean 是否需要多用户登录
     */
    fun <T> startLogin(context: Context,needMultiLogin: Boolean, callback: OmniCallback<in T>?)

    /**
     * Non-suspend overload that adds loginType, so it can be called from code that is not running
     * in a coroutine, unlike the default-bodied suspend overload below.
     */
    fun <T> startLogin(context: Context,needMultiLogin: Boolean, callback: OmniCallback<in T>?,loginType: String?)

    /**
     * 启动登录界面：需要多用户登录时打开用户选择页，否则打开自动登录页
     * @param context 上下文
     * @param needMultiLogin 是否需要多用户登录
     * @param loginType 登录类型
     * @param from 来源
     * @param currentUser 当前用户
     */
    suspend fun <T> startLogin(context: Context?, needMultiLogin: Boolean, callback: OmniCallback<in T>?,
                               loginType: String?, from: Int = 0, currentUser: OmniUser? = null) {
        // Logs the context, which may be null here because this overload accepts a nullable
        // Context.
        LLog.d("startLogin = " + context)
        // Only the auto-login branch fills and uses this RouterInfo.
        val info = RouterInfo()
        // A true needMultiLogin sends the user to the choosing page, and loginType and currentUser
        // are then not forwarded at all.
        if (needMultiLogin) {
            // The page gets a fresh RouterInfo built from `from` (0 unless the caller passes
            // another value), not the `info` prepared above.
            OmniRouter.instance.startActivity(context, "/choose/user/activity", RouterInfo(from))
        } else {
            // currentUser may be null, and the safe call then logs the text "null".
            LLog.d("startLogin = currentUser = " + currentUser?.toString())
            // A fixed session_id is set on every auto-login route before the optional fields.
            info.session_id = "1111111"
            // A null loginType leaves RouterInfo's own default mLoginType in place instead of
            // overwriting it with null.
            if (loginType != null) {
                info.mLoginType = loginType
            }
            // Likewise, omniUser is only replaced when a current user was passed. Otherwise the
            // page receives RouterInfo's default.
            if (currentUser != null) {
                info.omniUser = currentUser
            }
            // The auto-login page receives the filled RouterInfo, with session_id, plus loginType
            // and user when they were given.
            OmniRouter.instance.startActivity(context, "/auto/login/activity", info)
        }
    }

    /**
     * 登录请求
     */
    suspend fun startLogin(context: Context? = null,
                           loginType: String?=null, omniIdReq: OmniIdReq?=null, omniAccountReq: OmniAccountReq?=null,
                           currentUser: OmniUser?=null,
                           omniCallback: OmniCallback<OmniUser>?=null,
                           errorBlock:((e: OmniApiException) -> Unit)?=null,
                           showLoading: ((isShow: Boolean) -> Unit)? = null,): OmniUser?


    /**
     * 获取验证码
     * @param context
     * @param verifyCodeReq
     */
    suspend fun getVerifyCode(context: Context?, verifyCodeReq: VerifyCodeReq, callback: OmniCallback<VerifyCodeResp>?,
                              showLoading: ((isShow: Boolean) -> Unit)? = null,):VerifyCodeResp?


    /**
     * Account API
     * @param accountReq account登录信息
     * @param loginType 登录类型
     * @param omniCallback 回调
     * @return OmniAccountResp? 成功，失败则返回null
     */
    suspend fun sendOmnIAccountRequest(accountReq: OmniAccountReq?,loginType: String?,
                                       omniCallback: OmniCallback<OmniUser>?,
                                       showLoading: ((isShow: Boolean) -> Unit)? = null,):OmniAccountResp?

    /**
     * Omni Id API
     * @param omniIdReq Id登录参数内容
     * @param loginType 登录渠道
     * @param showLoading
     * @return  OmniIdResp? 成功，失败则返回null
     */
    suspend fun sendOmnIIdRequest(omniIdReq: OmniIdReq?,loginType: String?,
                                  omniCallback: OmniCallback<OmniUser>?,
                                  showLoading: ((isShow: Boolean) -> Unit)? = null,): OmniIdResp?


    /**
     * 保存当前用户
     * @param context
     * @param omniUser 用户信息
     */
    suspend fun saveLoginUser(context: Context?, omniUser: OmniUser?)

    /**
     * Has the same shape as setPhonePassword below. Every parameter defaults to null, so a bare
     * call sends no request object, and the nullable return covers a failed request.
     */
    suspend fun setEmailPassword(context: Context? = null, omniSetPassReq: OmniSetPassReq?=null, passwordCallback:OmniCallback<OmniSetPassResp>?=null,
                                 showLoading: ((isShow: Boolean) -> Unit)? = null,):OmniSetPassResp?

    suspend fun setPhonePassword(context: Context? = null, omniSetPassReq: OmniSetPassReq?=null, passwordCallback:OmniCallback<OmniSetPassResp>?=null,
                                 showLoading: ((isShow: Boolean) -> Unit)? = null,):OmniSetPassResp?


    /**
     * 进行绑定请求
     * @param context 上下文
     * @param omniIdReq Id登录参数内容
     * @param omniBindAccountReq 绑定信息内容
     * @param loginType 登录类型
     */
    suspend fun startBind(context: Context? = null,loginType: String?,
                         omniIdReq: OmniIdReq? = null,
                         omniBindAccountReq: OmniBindAccountReq? = null,
                         callback: OmniCallback<OmniBindAccountResp>? = null,
                         showLoading: ((isShow: Boolean) -> Unit)? = null,): Boolean

    /**
     * 进行解绑操作
     * @param context 上下文
     */
    suspend fun unBind(context: Context? = null,callback: OmniCallback<OmniUnbindResp>? = null,
                              showLoading: ((isShow: Boolean) -> Unit)? = null,):Boolean
}
