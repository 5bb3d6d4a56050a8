/*
 * Converts a count of seconds into two-digit day, hour, minute and second strings, or into an
 * "mm:ss" or "hh:mm:ss" clock string, all zero-padded by asTwoDigit.
 */
package com.frame.ext

/**
 * Long扩展：
 *    - 得到 天：day 时 hour 分 min 秒 sec
 *    - 格式化时分秒
 */
val Long.day: String
    get() = (this / 86400).asTwoDigit()

val Long.hour: String
    get() = (this % 86400 / 3600).asTwoDigit()

val Long.min: String
    get() = (this % 86400 % 3600 / 60).asTwoDigit()

val Long.sec: String
    get() = (this % 86400 % 3600 % 60).asTwoDigit()

/**
 * Long扩展：格式化时间辅助函数
 *
 * @param keepHours 当小时为 0 时，是否保持小时位不省略
 */
fun Long.formattedTime(keepHours: Boolean = false): String {
    // For 3725: hours = 1, minutes = 2, seconds = 5, giving "01:02:05". Hours are not capped at
    // 24, so 90000 gives "25:00:00".
    val hours = this / 3600
    val minutes = (this % 3600) / 60
    val seconds = this % 60
    return if (!keepHours && hours == 0L) {
        "${minutes.asTwoDigit()}:${seconds.asTwoDigit()}"
    } else {
        "${hours.asTwoDigit()}:${minutes.asTwoDigit()}:${seconds.asTwoDigit()}"
    }
}

/**
 * Pads only values below 10, so 7 gives "07" while 123 stays "123".
 */
fun Long.asTwoDigit(): String {
    return buildString {
        if (this@asTwoDigit < 10) {
            append("0")
        }
        append("${this@asTwoDigit}")
    }
}
