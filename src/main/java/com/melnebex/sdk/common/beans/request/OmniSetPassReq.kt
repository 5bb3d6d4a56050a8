/*
 * Holds four request fields, each nullable and defaulting to an empty string.
 */
package com.melnebex.sdk.common.beans.request

data class OmniSetPassReq(
    var app_id: String? = "",
    var omni_id: String? = "",
    var code: String? = "",
    var password:String? = ""
)
