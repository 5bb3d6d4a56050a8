/*
 * Declares account operations as suspend functions that may throw. Most of them both return a
 * nullable response and can report it through an optional OmniCallback, so callers may use either
 * the result or the callback. The optional showLoading lambda, null by default, lets the caller
 * toggle a loading indicator around a request.
 */
package com.melnebex.sdk.common.service

import android.content.Context

import com.melnebex.sdk.base.core.OmniCallback
import com.melnebex.sdk.common.beans.request.OmniBindingInfoReq
import com.melnebex.sdk.common.beans.request.OmniHeartBeatReq
import com.melnebex.sdk.common.beans.request.OmniRealNameReq
import com.melnebex.sdk.common.beans.request.OmniResetReq
import com.melnebex.sdk.common.beans.response.OmniBindingInfoResp
import com.melnebex.sdk.common.beans.response.OmniHeartBeatResp
import com.melnebex.sdk.common.beans.response.OmniRealNameResp
import com.melnebex.sdk.common.beans.response.OmniResetResp
import com.melnebex.sdk.common.models.OmniUser

import kotlinx.coroutines.Job

/**
 * startLoopHeartBeat returns the coroutine Job running the loop, so the caller must keep it to
 * cancel the heartbeat, while sendHeartBeat issues one request. The two resetAutoLogin overloads
 * are told apart by their parameters: one takes a request and a callback, the other only a
 * Context.
 */
interface IAccountService : IOmniService {

    /**
     *  获取账号绑定信息
     */
    @Throws(Exception::class)
    suspend fun getAccountCenterBindingInfo(
        accToken: String,
        omniBindingInfoReq: OmniBindingInfoReq,
        callback: OmniCallback<OmniBindingInfoResp>?,
        showLoading: ((show: Boolean) -> Unit)? = null
    ): OmniBindingInfoResp?


    /**
     *  获取实名认证信息
     */
    @Throws(Exception::class)
    suspend fun getRealNameInfo(
        context: Context,
        omniRealNameReq: OmniRealNameReq,
        callback: OmniCallback<OmniRealNameResp>?,
        showLoading: ((show: Boolean) -> Unit)? = null
    ): OmniRealNameResp?

    /**
     *  开始循环心跳检测
     */
    @Throws(Exception::class)
    suspend fun startLoopHeartBeat(context: Context, omniUser: OmniUser?): Job


    /**
     *  发送心跳检测请求
     */
    @Throws(Exception::class)
    suspend fun sendHeartBeat(
        accToken: String,
        omniHeartBeatReq: OmniHeartBeatReq,
        callback: OmniCallback<OmniHeartBeatResp?>?
    ): OmniHeartBeatResp?


    /**
     *  重置免登录状态 - 带参重置
     */
    @Throws(Exception::class)
    suspend fun resetAutoLogin(
        omniResetReq: OmniResetReq,
        verifyCodeCallback: OmniCallback<OmniResetResp>?,
        showLoading: ((show: Boolean) -> Unit)? = null
    ): OmniResetResp?

    /**
     *  重置免登录状态 - 清除数据库
     */
    @Throws(Exception::class)
    suspend fun resetAutoLogin(context: Context)
}
