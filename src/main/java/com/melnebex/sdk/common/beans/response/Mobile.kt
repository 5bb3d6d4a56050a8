/*
 * Carries a single required enable flag, the same shape as Email.
 */
package com.melnebex.sdk.common.beans.response

data class Mobile(
    var enable: Boolean
)
