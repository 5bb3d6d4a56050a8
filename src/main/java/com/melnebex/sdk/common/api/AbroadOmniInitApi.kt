/*
 * Retrofit endpoints fetch two kinds of startup data from the abroad host, each keyed by envId in
 * the path and wrapped in OmniBaseResponse: the config, typed as ParkwayResp, and the privacy
 * EULA.
 */
package com.melnebex.sdk.common.api

import com.melnebex.sdk.common.beans.response.OmniPrivacyInfoResp
import com.melnebex.sdk.common.beans.response.ParkwayResp
import com.melnebex.sdk.http.response.OmniBaseResponse

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface AbroadOmniInitApi {

    @GET("/v1/get_config/{envId}")
    @Headers("url:https://api-abroad.example")
    suspend fun getParkway(
        @Path("envId") envId: String
    ): OmniBaseResponse<ParkwayResp>

    @GET("/v1/eula/{envId}")
    @Headers("url:https://api-abroad.example")
    suspend fun getPrivacyInfo(
        @Path("envId") envId: String
    ): OmniBaseResponse<OmniPrivacyInfoResp>
}
