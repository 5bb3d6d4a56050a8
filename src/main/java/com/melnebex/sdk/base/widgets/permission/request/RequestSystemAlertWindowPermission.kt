/*
 * Runs the overlay-permission (SYSTEM_ALERT_WINDOW) step of a permission chain that shares its
 * state through the PermissionBuilder pb. request either ends the task with finish() or passes the
 * permission to an explain-reason callback. requestAgain asks pb to request overlay access
 * directly.
 */
package com.melnebex.sdk.base.widgets.permission.request

import android.Manifest
import android.os.Build
import android.provider.Settings

/**
 * 用于请求悬浮窗授权
 * [android.Manifest.permission.SYSTEM_ALERT_WINDOW]
 */
internal class RequestSystemAlertWindowPermission(permissionBuilder: PermissionBuilder) : BaseTask(permissionBuilder) {

    /**
     * When the step applies, the path depends on the device and target SDK, the current overlay
     * state and which callbacks are set.
     */
    override fun request() {
        if (pb.shouldRequestSystemAlertWindowPermission()) {
            // Both the device and the app's target SDK must be at least M (23) for a runtime
            // check; if either is lower, the else branch counts the permission as granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && pb.targetSdkVersion >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(pb.activity)) {
                    finish()
                } else {
                    // With no callback set, the task ends without adding the permission to
                    // grantedPermissions.
                    if (pb.explainReasonCallback == null && pb.explainReasonCallbackWithBeforeParam == null) {
                        finish()
                    } else {
                        val permissions: MutableList<String> =
                            ArrayList()
                        permissions.add(Manifest.permission.SYSTEM_ALERT_WINDOW)
                        // The callback with the extra parameter wins if both are set, and it is
                        // given true; it receives a one-item list holding only
                        // SYSTEM_ALERT_WINDOW.
                        if (pb.explainReasonCallbackWithBeforeParam != null) {
                            pb.explainReasonCallbackWithBeforeParam!!
                                .onExplainReason(explainScope, permissions, true)
                        } else {
                            pb.explainReasonCallback!!
                                .onExplainReason(explainScope, permissions)
                        }
                    }
                }
            } else {
                // Below M it is recorded as granted and dropped from the special set before
                // finishing.
                pb.grantedPermissions.add(Manifest.permission.SYSTEM_ALERT_WINDOW)
                pb.specialPermissions.remove(Manifest.permission.SYSTEM_ALERT_WINDOW)
                finish()
            }
        } else {
            finish()
        }
    }

    /**
     * The permissions argument is ignored.
     */
    override fun requestAgain(permissions: List<String>) {
        // 不论传入哪些权限，始终重新申请悬浮窗权限
        pb.requestSystemAlertWindowPermissionNow(this)
    }
}
