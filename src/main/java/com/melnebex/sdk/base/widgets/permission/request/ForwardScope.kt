package com.melnebex.sdk.base.widgets.permission.request

/**
 * Lets the forward callback send the user to the app's settings page; the step ends when the
 * user comes back or declines.
 */
class ForwardScope(private val pb: PermissionBuilder, private val task: BaseTask) {

    fun showForwardToSettingsDialog(
        permissions: List<String?>, message: String, positiveText: String, negativeText: String
    ) {
        pb.showDialog(message, positiveText, negativeText,
            { pb.forwardToSettings(task) }, { task.finish() })
    }
}
