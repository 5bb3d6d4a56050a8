/*
 * Thin wrapper over PermissionUtil.checkPermissions that passes the same two fixed text arguments
 * on every call. Callers supply either their own permission list or let OmniPermissionUtils build
 * one.
 */
package com.melnebex.sdk.service.manager

import androidx.appcompat.app.AppCompatActivity

import com.melnebex.sdk.base.utils.PermissionUtil
import com.melnebex.sdk.common.permission.OmniPermissionUtils

object PermissionManager {
    /**
     * 检查权限是否可用
     */
    fun checkPermissions(
        activity: AppCompatActivity,
        permissions: List<String>,
        permissionCallback: PermissionUtil.RequestPermissionCallback
    ) {
        // The caller's list is passed through unchanged.
        PermissionUtil.checkPermissions(
            activity, permissions,
            permissionCallback, "need to continue", "need to continue.."
        )
    }
    /**
     * 检查权限是否可用
     */
    fun checkPermissions(
        activity: AppCompatActivity,
        permissionCallback: PermissionUtil.RequestPermissionCallback,
        openLocalLog: Boolean = false
    ) {
        // openLocalLog defaults to false and is passed through to choose which permission list is
        // checked.
        PermissionUtil.checkPermissions(
            activity, OmniPermissionUtils.getPermissionList(openLocalLog),
            permissionCallback, "need to continue", "need to continue.."
        )
    }
}
