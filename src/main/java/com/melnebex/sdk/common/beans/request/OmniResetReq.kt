/*
 * Holds three request fields; all are nullable and default to empty strings.
 */
package com.melnebex.sdk.common.beans.request

data class OmniResetReq(
    var app_id: String? = "",
    var acc_id: String? = "",
    var acc_token: String? = ""
)
