package com.melnebex.sdk.base.widgets.permission.request

/**
 * One step of the request chain; finish() starts the next step, or reports the result after the
 * last one.
 */
abstract class BaseTask(@JvmField val pb: PermissionBuilder) {

    var next: BaseTask? = null

    val explainScope = ExplainScope(pb, this)

    val forwardScope = ForwardScope(pb, this)

    abstract fun request()

    abstract fun requestAgain(permissions: List<String>)

    fun finish() {
        next?.request() ?: pb.endRequest()
    }
}
