/*
 * Three nullable strings defaulting to empty; named arguments let callers set any subset.
 */
package com.melnebex.sdk.common.beans.request

data class OmniHeartBeatReq(
    var app_id: String? = "",
    var acc_id: String? = "",
    var omni_id: String? = ""
)
