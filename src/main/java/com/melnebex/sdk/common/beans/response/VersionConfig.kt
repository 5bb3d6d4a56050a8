/*
 * Holds five nullable text fields, each defaulting to an empty string in the constructor.
 */
package com.melnebex.sdk.common.beans.response

data class VersionConfig(
    var version: String? = "",
    var guide: String? = "",
    var agreement: String? = "",
    var privacy: String? = "",
    var summary: String? = "",
)
