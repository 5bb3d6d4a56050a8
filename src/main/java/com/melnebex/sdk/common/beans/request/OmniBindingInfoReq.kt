/*
 * Two nullable strings, each defaulting to empty, so callers may omit either or both.
 */
package com.melnebex.sdk.common.beans.request

data class OmniBindingInfoReq(
    var app_id: String? = "",
    var acc_id: String? = ""
)
