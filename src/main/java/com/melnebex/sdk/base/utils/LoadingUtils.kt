/*
 * Manages one lazily created CenterLoadingView for a context, skipping dialog calls while a
 * hosting Activity is finishing.
 */
package com.melnebex.sdk.base.utils

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.melnebex.sdk.base.widgets.loading.CenterLoadingView
import com.melnebex.sdk.unity.R

class LoadingUtils(val mContext: Context) {
    private var loadView: CenterLoadingView? = null

    fun showLoading(txt: String?) {
        if (loadView == null) {
            loadView = CenterLoadingView(mContext, R.style.dialog)
        }
        // An already showing dialog is dismissed first, then shown again below.
        if (loadView != null && loadView!!.isShowing) {
            loadView?.dismiss()
        }
        // Null or empty text keeps the previous title.
        if (!TextUtils.isEmpty(txt)) {
            loadView?.setTitle(txt)
        }
        // For a finishing Activity the view is still created and retitled, just not shown.
        if (mContext is Activity && mContext.isFinishing) {
            return
        }
        loadView?.show()
    }

    fun dismissLoading() {
        if (mContext is Activity && mContext.isFinishing) {
            return
        }
        if (loadView != null && loadView!!.isShowing) {
            loadView!!.dismiss()
        }
    }

    /**
     * No effect until showLoading has created the view.
     */
    fun setCancelable(cancel: Boolean) {
        if (mContext is Activity && mContext.isFinishing) {
            return
        }
        loadView?.setCancelable(cancel)
    }
}
