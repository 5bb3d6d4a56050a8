/*
 * Uses a Chronometer as a 60-second countdown. startCount stores a wall-clock deadline in base and
 * disables the view. On each tick it shows the remaining time until the difference reaches zero.
 * At zero it stops, shows an end message and enables the view again. stopCount only halts ticking
 * and leaves the view disabled.
 */
package com.melnebex.sdk.common.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.Chronometer

class CountDownView(context: Context?, attrs: AttributeSet?) : Chronometer(context, attrs) {

    fun startCount() {
        this@CountDownView.apply {
            // base is set from currentTimeMillis here, and the tick listener reads the same clock
            // to compute what remains.
            this.base = System.currentTimeMillis() + 60 * 1000
            this.text = "60"
            this.isEnabled = false
            this.setOnChronometerTickListener {
                val currentTime = System.currentTimeMillis()
                val diff = base - currentTime

                // Zero or below means the deadline has passed. Only this branch enables the view
                // again.
                if (diff <= 0) {
                    stop()
                    text = "倒计时结束"
                    isEnabled = true
                } else {
                    text = format(diff)
                }
            }
            this.start()
        }
    }

    fun stopCount(){
        this@CountDownView.apply {
            this.stop()
        }
    }

    /**
     * Reduces a millisecond span by successive remainders down to whole seconds and returns those
     * seconds as text. For example, 45300 ms gives "45" and 7000 ms gives "7".
     */
    private fun format(date: Long): String {
        val day = date / (60 * 60 * 24 * 1000)
        var d = ""
        if (day <= 9) {
            d = "0$day"
        }
        var residue = date % (60 * 60 * 24 * 1000)  // 取余
        val hour = residue / (60 * 60 * 1000)
        var h = ""
        if (hour <= 9) {
            h = "0$hour"
        }
        residue %= 60 * 60 * 1000
        val minute = residue / (60 * 1000)
        var m = ""
        if (minute <= 9){
            m = "0$minute"
        }
        residue %= 60 * 1000
        val second = residue / 1000
        return (if (second > 9) "$second" else second).toString()
    }
}
