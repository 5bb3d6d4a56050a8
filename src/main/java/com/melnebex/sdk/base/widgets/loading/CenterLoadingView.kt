/*
 * Builds its whole view in code at construction, so callers only show and dismiss it. setTitle
 * writes into the text view under the spinner, not into the window title.
 */
package com.melnebex.sdk.base.widgets.loading

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Loading dialog: a spinner with an optional title below it, centred in the window.
 */
class CenterLoadingView(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    private val titleView = TextView(context).apply { gravity = Gravity.CENTER }

    init {
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(ProgressBar(context))
            addView(titleView)
        })
        // Touches outside the dialog do not close it. The back key still can, since cancelable is
        // left at the Dialog default.
        setCanceledOnTouchOutside(false)
    }

    override fun setTitle(title: CharSequence?) {
        titleView.text = title
    }
}
