/*
 * Holds payment request fields; only pay_type lacks a default, so callers must supply it, while
 * the others start empty or zero.
 */
package com.melnebex.sdk.common.beans.request

data class OmniPayReq(
    var app_id: String? = "",
    var acc_id: String? = "",
    var pay_type: Int,
    var amount: Int? = 0,
    var product_id: String? = "",
    var ext: String? = "",
    var callback_url: String? = ""
)
