package com.melnebex.sdk.common.models

/**
 * A store product or purchase as the pay screen reports it (Gson JSON in "google_pay_event" /
 * "google_query_event"), with the account it belongs to.
 */
data class GoogleOrder(
        var acc_id: String? = null,
        var acc_token: String? = null,
        var productId: String? = null,
        var productType: String? = null,
        var name: String? = null,
        var title: String? = null,
        var description: String? = null,
        var formattedPrice: String? = null,
        var priceAmountMicros: Long? = null,
        var priceCurrencyCode: String? = null,
        var sdkConvertSymbol: String? = null,
        var sdkConvertCurrencyCodeWithSymbol: String? = null,
        var serial: Long? = null,
        var receipt: String? = null,
        var purchaseToken: String? = null
)
