package com.melnebex.sdk.common.report

import android.content.Context
import java.util.HashMap

/**
 * reportLog has two forms: one takes a prebuilt JSON string with an optional module (default ""),
 * the other takes a key/value map.
 */
interface OmniReporterInterface {
    fun initReport(context: Context)

    fun resetReport(context: Context)
    fun refreshToken(context: Context)

    /**
     * 重置上报参数
     *
     * @param context
     * @param logParams
     */
    fun resetReportParam(context: Context, logParams: HashMap<String, String>)

    /**
     * 上报
     *
     * @param context
     * @param eventName
     * @param eventJson
     */
    fun reportLog(context: Context, eventName: String, eventJson: String, eventModule: String = "")

    /**
     * 上报接口
     *
     * @param context
     * @param eventName
     * @param logParamsMap
     */
    fun reportLog(context: Context, eventName: String, logParamsMap: HashMap<String, String>)
}
