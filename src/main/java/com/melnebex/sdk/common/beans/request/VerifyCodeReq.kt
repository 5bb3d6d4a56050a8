/*
 * Carries four nullable request strings, all defaulting to empty, so any can be omitted.
 */
package com.melnebex.sdk.common.beans.request

data class VerifyCodeReq(
    var app_id: String? = "",
    var account: String? = "",
    var type: String? = "",
    var login_type: String? = ""
)
