/*
 * Holds the endpoint, project, logstore and temporary credentials AliLoggerCoreCenter uses to
 * configure its log producer; fields default to empty strings.
 */
package com.melnebex.sdk.components.sls.beans.resp

data class AliSLSTokenResp(
    var access_key_id: String = "",
    var access_key_secret: String = "",
    var dgc_log_store_name: String = "",
    var dgc_project_name: String = "",
    var endpoint: String = "",
    var expiration: String = "",
    var logstore: String = "",
    var project: String = "",
    var security_token: String = ""
)
