package com.melnebex.sdk.common.utils

import android.content.Context
import android.content.pm.PackageManager

/**
 * The app's channel, read from the manifest meta-data "channel"; null when absent.
 */
object ChannelUtil {
    fun getChannel(context: Context): String? {
        return try {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData?.get("channel")?.toString()
        } catch (e: Exception) {
            null
        }
    }
}
