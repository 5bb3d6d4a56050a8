/*
 * Holds four nullable, mutable strings with no defaults, so every construction must pass all four.
 */
package com.melnebex.sdk.common.beans.request

data class OmniAccountReq(
    var app_id: String?,
    var user_id: String?,
    var user_token: String?,
    var login_type: String?
)
