/*
 * Wraps PermissionManager so that callers can request one or several runtime permissions with a
 * fixed dialog tint and get back only whether all of them were granted. checkPermission and
 * checkPermissionWithSetting put a single permission into a list and delegate to checkPermissions.
 * That method builds the request, attaches the optional rationale and settings dialogs, and then
 * starts it.
 */
package com.melnebex.sdk.base.utils

import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import com.melnebex.sdk.base.widgets.permission.PermissionManager
import com.melnebex.sdk.base.widgets.permission.request.ExplainScope
import com.melnebex.sdk.base.widgets.permission.request.ForwardScope

object PermissionUtil {
    fun checkPermission(
        activity: AppCompatActivity, args: String, permissionCallback: RequestPermissionCallback?
    ) {
        val permissions = arrayListOf(args)

        // Passing null messages means no rationale or go-to-settings dialog is configured for this
        // request.
        checkPermissions(activity, permissions, permissionCallback, null, null)
    }
    fun checkPermissionWithSetting(
        activity: AppCompatActivity,
        args: String,
        permissionCallback: RequestPermissionCallback?,
        explainMessage: String?,
        forwardMessage: String?
    ) {
        val permissions = arrayListOf(args)
        checkPermissions(activity, permissions, permissionCallback, explainMessage, forwardMessage)
    }

    fun checkPermissions(
        activity: AppCompatActivity,
        args: List<String>,
        permissionCallback: RequestPermissionCallback?,
        explainMessage: String?,
        forwardMessage: String?
    ) {
        val mediator = PermissionManager.init(activity).permissions(args)
        mediator.setDialogTintColor(
            Color.parseColor("#1972e8"), Color.parseColor("#8ab6f5")
        )
        // The rationale dialog is attached only when a message is given, and its buttons are fixed
        // to "Allow" and "Deny".
        if (explainMessage != null) {
            mediator.onExplainRequestReason { scope: ExplainScope, deniedList: List<String?>, _: Boolean -> scope.showRequestReasonDialog(deniedList, explainMessage, "Allow", "Deny") }
        }
        if (forwardMessage != null) {
            mediator.onForwardToSettings { scope: ForwardScope, deniedList: List<String?> ->
                scope.showForwardToSettingsDialog(
                    deniedList, forwardMessage, "Allow", "Deny"
                )
            }
        }
        // The granted and denied lists are discarded; with a null callback the request still runs
        // but its result is reported to no one.
        mediator.request { allGranted: Boolean, _: List<String?>, _: List<String?> ->
            permissionCallback?.onRequestPermissionCall(allGranted)
        }
    }

    interface RequestPermissionCallback {
        fun onRequestPermissionCall(allGranted: Boolean)
    }
}
