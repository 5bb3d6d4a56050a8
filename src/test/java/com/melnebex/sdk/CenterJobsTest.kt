/*
 * Drives the SDK's account, agreement and user-centre screens end to end under Robolectric,
 * calling OmniUnityCenter the way a game would. Each test starts from TestHost.freshInstall and
 * starts OmniUnityActivity with initComplete, and most also run startLogin. play then handles
 * every activity the SDK starts: next and open build the activity from the started intent, and the
 * login screens get a random phone number and the verify code read back from TestHost.backend.
 * Replies arrive as JSON in the shared replies list, and replyTo, await and content pick the
 * latest one for a method. server asks the backend directly over HTTP, so a test can check the
 * account's state on the server and not only what the screens show.
 */
package com.melnebex.sdk

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.melnebex.sdk.common.activity.SDKBrowserActivity
import com.melnebex.sdk.common.activity.SDKVersionActivity
import com.melnebex.sdk.common.login.ui.ConfirmActivity
import com.melnebex.sdk.common.login.ui.ConfirmExitActivity
import com.melnebex.sdk.common.login.ui.PrivacyAgreementActivity
import com.melnebex.sdk.common.view.SDKVersionView
import com.melnebex.sdk.http.config.OmniHttpConfig
import com.melnebex.sdk.http.utils.OmniLogFileUtil
import com.melnebex.sdk.login.domestic.ui.DomesticLoginActivity
import com.melnebex.sdk.login.domestic.ui.DomesticRealNameActivity
import com.melnebex.sdk.unity.OmniUnityActivity
import com.melnebex.sdk.unity.OmniUnityCallback
import com.melnebex.sdk.unity.OmniUnityCenter
import com.melnebex.sdk.unity.R
import com.melnebex.sdk.user.center.ui.AccountManagementActivity
import com.melnebex.sdk.user.center.ui.AccountSecurityActivity
import com.melnebex.sdk.user.center.ui.BindingEmailOrPhoneActivity
import com.melnebex.sdk.user.center.ui.SettingEmailPasswordActivity
import com.melnebex.sdk.user.center.ui.ShowRealNameActivity
import com.melnebex.sdk.user.center.ui.UserCenterMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.random.Random

/**
 * Jobs 8, 9, 10 and 12 as the game calls them through OmniUnityCenter, with a player logged in
 * through the SDK's own phone login against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CenterJobsTest {
    /**
     * Reads TestHost.backend once, before any test of the class runs; only the read matters, and
     * the value is discarded.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            TestHost.backend
        }
    }

    /**
     * Runs before every test, so no test depends on state left behind by an earlier one.
     */
    @Before
    fun fresh() = TestHost.freshInstall()

    /**
     * Every SDK call in a test goes through this one center object.
     */
    private val center = OmniUnityCenter.getInstance()
    /**
     * A copy-on-write list, so the callback can append and replyTo can read without locking,
     * whichever thread the SDK replies on.
     */
    private val replies = CopyOnWriteArrayList<JsonObject>()
    /**
     * Each reply string must be a JSON object; any other reply throws inside the callback.
     */
    private val reply = OmniUnityCallback { replies += JsonParser.parseString(it).asJsonObject }
    /**
     * The number always has 11 digits, because nextInt returns 10000000 to 99999998; for example
     * "139" + 12345678 gives 13912345678. Each test instance draws its own number.
     */
    private val phone = "139" + Random.nextInt(10000000, 99999999)
    /**
     * Set by startGame; reading it before startGame runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var game: ActivityController<OmniUnityActivity>

    /**
     * Returns the newest reply whose method field matches, or null if none has arrived; a reply
     * with no method field throws here.
     */
    private fun replyTo(method: String) = replies.lastOrNull { it["method"].asString == method }
    /**
     * Fails with the method name as the message when TestHost.waitFor returns false. The second
     * lookup can return a newer reply than the one that ended the wait.
     */
    private fun await(method: String): JsonObject {
        assertTrue(method, TestHost.waitFor { replyTo(method) != null })
        return replyTo(method)!!
    }
    /**
     * The content field holds a JSON document inside a string, so it is parsed a second time after
     * await.
     */
    private fun content(method: String) = JsonParser.parseString(await(method)["content"].asString).asJsonObject

    private fun app() = shadowOf(RuntimeEnvironment.getApplication())

    /**
     * setup creates, starts and resumes the activity the intent names. The cast to T is unchecked,
     * so a wrong T only fails where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> open(intent: Intent): ActivityController<T> =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup()

    /** The next screen the SDK starts, opened. */
    private inline fun <reified T : Activity> next(): ActivityController<T> {
        // nextStartedActivity removes the intent from the queue, so each call to next moves on to
        // the following screen; the class name check fails if the SDK started a different screen.
        assertTrue(T::class.simpleName, TestHost.waitFor { app().peekNextStartedActivity() != null })
        val intent = app().nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return open(intent)
    }

    /**
     * All three helpers throw NullPointerException when the id is not in the screen's layout.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)
    private fun Activity.tap(id: Int) = findViewById<View>(id)!!.performClick()
    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /** Hands a finished screen's result to the screen that asked for it. */
    private fun Activity.answer(parent: Activity) {
        // Takes the parent's latest startActivityForResult record and delivers this screen's
        // resultCode to it, with no data intent. Call it only after a tap has set the result.
        val started = shadowOf(parent).nextStartedActivityForResult
        shadowOf(parent).receiveResult(started.intent, shadowOf(this).resultCode, null)
    }

    /** The player's part: opens each screen the SDK starts and answers it, until [done]. */
    private fun play(done: (Activity?) -> Boolean): Activity? {
        // screen is the last activity opened, or null before the first one. done is checked again
        // right after each open, so the loop stops on the screen it was looking for without acting
        // on it.
        var screen: Activity? = null
        while (!done(screen)) {
            // Also ends when done turns true with no new screen, such as when a reply arrives by
            // itself.
            assertTrue(TestHost.waitFor { done(screen) || app().peekNextStartedActivity() != null })
            // nextStartedActivity can be null; continue then checks the loop condition again
            // instead of opening nothing.
            screen = open<Activity>(app().nextStartedActivity ?: continue).get()
            if (done(screen)) break
            // Screens other than these three are only opened; the loop then waits for the next
            // start or for done.
            when (screen) {
                is PrivacyAgreementActivity -> screen.tap(R.id.btn_protocol_agree)
                is DomesticLoginActivity -> {
                    screen.type(R.id.et_domestic_login_phone, phone)
                    screen.tap(R.id.btn_domestic_get_verify_code)
                    // The code is read back with TestHost.backend.lastCode for this number, after
                    // waiting for the request the tap sends.
                    assertTrue(TestHost.waitFor { TestHost.backend.lastCode(phone) != null })
                    screen.type(R.id.et_domestic_verify_code, TestHost.backend.lastCode(phone)!!)
                    screen.tap(R.id.btn_domestic_submit)
                }
                is DomesticRealNameActivity -> {
                    // The user-centre test later expects masked forms of these two real-name
                    // values.
                    screen.type(R.id.et_domestic_identify_name, "张三")
                    screen.type(R.id.et_domestic_identify_number, "11010519491231002X")
                    screen.tap(R.id.btn_domestic_identify_submit)
                }
            }
        }
        return screen
    }

    /**
     * replies is cleared after the game activity is built, so play waits for this run's
     * initComplete and not an older one.
     */
    private fun startGame(initDto: String = """{"env_id":"1"}""") {
        game = Robolectric.buildActivity(OmniUnityActivity::class.java).setup()
        replies.clear()
        center.initComplete(game.get(), reply, arrayOf(initDto))
        // Plays through whatever screens init starts until the initComplete reply arrives.
        play { replyTo("initComplete") != null }
    }

    /** A new player logs in through the SDK's phone login, playing every screen [until]. */
    private fun startLogin(until: (Activity?) -> Boolean = { replyTo("startLogin") != null }): Activity? {
        startGame()
        center.startLogin(game.get(), reply, arrayOf("false"))
        return play(until)
    }

    /** The stand-in's account answer for a token: code 200 with the bindings, or 401 once refused. */
    private fun server(accToken: String): JsonObject {
        // HttpURLConnection.getInputStream throws for statuses of 400 and above, so a refused
        // token must come back with a success status and 401 as the code inside the JSON body.
        val c = URL(TestHost.backend.url + "/v1/account/mobile/userinfo").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Authorization", accToken)
        // Writing the empty JSON body sends the POST; use closes the stream.
        c.outputStream.use { it.write("{}".toByteArray()) }
        return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
    }

    @Test
    fun showProtocolRepliesWhenThePlayerAgrees() {
        startGame()
        center.showProtocol(game.get(), reply)
        // The showProtocol reply only comes after the agree tap.
        next<PrivacyAgreementActivity>().get().tap(R.id.btn_protocol_agree)
        // Here content is the plain string "true", not a JSON document, so content() could not
        // parse it.
        assertEquals(200, await("showProtocol")["code"].asInt)
        assertEquals("true", await("showProtocol")["content"].asString)
    }

    @Test
    fun userCentreBindsAnEmailAndSetsAPassword() {
        // Leaves the startLogin reply in replies; the end of the test reads the account token from
        // it.
        startLogin()
        center.showUserCenter(game.get())
        val main = next<UserCenterMainActivity>().get()
        // The user name is filled in asynchronously; for a phone login it is the phone number.
        assertTrue(TestHost.waitFor { main.text(R.id.btn_user_center_user_name) == phone })
        main.tap(R.id.rl_user_center_manage)
        val manage = next<AccountManagementActivity>()
        assertTrue(TestHost.waitFor { manage.get().text(R.id.iv_item_user_mobile_setting) == phone })

        manage.get().tap(R.id.tv_user_bind_mobile)
        val bind = next<BindingEmailOrPhoneActivity>().get()
        // The email address is built from the phone number, so each test uses its own address.
        val email = "p$phone@example.com"
        bind.type(R.id.et_abroad_bind_email, email)
        bind.tap(R.id.btn_abroad_get_email_verify)
        assertTrue(TestHost.waitFor { TestHost.backend.lastCode(email) != null })
        bind.type(R.id.et_abroad_bind_email_verify_code, TestHost.backend.lastCode(email)!!)
        bind.tap(R.id.btn_abroad_bind_submit)
        // The binding screen finishing is taken as a successful bind.
        assertTrue(TestHost.waitFor { bind.isFinishing })

        // Pausing and resuming the management screen drives its onPause and onResume, as happens
        // when a child screen closes.
        manage.pause().resume()
        manage.get().tap(R.id.rl_bind_password)
        val password = next<SettingEmailPasswordActivity>().get()
        password.tap(R.id.btn_abroad_get_vercode)
        // The password screen's code is looked up by the bound phone number.
        assertTrue(TestHost.waitFor { TestHost.backend.lastCode(phone) != null })
        password.type(R.id.et_abroad_verify_code, TestHost.backend.lastCode(phone)!!)
        password.type(R.id.et_abroad_login_password, "secret123")
        password.tap(R.id.btn_abroad_submit)
        assertTrue(TestHost.waitFor { password.isFinishing })

        val token = content("startLogin")["acc_token"].asString
        val bindings = server(token)["data"].asJsonObject["bindings"].asJsonArray.map { it.asJsonObject }
        // The server lists the phone binding (bind_type 2) first and the email binding (bind_type
        // 3) second, and the phone binding reports has_pass once the password is set.
        assertEquals(listOf("2" to phone, "3" to email), bindings.map { it["bind_type"].asString to it["user_name"].asString })
        assertTrue(bindings[0]["has_pass"].asBoolean)
        manage.pause().resume()
        // After another resume, the management screen shows the marker that a password is set.
        assertTrue(TestHost.waitFor { manage.get().findViewById<View>(R.id.iv_item_user_password_setting_set)!!.visibility == View.VISIBLE })
    }

    @Test
    fun userCentreShowsRealNameResetsLoginAndOpensAgreements() {
        // A heartbeat after the reset below would open the chooser.
        TestHost.loginAndFirstHeartbeat { startLogin() }
        center.showUserCenter(game.get())
        val main = next<UserCenterMainActivity>().get()
        main.tap(R.id.rl_user_realname)
        val realName = next<ShowRealNameActivity>().get()
        // These are masked forms of the ID number and name typed in play. They load
        // asynchronously, so the test waits on the ID field first.
        assertTrue(TestHost.waitFor { realName.text(R.id.tv_domestic_user_agreement_id) == "110***********002X" })
        assertEquals("张*", realName.text(R.id.tv_domestic_user_agreement_name))

        main.tap(R.id.rl_user_center_account_security)
        val security = next<AccountSecurityActivity>().get()
        security.tap(R.id.rl_reset_login)
        val confirm = next<ConfirmActivity>().get()
        assertEquals(main.getString(R.string.omni_sdk_dialogue_title_content_reset_login_confirm), confirm.text(R.id.tv_content))
        // Clearing old toasts first means the toast checked below can only come from this reset.
        ShadowToast.reset()
        confirm.tap(R.id.btn_agree)
        // The reset happens only after the confirm screen's result is delivered to the security
        // screen.
        confirm.answer(security)
        assertTrue(TestHost.waitFor { ShadowToast.getTextOfLatestToast() == "success" })
        // After the reset, the server refuses the token that login issued.
        assertEquals(401, server(content("startLogin")["acc_token"].asString)["code"].asInt)

        main.tap(R.id.rl_user_center_privacy)
        val agreement = next<PrivacyAgreementActivity>().get()
        val links = agreement.findViewById<TextView>(R.id.protocol_content)!!
        // A lambda, so the spans are read again on every check. It gives null until the agreement
        // text has links.
        val spans = { (links.text as? Spanned)?.getSpans(0, links.length(), ClickableSpan::class.java) }
        // The agreement text carries four clickable links; the first one opens the browser on the
        // first agreement document.
        assertTrue(TestHost.waitFor { spans()?.size == 4 })
        spans()!![0].onClick(links)
        val browser = next<SDKBrowserActivity>().get()
        // The screen adds the WebView as the first child of container_webview.
        val web = browser.findViewById<ViewGroup>(R.id.container_webview)!!.getChildAt(0) as WebView
        assertEquals(TestHost.backend.url + "/doc/agreement/1", shadowOf(web).lastLoadedUrl)
        browser.tap(R.id.ib_back)
        // Back finishes the browser at once, with no wait.
        assertTrue(browser.isFinishing)
    }

    @Test
    fun switchingAccountAsksFirstThenTellsTheGame() {
        startLogin()
        center.showUserCenter(game.get())
        val main = next<UserCenterMainActivity>().get()
        main.tap(R.id.btn_user_center_switch)
        val cancel = next<ConfirmActivity>().get()
        cancel.tap(R.id.btn_cancel)
        // Cancelling leaves the user centre open.
        cancel.answer(main)
        assertFalse(main.isFinishing)

        main.tap(R.id.btn_user_center_switch)
        val confirm = next<ConfirmActivity>().get()
        assertEquals(main.getString(R.string.omni_sdk_dialogue_title_content_switch_confirm), confirm.text(R.id.tv_content))
        confirm.tap(R.id.btn_agree)
        confirm.answer(main)
        // Agreeing finishes the user centre and sends the game a switchAccountEvent reply whose
        // content names the event.
        assertTrue(main.isFinishing)
        assertEquals("switchAccountEvent", content("switchAccountEvent")["eventName"].asString)
    }

    @Test
    fun exitConfirmKeepsTheGameOrEndsIt() {
        // Stops on the real-name screen, before login completes; !! fails if play ended without a
        // screen.
        val realName = startLogin { it is DomesticRealNameActivity }!!
        realName.tap(R.id.btn_right)
        val stay = next<ConfirmExitActivity>().get()
        assertEquals("你需要完成实名认证才能继续游戏", stay.text(R.id.tv_content))
        // Agreeing closes only the prompt and keeps the real-name screen.
        stay.tap(R.id.btn_exit_agree)
        assertTrue(stay.isFinishing)
        assertFalse(realName.isFinishing)

        realName.tap(R.id.btn_right)
        // Refusing finishes the real-name screen and ends the game.
        next<ConfirmExitActivity>().get().tap(R.id.btn_exit_not_agree)
        assertTrue(TestHost.waitFor { realName.isFinishing })
        // The process kill is only seen after a second of main-looper time has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }

    @Test
    fun accountCallsAnswerTheGame() {
        startLogin()
        val user = content("startLogin")
        center.getUserInfo(game.get(), reply)
        // getUserInfo answers with the same content that the startLogin reply carried.
        assertEquals(user, content("getUserInfo"))
        center.getCommonParam(game.get(), reply)
        val params = content("getCommonParam")
        // The common params carry env_id from init, game_id 101 and the user's open_id as user_id.
        assertEquals(listOf("1", "101", user["open_id"].asString), listOf("env_id", "game_id", "user_id").map { params[it].asString })

        // "id", the code the SDK itself reports for Indonesian, chooses Indonesian.
        center.setLang(game.get(), "id")
        // The test compares against Locale("in").language instead of a literal, because the JVM
        // may report Indonesian as either "in" or "id".
        assertEquals(Locale("in").language, RuntimeEnvironment.getApplication().resources.configuration.locales[0].language)
        center.setLang(game.get(), "zh_CN")
        // A region-qualified code such as zh_CN sets the language to zh.
        assertEquals("zh", RuntimeEnvironment.getApplication().resources.configuration.locales[0].language)
        center.showUserCenter(game.get())
        // A screen opened after setLang uses the new language as well.
        assertEquals("zh", next<UserCenterMainActivity>().get().resources.configuration.locales[0].language)

        center.clearUserCache(game.get())
        // The users are deleted on an IO thread: the game asks until the answer is that none is left.
        assertTrue(TestHost.waitFor {
            // Each round clears replies, so await only sees the answer to this round's
            // getUserInfo.
            replies.clear()
            center.getUserInfo(game.get(), reply)
            await("getUserInfo")["code"].asInt == -1
        })
        // With no user left, getUserInfo fails with code -1 and this error text.
        assertEquals("data is null", await("getUserInfo")["error"].asString)
    }

    /** Its own sandbox: onDestory leaves the SDK's services deaf for the rest of the process, as when a game ends. */
    @Test @Config(instrumentedPackages = ["com.melnebex.sdk.unity.beans"])
    fun resetLoginUnbindAllAndTeardown() {
        startLogin()
        val token = content("startLogin")["acc_token"].asString
        center.unbindAll(game.get())
        // unbindAll sends no reply to the game, so the test asks the server until the account has
        // no bindings left.
        assertTrue(TestHost.waitFor { server(token)["data"].asJsonObject["bindings"].asJsonArray.isEmpty })
        center.resetLogin(game.get(), reply)
        assertEquals("true", await("resetLogin")["content"].asString)
        // resetLogin answers "true", and after it the server refuses the token with 401.
        assertEquals(401, server(token)["code"].asInt)

        // After the game activity is destroyed, a resetLogin call gets no reply within
        // waitFor(2000).
        game.pause().stop().destroy()
        replies.clear()
        center.resetLogin(game.get(), reply)
        assertFalse(TestHost.waitFor(2000) { replyTo("resetLogin") != null })
    }

    @Test
    fun tenQuickTapsOnTheVersionViewOpenTheVersionScreen() {
        // The version view sits on the real-name screen, so login stops there.
        val version = startLogin { it is DomesticRealNameActivity }!!.findViewById<SDKVersionView>(R.id.tv_buttom_version)!!
        assertTrue(version.text.startsWith("SDKVersion: "))
        // One ACTION_DOWN event, with down time and event time both 0, is reused for every tap.
        val down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0)
        repeat(9) { version.dispatchTouchEvent(down) }
        // The 1.1 s of main-looper time between the two runs of nine taps resets the count. So 18
        // taps open nothing, and only the tenth tap of the second run opens the version screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        repeat(9) { version.dispatchTouchEvent(down) }
        assertNull(app().peekNextStartedActivity())
        version.dispatchTouchEvent(down)
        val rows = next<SDKVersionActivity>().get().findViewById<RecyclerView>(R.id.rv_list)!!
        // The version list shows one row per common HTTP param.
        assertEquals(OmniHttpConfig.commonParams!!.size, rows.adapter!!.itemCount)
    }

    @Test
    fun initAskingForALocalLogWritesTheLogFile() {
        // The player has allowed the storage that the local log asks for.
        app().grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The first init asks for the file log and turns showMobileLog off, so its start-init line
        // goes only to the file. The second, default init writes its line to logcat. That is why
        // logcat holds exactly one such line, and it lacks needLogToLocal=true.
        startGame("""{"env_id":"1","needLogToLocal":true,"showMobileLog":false}""")
        startGame()
        val logcat = ShadowLog.getLogsForTag("OmniSDK").map { it.msg }.filter { it.startsWith("start init") }
        ShadowLog.clear()
        // showAllLocalLog replays the log file to the log under tag "file", which is how the test
        // reads the file here.
        OmniLogFileUtil.showAllLocalLog(false)
        val file = ShadowLog.getLogsForTag("file").map { it.msg }.filter { "start init" in it }
        assertEquals(listOf(false), logcat.map { "needLogToLocal=true" in it })
        assertTrue(file.last().contains("needLogToLocal=true"))
    }
}
