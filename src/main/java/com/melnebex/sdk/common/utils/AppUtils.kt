/*
 * Reads app, process and locale facts from the Android framework. It also hands out ids that stay
 * fixed per install, by storing a random UUID in the SDK preferences the first time each key is
 * asked for.
 */
package com.melnebex.sdk.common.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import com.melnebex.sdk.base.utils.SPUtil
import java.util.Locale
import java.util.UUID

/**
 * App and SDK facts used by the common HTTP parameters, the reporters and the version view.
 */
object AppUtils {

    private const val KEY_QUICK_LOGIN_UUID = "QUICK_LOGIN_UUID"
    private const val KEY_INSTALL_ID = "INSTALL_ID"
    private const val RANDOM_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"

    /**
     * The context is not used; the version comes from the http module's build config.
     */
    fun getSDKVersionName(context: Context?): String? = com.melnebex.sdk.http.BuildConfig.VERSION_NAME

    fun getVersionName(context: Context?): String? {
        context ?: return null
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            null
        }
    }

    /**
     * From API 28 the name is read directly. Older versions search the running processes for this
     * pid and give null when none matches.
     */
    fun getRunningProcessName(context: Context): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName()
        }
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        return am?.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
    }

    fun getAppLocale(context: Context): Locale {
        val config = context.resources.configuration
        // Before API 24 the configuration holds a single locale; from 24 the first entry of the
        // list is used.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) config.locales[0] else config.locale
    }

    /**
     * A random id made once and kept in the SDK's preferences.
     */
    fun getQuickLoginUUID(): String = getSavedId(KEY_QUICK_LOGIN_UUID)

    fun getInstallId(): String = getSavedId(KEY_INSTALL_ID)

    fun getStringRandom(len: Int): String =
        (1..len).map { RANDOM_CHARS.random() }.joinToString("")

    /**
     * For example, the first INSTALL_ID call finds nothing, makes a UUID, saves it with apply and
     * returns it. Later calls return the saved value.
     */
    private fun getSavedId(key: String): String {
        val sp = SPUtil.getPreference(AppHelper.appContext)
        return sp.getString(key, null) ?: UUID.randomUUID().toString().also {
            sp.edit().putString(key, it).apply()
        }
    }
}
