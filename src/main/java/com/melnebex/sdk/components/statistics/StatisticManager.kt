/*
 * Sends events to the AppLog analytics SDK with a UTC time header, and clears the user ID on
 * teardown.
 */
package com.melnebex.sdk.components.statistics

import com.bytedance.applog.AppLog
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * @ClassName: StatisticManager
 *
 * @Description: 统计管理类
 */
object StatisticManager {
    /**
     * 上报debug信息
     */
    fun uploadDebugLog(eventName: String, logParameters: HashMap<String, String>?) {
        // A null map sends no event at all, while an empty map sends an event with no properties.
        logParameters?.let { map ->
            val log: JSONObject = JSONObject()
            for ((key, value) in map.entries) {
                // Blank values are dropped, so a key mapped to whitespace is not reported.
                if (!value.isNullOrBlank()) {
                    log.put(key, value)
                }
            }
            val header: HashMap<String, Any?> = HashMap()
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            var curTime = sdf.format(Date())
            if (curTime.indexOf(".000") != -1) {
                curTime = curTime.replace(".000", "")
            }
            // client_event_time holds the UTC send time as year-month-day hours:minutes:seconds.
            header["client_event_time"] = curTime
            AppLog.setHeaderInfo(header)
            //上报埋点
            AppLog.onEventV3(eventName, log)
        }
    }

    fun onDestory() {
        AppLog.setUserUniqueID(null)
    }
}
