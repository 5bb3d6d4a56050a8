package com.melnebex.sdk

import android.os.Looper
import com.melnebex.sdk.base.utils.SPUtil
import com.melnebex.sdk.db.datebase.OmniDatabase
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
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

    /**
     * Runs [login] and waits for the heartbeat that the login starts, so that it goes out with
     * the token still valid; the next one is a minute later.
     */
    fun <T> loginAndFirstHeartbeat(login: () -> T): T {
        val heartbeats = { backend.calls("POST /v1/account/mobile/heartbeat") }
        val before = heartbeats()
        return login().also { assertTrue(waitFor { heartbeats() > before }) }
    }

    /**
     * The SDK keeps its database and preferences in singletons that outlive Robolectric's
     * per-test application, so each test starts from a fresh install by clearing them.
     * EventBus's main-thread poster outlives Robolectric's reset of the main looper too: a
     * message dropped by that reset leaves it "active" with a queue nobody drains, so the
     * events left from the last test are dropped and the poster is woken again.
     */
    fun freshInstall() {
        SPUtil.clear()
        OmniDatabase.instance(RuntimeEnvironment.getApplication())!!.clearAllTables()
        val poster = EventBus::class.java.getDeclaredField("mainThreadPoster")
            .apply { isAccessible = true }.get(EventBus.getDefault())
        val field = { name: String -> poster.javaClass.getDeclaredField(name).apply { isAccessible = true } }
        synchronized(poster) {
            val queue = field("queue").get(poster)
            val poll = queue.javaClass.getDeclaredMethod("poll").apply { isAccessible = true }
            while (poll.invoke(queue) != null) Unit
            field("handlerActive").setBoolean(poster, false)
        }
    }
}
