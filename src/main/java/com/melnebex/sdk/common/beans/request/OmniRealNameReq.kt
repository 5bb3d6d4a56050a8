/*
 * Holds five request fields, each nullable and defaulting to an empty string.
 */
package com.melnebex.sdk.common.beans.request

data class OmniRealNameReq(
    var app_id: String? = "",
    var acc_id: String? = "",
    var name: String? = "",
    var id_card: String? = "",
    var omni_id: String? = ""
)
