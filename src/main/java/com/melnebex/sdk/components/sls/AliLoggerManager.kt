/*
 * Builds log records and hands them to AliLoggerCoreCenter. The debug and error entry points
 * differ only in the level constant they pass to uploadInteriorLog. That method fills two string
 * maps: common parameters plus a client timestamp, and per-event fields including acc_id and
 * session_id copied from the common ones. It turns each map into JSON, stores the results under
 * "common" and "log" in a body from getCommonLogBody, and uploads it when isSDKUpload is true.
 * resetCommonParams forwards replacement common parameters to AliLogSdkHttpHelper.
 */
package com.melnebex.sdk.components.sls

import android.text.TextUtils

import com.melnebex.sdk.components.sls.center.AliLoggerCoreCenter
import com.melnebex.sdk.components.sls.consts.LOG_LEVEL_DEBUG
import com.melnebex.sdk.components.sls.consts.LOG_LEVEL_ERROR
import com.melnebex.sdk.components.sls.helper.AliLogCommonParams
import com.melnebex.sdk.components.sls.helper.AliLogSdkHttpHelper
import com.melnebex.sdk.components.sls.utils.AliLogCommonParamsUtil
import com.melnebex.sdk.components.sls.utils.AliLoggerAppUtils
import com.melnebex.sdk.http.utils.LLog

import java.util.concurrent.ConcurrentHashMap

object AliLoggerManager{

    /**
     *
     * 调试阶段log日志
     *
     * @param logInfo log日志内容
     * @param logParameters 日志参数列表
     */
    fun uploadDebugLog(
        eventName: String,
        eventModuleName: String?,
        logInfo: String?,
        logParameters: HashMap<String, String>?,
        isSDKUpload: Boolean? = true
    ): Boolean {
        // Returns the upload outcome. uploadErrorLog calls the same path but discards the result.
        return uploadInteriorLog(eventName, eventModuleName, logInfo, logParameters, LOG_LEVEL_DEBUG, isSDKUpload)
    }

    /**
     *
     * 错误Log
     *
     */
    fun uploadErrorLog(
        eventName: String,
        eventModuleName: String?,
        logInfo: String?,
        logParameters: HashMap<String, String>?,
        isSDKUpload: Boolean? = true
    ){
        uploadInteriorLog(eventName, eventModuleName, logInfo, logParameters, LOG_LEVEL_ERROR, isSDKUpload)
    }

    /**
     *
     * 内部log日志上报
     *
     * @param logInfo log日志内容
     * @param logParameters log日志参数列表
     */
    private fun uploadInteriorLog(
        eventName: String,
        eventModuleName: String?,
        logInfo: String?,
        logParameters: HashMap<String, String>?,
        logLevel: Int,
        isSDKUpload: Boolean? = true
    ): Boolean {
        // An empty name is rejected with false before anything is built. This is the only false
        // that does not come from the uploader.
        if (TextUtils.isEmpty(eventName)) {
            println("=== eventName is null ===")
            return false
        }

        try {
            val logContent = AliLogCommonParamsUtil.getCommonLogBody()

            // ConcurrentHashMap rejects null keys and values. Such a failure lands in the catch
            // below, and the method then returns true.
            val commonParamsMap = ConcurrentHashMap<String, String>()
            //通用参数传入
            commonParamsMap.putAll(AliLogCommonParams.getLogParameters())
            commonParamsMap["client_event_time"] = AliLoggerAppUtils.getUTCTimeStr()

            var logParamsMap = ConcurrentHashMap<String, String>()
            //日志单独参数传入
            if (logParameters != null) {
                // Caller entries go in first, so the fixed keys written after them replace any
                // caller entry with the same name, for example a caller "log_level".
                logParamsMap.putAll(logParameters)
            }
            if (logInfo != null) {
                logParamsMap["log"] = logInfo
            }

            if (null != eventModuleName) {
                logParamsMap["event_module"] = eventModuleName
            }
            // acc_id and session_id appear in the event map only when the common parameters
            // already hold them.
            if (commonParamsMap.containsKey("acc_id")) {
                val accId = commonParamsMap.getValue("acc_id")
                accId?.let {
                    logParamsMap["acc_id"] = it
                }
            }

            if (commonParamsMap.containsKey("session_id")) {
                logParamsMap["session_id"] =
                    commonParamsMap.getValue("session_id")
            }

            logParamsMap["log_level"] = logLevel.toString()
            logParamsMap["event_name"] =
                AliLoggerAppUtils.replaceChar(eventName)
            logParamsMap["event_time"] =
                AliLoggerAppUtils.getUTCTimeStr()

            val commonParamsJson = AliLoggerAppUtils.hashMapToJson(commonParamsMap)
            val logParamJson = AliLoggerAppUtils.hashMapToJson(logParamsMap)
            // Both JSON strings pass through replaceCharSpaces before they are stored in the body.
            val commonParamsClean = AliLoggerAppUtils.replaceCharSpaces(commonParamsJson)
            val logParamClean = AliLoggerAppUtils.replaceCharSpaces(logParamJson)
            logContent.putContent("common", commonParamsClean)
            logContent.putContent("log", logParamClean)

            // A false or null flag builds the record but never sends it, and the method still
            // returns true.
            if (isSDKUpload == true) {
                return AliLoggerCoreCenter.upLoadSDKLogInfo(logContent)
            }

        } catch (e: Exception) {
            // Any exception while building or uploading is printed, and the method falls through
            // to true.
            e.printStackTrace()
        }

        return true
    }

    /**
     *
     * 重置通用参数
     *
     */
    fun resetCommonParams(logParameters:HashMap<String, String>?,isDevelop: Boolean){
        // Logs the new map under the "alireport" tag, then delegates the reset with isDevelop
        // passed through unchanged.
        LLog.d("alireport","resetCommonParams= $logParameters")
       AliLogSdkHttpHelper.instance.loggerSDKResetCommon(logParameters,isDevelop)
    }
}
