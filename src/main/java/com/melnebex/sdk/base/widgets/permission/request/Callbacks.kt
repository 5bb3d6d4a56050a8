/*
 * Single-method callback types of the permission chain. As fun interfaces they accept Kotlin
 * lambdas. The explain and forward callbacks receive a scope through which they show a dialog for
 * the denied permissions.
 */
package com.melnebex.sdk.base.widgets.permission.request

fun interface ExplainReasonCallback {
    fun onExplainReason(scope: ExplainScope, deniedList: List<String>)
}

fun interface ExplainReasonCallbackWithBeforeParam {
    fun onExplainReason(scope: ExplainScope, deniedList: List<String>, beforeRequest: Boolean)
}

fun interface ForwardToSettingsCallback {
    fun onForwardToSettings(scope: ForwardScope, deniedList: List<String>)
}

fun interface RequestCallback {
    fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>)
}
