/*
 * Declares the Retrofit endpoints for the domestic login flow, using the same paths as the
 * overseas interface for the shared operations. It adds validateIdentity, which like bind and
 * unbind takes an Authorization header string from the caller. Every method is a suspend POST that
 * returns an OmniBaseResponse typed to its response bean. Here several request parameters are
 * declared nullable.
 */
package com.melnebex.sdk.common.login.api

import com.melnebex.sdk.common.beans.request.OmniAccountReq
import com.melnebex.sdk.common.beans.request.OmniBindAccountReq
import com.melnebex.sdk.common.beans.request.OmniIdReq
import com.melnebex.sdk.common.beans.request.OmniResetReq
import com.melnebex.sdk.common.beans.request.OmniSetPassReq
import com.melnebex.sdk.common.beans.request.OmniUnbindReq
import com.melnebex.sdk.common.beans.request.VerifyCodeReq
import com.melnebex.sdk.common.beans.response.OmniAccountResp
import com.melnebex.sdk.common.beans.response.OmniBindAccountResp
import com.melnebex.sdk.common.beans.response.OmniIdResp
import com.melnebex.sdk.common.beans.response.OmniResetResp
import com.melnebex.sdk.common.beans.response.OmniSetPassResp
import com.melnebex.sdk.common.beans.response.OmniUnbindResp
import com.melnebex.sdk.common.beans.response.VerifyCodeResp
import com.melnebex.sdk.http.response.OmniBaseResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Every path used by AbroadLoginApi appears here unchanged. The only differences are the extra
 * validate_identity endpoint and the nullable body types on lookup and password calls.
 */
interface DomesticLoginApi {
    /**
     * 查询用户可用的登录方式
     */
    @POST("/v1/passport/mobile/login")
    suspend fun getOmniPasswordId(@Body omniIdReq: OmniIdReq?): OmniBaseResponse<OmniIdResp>

    /**
     * 查询登录方式对应的省份账号
     */
    @POST("/v1/account/mobile/login")
    suspend fun getLoginAccountUser(@Body omniAccountReq: OmniAccountReq?): OmniBaseResponse<OmniAccountResp>

    /**
     *获取验证码
     */
    @POST("/v1/passport/mobile/sendcode")
    suspend fun getVerifyCode(@Body verifyCodeReq: VerifyCodeReq): OmniBaseResponse<VerifyCodeResp>

    /**
     * 绑定手机号
     */
    @POST("/v1/account/mobile/bind")
    suspend fun bindAccountUser(
        @Header("Authorization") headers: String,
        @Body omniBindAccountReq: OmniBindAccountReq
    ): OmniBaseResponse<OmniBindAccountResp>

    /**
     * 验证身份
     */
    @POST("/v1/account/mobile/validate_identity")
    suspend fun validateIdentity(
            @Header("Authorization") headers: String,
            @Body omniResetReq: OmniResetReq
    ): OmniBaseResponse<OmniResetResp>

    /**
     * 解绑账号
     */
    @POST("/v1/account/mobile/unbind")
    suspend fun unbindAll(
            @Header("Authorization") headers: String,
            @Body omniUnbindReq: OmniUnbindReq
    ): OmniBaseResponse<OmniUnbindResp>

    /**
     * Sends no Authorization header, unlike bind, unbind and validateIdentity. The body type is
     * nullable in this interface, while the overseas version of the same path takes a non-null
     * body.
     */
    @POST("/v1/passport/mobile/phone_set_password")
    suspend fun setPhonePassword(@Body omniSetPassReq: OmniSetPassReq?): OmniBaseResponse<OmniSetPassResp>

    /**
     * Shares the request and response types with setPhonePassword, so the path alone picks email
     * over phone.
     */
    @POST("/v1/passport/mobile/email_set_password")
    suspend fun setEmailPassword(@Body omniSetPassReq: OmniSetPassReq?): OmniBaseResponse<OmniSetPassResp>
}
