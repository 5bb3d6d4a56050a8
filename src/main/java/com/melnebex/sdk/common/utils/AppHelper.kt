/*
 * Holds process-wide app state: the Application, an app id, a locale, and debug and login flags.
 */
package com.melnebex.sdk.common.utils

import android.app.Application
import android.content.Context
import java.util.Locale

object AppHelper {
    /**
     * Reading application or appContext before init throws, because this lateinit field is still
     * unset.
     */
    private lateinit var app: Application
    private var appId: String? = null
    private var myLoc: Locale = Locale.getDefault()

    /**
     * 是否是Debug版本
     */
    var isDebug = false
        private set

    // 是否登录
    var isLogin = false

    /**
     * 初始化
     */
    fun init(application: Application) {
        app = application
        // Every init call resets isDebug to false, and only this object can write it.
        isDebug = false
    }

    val application: Application
        get() = app

    val appContext: Context
        get() = app.applicationContext

    fun getAppId(): String? = appId

    fun setAppId(id: String) {
        appId = id
    }

    fun setLocale(myLoc: Locale) {
        this.myLoc = myLoc
    }

    fun getLocale(): Locale = myLoc
}
