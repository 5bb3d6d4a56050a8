package com.melnebex.sdk.pay

import com.melnebex.sdk.common.beans.request.OmniPayFinishReq
import com.melnebex.sdk.common.beans.request.OmniPayReq
import com.melnebex.sdk.common.beans.response.OmniPayFinishResp
import com.melnebex.sdk.common.beans.response.OmniPayResp
import com.melnebex.sdk.http.response.OmniBaseResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The backend's order endpoints: an order serial before the purchase, the order finished with the
 * store's receipt after it.
 */
interface OmniPayApi {
    @POST("/v1/pay/mobile/order")
    suspend fun createOrder(
        @Header("Authorization") headers: String,
        @Body omniPayReq: OmniPayReq
    ): OmniBaseResponse<OmniPayResp>

    @POST("/v1/pay/mobile/finish")
    suspend fun finishOrder(
        @Header("Authorization") headers: String,
        @Body omniPayFinishReq: OmniPayFinishReq
    ): OmniBaseResponse<OmniPayFinishResp>
}
