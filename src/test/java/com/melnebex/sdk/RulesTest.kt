/*
 * Covers behaviour decided inside the SDK. This includes saving and reading users through the user
 * service and the replies OmniUnityCenter sends the game, and the browser screen's error texts,
 * certificate handling and page alerts. It also covers the agreement screen's text and version
 * bookkeeping, and icon visibility on a reused user row. Tests that need stored init info call
 * initInfo first. Waits go through TestHost.waitFor, which idles the main looper while it polls.
 */
package com.melnebex.sdk

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.http.SslCertificate
import android.net.http.SslError
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.melnebex.sdk.common.beans.response.OmniPrivacyInfoResp
import com.melnebex.sdk.common.beans.response.ParkwayResp
import com.melnebex.sdk.common.beans.response.VersionConfig
import com.melnebex.sdk.common.login.adapter.CommonChooseUserAdapter
import com.melnebex.sdk.common.login.ui.PrivacyAgreementActivity
import com.melnebex.sdk.common.models.OmniBindings
import com.melnebex.sdk.common.models.OmniIdentity
import com.melnebex.sdk.common.models.OmniUser
import com.melnebex.sdk.common.activity.SDKBrowserActivity
import com.melnebex.sdk.common.router.OmniRouter
import com.melnebex.sdk.common.router.RouterInfo
import com.melnebex.sdk.common.service.IUserService
import com.melnebex.sdk.db.manager.OmniInitManager
import com.melnebex.sdk.db.manager.OmniVersionManager
import com.melnebex.sdk.unity.OmniUnityCenter
import com.melnebex.sdk.unity.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Rules the db, unity and common parts decide, and the slips mended on the jobs' paths. */
@RunWith(RobolectricTestRunner::class)
class RulesTest {
    companion object {
        /**
         * Starts the shared backend and sets its URL before any test in the class runs.
         */
        @BeforeClass @JvmStatic
        fun backend() {
            TestHost.backend
        }
    }

    /**
     * A getter rather than a stored value, so each use reads the application Robolectric created
     * for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Builds a user whose token and name derive from accId; for example, user("11", ...) gets
     * token "token-11" and name "name-11". The identity is fixed and the expire time is 0.
     */
    private fun user(accId: String, type: String, bindings: List<OmniBindings>?, time: Int) =
        OmniUser(accId, "token-$accId", bindings, "", OmniIdentity(2, true, true), false, time,
            isActive = true, loginType = type, currentUserName = "name-$accId", expireTime = 0)

    /**
     * Reads the stored init record and saves a minimal one with env_id "1" only if none exists, so
     * later calls reuse the same row. It then returns the stored envId; the !! fails the test if
     * none can be read back.
     */
    private fun initInfo(): String = runBlocking {
        OmniInitManager.getInitInfos(app) ?: OmniInitManager.saveInitInfos(app, ParkwayResp(app_id = "a1",
            env_id = "1", game_config = null, android_config = null, login_config = null,
            eula_config = null, switch_config = null, sdk_hosts = null))
        OmniInitManager.getInitInfos(app)!!.envId!!
    }

    @Test
    fun usersSavedThroughRoomReadBackAndReachUnityAsReplyJson() {
        // Makes sure an init record exists before the user service is used.
        initInfo()
        // The !! fails the test at once if no user service is registered under this path.
        val service = OmniRouter.instance.getService<IUserService>("/user/service/user")!!
        val game = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Starting from an empty local user table makes the row counts below exact.
        runBlocking { service.clearAllLocalUser(app) }
        val phone = user("11", "2", listOf(OmniBindings("2", "u11", "138****0000", true)), 1700000000)
        // Saves a user, then polls until that user is the current one and the table holds exactly
        // count rows.
        fun saved(user: OmniUser, count: Int) {
            runBlocking { service.saveUserInfo(app, user) }
            // waitFor returns false after its 10 s default, which fails assertTrue.
            assertTrue(TestHost.waitFor {
                runBlocking { service.getCurrentLoginUser(app)?.accId == user.accId && service.getAllLoggedUser(app)?.size == count }
            })
        }
        saved(phone, 1)
        // A user without bindings is saved too, and becomes the current one.
        saved(user("12", "3", null, 1700000001), 2)
        val current = runBlocking { service.getCurrentLoginUser(app) }!!
        assertNull(current.bindings)
        // Logging in again with a saved account updates its row instead of adding one.
        saved(phone, 2)
        // The current user is 11 again, and its bindings come back equal to the list it was saved
        // with.
        assertEquals(phone.bindings, runBlocking { service.getCurrentLoginUser(app) }!!.bindings)

        val replies = mutableListOf<String>()
        // getUserInfo answers through the callback, and the lambda appends each reply string.
        OmniUnityCenter.getInstance().getUserInfo(game) { replies += it }
        assertTrue(TestHost.waitFor { replies.size == 1 })
        // The reply is an envelope holding code, method and error. The user is a JSON string
        // inside content, so it is parsed a second time below.
        val ok = Gson().fromJson(replies[0], JsonObject::class.java)
        assertEquals(200, ok["code"].asInt)
        assertEquals("getUserInfo", ok["method"].asString)
        assertEquals("", ok["error"].asString)
        val sent = Gson().fromJson(ok["content"].asString, JsonObject::class.java)
        assertEquals("11", sent["acc_id"].asString)
        // The binding's masked number comes back under user_name in the first bindings entry.
        assertEquals("138****0000", sent["bindings"].asJsonArray[0].asJsonObject["user_name"].asString)

        // Clearing the cache is expected to remove the current login user, which the next line
        // polls for.
        OmniUnityCenter.getInstance().clearUserCache(game)
        assertTrue(TestHost.waitFor { runBlocking { service.getCurrentLoginUser(app) == null } })
        OmniUnityCenter.getInstance().getUserInfo(game) { replies += it }
        assertTrue(TestHost.waitFor { replies.size == 2 })
        // With no current user, the reply has code -1, content "false" and error "data is null".
        // It is compared as one exact string, so key order and callbackId are part of the
        // expectation.
        assertEquals("{\"code\":-1,\"content\":\"false\",\"method\":\"getUserInfo\",\"error\":\"data is null\"," +
            "\"repeat\":false,\"callbackId\":\"callback-id\"}", replies[1])
    }

    @Test
    fun browserShowsItsErrorAndRetryTexts() {
        // Points the browser at a path on the test backend and gives it a title through the extras
        // it reads.
        val intent = Intent(app, SDKBrowserActivity::class.java)
            .putExtra("extra_url", TestHost.backend.url + "/doc/agreement").putExtra("extra_title", "T")
        val browser = Robolectric.buildActivity(SDKBrowserActivity::class.java, intent).setup().get()
        // Both expected texts come from string resources, so the test follows whatever the
        // resources hold.
        assertEquals(app.getString(R.string.lilith_sdk_abroad_err_connection),
            browser.findViewById<TextView>(R.id.tv_error_msg)!!.text.toString())
        assertEquals(app.getString(R.string.lilith_sdk_abroad_retry),
            browser.findViewById<TextView>(R.id.btn_retry)!!.text.toString())
        // A page with a bad certificate is not loaded, whichever button the player taps.
        val web = browser.findViewById<ViewGroup>(R.id.container_webview)!!.getChildAt(0) as WebView
        val answers = mutableListOf<String>()
        // The handler only records which answer the browser gives; it never acts on a connection.
        val handler = object : SslErrorHandler() {
            override fun proceed() { answers += "proceed" }
            override fun cancel() { answers += "cancel" }
        }
        @Suppress("DEPRECATION")
        val error = SslError(SslError.SSL_UNTRUSTED, SslCertificate("a", "b", "c", "d"), "https://127.0.0.1/")
        // Calls the client the browser set on the view directly, as a WebView would on a
        // certificate error.
        shadowOf(web).webViewClient.onReceivedSslError(web, handler, error)
        // Taps the positive button of the dialog the browser just showed. The main looper is then
        // idled so the click's handling runs.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Only "cancel" was recorded, so even the positive button does not proceed.
        assertEquals(listOf("cancel"), answers)
        // A page's alert reaches the chrome client given to the browser view.
        web.webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?) = answers.add(message!!)
        }
        // The shadow returns the chrome client just set, so "hi" is appended after "cancel".
        shadowOf(web).webChromeClient.onJsAlert(web, "https://127.0.0.1/", "hi", null)
        assertEquals(listOf("cancel", "hi"), answers)
    }

    @Test
    fun agreementWithoutOneLinkStillShowsAndAgreeingKeepsTheNewVersion() {
        val env = initInfo()
        runBlocking {
            val old = OmniPrivacyInfoResp(VersionConfig(version = "1"))
            // Seeds version "1" only when this env has no row, so a row left by an earlier test is
            // kept.
            if (OmniVersionManager.getVersionByEnv(env) == null) OmniVersionManager.saveVersionInfo(env, old, old)
            // The server now has a new agreement version.
            OmniVersionManager.updateLatestVersion(env, VersionConfig(version = "2-${System.nanoTime()}"))
        }
        assertFalse(OmniVersionManager.isSameProtocol(env))
        // No parent-guide link: its title is shown without a link.
        val config = VersionConfig("2", "", "http://127.0.0.1/a", "http://127.0.0.1/p", "http://127.0.0.1/s")
        val intent = Intent(app, PrivacyAgreementActivity::class.java)
            .putExtra("routerInfo", RouterInfo(98, initData = Gson().toJson(config)))
        val screen = Robolectric.buildActivity(PrivacyAgreementActivity::class.java, intent).setup().get()
        // Waits for the text to end with the ideographic full stop. The result is not asserted
        // here; the next line checks the text.
        TestHost.waitFor { screen.findViewById<TextView>(R.id.protocol_content)!!.text.endsWith("\u3002") }
        assertTrue(screen.findViewById<TextView>(R.id.protocol_content)!!.text.toString()
            .endsWith(app.getString(R.string.omni_sdk_protocol_childsafety_url) + "\u3002"))
        // Agreeing should store the latest version as the agreed one, which isSameProtocol then
        // reports as true.
        screen.findViewById<View>(R.id.btn_protocol_agree)!!.performClick()
        assertTrue(TestHost.waitFor { OmniVersionManager.isSameProtocol(env) })
    }

    @Test
    fun recycledUserRowShowsOnlyItsOwnIcons() {
        val adapter = CommonChooseUserAdapter(app)
        // Two users with different login types, "2" and "1", so binding one after the other
        // changes which icons apply.
        adapter.setData(listOf(user("21", "2", null, 1700000000), user("22", "1", null, 1700000000)))
        val holder = adapter.onCreateViewHolder(FrameLayout(app), 0)
        // Binding row 0 and then row 1 into the same holder mimics a recycled row.
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        val row = holder.itemView
        // User 22 has login type "1", and the row must show only the guest icon for it. Neither
        // the phone icon nor the last-login icon left from row 0 may remain.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.iv_item_user_type_guest)!!.visibility)
        assertEquals(View.GONE, row.findViewById<View>(R.id.iv_item_user_type_phone)!!.visibility)
        assertEquals(View.GONE, row.findViewById<View>(R.id.iv_item_last_login_user)!!.visibility)
    }
}
