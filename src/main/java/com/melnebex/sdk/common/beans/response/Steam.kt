/*
 * Holds Steam settings: a required enable flag, plus a nullable key and app id that default to
 * empty.
 */
package com.melnebex.sdk.common.beans.response

data class Steam(
    var enable: Boolean,
    var key: String? = "",
    var steam_app_id: String? = "",
)
