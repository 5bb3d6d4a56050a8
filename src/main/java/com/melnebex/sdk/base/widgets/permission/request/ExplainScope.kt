package com.melnebex.sdk.base.widgets.permission.request

/**
 * Lets the explain callback show why the permissions are needed; the positive button asks again,
 * the negative one ends this step.
 */
class ExplainScope(private val pb: PermissionBuilder, private val task: BaseTask) {

    fun showRequestReasonDialog(
        permissions: List<String?>, message: String, positiveText: String, negativeText: String
    ) {
        pb.showDialog(message, positiveText, negativeText,
            { task.requestAgain(permissions.filterNotNull()) }, { task.finish() })
    }
}
