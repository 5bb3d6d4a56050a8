/*
 * PermissionBuilder adds this fragment to the activity with no view. It sends the runtime
 * permission request or the settings intent, and on the result it runs the lambda last stored for
 * that kind. Neither result method reads the request code, the permissions or the grant array. The
 * builder re-reads permission state itself when the lambda runs.
 */
package com.melnebex.sdk.base.widgets.permission.request

import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * View-less fragment that receives the permission and settings results for PermissionBuilder.
 */
@Suppress("DEPRECATION")
class InvisibleFragment : Fragment() {

    private var onPermissionsResult: (() -> Unit)? = null

    private var onSettingsResult: (() -> Unit)? = null

    fun requestNow(permissions: List<String>, onResult: () -> Unit) {
        onPermissionsResult = onResult
        // Only the last lambda is kept, so a second request before the first result replaces the
        // first callback.
        requestPermissions(permissions.toTypedArray(), 1)
    }

    fun startForResult(intent: Intent, onResult: () -> Unit) {
        onSettingsResult = onResult
        startActivityForResult(intent, 2)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        onPermissionsResult?.invoke()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        onSettingsResult?.invoke()
    }
}
