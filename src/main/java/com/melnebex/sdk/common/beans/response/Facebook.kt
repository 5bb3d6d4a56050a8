/*
 * Pairs a required enable flag with fb_app_id and fb_app_secret, which default to empty strings.
 */
package com.melnebex.sdk.common.beans.response

data class Facebook(
    var enable: Boolean,
    var fb_app_id: String?="",
    var fb_app_secret: String?=""
)
