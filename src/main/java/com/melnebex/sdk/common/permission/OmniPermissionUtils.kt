/*
 * Builds the list of runtime permissions to request, driven only by whether local logging is on.
 * Each of the three API-level branches returns read and write external storage when openLocalLog
 * is true and an empty list when it is false, so the result never depends on the device version.
 * The branches differ only in the debug line they log.
 */
package com.melnebex.sdk.common.permission

import android.Manifest
import android.os.Build
import com.melnebex.sdk.http.utils.LLog

object OmniPermissionUtils {
    fun getPermissionList(openLocalLog: Boolean): List<String> {
        // API 33 and up is checked first, then 30 and up, so a device on API 31 takes the second
        // branch and logs " >= 30".
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            LLog.d("PermissionManager", " >= 33")
            // With local logging off, no permission is needed and an empty mutable list is
            // returned.
            if (openLocalLog) {
                arrayListOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                )
            } else {
                arrayListOf()
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            LLog.d("PermissionManager", " >= 30")
            if (openLocalLog) {
                arrayListOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                )
            } else {
                arrayListOf()
            }
        } else {
            LLog.d("PermissionManager", " < 30")
            if (openLocalLog) {
                arrayListOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                )
            } else {
                arrayListOf()
            }
        }
    }
}
