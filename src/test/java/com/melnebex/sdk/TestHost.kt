package com.melnebex.sdk

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendStandIn

/** The backend stand-in for the tests, started once and pointed at by the SDK's setting. */
object TestHost {
    val backend: BackendStandIn by lazy {
        BackendStandIn(0).also {
            it.start()
            System.setProperty(BackendStandIn.URL_PROPERTY, it.url)
        }
    }

    /** Runs the main looper until [done] holds, while the SDK's IO work goes on in its threads. */
    fun waitFor(timeoutMs: Long = 10000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }
}
