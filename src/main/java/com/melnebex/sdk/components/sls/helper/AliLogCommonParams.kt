package com.melnebex.sdk.components.sls.helper

import java.util.concurrent.ConcurrentHashMap

/**
 * Common parameters put into the "common" part of every uploaded log; replaced as a whole by
 * AliLogSdkHttpHelper.loggerSDKResetCommon.
 */
object AliLogCommonParams {
    private val logParameters = ConcurrentHashMap<String, String>()

    fun getLogParameters(): Map<String, String> = logParameters

    fun setLogParameters(params: Map<String, String>) {
        logParameters.clear()
        logParameters.putAll(params)
    }
}
