/*
 * Holds two non-null request fields; app_id defaults to "1", acc_id to empty.
 */
package com.melnebex.sdk.common.beans.request

data class OmniUnbindReq(
    var app_id: String = "1",
    var acc_id: String = ""
)
