/*
 * Splits the requested list into ordinary runtime permissions and the two that are granted on a
 * settings screen. It lends its helpers to the task classes: requestNow for the system dialog, the
 * startSettings family for settings pages, and showDialog for the explain and forward dialogs. All
 * results arrive through one InvisibleFragment, added on first use and removed in endRequest. The
 * final answer is recomputed from live permission state, not from what each step saw along the
 * way.
 */
package com.melnebex.sdk.base.widgets.permission.request

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/**
 * Holds one permission request: the permissions, the callbacks and what was granted. request()
 * runs the chain normal permissions → overlay → write settings and reports through the callback.
 */
class PermissionBuilder(val activity: FragmentActivity, private val permissions: List<String>) {

    /**
     * These two are granted on system settings pages rather than through the runtime dialog, so
     * they get their own steps of the chain.
     */
    private val special = setOf(Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.WRITE_SETTINGS)

    /**
     * Example: [CAMERA, SYSTEM_ALERT_WINDOW] gives normalPermissions [CAMERA] and
     * specialPermissions {SYSTEM_ALERT_WINDOW}. The normal list keeps order and duplicates; the
     * set drops repeats.
     */
    val normalPermissions = permissions.filterNot { it in special }

    val specialPermissions: MutableSet<String> = permissions.filter { it in special }.toMutableSet()

    val grantedPermissions: MutableSet<String> = mutableSetOf()

    val targetSdkVersion: Int = activity.applicationInfo.targetSdkVersion

    var explainReasonCallback: ExplainReasonCallback? = null

    var explainReasonCallbackWithBeforeParam: ExplainReasonCallbackWithBeforeParam? = null

    var forwardToSettingsCallback: ForwardToSettingsCallback? = null

    private var requestCallback: RequestCallback? = null

    /**
     * When set, it tints both buttons of every dialog that showDialog shows afterwards.
     */
    private var tintColor: Int? = null

    /**
     * Created on first use by fragment() and set back to null by endRequest.
     */
    private var fragment: InvisibleFragment? = null

    fun setDialogTintColor(lightColor: Int, darkColor: Int): PermissionBuilder {
        tintColor = lightColor
        return this
    }

    fun onExplainRequestReason(callback: ExplainReasonCallbackWithBeforeParam): PermissionBuilder {
        explainReasonCallbackWithBeforeParam = callback
        return this
    }

    fun onForwardToSettings(callback: ForwardToSettingsCallback): PermissionBuilder {
        forwardToSettingsCallback = callback
        return this
    }

    /**
     * Each call links new task objects and replaces the stored callback. The steps run normal,
     * then overlay, then write settings, each starting the next through finish.
     */
    fun request(callback: RequestCallback) {
        requestCallback = callback
        val first = RequestNormalPermission(this)
        val overlay = RequestSystemAlertWindowPermission(this)
        first.next = overlay
        overlay.next = RequestWriteSettingsPermission(this)
        first.request()
    }

    fun shouldRequestSystemAlertWindowPermission() =
        specialPermissions.contains(Manifest.permission.SYSTEM_ALERT_WINDOW)

    fun shouldRequestWriteSettingsPermission() =
        specialPermissions.contains(Manifest.permission.WRITE_SETTINGS)

    /**
     * A permission already in grantedPermissions counts without asking the system. Overlay and
     * write-settings are read from their Settings checks and count as denied below Android M.
     * Every other permission goes through checkSelfPermission.
     */
    fun isGranted(permission: String): Boolean = when (permission) {
        in grantedPermissions -> true
        Manifest.permission.SYSTEM_ALERT_WINDOW ->
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(activity)
        Manifest.permission.WRITE_SETTINGS ->
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.System.canWrite(activity)
        else -> ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
    }

    /** Asks the system for [permissions]; [onDenied] gets those still not granted. */
    fun requestNow(permissions: List<String>, onDenied: (List<String>) -> Unit) {
        // The lambda re-checks each asked permission when the result arrives. Example: asking
        // [CAMERA, RECORD_AUDIO] and granting only the camera gives onDenied [RECORD_AUDIO].
        fragment().requestNow(permissions) { onDenied(permissions.filterNot { isGranted(it) }) }
    }

    fun requestSystemAlertWindowPermissionNow(task: BaseTask) =
        startSettings(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, task)

    fun requestWriteSettingsPermissionNow(task: BaseTask) =
        startSettings(Settings.ACTION_MANAGE_WRITE_SETTINGS, task)

    fun forwardToSettings(task: BaseTask) =
        startSettings(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, task)

    private fun startSettings(action: String, task: BaseTask) {
        // The package URI points the settings page at this app rather than at a general list.
        val intent = Intent(action, Uri.fromParts("package", activity.packageName, null))
        // Coming back from any settings page ends the current step, whatever the user did there.
        // isGranted reads the outcome later.
        fragment().startForResult(intent) { task.finish() }
    }

    fun showDialog(
        message: String, positiveText: String, negativeText: String,
        onPositive: () -> Unit, onNegative: () -> Unit
    ) {
        // Not cancelable, so the user must press a button, and one of the two lambdas runs and
        // carries the chain on.
        val dialog = AlertDialog.Builder(activity).setMessage(message).setCancelable(false)
            .setPositiveButton(positiveText) { _, _ -> onPositive() }
            .setNegativeButton(negativeText) { _, _ -> onNegative() }
            .show()
        // The buttons are tinted after show() because AlertDialog.getButton returns null until the
        // dialog has been created.
        tintColor?.let {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(it)
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(it)
        }
    }

    /** Last step of the chain: removes the helper fragment and reports the result. */
    fun endRequest() {
        fragment?.let {
            // Committed at once, even after state is saved, so the next request adds a fresh
            // fragment.
            activity.supportFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss()
        }
        fragment = null
        // Example: [CAMERA, SYSTEM_ALERT_WINDOW] with only the camera allowed reports false,
        // [CAMERA], [SYSTEM_ALERT_WINDOW]. An empty list reports true with two empty lists.
        val (granted, denied) = permissions.partition { isGranted(it) }
        requestCallback?.onResult(denied.isEmpty(), granted, denied)
    }

    /**
     * commitNow attaches the fragment before returning, because requestPermissions and
     * startActivityForResult need an attached fragment. Later calls reuse the field; they do not
     * look the fragment up by its tag.
     */
    private fun fragment(): InvisibleFragment = fragment ?: InvisibleFragment().also {
        activity.supportFragmentManager.beginTransaction().add(it, "OmniPermission").commitNowAllowingStateLoss()
        fragment = it
    }
}
