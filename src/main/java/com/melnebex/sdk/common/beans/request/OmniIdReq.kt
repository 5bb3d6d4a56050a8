/*
 * Four nullable strings, each defaulting to empty, so construction may supply only some fields.
 */
package com.melnebex.sdk.common.beans.request

data class OmniIdReq(
    var app_id: String? = "",
    var account: String? = "",
    var pass: String? = "",
    var login_type: String? = ""
)
