/*
 * Checks event reporting through two channels, the log producer and the statistics client, after
 * the game's initComplete. Each test clears preferences and recorded AppLog events, registers
 * itself on EventBus so posted collects event names, and builds a new game activity. stop lets
 * pending main-looper callbacks run before unregistering. sent reads the producer's cache file and
 * tracked reads AppLog.events, so assertions can see both channels. Tests that send call
 * initComplete first, because it returns only after ali_init_finished.
 */
package com.melnebex.sdk

import android.app.Activity
import android.view.View
import com.bytedance.applog.AppLog
import com.melnebex.sdk.base.event.OmniBaseEvent
import com.melnebex.sdk.base.utils.SPUtil
import com.melnebex.sdk.common.report.OmniReportUtils
import com.melnebex.sdk.components.sls.beans.resp.AliSLSTokenResp
import com.melnebex.sdk.components.sls.center.AliLoggerCoreCenter
import com.melnebex.sdk.http.config.OmniHttpConfig
import com.melnebex.sdk.unity.OmniUnityActivity
import com.melnebex.sdk.unity.OmniUnityCenter
import com.melnebex.sdk.unity.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ReportTest {
    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            TestHost.backend
        }
    }

    /**
     * Holds the raw answers from initComplete and reportEvent.
     */
    private val replies = mutableListOf<String>()
    /**
     * Event names can be posted from any thread, so every read and write of this list synchronizes
     * on it.
     */
    private val posted = mutableListOf<String>()
    private lateinit var game: Activity

    @Subscribe
    fun onEvent(event: OmniBaseEvent) {
        synchronized(posted) { posted += event.eventName }
    }

    @Before
    fun start() {
        // SPUtil keeps the first application's preferences, so a test starts from a fresh install here.
        SPUtil.clear()
        // Cleared so that tracked counts only this test's events.
        AppLog.events.clear()
        // Registers before the game is built so that events posted during setup are collected.
        EventBus.getDefault().register(this)
        game = Robolectric.buildActivity(OmniUnityActivity::class.java).setup().get()
    }

    @After
    fun stop() {
        // Lets the last callbacks' events reach the main looper before Robolectric resets it: EventBus's
        // main poster, kept across tests, stalls for good if its queued message is dropped.
        TestHost.waitFor(800) { false }
        EventBus.getDefault().unregister(this)
    }

    /** The game's initComplete for env "1", agreeing when the SDK asks; returns when the log client is ready. */
    private fun initComplete() {
        // Both lists are cleared so that a second initComplete, as in the install test, is judged
        // on its own answers.
        replies.clear()
        synchronized(posted) { posted.clear() }
        OmniUnityCenter.getInstance().initComplete(game, { replies += it },
            arrayOf("{\"env_id\":\"1\",\"volc_app_id\":\"demo-volc\",\"oaid_pubkey\":\"demo-cert\"}"))
        val init = open(game)
        // The agreement screen opens only while no agreement has been given; if init already
        // replied, no click is needed, as on the second init in the install test.
        TestHost.waitFor { replies.isNotEmpty() || shadowOf(init).peekNextStartedActivity() != null }
        if (replies.isEmpty()) open(init).findViewById<View>(R.id.btn_protocol_agree)!!.performClick()
        assertTrue(TestHost.waitFor { replies.isNotEmpty() })
        // The reply must contain 10001, the same value the later tests expect as plat_app_id.
        assertTrue(replies[0], replies[0].contains("10001"))
        assertTrue(TestHost.waitFor { synchronized(posted) { "ali_init_finished" in posted } })
    }

    /**
     * Waits for the activity started from the given one, then builds the class named in its intent
     * with that same intent, so the new screen receives the original extras.
     */
    private fun open(from: Activity): Activity {
        assertTrue(TestHost.waitFor { shadowOf(from).peekNextStartedActivity() != null })
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The logs the producer sent, as (log, common) of each line of its file. */
    private fun sent(event: String): List<Pair<JSONObject, JSONObject>> {
        val file = File(RuntimeEnvironment.getApplication().filesDir, "e_cache/demo-logstore.log")
        // No file yet means nothing has been sent.
        if (!file.exists()) return emptyList()
        return file.readLines().map { JSONObject(it) }
            .map { JSONObject(it.getString("log")) to JSONObject(it.getString("common")) }
            .filter { it.first.optString("event_name") == event }
    }

    private fun tracked(event: String) = AppLog.events.filter { it.getString("event") == event }

    /**
     * The arguments are the event name, server id s1 and the params JSON; s1 later shows up as
     * server_id in the common params.
     */
    private fun report(event: String, params: String) =
        OmniUnityCenter.getInstance().reportEvent(game, { replies += it }, arrayOf(event, "s1", params))

    @Test
    fun reportEventReachesTheLogAndStatisticsWithCommonParams() {
        initComplete()
        // The OAID the SDK asked for during init joins the common parameters.
        assertTrue(TestHost.waitFor { !OmniHttpConfig.commonParams?.get("oaid").isNullOrEmpty() })
        report("level up", "{\"level\":\"3\",\"note\":\"\"}")

        // The log records the event as level_up while statistics keep "level up", so the space
        // becomes an underscore on the log side only.
        assertTrue(TestHost.waitFor { sent("level_up").isNotEmpty() && tracked("level up").isNotEmpty() })
        val (log, common) = sent("level_up")[0]
        assertEquals("3", log.getString("level"))
        // The level is also logged a second time as log_level.
        assertEquals("3", log.getString("log_level"))
        assertEquals("10001", common.getString("plat_app_id"))
        assertEquals("101", common.getString("game_id"))
        assertTrue(common.has("ram") && common.has("plat_session_id"))
        val event = tracked("level up")[0]
        assertEquals("3", event.getJSONObject("params").getString("level"))
        // The empty note param is dropped from the statistics params.
        assertFalse(event.getJSONObject("params").has("note"))
        assertEquals("10001", event.getJSONObject("header").getString("plat_app_id"))
        assertEquals("s1", OmniHttpConfig.commonParams?.get("server_id"))
    }

    @Test
    fun installIsReportedOnceAfterInitAndNotAgain() {
        initComplete()
        assertTrue(TestHost.waitFor { sent("install").size == 1 && tracked("install").size == 1 })
        val install = sent("install")[0].first
        assertTrue(install.has("cpu_core_number") && install.has("resolution"))
        assertEquals("install", install.getString("event_module"))
        // Two flags mark the install report; the statistics flag is set asynchronously, hence the
        // wait.
        assertFalse(SPUtil.getBoolean("FIRST_REPORT_INSTALL", true))
        assertTrue(TestHost.waitFor { !SPUtil.getBoolean("FIRST_STATISTIC_REPORT_INSTALL", true) })

        // A second init (agreement already given) and later successful sends report no install.
        initComplete()
        report("second", "{}")
        assertTrue(TestHost.waitFor { sent("second").isNotEmpty() })
        // Both channels still hold exactly one install after the second init.
        assertEquals(1, sent("install").size)
        assertEquals(1, tracked("install").size)
    }

    @Test
    fun unauthorizedSendRefreshesTheTokenOnceAndLaterSendsGoThrough() {
        initComplete()
        // Credentials that no longer authorize (an expired STS token).
        val revoked = AliSLSTokenResp(endpoint = TestHost.backend.url, project = "demo-project", logstore = "demo-logstore")
        AliLoggerCoreCenter.refreshSDKSLSToken(revoked)
        report("lost", "{}")
        // The unauthorized send asks once for a new STS token; the SDK renews the producer's credentials.
        assertTrue(TestHost.waitFor { synchronized(posted) { "ali_refresh_token" in posted } })
        var tries = 0
        // Reports "after" on the first poll and then on every 25th (tries 0, 25, 50 and so on)
        // until one of them lands in the log file.
        assertTrue(TestHost.waitFor { sent("after").isNotEmpty().also { if (!it && tries++ % 25 == 0) report("after", "{}") } })

        // Within the window after a refresh, a new unauthorized send asks for none.
        AliLoggerCoreCenter.refreshSDKSLSToken(revoked)
        report("dropped", "{}")
        TestHost.waitFor(1500) { false }
        // A second refused send within the window leaves exactly one refresh event.
        assertEquals(1, synchronized(posted) { posted.count { it == "ali_refresh_token" } })
    }

    @Test
    fun loginFunnelKeepsTheCallersMapAndNamesTheLoginType() {
        // The caller's own login_type x is replaced by the mobile argument, while its from key is
        // kept.
        OmniReportUtils.reportLogin("choose_user", "success", "mobile", hashMapOf("from" to "chooser", "login_type" to "x"))
        OmniReportUtils.reportLoginFinish("login_finish", "success", "2")
        OmniReportUtils.reportAccLogin("success", "7")
        assertTrue(TestHost.waitFor { tracked("login_process").size == 3 })
        // Indexes the three events' params by login_action; the asserts expect 2 to become mobile
        // and 7 to become auto.
        val params = tracked("login_process").map { it.getJSONObject("params") }.associateBy { it.getString("login_action") }
        assertEquals("chooser", params.getValue("choose_user").getString("from"))
        assertEquals("mobile", params.getValue("choose_user").getString("login_type"))
        assertEquals("mobile", params.getValue("login_finish").getString("login_type"))
        assertEquals("auto", params.getValue("acc_login").getString("login_type"))
    }
}
