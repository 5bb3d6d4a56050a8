/*
 * Wraps Google Play Billing's callback API in suspend functions and joins it to the SDK backend. A
 * purchase runs in this order: connect, look up the product, launch the billing flow and wait for
 * onPurchasesUpdated. finishOrder then posts the receipt to the backend and consumes the purchase
 * only if the backend reports success. getPayOrder repeats the finish step for purchased items the
 * store still holds. onCreate must run before any other call, because it sets the context and the
 * billing client.
 */
package com.melnebex.sdk.pay

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.melnebex.sdk.base.core.OmniCallback
import com.melnebex.sdk.common.beans.request.OmniPayFinishReq
import com.melnebex.sdk.common.beans.request.OmniPayReq
import com.melnebex.sdk.common.beans.response.OmniPayFinishResp
import com.melnebex.sdk.common.beans.response.OmniPayResp
import com.melnebex.sdk.common.models.GoogleOrder
import com.melnebex.sdk.common.router.OmniRouter
import com.melnebex.sdk.common.service.IPayService
import com.melnebex.sdk.common.service.IUserService
import com.melnebex.sdk.http.manager.OmniHttpManager
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Pay service behind "/pay/service/pay": order serials and order finishing at the SDK's backend,
 * purchases and product queries through Google Play Billing. Every store failure is answered with
 * billing's own response code.
 */
class GooglePayService : IPayService, PurchasesUpdatedListener {
    /**
     * Both lateinit fields are set only by onCreate. Reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    private lateinit var billingClient: BillingClient
    /**
     * Handler for one pending purchase. purchase sets it, and it clears itself when it fires. A
     * store update that arrives with no handler set is dropped.
     */
    private var purchasesUpdated: ((BillingResult, List<Purchase>?) -> Unit)? = null
    private val userService: IUserService by lazy { OmniRouter.instance.getService<IUserService>("/user/service/user") }
    private val payApi: OmniPayApi by lazy { OmniHttpManager.instance.create(OmniPayApi::class.java) }

    override fun init(context: Context) {
    }

    override fun onCreate(context: Context) {
        this.context = context
        // The client reports purchase updates to this object's onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build()
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        purchasesUpdated?.invoke(result, purchases)
    }

    /** Connects to the store when needed; answers billing's response code. */
    suspend fun connect(): Int {
        // A ready client answers OK at once, with no new connection.
        if (billingClient.isReady) return BillingClient.BillingResponseCode.OK
        return suspendCoroutine { continuation ->
            var answered = false
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(result: BillingResult) {
                    if (!answered) continuation.resume(result.responseCode).also { answered = true }
                }

                override fun onBillingServiceDisconnected() {
                    // A disconnect before setup answers SERVICE_DISCONNECTED. A later one is
                    // ignored here, and the next connect starts over once isReady is false.
                    if (!answered) continuation.resume(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
                        .also { answered = true }
                }
            })
        }
    }

    override suspend fun <T> isConnectionAlive(callback: OmniCallback<in T>?): Boolean =
        connect() == BillingClient.BillingResponseCode.OK

    override suspend fun <T> getOmniOrderId(
        productId: String, ext: String, callbackUrl: String?,
        callback: OmniCallback<in T>?, showLoading: ((isShow: Boolean) -> Unit)?
    ): OmniPayResp? {
        // With no logged-in user, null is returned and no request is made.
        val user = userService.getCurrentLoginUser(context) ?: return null
        val req = OmniPayReq(userService.getAppId(context), user.accId, pay_type = 1, product_id = productId, ext = ext, callback_url = callbackUrl)
        @Suppress("UNCHECKED_CAST")
        return sendHttpRequest({ payApi.createOrder(user.accToken ?: "", req) }, callback as OmniCallback<in OmniPayResp>?, showLoading)
    }

    /** Connects and looks the products up in the store; answers billing's response code and the details. */
    private suspend fun querySkuDetails(productIdList: List<String>): Pair<Int, List<SkuDetails>?> {
        val code = connect()
        if (code != BillingClient.BillingResponseCode.OK) return code to null
        val params = SkuDetailsParams.newBuilder().setSkusList(productIdList)
            .setType(BillingClient.SkuType.INAPP).build()
        // Only in-app products are queried, so subscription ids are missing from the details.
        return suspendCoroutine { c -> billingClient.querySkuDetailsAsync(params) { r, d -> c.resume(r.responseCode to d) } }
    }

    /**
     * name and title both take the store title. Account, serial and receipt stay null until a
     * purchase fills them.
     */
    private fun SkuDetails.toOrder() = GoogleOrder(
        productId = sku, productType = type, name = title, title = title, description = description,
        formattedPrice = price, priceAmountMicros = priceAmountMicros, priceCurrencyCode = priceCurrencyCode
    )

    @Suppress("UNCHECKED_CAST")
    override suspend fun <T> queryProductDetails(productIdList: List<String>, callback: OmniCallback<in T>?): List<T>? {
        val (code, details) = querySkuDetails(productIdList)
        if (code != BillingClient.BillingResponseCode.OK) {
            // Failure goes to the callback and also returns null. Success with no details returns
            // an empty list.
            callback?.onFail(code, null)
            return null
        }
        return details.orEmpty().map { it.toOrder() as T }
    }

    /**
     * Buys one product for the given order serial; answers the purchased order or billing's
     * failure code.
     */
    suspend fun purchase(activity: Activity, productId: String, serial: Long): Pair<Int, GoogleOrder?> {
        val (code, details) = querySkuDetails(listOf(productId))
        // When there are no details, the lookup's code is answered with no order.
        val sku = details?.firstOrNull() ?: return code to null
        val user = userService.getCurrentLoginUser(context)
        val (payResult, purchases) = suspendCoroutine<Pair<BillingResult, List<Purchase>?>> { c ->
            purchasesUpdated = { r, p -> purchasesUpdated = null; c.resume(r to p) }
            val params = BillingFlowParams.newBuilder().setSkuDetails(sku)
                .setObfuscatedAccountId(user?.accId ?: "").setObfuscatedProfileId(serial.toString()).build()
            val launch = billingClient.launchBillingFlow(activity, params)
            // If the flow cannot start, no update will arrive, so the launch result is fed to the
            // handler to resume with that code.
            if (launch.responseCode != BillingClient.BillingResponseCode.OK) purchasesUpdated?.invoke(launch, null)
        }
        // A purchase that is not in the PURCHASED state leaves bought null, so no order is
        // answered.
        val bought = purchases?.firstOrNull { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        if (payResult.responseCode != BillingClient.BillingResponseCode.OK || bought == null) {
            return payResult.responseCode to null
        }
        val order = sku.toOrder().copy(acc_id = user?.accId, acc_token = user?.accToken, serial = serial,
            receipt = bought.originalJson, purchaseToken = bought.purchaseToken)
        // If the backend fails after the store charge, ERROR is answered. The purchase stays
        // unconsumed, so getPayOrder can finish it later.
        return finishOrder<OmniPayFinishResp>(order)?.takeIf { it.isSuccess() }
            ?.let { BillingClient.BillingResponseCode.OK to order }
            ?: (BillingClient.BillingResponseCode.ERROR to null)
    }

    /** Finishes the order at the backend, then consumes the purchase in the store. */
    override suspend fun <T> finishOrder(
        order: GoogleOrder, callback: OmniCallback<in T>?, showLoading: ((isShow: Boolean) -> Unit)?
    ): T? {
        // A missing serial is sent as 0.
        val req = OmniPayFinishReq(userService.getAppId(context), order.acc_id, 1, order.serial ?: 0, order.receipt)
        @Suppress("UNCHECKED_CAST")
        val resp = sendHttpRequest({ payApi.finishOrder(order.acc_token ?: "", req) },
            callback as OmniCallback<in OmniPayFinishResp>?, showLoading)
        // The purchase is consumed only after the backend succeeds and a token exists. The consume
        // result is not checked.
        if (resp?.isSuccess() == true && order.purchaseToken != null) {
            val params = ConsumeParams.newBuilder().setPurchaseToken(order.purchaseToken!!).build()
            suspendCoroutine<Unit> { c -> billingClient.consumeAsync(params) { _, _ -> c.resume(Unit) } }
        }
        @Suppress("UNCHECKED_CAST")
        return resp as T?
    }

    override suspend fun finishOrderList(order: List<GoogleOrder>, callback: OmniCallback<in OmniPayFinishResp>?) {
        // Orders are finished one after another, and each reports to the same callback.
        order.forEach { finishOrder(it, callback) }
    }

    /** Finishes the purchases that the store holds and the backend has not finished yet. */
    override suspend fun getPayOrder(context: Context?) {
        // Without a connection, nothing is retried in this call.
        if (connect() != BillingClient.BillingResponseCode.OK) return
        val purchases = suspendCoroutine<List<Purchase>> { c ->
            billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP) { _, p -> c.resume(p) }
        }
        // The current user's id and token go into every recovered order.
        val user = userService.getCurrentLoginUser(this.context)
        // The profile id "123" gives serial 123. A non-numeric one gives null, which finishOrder
        // sends as 0.
        finishOrderList(purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }.map {
            GoogleOrder(
                acc_id = user?.accId, acc_token = user?.accToken, productId = it.skus.firstOrNull(),
                serial = it.accountIdentifiers?.obfuscatedProfileId?.toLongOrNull(),
                receipt = it.originalJson, purchaseToken = it.purchaseToken
            )
        })
    }

    /** Google Play is the one store (pay type 1): payments start from the pay screen. */
    override suspend fun pay(context: Context?, payType: Int) {
    }
}
