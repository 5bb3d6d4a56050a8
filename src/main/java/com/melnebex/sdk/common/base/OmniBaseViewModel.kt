/*
 * On construction, this base view model resets the application's resource locale to
 * AppHelper.getLocale(). It gives subclasses helpers that post to inherited LiveData, which
 * OmniMvvmActivity observes to show toasts, toggle loading and finish the screen.
 * requestRepositoryForResult runs a suspend request off the main thread and reports only through
 * its callbacks.
 */
package com.melnebex.sdk.common.base

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.LocaleList
import android.text.TextUtils

import androidx.lifecycle.viewModelScope

import com.melnebex.sdk.base.core.BaseViewModel
import com.melnebex.sdk.common.utils.AppHelper
import com.melnebex.sdk.http.exception.OmniApiException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class OmniBaseViewModel(app: Application): BaseViewModel(app) {
    /**
     * Mutates the shared application configuration, so later resource lookups through that context
     * use this locale too.
     */
    init {
        val ctx = app.applicationContext
        val resource = ctx.resources
        val conf = resource.configuration
        // From API 24 the locale list is set as well as the primary locale; older versions only
        // have the single field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            conf.setLocale(AppHelper.getLocale())
            conf.setLocales(LocaleList(AppHelper.getLocale()))
        } else {
            conf.locale = AppHelper.getLocale()
        }
        resource.updateConfiguration(conf, resource.displayMetrics)
    }

    fun closeCurrentActivity() {
        this.showLoading.postValue(false)
        this.finishActivity.postValue(true)
    }

    fun showToast(message: String) {
        if (!TextUtils.isEmpty(message)) {
            showToast.postValue(message)
        }
    }

    open fun onDestroy() {

    }

    fun <T> requestRepositoryForResult(
        context: Context? = null,
        onRequest: suspend () -> T,
        onError: (OmniApiException.() -> Unit)? = null,
        onSuccess: (suspend (T) -> Unit)? = null
    ): T? {
        // The request runs on IO and onSuccess on the main thread; the result reaches the caller
        // only through onSuccess, so this returns null at once.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val data = withContext(Dispatchers.IO) { onRequest() }
                onSuccess?.invoke(data)
            } catch (e: Exception) {
                // Other exceptions are wrapped with code -1, so onError always sees an
                // OmniApiException; with no onError the failure is dropped.
                onError?.invoke(e as? OmniApiException ?: OmniApiException(-1, e))
            }
        }
        return null
    }
}
