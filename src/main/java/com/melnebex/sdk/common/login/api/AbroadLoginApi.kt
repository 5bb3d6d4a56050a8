/*
 * Declares the Retrofit endpoints for the overseas login flow: looking up login options, fetching
 * accounts, requesting a verification code, binding and unbinding, and setting a password by phone
 * or by email. Each method is a suspend POST that sends its request object as the body and returns
 * an OmniBaseResponse wrapping the matching response type. Only bind and unbind also take an
 * Authorization header, which the caller supplies as a ready string.
 */
package com.melnebex.sdk.common.login.api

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
import com.melnebex.sdk.http.response.OmniBaseResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 *  海外登录接口类
 */
interface AbroadLoginApi{

    /**
     * 查询用户可用的登录方式
     */
    @POST("/v1/passport/mobile/login")
    suspend fun getOmniPasswordId(@Body omniIdReq: OmniIdReq): OmniBaseResponse<OmniIdResp>

    /**
     * 查询登录方式对应的省份账号
     */
    @POST("/v1/account/mobile/login")
    suspend fun getLoginAccountUser(@Body omniAccountReq: OmniAccountReq): OmniBaseResponse<OmniAccountResp>

    /**
     *获取验证码
     */
    @POST("/v1/passport/mobile/sendcode")
    suspend fun getVerifyCode(@Body verifyCodeReq: VerifyCodeReq): OmniBaseResponse<VerifyCodeResp>

    /**
     * 绑定邮箱
     */
    @POST("/v1/account/mobile/bind")
    suspend fun bindAccountUser(
        @Header("Authorization") headers: String,
        @Body omniBindAccountReq: OmniBindAccountReq
    ): OmniBaseResponse<OmniBindAccountResp>

    /**
     * 解绑账号
     */
    @POST("/v1/account/mobile/unbind")
    suspend fun unbindAll(
            @Header("Authorization") headers: String,
            @Body omniUnbindReq: OmniUnbindReq
    ): OmniBaseResponse<OmniUnbindResp>

    /**
     * Sends no Authorization header. It shares its request and response types with
     * setEmailPassword, so the phone and email cases differ only by path.
     */
    @POST("/v1/passport/mobile/phone_set_password")
    suspend fun setPhonePassword(@Body omniSetPassReq: OmniSetPassReq): OmniBaseResponse<OmniSetPassResp>

    /**
     * Same body and response types as setPhonePassword, so only the path tells the two cases
     * apart.
     */
    @POST("/v1/passport/mobile/email_set_password")
    suspend fun setEmailPassword(@Body omniSetPassReq: OmniSetPassReq): OmniBaseResponse<OmniSetPassResp>

}
