/*
 * Caches the common log parameters held by AliLogCommonParams in a lazily filled map, and builds
 * empty log bodies for the Aliyun producer.
 */
package com.melnebex.sdk.components.sls.utils

import com.aliyun.sls.android.producer.Log
import com.melnebex.sdk.components.sls.helper.AliLogCommonParams
import java.util.Calendar

/**
 * 阿里日志统计获取公共参数
 */
object AliLogCommonParamsUtil {
    private var paramMap = HashMap<String, String>()

    /**
     * The first call with a non-empty source copies it; later calls return the same mutable map
     * until resetParamMap clears it, so changes to AliLogCommonParams are not seen before a reset.
     */
    fun getCommonContentParams(): HashMap<String, String> {
        if (paramMap.size > 0) {
            return paramMap
        }
        AliLogCommonParams.getLogParameters()?.let { map ->
            paramMap.putAll(map)
        }
        return paramMap
    }

    fun resetParamMap() {
        paramMap.clear()
    }

    fun getCommonLogBody(): Log {
        return Log()
    }

    private fun getCurrentTime(): String {
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        // Calendar.MONTH is zero-based, so January arrives as 0 and becomes 1.
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DAY_OF_MONTH]
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]
        val second = calendar[Calendar.SECOND]
        System.out.printf("%d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, minute, second)
        return String.format("%d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, minute, second)
    }
}
