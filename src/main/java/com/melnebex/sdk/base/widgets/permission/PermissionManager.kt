package com.melnebex.sdk.base.widgets.permission

import androidx.fragment.app.FragmentActivity
import com.melnebex.sdk.base.widgets.permission.request.PermissionBuilder

/**
 * Entry of the permission request chain: PermissionManager.init(activity).permissions(list)
 * gives the builder that asks the user and reports the result.
 */
object PermissionManager {
    @JvmStatic
    fun init(activity: FragmentActivity) = PermissionMediator(activity)

    class PermissionMediator(private val activity: FragmentActivity) {
        fun permissions(permissions: List<String>) = PermissionBuilder(activity, permissions)
    }
}
