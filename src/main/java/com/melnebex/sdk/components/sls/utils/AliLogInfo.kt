package com.melnebex.sdk.components.sls.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import java.io.File

/**
 * Device facts for the install log.
 */
object AliLogInfo {
    /**
     * Available memory in MB.
     */
    fun getAvailMem(context: Context): String {
        val info = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
        return (info.availMem / (1024 * 1024)).toString()
    }

    fun getCPUCoreNumber(): String = Runtime.getRuntime().availableProcessors().toString()

    /**
     * Highest frequency of cpu0 in kHz, or "" when the system does not tell it.
     */
    fun getMaxCpuFreq(): String = readFirstLine("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq")

    fun getResolution(context: Context): String {
        val dm = context.resources.displayMetrics
        return "${dm.widthPixels}x${dm.heightPixels}"
    }

    fun getDensityDpi(context: Context): String = context.resources.displayMetrics.densityDpi.toString()

    fun getCPUModel(): String = Build.HARDWARE ?: ""

    private fun readFirstLine(path: String): String = try {
        File(path).useLines { it.firstOrNull()?.trim() ?: "" }
    } catch (e: Exception) {
        ""
    }
}
