/*
 * Logs to Logcat and, if chosen, to a local file through one shared path. Each level method writes
 * to Logcat when its gate allows, then calls toFile. toFile writes only when file logging is on
 * and OmniLogFileUtil has a file. The settings are process-wide flags set by init, showDevLog and
 * logFileToLocal. init or initLocalLog must run before any file output can happen.
 */
package com.melnebex.sdk.http.utils

import android.content.Context
import android.util.Log
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * SDK log. d/i/w print only while the dev log is shown (or when forced with isShow); e always prints.
 * With logFileToLocal(true) every line also goes to OmniLogFileUtil's file, one line each, in the
 * form "time [level] tag: msg" that OmniLogFileUtil.showAllLocalLog reads back (letter-shifted with
 * EncryptUtils unless debug).
 */
object LLog {

    private const val DEFAULT_TAG = "OmniSDK"
    private const val LOG_FILE_NAME = "omni_sdk_log.txt"

    /**
     * Decides whether file lines are written as they are or passed through EncryptUtils.encrypt.
     */
    private var isDebug = false
    private var showLog = true
    private var logToLocal = false

    @JvmStatic
    fun init(context: Context?, isDebug: Boolean) {
        this.isDebug = isDebug
        initLocalLog(context)
    }

    @JvmStatic
    fun initLocalLog(context: Context?) {
        // Creates the file only once; a later init keeps the existing one.
        if (OmniLogFileUtil.logFile == null) OmniLogFileUtil.initLogFile(context, LOG_FILE_NAME)
    }

    @JvmStatic
    fun showDevLog(show: Boolean) {
        showLog = show
    }

    @JvmStatic
    fun logFileToLocal(toLocal: Boolean) {
        logToLocal = toLocal
    }

    @JvmStatic
    fun d(msg: String?) = d(DEFAULT_TAG, msg)

    @JvmStatic
    @JvmOverloads
    fun d(tag: String?, msg: String?, isShow: Boolean = false) {
        if (showLog || isShow) Log.d(tag ?: DEFAULT_TAG, msg ?: "null")
        toFile("d", tag, msg)
    }

    @JvmStatic
    fun i(tag: String?, msg: String?, tr: Throwable?) {
        if (showLog) Log.i(tag ?: DEFAULT_TAG, msg ?: "null", tr)
        toFile("i", tag, "$msg ${tr ?: ""}")
    }

    @JvmStatic
    fun w(tag: String?, msg: String?) {
        if (showLog) Log.w(tag ?: DEFAULT_TAG, msg ?: "null")
        toFile("w", tag, msg)
    }

    @JvmStatic
    @JvmOverloads
    fun e(tag: String?, msg: String?, isShow: Boolean = true) {
        // isShow is not read here: errors print whatever showLog is.
        Log.e(tag ?: DEFAULT_TAG, msg ?: "null")
        toFile("e", tag, msg)
    }

    @JvmStatic
    fun e(tag: String?, msg: String?, tr: Throwable?) {
        Log.e(tag ?: DEFAULT_TAG, msg ?: "null", tr)
        toFile("e", tag, "$msg ${tr ?: ""}")
    }

    private fun toFile(level: String, tag: String?, msg: String?) {
        val file = OmniLogFileUtil.logFile
        if (!logToLocal || file == null) return
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date())
        // Newlines in msg become spaces, so each entry stays on one line: "a\nb" is written as "a
        // b". A null tag or msg is written as "null".
        val line = "$time [$level] $tag: ${msg?.replace('\n', ' ')}"
        try {
            logToFile((if (isDebug) line else EncryptUtils.encrypt(line)) + "\n", file)
        } catch (e: Exception) {
            Log.e(DEFAULT_TAG, "log to file failed", e)
        }
    }
}
