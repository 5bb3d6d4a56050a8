/*
 * Stores and reads simple values in one private SharedPreferences file, opened lazily from the
 * application object on first use. Writes go through put, which picks the editor method from the
 * value's runtime type and saves with apply, while the typed getters read back with a caller
 * default. getPreference opens that file or another named one from a given context, apart from the
 * cached instance.
 */
package com.melnebex.sdk.base.utils

import android.content.Context
import android.content.SharedPreferences
import com.melnebex.sdk.base.core.BaseApplication
import kotlin.jvm.JvmStatic

/**
 * SharedPreferences通用工具类
 */
object SPUtil {

    //use default sp
    private const val SP_NAME = "omni_data"
    /**
     * Created once on first access, so BaseApplication.mApplication must be set by then or the !!
     * throws a NullPointerException.
     */
    private val defaultSharedPreferences: SharedPreferences by lazy {
        BaseApplication.mApplication!!.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
    }

    /**
     * 获取SharedPreferences(在使用sp存储用户相关信息时，建议使用一个类创建多个sp实例，便于维护)
     *
     * @param context 上下文
     * @param spName  Preference名
     * @return SharedPreferences
     */
    fun getPreference(context: Context, spName: String? = null): SharedPreferences {
        // A null name opens the same file as the cached default, but through the given context.
        return context.getSharedPreferences(spName ?: SP_NAME, Context.MODE_PRIVATE)
    }

    /**
     * 存储值 通过指定key 和value类型
     * @param key String
     * @param value T
     */
    @JvmStatic
    fun <T> put(key: String, value: T) {
        val editor = defaultSharedPreferences.edit()
        // Every branch yields the Editor, so apply() runs on it; a Double or null value reaches
        // else and throws before anything is written.
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            else -> throw IllegalArgumentException("Unsupported type.")
        }.apply()
    }


    /**
     * return true if the preference contains the specified key, false otherwise
     * @param key String
     */
    fun contains(key: String?): Boolean {
        return defaultSharedPreferences.contains(key)
    }

    /**
     * 清除该key的值
     * @param key String
     */
    @JvmStatic
    fun remove(key: String?) {
        defaultSharedPreferences.edit().remove(key).apply()
    }

    //清除所有数据
    @JvmStatic
    fun clear() {
        defaultSharedPreferences.edit().clear().apply()
    }

    /**
     * Use the getter matching the stored type: a key put as Int 5 and read with getLong throws
     * ClassCastException.
     */
    @JvmStatic
    fun getString(key: String?, defValue: String?): String? {
        return defaultSharedPreferences.getString(key, defValue)
    }

    @JvmStatic
    fun getBoolean(key: String?, defValue: Boolean): Boolean {
        return defaultSharedPreferences.getBoolean(key, defValue)
    }

    @JvmStatic
    fun getFloat(key: String?, defValue: Float): Float {
        return defaultSharedPreferences.getFloat(key, defValue)
    }

    @JvmStatic
    fun getInt(key: String?, defValue: Int): Int {
        return defaultSharedPreferences.getInt(key, defValue)
    }

    @JvmStatic
    fun getLong(key: String?, defValue: Long): Long {
        return defaultSharedPreferences.getLong(key, defValue)
    }

}
