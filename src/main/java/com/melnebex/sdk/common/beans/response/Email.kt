/*
 * Carries a single required enable flag with no default value.
 */
package com.melnebex.sdk.common.beans.response

data class Email(
    var enable: Boolean
)
