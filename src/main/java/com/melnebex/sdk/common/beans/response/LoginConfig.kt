/*
 * Groups five nullable per-method settings, and each must be passed explicitly because none has a
 * default.
 */
package com.melnebex.sdk.common.beans.response

data class LoginConfig(
    var mobile: Mobile?,
    var email: Email?,
    var facebook: Facebook?,
    var google: Google?,
    var steam: Steam?
)
