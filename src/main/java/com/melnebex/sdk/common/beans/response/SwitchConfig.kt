/*
 * Holds two required on/off flags, doh and sls, with no default values.
 */
package com.melnebex.sdk.common.beans.response

data class SwitchConfig(
    var doh: Boolean,
    var sls: Boolean,
)
