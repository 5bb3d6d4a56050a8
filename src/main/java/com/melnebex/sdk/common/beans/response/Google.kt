/*
 * Pairs a required enable flag with client id, client secret and package name, each defaulting to
 * empty.
 */
package com.melnebex.sdk.common.beans.response

data class Google(
    var enable: Boolean,
    var google_client_id: String?="",
    var google_client_secret: String?="",
    var package_name: String?=""
)
