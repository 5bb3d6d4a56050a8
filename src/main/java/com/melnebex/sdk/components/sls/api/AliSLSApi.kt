/*
 * Declares a suspending Retrofit POST call that sends an AliSLSTokenReq as the request body and
 * returns SLS token data wrapped in OmniBaseResponse.
 */
package com.melnebex.sdk.components.sls.api

import com.melnebex.sdk.components.sls.beans.req.AliSLSTokenReq
import com.melnebex.sdk.components.sls.beans.resp.AliSLSTokenResp
import com.melnebex.sdk.http.response.OmniBaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface AliSLSApi {
    @POST("/v1/account/mobile/sts_token")
    suspend fun refreshSLSToken(@Body aliSlsTokenReq: AliSLSTokenReq): OmniBaseResponse<AliSLSTokenResp>
}
