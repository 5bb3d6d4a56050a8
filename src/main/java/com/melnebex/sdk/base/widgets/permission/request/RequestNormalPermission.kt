/*
 * Requests whichever of the builder's normal permissions are not yet granted, then sorts the
 * denied ones by whether the system would still show a rationale for them. Rationale permissions
 * go to an explain callback and the rest to the settings callback; when no callback applies, the
 * task finishes.
 */
package com.melnebex.sdk.base.widgets.permission.request

/**
 * Asks for the runtime permissions; denied ones go to the explain callback (may ask again) or,
 * when denied for good, to the forward-to-settings callback.
 */
internal class RequestNormalPermission(permissionBuilder: PermissionBuilder) : BaseTask(permissionBuilder) {

    override fun request() {
        val notGranted = pb.normalPermissions.filterNot { pb.isGranted(it) }
        if (notGranted.isEmpty()) finish() else requestAgain(notGranted)
    }

    override fun requestAgain(permissions: List<String>) {
        pb.requestNow(permissions) { denied ->
            val explainable = denied.filter { pb.activity.shouldShowRequestPermissionRationale(it) }
            val forever = denied - explainable.toSet()
            // Explain callbacks take priority. Permanently denied permissions reach the settings
            // callback only if none are explainable or neither explain callback is set, and an
            // empty denied list finishes.
            when {
                explainable.isNotEmpty() && pb.explainReasonCallbackWithBeforeParam != null ->
                    pb.explainReasonCallbackWithBeforeParam!!.onExplainReason(explainScope, explainable, false)
                explainable.isNotEmpty() && pb.explainReasonCallback != null ->
                    pb.explainReasonCallback!!.onExplainReason(explainScope, explainable)
                forever.isNotEmpty() && pb.forwardToSettingsCallback != null ->
                    pb.forwardToSettingsCallback!!.onForwardToSettings(forwardScope, forever)
                else -> finish()
            }
        }
    }
}
