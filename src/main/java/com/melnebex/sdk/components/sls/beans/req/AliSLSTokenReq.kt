/*
 * Request body for the token call; both ids default to empty strings.
 */
package com.melnebex.sdk.components.sls.beans.req

data class AliSLSTokenReq(
    var app_id: String? = "",
    var acc_id: String? = ""
)
