/*
 * Same shape as the account request plus acc_id; all five arguments are required, none defaulted.
 */
package com.melnebex.sdk.common.beans.request

data class OmniBindAccountReq(
    var app_id: String?,
    var acc_id: String?,
    var user_id: String?,
    var user_token: String?,
    var login_type: String?
)
