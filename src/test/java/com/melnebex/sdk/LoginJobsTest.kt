/*
 * Runs the init, agreement, permission and host jobs through OmniUnityCenter under Robolectric,
 * the way a game calls them. The companion's helpers are shared. next opens the next activity the
 * SDK started and removes it from the queue. reply splits a JSON reply into code, method and
 * content. initGame runs init and agrees to the EULA. Each test starts from TestHost.freshInstall,
 * and replies are collected into a list through the callback.
 */
package com.melnebex.sdk

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import android.os.Process
import android.view.View
import android.widget.EditText
import com.google.gson.JsonParser
import com.melnebex.sdk.common.beans.request.VerifyCodeReq
import com.melnebex.sdk.common.login.api.DomesticLoginApi
import com.melnebex.sdk.common.login.ui.CheckPermissionActivity
import com.melnebex.sdk.common.login.ui.OmniCommonInitialActivity
import com.melnebex.sdk.common.login.ui.PrivacyAgreementActivity
import com.melnebex.sdk.db.manager.OmniInitManager
import com.melnebex.sdk.db.manager.OmniVersionManager
import com.melnebex.sdk.http.manager.OmniHttpManager
import com.melnebex.sdk.unity.OmniUnityActivity
import com.melnebex.sdk.unity.OmniUnityCallback
import com.melnebex.sdk.unity.OmniUnityCenter
import com.melnebex.sdk.unity.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowProcess
import stub.backend.BackendStandIn
import java.time.Duration

/** Jobs 2-4 as the game calls them through OmniUnityCenter. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            TestHost.backend
        }

        /**
         * The application's shadow records activities started from any context, not just from the
         * game activity.
         */
        private val started get() = shadowOf(RuntimeEnvironment.getApplication())

        /** The next screen the SDK started (from any context), created and resumed. */
        fun next(): Activity {
            // nextStartedActivity removes the intent, so successive calls return successive
            // screens.
            assertTrue(TestHost.waitFor { started.peekNextStartedActivity() != null })
            val intent = started.nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            return Robolectric.buildActivity(cls, intent).setup().get()
        }

        fun Activity.type(id: Int, text: String?) = findViewById<EditText>(id)!!.setText(text)
        fun Activity.click(id: Int) = findViewById<View>(id)!!.performClick()

        /** {code, method, content} of a reply the SDK sent to the game. */
        fun reply(json: String): Triple<Int, String, String> = JsonParser.parseString(json).asJsonObject.let {
            // Throws if any of the three fields is missing or content is not a primitive.
            Triple(it["code"].asInt, it["method"].asString, it["content"].asString)
        }

        /** Job 2 as the game runs it, agreeing; returns the game activity. */
        fun initGame(replies: MutableList<String>): Activity {
            val game = Robolectric.buildActivity(OmniUnityActivity::class.java).setup().get()
            OmniUnityCenter.getInstance().initComplete(game, { replies.add(it) }, arrayOf("{\"env_id\":\"1\"}"))
            // initComplete first starts OmniCommonInitialActivity, and that screen starts the
            // agreement screen; agreeing there leads to the initComplete reply.
            assertTrue(next() is OmniCommonInitialActivity)
            next().click(R.id.btn_protocol_agree)
            assertTrue(TestHost.waitFor { replies.isNotEmpty() })
            return game
        }
    }

    private val replies = mutableListOf<String>()
    private val callback = OmniUnityCallback { replies.add(it) }

    @Before
    fun fresh() = TestHost.freshInstall()

    @Test
    fun initCompleteFetchesEulaAndConfigSavesThemAndRepliesWithIds() {
        initGame(replies)
        // single fails unless exactly one reply arrived.
        val (code, method, content) = reply(replies.single())
        assertEquals(200 to "initComplete", code to method)
        val conf = JsonParser.parseString(content).asJsonObject
        assertEquals("10001", conf["app_id"].asString)
        // The app id and game id come from the backend's config answer.
        assertEquals(101, conf["game_config"].asJsonObject["game_id"].asInt)
        // The remote config and the agreed EULA version are in the database.
        val saved = OmniInitManager.getInitInfos(RuntimeEnvironment.getApplication())
        assertEquals("10001" to "1", saved!!.appId to saved.envId)
        // Once the EULA is agreed, isFirstProtocol returns false for env 1.
        assertFalse(runBlocking { OmniVersionManager.isFirstProtocol("1") })
    }

    @Test
    fun refusingTheAgreementClosesTheGameWithoutReply() {
        val game = Robolectric.buildActivity(OmniUnityActivity::class.java).setup().get()
        OmniUnityCenter.getInstance().initComplete(game, callback, arrayOf("{\"env_id\":\"1\"}"))
        next()
        // The first next() is the initial screen, and the second is the agreement screen.
        val agreement = next()
        assertTrue(agreement is PrivacyAgreementActivity)
        agreement.click(R.id.btn_protocol_cancle)
        agreement.click(R.id.btn_protocol_noagree)
        // The process kill is only seen after a second of main-looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(agreement.isFinishing)
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        // Refusing the agreement sends the game no reply at all.
        assertTrue(replies.isEmpty())
    }

    @Test
    fun anAgreedEulaIsNotAskedAgainOnTheNextStart() {
        val game = initGame(replies)
        // On a second start, only the initial screen opens and a second initComplete reply
        // arrives; no agreement screen is started.
        OmniUnityCenter.getInstance().initComplete(game, callback, arrayOf("{\"env_id\":\"1\"}"))
        assertTrue(next() is OmniCommonInitialActivity)
        assertTrue(TestHost.waitFor { replies.size == 2 })
        assertEquals(200 to "initComplete", reply(replies[1]).run { first to second })
        assertEquals(null, started.peekNextStartedActivity())
    }

    @Test
    fun anUnknownEnvAnswersInitCompleteWithAFailure() {
        val game = Robolectric.buildActivity(OmniUnityActivity::class.java).setup().get()
        OmniUnityCenter.getInstance().initComplete(game, callback, arrayOf("{\"env_id\":\"404\"}"))
        val init = next()
        assertTrue(TestHost.waitFor { replies.isNotEmpty() })
        val (code, method, _) = reply(replies.single())
        assertEquals("initComplete", method)
        assertTrue(code != 200)
        // For an unknown env, init replies with a failure code and the initial screen finishes
        // itself.
        assertTrue(init.isFinishing)
    }

    @Test
    fun getPermissionShowsTheScreenAndRepliesTheAnswer() {
        val game = initGame(replies)
        replies.clear()
        val center = OmniUnityCenter.getInstance()
        // The player allows the request...
        center.getPermission(game, callback, arrayOf(Manifest.permission.CAMERA))
        // Idling the main looper lets getPermission start its screen.
        shadowOf(Looper.getMainLooper()).idle()
        val screen = next()
        assertTrue(screen is CheckPermissionActivity)
        val asked = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        // The grant is set on the shadow app and the result is delivered by hand, because
        // Robolectric shows no system permission dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(TestHost.waitFor { replies.isNotEmpty() })
        assertEquals(Triple(200, "getPermission", "true"), reply(replies.removeAt(0)))
        // ...and denies the next one.
        center.getPermission(game, callback, arrayOf(Manifest.permission.RECORD_AUDIO))
        shadowOf(Looper.getMainLooper()).idle()
        val again = next()
        val denied = shadowOf(again).lastRequestedPermission
        // With no grant set, the denial leaves the permission missing, and the screen then shows
        // the dialog closed below.
        again.onRequestPermissionsResult(denied.requestCode, denied.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // Denied for good: the SDK offers the settings; the player declines.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertTrue(TestHost.waitFor { replies.isNotEmpty() })
        assertEquals("getPermission", reply(replies[0]).second)
        // A denied permission is answered with a code other than 200.
        assertTrue(reply(replies[0]).first != 200)
    }

    @Test
    fun changeHostSendsLaterRequestsToTheNewBaseUrl() {
        // A second backend started on port 0, so it gets a free port of its own.
        val other = BackendStandIn(0).apply { start() }
        val game = Robolectric.buildActivity(OmniUnityActivity::class.java).setup().get()
        try {
            OmniUnityCenter.getInstance().changeHost(game, callback, arrayOf(other.url))
            // The changeHost reply is checked right after the call with no wait, so it must arrive
            // before changeHost returns.
            assertEquals(Triple(200, "changeHost", "true"), reply(replies.single()))
            // An API the SDK creates from now on talks to the new host.
            runBlocking {
                // The verify-code request from an API created after the change reaches other,
                // which then holds a code for the number.
                OmniHttpManager.instance.create(DomesticLoginApi::class.java)
                    .getVerifyCode(VerifyCodeReq("10001", "13900139000", "1", "2"))
            }
            assertNotNull(other.lastCode("13900139000"))
        } finally {
            // Switching back in finally keeps later tests on TestHost.backend even when an
            // assertion fails.
            OmniUnityCenter.getInstance().changeHost(game, callback, arrayOf(TestHost.backend.url))
            other.stop()
        }
    }
}
