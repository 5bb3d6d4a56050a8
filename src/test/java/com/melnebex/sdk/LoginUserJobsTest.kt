/*
 * Drives the SDK's login flow end to end under Robolectric, starting every test from a fresh
 * install with an initialised game activity. A test calls startLogin through OmniUnityCenter,
 * walks each started screen with next(), fills and clicks views with type and click, and reads
 * what the game's callback received. Two lists hold shared state: startLogin answers go into
 * logins, which loginReply consumes oldest first, and other messages to the game go into pushed,
 * which pushes counts by method. Saved users are read back from the user database. The two
 * heartbeat tests install FastClock for their body and uninstall it in finally.
 */
package com.melnebex.sdk

import android.app.Activity
import android.os.Looper
import android.os.Process
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.melnebex.sdk.LoginJobsTest.Companion.click
import com.melnebex.sdk.LoginJobsTest.Companion.initGame
import com.melnebex.sdk.LoginJobsTest.Companion.next
import com.melnebex.sdk.LoginJobsTest.Companion.reply
import com.melnebex.sdk.LoginJobsTest.Companion.type
import com.melnebex.sdk.base.event.OmniBaseEvent
import com.melnebex.sdk.common.login.ui.CommonAutoLoginActivity
import com.melnebex.sdk.common.login.ui.ConfirmActivity
import com.melnebex.sdk.common.login.ui.RealNameConfirmActivity
import com.melnebex.sdk.db.manager.OmniUserDBManager
import com.melnebex.sdk.login.domestic.ui.DomesticChooseLoginUserActivity
import com.melnebex.sdk.login.domestic.ui.DomesticLoginActivity
import com.melnebex.sdk.login.domestic.ui.DomesticPasswordLoginActivity
import com.melnebex.sdk.login.domestic.ui.DomesticRealNameActivity
import com.melnebex.sdk.unity.OmniUnityCallback
import com.melnebex.sdk.unity.OmniUnityCenter
import com.melnebex.sdk.unity.R
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlin.random.Random

/** Jobs 5-7 (login, real name, heartbeat) and their rules, played from an initialised game. */
@RunWith(RobolectricTestRunner::class)
class LoginUserJobsTest {
    companion object {
        /**
         * ADULT leads to a normal login, while MINOR is the id number the heartbeat and exit tests
         * expect the SDK to forbid.
         */
        const val ADULT = "110105199001010010"
        const val MINOR = "110105201501010017"

        @BeforeClass @JvmStatic
        fun backend() {
            TestHost.backend
        }
    }

    private val center = OmniUnityCenter.getInstance()
    /**
     * Collects the messages the init callback receives, plus resetLogin's answer; start clears
     * init's own reply so that pushes counts from zero.
     */
    private val pushed = mutableListOf<String>()
    /**
     * Holds startLogin answers in arrival order; loginReply removes the oldest.
     */
    private val logins = mutableListOf<String>()
    private lateinit var game: Activity
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // freshInstall runs before initGame so that the game starts with no saved users and no
        // earlier agreement state.
        TestHost.freshInstall()
        game = initGame(pushed)
        pushed.clear()
    }

    /**
     * Builds 137 followed by eight digits from 10000000 to 99999998, since nextInt's upper bound
     * is exclusive, so each test most likely uses a phone the backend has not seen.
     */
    private fun phone() = "137" + Random.nextInt(10000000, 99999999)

    private fun startLogin(multi: Boolean = false) =
        center.startLogin(game, OmniUnityCallback { logins.add(it) }, if (multi) arrayOf("true") else null)

    /**
     * Must be called on the SMS screen. It waits until the backend has recorded a code for this
     * phone before typing it in. With wrongCode the code is raised by one modulo 1000000 and
     * zero-padded to six digits, so 123456 becomes 123457 and 999999 becomes 000000, and the typed
     * code always differs from the real one.
     */
    private fun Activity.smsLogin(phone: String, wrongCode: Boolean = false) {
        assertTrue(this is DomesticLoginActivity)
        type(R.id.et_domestic_login_phone, phone)
        click(R.id.btn_domestic_get_verify_code)
        assertTrue(TestHost.waitFor { TestHost.backend.lastCode(phone) != null })
        val code = TestHost.backend.lastCode(phone)!!
        type(R.id.et_domestic_verify_code, if (wrongCode) "%06d".format((code.toInt() + 1) % 1000000) else code)
        click(R.id.btn_domestic_submit)
    }

    /**
     * Must be called on the real-name screen; it submits a fixed name together with the given id
     * number.
     */
    private fun Activity.realName(id: String) {
        assertTrue(this is DomesticRealNameActivity)
        type(R.id.et_domestic_identify_name, "张三")
        type(R.id.et_domestic_identify_number, id)
        click(R.id.btn_domestic_identify_submit)
    }

    /** The reply to startLogin: the user JSON on success, null on failure. */
    private fun loginReply(): JsonObject? {
        assertTrue(TestHost.waitFor { logins.isNotEmpty() })
        // reply splits a raw callback string into code, method and content; removing index 0 keeps
        // a second loginReply in the same test on the next answer.
        val (code, method, content) = reply(logins.removeAt(0))
        assertEquals("startLogin", method)
        // Any code other than 200 counts as a failure and yields null.
        return if (code == 200) JsonParser.parseString(content).asJsonObject else null
    }

    /** A player new to the game: phone and SMS code, then real-name verification. */
    private fun newPlayer(phone: String, id: String = ADULT): JsonObject {
        startLogin()
        // The auto-login screen opens first even when no user is saved, and the SMS screen follows
        // it.
        assertTrue(next() is CommonAutoLoginActivity)
        next().smsLogin(phone)
        next().realName(id)
        return loginReply()!!
    }

    /**
     * Counts the pushed messages whose method, the second part of reply, equals event.
     */
    private fun pushes(event: String) = pushed.count { reply(it).second == event }

    /**
     * Blocks on the database read; a null list counts as empty, and only acc_id is kept for
     * comparison.
     */
    private fun savedUsers() = runBlocking { OmniUserDBManager.getAllLoggedUsers(app) }.orEmpty().map { it.accId }

    @Test
    fun newPlayerLogsInBySmsVerifiesRealNameAndGetsTheUser() {
        val phone = phone()
        val user = newPlayer(phone)
        // The stand-in decrypted the name and id number and verified them.
        assertTrue(user["identity"].asJsonObject["is_rn"].asBoolean)
        // The first binding holds the phone that was used to log in.
        assertEquals(phone, user["bindings"].asJsonArray[0].asJsonObject["user_name"].asString)
        // Exactly one user is saved, and it is the one just created.
        assertEquals(listOf(user["acc_id"].asString), savedUsers())
    }

    @Test
    fun savedUserLogsInAutomatically() {
        val first = newPlayer(phone())
        startLogin()
        assertTrue(next() is CommonAutoLoginActivity)
        assertEquals(first["acc_id"], loginReply()!!["acc_id"])
        // No activity is started after the auto-login screen: the saved user is answered directly.
        assertEquals(null, shadowOf(app).peekNextStartedActivity())
    }

    @Test
    fun playerWithAPasswordLogsInWithPhoneAndPassword() {
        val phone = phone()
        val first = newPlayer(phone)
        // The player set a password earlier (the stand-in's own passport calls).
        val omniId = first["omniId"].asString
        // sendcode makes the backend record a fresh code for this phone, which phone_set_password
        // then reads back through lastCode.
        post("/v1/passport/mobile/sendcode", """{"account":"$omniId"}""")
        post("/v1/passport/mobile/phone_set_password",
            """{"omni_id":"$omniId","code":"${TestHost.backend.lastCode(phone)}","password":"abc12345"}""")
        center.clearUserCache(game)
        // The saved user is removed asynchronously, so the test waits for an empty database;
        // otherwise startLogin would log the user in automatically, as in
        // savedUserLogsInAutomatically.
        assertTrue(TestHost.waitFor { savedUsers().isEmpty() })
        startLogin()
        // Skips the auto-login screen; the SMS screen that follows is switched to the password
        // screen.
        next()
        next().click(R.id.btn_domestic_use_password)
        val screen = next()
        assertTrue(screen is DomesticPasswordLoginActivity)
        screen.type(R.id.et_domestic_password_login_phone, phone)
        screen.type(R.id.et_domestic_login_password, "abc12345")
        screen.click(R.id.btn_domestic_password_login_submit)
        assertEquals(first["acc_id"], loginReply()!!["acc_id"])
    }

    @Test
    fun chooserLogsInAnotherSavedUserAfterDeletingOne() {
        val phoneA = phone()
        val a = newPlayer(phoneA)
        // A second player on the same device comes in through the chooser's phone login.
        startLogin(multi = true)
        val chooser = next()
        assertTrue(chooser is DomesticChooseLoginUserActivity)
        // On the chooser this button leads to the SMS screen, which smsLogin then asserts.
        chooser.click(R.id.btn_domestic_use_password)
        next().smsLogin(phone())
        next().realName(ADULT)
        val b = loginReply()!!
        assertEquals(setOf(a["acc_id"].asString, b["acc_id"].asString), savedUsers().toSet())
        // Now the first player is deleted from the list and the second chosen.
        startLogin(multi = true)
        val again = next()
        // This click is what the test relies on to show the saved-user list it reads below.
        again.click(R.id.rl_domestic_password_login_email)
        val list = again.findViewById<RecyclerView>(R.id.rv_domestic_already_login_users)!!
        // The adapter fills asynchronously; two items means both saved users are listed.
        assertTrue(TestHost.waitFor { list.adapter?.itemCount == 2 })
        // Measures and lays out the list by hand so that its rows are bound as child views the
        // lookup below can search.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        // single fails unless exactly one row shows phoneA.
        val rowA = (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tv_item_current_user)!!.text == phoneA }
        rowA.findViewById<android.view.View>(R.id.iv_item_user_delete)!!.performClick()
        // Deleting the row removes A from the database, leaving only B.
        assertTrue(TestHost.waitFor { savedUsers() == listOf(b["acc_id"].asString) })
        again.click(R.id.btn_domestic_password_login_submit)
        assertEquals(b["acc_id"], loginReply()!!["acc_id"])
    }

    @Test
    fun heartbeatEveryMinuteForbidsAMinorWhoSwitchesAccount() {
        // FastClock makes elapsedMs run far ahead of wall time, which the minute-long intervals
        // below need, and uninstall in finally restores the normal clock for other tests.
        val clock = FastClock.install()
        try {
            newPlayer(phone(), MINOR)
            // The first heartbeat after login finds a minor: the game is told, the prompt opens.
            assertTrue(TestHost.waitFor { pushes("childForbiddenEvent") == 1 })
            // Records the clock time of the first beat; the second beat must follow 55 to 90
            // seconds later, which is one minute with room for scheduling.
            val first = clock.elapsedMs()
            assertTrue(next() is RealNameConfirmActivity)
            assertTrue(TestHost.waitFor { pushes("childForbiddenEvent") == 2 })
            assertTrue(clock.elapsedMs() - first in 55_000..90_000)
            // The player switches account on the prompt and confirms.
            val prompt = next()
            prompt.click(R.id.btn_exit_not_agree)
            // The started intent is peeked before next() opens the confirm screen, because
            // receiveResult needs that intent to route the result back to the prompt.
            val confirmIntent = shadowOf(app).peekNextStartedActivity()
            val confirm = next()
            assertTrue(confirm is ConfirmActivity)
            confirm.click(R.id.btn_agree)
            // Hands the confirm screen's result code to the prompt, which then switches account
            // and finishes.
            shadowOf(prompt).receiveResult(confirmIntent, shadowOf(confirm).resultCode, null)
            assertTrue(TestHost.waitFor { pushes("switchAccountEvent") == 1 })
            assertTrue(prompt.isFinishing)
            // The heartbeat stopped with the switch.
            val beats = pushes("childForbiddenEvent")
            // Waits up to 3 s of real time for 130 s of clock time, more than two beat intervals,
            // then expects no new forbidden push.
            val end = clock.elapsedMs() + 130_000
            TestHost.waitFor(3000) { clock.elapsedMs() > end }
            assertEquals(beats, pushes("childForbiddenEvent"))
        } finally {
            FastClock.uninstall()
        }
    }

    @Test
    fun heartbeatEventsInARowLeaveOneBeatAMinute() {
        val clock = FastClock.install()
        try {
            // Logs in and waits for the first heartbeat before the extra heartbeat events are
            // posted.
            TestHost.loginAndFirstHeartbeat { newPlayer(phone()) }
            // Two logins' success in a row each ask for the heartbeat, as OmniSDK posts it.
            repeat(2) { EventBus.getDefault().post(OmniBaseEvent("heart_beat_event")) }
            val start = clock.elapsedMs()
            val beats = { TestHost.backend.calls("POST /v1/account/mobile/heartbeat") }
            // Counting starts 30 s after the posts and ends at 330 s, a window of about 300 s of
            // clock time.
            TestHost.waitFor(3000) { clock.elapsedMs() > start + 30_000 }
            val from = clock.elapsedMs()
            val before = beats()
            TestHost.waitFor(3000) { clock.elapsedMs() > start + 330_000 }
            val count = beats() - before
            val to = clock.elapsedMs()
            // One loop beats at most once a minute (once more where the window opens on a beat),
            // however late a busy machine lets the calls go out; two loops beat twice as often.
            assertTrue("$count beats in ${to - from} ms", count in 1..(to - from) / 60_000 + 1)
        } finally {
            FastClock.uninstall()
        }
    }

    @Test
    fun minorWhoExitsClosesTheGame() {
        newPlayer(phone(), MINOR)
        val prompt = next()
        assertTrue(prompt is RealNameConfirmActivity)
        prompt.click(R.id.btn_exit_agree)
        // Idles the main looper for one second so that the finish and the process kill posted
        // after the click can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(prompt.isFinishing && game.isFinishing)
        // ShadowProcess records the kill instead of ending the test's process.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }

    @Test
    fun wrongSmsCodeAnswersTheGameWithAFailure() {
        startLogin()
        next()
        val screen = next()
        screen.smsLogin(phone(), wrongCode = true)
        assertEquals(null, loginReply())
        // A failed code gives a non-200 answer, and the SMS screen stays open for another try.
        assertFalse(screen.isFinishing)
    }

    @Test
    fun expiredTokenSendsThePlayerToTheChooser() {
        TestHost.loginAndFirstHeartbeat { newPlayer(phone()) }
        // The game resets the login: the server drops the saved token.
        center.resetLogin(game, OmniUnityCallback { pushed.add(it) })
        assertTrue(TestHost.waitFor { pushes("resetLogin") == 1 })
        // The reset answer is the last pushed message, and its code must be 200.
        assertEquals(200, reply(pushed.last()).first)
        startLogin()
        assertTrue(next() is CommonAutoLoginActivity)
        // The saved token no longer works, so the auto login answers failure and the chooser opens
        // next.
        assertEquals(null, loginReply())
        assertTrue(next() is DomesticChooseLoginUserActivity)
    }

    /**
     * Sends a raw JSON POST straight to TestHost.backend, bypassing the SDK. Reading inputStream
     * throws on an error status, so a refused call fails the test.
     */
    private fun post(path: String, body: String) {
        val c = URL(TestHost.backend.url + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toByteArray()) }
        assertNotEquals(-1, c.inputStream.use { it.readBytes() }.size)
    }
}
