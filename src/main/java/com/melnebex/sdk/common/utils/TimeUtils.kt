/*
 * Formats the current moment as a UTC timestamp, building a new formatter on each call so that no
 * SimpleDateFormat is shared.
 */
package com.melnebex.sdk.common.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object TimeUtils {
    /**
     * Current time in UTC, "yyyy-MM-dd HH:mm:ss".
     */
    fun getUTCTime(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(Date())
    }
}
