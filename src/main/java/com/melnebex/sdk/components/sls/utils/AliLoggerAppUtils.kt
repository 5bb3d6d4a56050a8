package com.melnebex.sdk.components.sls.utils

import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object AliLoggerAppUtils {
    /**
     * Current time in UTC, "yyyy-MM-dd HH:mm:ss".
     */
    fun getUTCTimeStr(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(Date())
    }

    /**
     * Event names carry no white space: each run of it becomes "_".
     */
    fun replaceChar(str: String): String = str.trim().replace(Regex("\\s+"), "_")

    fun hashMapToJson(map: Map<String, String>): String = JSONObject(map).toString()

    /**
     * The text without line breaks and tabs.
     */
    fun replaceCharSpaces(str: String): String = str.replace(Regex("[\\t\\r\\n]"), "")
}
