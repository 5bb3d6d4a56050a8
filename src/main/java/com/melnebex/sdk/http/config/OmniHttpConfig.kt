/*
 * Holds the HTTP layer's process-wide settings as static companion properties with private
 * setters, so they change only through the nested Builder or the update methods. Each Builder call
 * writes its value straight into the companion and returns the same Builder for chaining.
 * setBaseUrl also asks OmniHttpManager to reset its HTTP configuration, while updateBaseUrl only
 * stores the value. Common parameters live in a ConcurrentHashMap that setCommonParams must create
 * before add or remove calls have any effect.
 */
package com.melnebex.sdk.http.config

import android.annotation.SuppressLint
import android.content.Context
import com.melnebex.sdk.http.manager.OmniHttpManager
import com.melnebex.sdk.http.utils.LLog
import java.util.concurrent.ConcurrentHashMap

class OmniHttpConfig private constructor() {

    class Builder {

        fun setApplicationContext(applicationContext: Context): Builder {
            Companion.applicationContext = applicationContext
            return this
        }

        fun setBaseUrl(baseUrl: String): Builder {
            Companion.baseUrl = baseUrl
            // The new base URL is stored first, so the reset runs only after the value is in
            // place.
            OmniHttpManager.instance.resetHttpConfig()
            return this
        }

        fun setShowLog(showLog: Boolean): Builder {
            Companion.showLog = showLog
            return this
        }

        /**
         * The flag is not stored in this class; it goes straight to LLog.
         */
        fun setLogLocalFile(logToLocal: Boolean): Builder {
            LLog.logFileToLocal(logToLocal)
            return this
        }

        fun setIsDebugMode(isDebug: Boolean): Builder {
            Companion.isDebug = isDebug
            return this
        }

        fun setTimeOut(timeOut: Long): Builder {
            Companion.timeOut = timeOut
            return this
        }

        fun setReadWriteTimeOut(timeOut: Long):Builder {
            Companion.readWriteTimeOut = timeOut
            return this
        }

        fun setHosts(hosts: List<String>?): Builder {
            Companion.hosts = hosts
            return this
        }


        /**
         * 通用公共参数
         */
        fun setCommonParams(commonParams: Map<String, String>): Builder {
            // Copies the caller's map, so later changes to the argument do not reach the shared
            // parameters, and the copy replaces any previous set entirely.
            Companion.commonParams = ConcurrentHashMap(commonParams)
            return this
        }

        /**
         * Merges entries and overwrites existing keys. While commonParams is still null, because
         * setCommonParams has not run, the safe call skips the put and the entries are dropped.
         */
        fun addCommonParam(commonParams: Map<String, String>): Builder {
            if (commonParams.isNotEmpty()) {
                Companion.commonParams?.putAll(commonParams)
            }
            return this
        }

        /**
         * Only the argument's keys are used and its values are ignored; keys that are not present
         * are skipped.
         */
        fun removeCommonParam(commonParams: Map<String, String>): Builder {
            if (commonParams.isNotEmpty()) {
                for (k in commonParams) {
                    if (Companion.commonParams?.containsKey(k.key) == true) {

                        Companion.commonParams?.remove(k.key)
                    }
                }
            }
            return this
        }


        fun setAuthorization(authorizationToken: String?): Builder {
            Companion.AuthorizationToken = authorizationToken
            return this
        }

        /**
         * Returns the Builder itself, because every setting already took effect when its setter
         * ran.
         */
        fun build(): Builder {
            return this
        }
    }

    fun updateApplicationContext(applicationContext: Context) {
        Companion.applicationContext = applicationContext
    }

    /**
     * Unlike Builder.setBaseUrl, this does not call resetHttpConfig.
     */
    fun updateBaseUrl(baseUrl: String) {
        Companion.baseUrl = baseUrl
    }

    fun updateShowLog(showLog: Boolean) {
        Companion.showLog = showLog
    }

    fun updateIsDebugMode(isDebug: Boolean) {
        Companion.isDebug = isDebug
    }

    fun updateTimeOut(timeOut: Long) {
        Companion.timeOut = timeOut
    }

    fun updateReadWriteTimeOut(timeOut: Long) {
        Companion.readWriteTimeOut = timeOut
    }

    fun updateAuthorizationToken(token: String?) {
        Companion.AuthorizationToken = token
    }

    companion object {

        /**
         * Keeps a Context in a static field for the life of the process, and the lint warning
         * about leaking a static context is suppressed here.
         */
        @SuppressLint("StaticFieldLeak")
        @JvmStatic
        var applicationContext: Context? = null
            private set
        @JvmStatic
        var baseUrl: String? = null
            private set
        @JvmStatic
        var hosts: List<String>? = null
            private set

        @JvmStatic
        var commonParams: ConcurrentHashMap<String, String>? = null
            private set
        /**
         * These defaults apply until a setter runs: true for showLog and isDebug, 60 for timeOut
         * and 20 for readWriteTimeOut.
         */
        @JvmStatic
        var showLog = true
            private set
        @JvmStatic
        var isDebug = true
            private set
        @JvmStatic
        var timeOut: Long = 60
            private set

        @JvmStatic
        var readWriteTimeOut: Long = 20
            private set

        @JvmStatic
        var AuthorizationToken: String? = null
            private set

    }
}
