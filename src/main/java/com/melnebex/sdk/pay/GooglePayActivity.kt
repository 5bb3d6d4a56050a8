/*
 * A short-lived activity that runs one billing job in its lifecycle scope and then finishes. It
 * reads RouterInfo from the intent and takes the pay service from OmniRouter. It then either
 * queries products, or creates a backend order and buys it. The outcome goes out over EventBus, so
 * the caller waits for an event rather than for this activity.
 */
package com.melnebex.sdk.pay

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient
import com.google.gson.Gson
import com.melnebex.sdk.base.core.OmniCallback
import com.melnebex.sdk.base.event.OmniBaseEvent
import com.melnebex.sdk.common.beans.response.OmniPayResp
import com.melnebex.sdk.common.models.GoogleOrder
import com.melnebex.sdk.common.router.EXTRA_INTENT_INFO
import com.melnebex.sdk.common.router.OmniRouter
import com.melnebex.sdk.common.router.ROUTER_INFO_FROM_GOOGLE_QUERY
import com.melnebex.sdk.common.router.RouterInfo
import com.melnebex.sdk.common.service.IPayService
import com.melnebex.sdk.http.exception.OmniApiException
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * The pay screen behind "/payment/google/abroad": with mFrom 102 it buys routerInfo.payOrder and
 * posts "google_pay_event", with 103 it looks up the products in routerInfo.listData and posts
 * "google_query_event"; a failure carries billing's response code.
 */
class GooglePayActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val info = intent.getParcelableExtra<RouterInfo>(EXTRA_INTENT_INFO)
        // The cast requires the registered pay service to be GooglePayService, since purchase
        // exists only on that class.
        val payService = OmniRouter.instance.getService<IPayService>("/pay/service/pay") as GooglePayService
        lifecycleScope.launch {
            if (info?.mFrom == ROUTER_INFO_FROM_GOOGLE_QUERY) {
                // The callback only records a failure code; the product list itself is the return
                // value.
                var code = BillingClient.BillingResponseCode.OK
                val orders = payService.queryProductDetails(info.listData.orEmpty(), object : OmniCallback<GoogleOrder> {
                    override fun onFail(code1: Int, exception: OmniApiException?) { code = code1 }
                })
                post("google_query_event", orders, code)
            } else {
                val order = info?.payOrder
                val serial = order?.productId?.let {
                    payService.getOmniOrderId<OmniPayResp>(it, order.gameInfo ?: "", null)?.serial
                }
                // A missing product id or a failed backend order leaves serial null. That is
                // answered as ERROR without opening the store.
                val (code, bought) = if (serial == null) BillingClient.BillingResponseCode.ERROR to null
                else payService.purchase(this@GooglePayActivity, order.productId!!, serial)
                post("google_pay_event", bought, code)
            }
            // Runs after either path, so the screen closes once the event is posted.
            finish()
        }
    }

    /**
     * A non-null result is posted as JSON, so an empty product list posts "[]" as a success. A
     * null result posts the event as failed, with the code.
     */
    private fun post(event: String, result: Any?, code: Int) {
        EventBus.getDefault().post(
            if (result != null) OmniBaseEvent(event, Gson().toJson(result))
            else OmniBaseEvent(event, null, false, code)
        )
    }
}
