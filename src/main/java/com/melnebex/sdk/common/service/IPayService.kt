/*
 * Declares the payment service contract: creating an Omni order ID for a product, fetching
 * available orders, starting a payment by type, querying product details, and finishing orders one
 * at a time or as a list. It also includes a check that the Google billing connection is alive.
 * Every method is a suspend function. Most take an optional OmniCallback, and several return the
 * response or null.
 */
package com.melnebex.sdk.common.service

import android.content.Context
import com.melnebex.sdk.base.core.OmniCallback
import com.melnebex.sdk.common.beans.response.OmniPayFinishResp
import com.melnebex.sdk.common.beans.response.OmniPayResp
import com.melnebex.sdk.common.models.GoogleOrder

/**
 * As an IOmniService, a pay implementation inherits EventBus handling and the sendHttpRequest
 * helpers for its server calls.
 */
interface IPayService : IOmniService{
    /**
     * 获取Omni订单号
     * @param productId :商品id
     * @param ext :扩展信息
     * @param callbackUrl :回调地址
     */
    suspend fun <T> getOmniOrderId(productId: String, ext: String, callbackUrl: String?,
                                   callback: OmniCallback<in T>? = null,
                                   showLoading: ((isShow: Boolean) -> Unit)? = null,):OmniPayResp?

    /**
     * 获取可用的支付订单
     */
    suspend fun getPayOrder(context: Context?)

    /**
     * 支付入口
     */
    suspend fun pay(context: Context?, payType: Int)

    /**
     * 查寻已购买产品
     */
    suspend fun <T> queryProductDetails(productIdList: List<String>,
                                        callback: OmniCallback<in T>? = null,
    ): List<T>?

    /**
     * 结单
     */
    suspend fun <T> finishOrder(order: GoogleOrder,
                                callback: OmniCallback<in T>? = null,
                                showLoading: ((isShow: Boolean) -> Unit)? = null): T?

    suspend fun finishOrderList(order: List<GoogleOrder>,
                                callback: OmniCallback<in OmniPayFinishResp>? = null,
    )

    /**
     * google 联通情况
     */
    suspend fun <T> isConnectionAlive(callback: OmniCallback<in T>? = null):Boolean
}
