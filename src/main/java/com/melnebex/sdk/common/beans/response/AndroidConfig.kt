/*
 * Holds an Android package name and channel, both nullable and defaulting to empty strings.
 */
package com.melnebex.sdk.common.beans.response

data class AndroidConfig(
    var package_name: String?="",
    var channel: String?=""
)
