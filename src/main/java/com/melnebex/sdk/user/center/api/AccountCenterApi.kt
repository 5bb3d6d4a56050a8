/*
 * Declares the account-center endpoints as a Retrofit interface, which OmniUserCenterBaseViewModel
 * turns into a live service through OmniHttpManager. Each method is a suspend POST that sends its
 * request bean as the body and the caller's token as the Authorization header, and returns the
 * reply wrapped in OmniBaseResponse. The header value is sent exactly as given; the one caller
 * shown, AccountSecurityVM, passes the account token without adding any prefix. The paths begin
 * with a slash, so Retrofit resolves them against the host of the base URL and drops any path
 * segment the base URL carries.
 */
package com.melnebex.sdk.user.center.api

import com.melnebex.sdk.common.beans.request.OmniBindAccountReq
import com.melnebex.sdk.common.beans.request.OmniBindingInfoReq
import com.melnebex.sdk.common.beans.request.OmniHeartBeatReq
import com.melnebex.sdk.common.beans.request.OmniRealNameReq
import com.melnebex.sdk.common.beans.request.OmniResetReq
import com.melnebex.sdk.common.beans.request.OmniUnbindReq
import com.melnebex.sdk.common.beans.response.OmniBindAccountResp
import com.melnebex.sdk.common.beans.response.OmniBindingInfoResp
import com.melnebex.sdk.common.beans.response.OmniHeartBeatResp
import com.melnebex.sdk.common.beans.response.OmniRealNameResp
import com.melnebex.sdk.common.beans.response.OmniResetResp
import com.melnebex.sdk.common.beans.response.OmniUnbindResp
import com.melnebex.sdk.http.response.OmniBaseResponse

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface AccountCenterApi {
    /**
     * Fetches the account's binding information for the user-center screen.
     */
    @POST("/v1/account/mobile/userinfo")
    suspend fun getAccountCenterUserInfo(
        @Header("Authorization") headers: String,
        @Body omniBindingInfoReq: OmniBindingInfoReq
    ): OmniBaseResponse<OmniBindingInfoResp>

    /**
     * Binds another account identity to the current user.
     */
    @POST("/v1/account/mobile/bind")
    suspend fun bindAccountUser(
        @Header("Authorization") headers: String,
        @Body omniBindAccountReq: OmniBindAccountReq
    ): OmniBaseResponse<OmniBindAccountResp>

    /**
     * Asks the server to remove the account's bindings.
     */
    @POST("/v1/account/mobile/unbind")
    suspend fun unbindAll(
        @Header("Authorization") headers: String,
        @Body omniUnbindReq: OmniUnbindReq
    ): OmniBaseResponse<OmniUnbindResp>

    /**
     * Sends a heartbeat for the signed-in account.
     */
    @POST("/v1/account/mobile/heartbeat")
    suspend fun sendHeartBeat(
        @Header("Authorization") headers: String,
        @Body heartBeatReq: OmniHeartBeatReq
    ): OmniBaseResponse<OmniHeartBeatResp>

    /**
     * AccountSecurityVM.resetLogin calls this with the account's access token as the header.
     */
    @POST("/v1/account/mobile/reset_login")
    suspend fun resetAutoLogin(
        @Header("Authorization") headers: String,
        @Body omniResetReq: OmniResetReq
    ): OmniBaseResponse<OmniResetResp>

    /**
     * Submits identity details for real-name validation.
     */
    @POST("/v1/account/mobile/validate_identity")
    suspend fun realNameValidate(
        @Header("Authorization") headers: String,
        @Body omniRealNameReq: OmniRealNameReq
    ): OmniBaseResponse<OmniRealNameResp>

}
