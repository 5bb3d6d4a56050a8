/*
 * Runs the write-settings (WRITE_SETTINGS) step of a permission chain that shares its state
 * through PermissionBuilder pb. request either ends the task or hands the permission to an
 * explain-reason callback. requestAgain asks pb to request write-settings access directly.
 */
package com.melnebex.sdk.base.widgets.permission.request

import android.Manifest
import android.os.Build
import android.provider.Settings

/**
 * 用于请求修改系统设置授权
 * [android.Manifest.permission.WRITE_SETTINGS]
 */
internal class RequestWriteSettingsPermission(permissionBuilder: PermissionBuilder) : BaseTask(permissionBuilder) {

    override fun request() {
        if (pb.shouldRequestWriteSettingsPermission()) {
            // A runtime check needs both the device SDK and the target SDK at M (23) or above;
            // otherwise the permission is counted as granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && pb.targetSdkVersion >= Build.VERSION_CODES.M) {
                // If the app can already write settings, the task ends at once.
                if (Settings.System.canWrite(pb.activity)) {
                    finish()
                } else {
                    // With neither callback set, the task ends and the permission is not added to
                    // grantedPermissions.
                    if (pb.explainReasonCallback == null && pb.explainReasonCallbackWithBeforeParam == null) {
                        finish()
                    } else {
                        val permissions: MutableList<String> =
                            ArrayList()
                        permissions.add(Manifest.permission.WRITE_SETTINGS)
                        // If both callbacks exist, the variant with the extra parameter is used
                        // and passed true; the list holds only WRITE_SETTINGS.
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
                // On older SDKs it moves from specialPermissions to grantedPermissions.
                pb.grantedPermissions.add(Manifest.permission.WRITE_SETTINGS)
                pb.specialPermissions.remove(Manifest.permission.WRITE_SETTINGS)
                finish()
            }
        } else {
            finish()
        }
    }

    override fun requestAgain(permissions: List<String>) {
        // 不论传入哪些权限，始终重新申请修改系统设置权限
        pb.requestWriteSettingsPermissionNow(this)
    }
}
