/*
 * Shows the SDK version name as its text and counts touches to open a hidden route. Ten
 * touch-downs, each within one second of the previous one, open "/alert/dialogue/activity" through
 * OmniRouter. A main-looper handler clears the count after one second without a touch. The count
 * is also cleared when the route opens.
 */
package com.melnebex.sdk.common.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.melnebex.sdk.common.router.OmniRouter
import com.melnebex.sdk.common.utils.AppUtils

class SDKVersionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), View.OnClickListener {

    private var clickCount = 0
    private val clickThreshold = 10
    private val resetDelayMillis = 1000L
    /**
     * Bound to the main looper, so resetRunnable runs on the UI thread, the same thread where
     * onTouchEvent changes clickCount.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val resetRunnable = Runnable { clickCount = 0 }

    init {
        text = "SDKVersion: ${AppUtils.getSDKVersionName(context)}"
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Only ACTION_DOWN is counted, so each tap adds exactly one however many move or up events
        // follow it.
        if (event?.action == MotionEvent.ACTION_DOWN) {
            // 增加点击次数
            clickCount++
            if (clickCount >= clickThreshold) {
                // 弹出窗口
                showCustomDialog()
                // On the tenth touch no new reset is posted, so the count starts again from zero.
                clickCount = 0
            } else {
                // 移除之前的重置任务，并重新延时重置
                handler.removeCallbacks(resetRunnable)
                // Re-posting pushes the reset one second past the latest touch. A pause of one
                // second or more between touches therefore starts the count over.
                handler.postDelayed(resetRunnable, resetDelayMillis)
            }
        }
        // Calling super keeps the normal press and click handling of the text view.
        return super.onTouchEvent(event)
    }

    private fun showCustomDialog() {
        OmniRouter.instance.startActivity(context, "/alert/dialogue/activity")
    }

    override fun onClick(v: View?) {

    }
}
