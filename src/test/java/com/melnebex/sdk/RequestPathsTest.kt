/*
 * Exercises sendOmnIRequestForAll on Retrofit services created by OmniHttpManager against a
 * BackendStandIn started before each test and stopped after it. setUp configures the HTTP layer
 * with the backend's URL and only then creates the service. send runs one request and records
 * every callback as a string in call order, and the tests compare those lists. A subscriber
 * registered for the test collects any OmniHttpEvent the request posts.
 */
package com.melnebex.sdk

import android.app.Application
import android.os.Looper
import com.melnebex.sdk.base.core.OmniCallback
import com.melnebex.sdk.base.flow.sendOmnIRequestForAll
import com.melnebex.sdk.http.config.OmniHttpConfig
import com.melnebex.sdk.http.event.OmniHttpEvent
import com.melnebex.sdk.http.exception.OmniApiException
import com.melnebex.sdk.http.manager.OmniHttpManager
import com.melnebex.sdk.http.response.OmniBaseResponse
import java.net.UnknownHostException
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import stub.backend.BackendStandIn

/** sendOmnIRequestForAll over OmniHttpManager against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestPathsTest {

    /**
     * Declares four endpoints: a JSON sendcode, the same path sent as a form, a config lookup by
     * env, and an authorized userinfo call.
     */
    interface StandInApi {
        @GET("/v1/get_config/{env}")
        suspend fun config(@Path("env") env: String): OmniBaseResponse<Map<String, Any>>

        @POST("/v1/passport/mobile/sendcode")
        suspend fun sendCode(@Body body: Map<String, String>): OmniBaseResponse<Map<String, Any>>

        @FormUrlEncoded @POST("/v1/passport/mobile/sendcode")
        suspend fun sendCodeForm(@Field("account") account: String): OmniBaseResponse<Map<String, Any>>

        @POST("/v1/account/mobile/userinfo")
        suspend fun user(@Header("Authorization") token: String, @Body body: Map<String, String>): OmniBaseResponse<Map<String, Any>>
    }

    private val backend = BackendStandIn(0)
    private lateinit var api: StandInApi
    /**
     * A copy-on-write list, because events may be added from the request's thread while the test
     * reads them.
     */
    private val events = CopyOnWriteArrayList<OmniHttpEvent>()
    /**
     * A separate object is registered, so the test class itself needs no subscriber method.
     */
    private val subscriber = object {
        @Subscribe
        fun on(e: OmniHttpEvent) { events.add(e) }
    }

    @Before
    fun setUp() {
        backend.start()
        OmniHttpConfig.Builder().setApplicationContext(RuntimeEnvironment.getApplication())
            .setIsDebugMode(true).setBaseUrl(backend.url)
        // The service is created after the config, so it uses this base URL.
        api = OmniHttpManager.instance.create(StandInApi::class.java)
        EventBus.getDefault().register(subscriber)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(subscriber)
        backend.stop()
    }

    /** Runs the request off the main thread while the main looper (which the flow calls on) turns. */
    private fun <T> send(request: suspend () -> OmniBaseResponse<T>?): Pair<T?, List<String>> {
        // Records onSuccess, onFail, onError and function in the order they are called.
        val seen = CopyOnWriteArrayList<String>()
        val callback = object : OmniCallback<T> {
            override fun onSuccess(data: T?) { seen.add("success") }
            override fun onFail(code: Int, exception: OmniApiException?) { seen.add("fail $code ${exception?.errBisCode}") }
        }
        // Runs on IO so that this thread can keep turning the main looper, where the flow's
        // callbacks run.
        val job = CoroutineScope(Dispatchers.IO).async {
            sendOmnIRequestForAll(request, callback, onError = { c, m -> seen.add("error $c $m") },
                function = { seen.add("result ${it != null}") })
        }
        val end = System.currentTimeMillis() + 30_000
        // Idles the main looper every 5 ms for up to 30 s until the job completes; without this,
        // callbacks posted to the main thread would not run.
        while (!job.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // The await is bounded at 1 s, so a job still unfinished after the loop fails the call
        // instead of hanging.
        return runBlocking { withTimeout(1000) { job.await() } } to seen
    }

    @Test
    fun successGivesDataAndFailureGivesBodyCodeToCallbackThenOnError() {
        val (data, ok) = send { api.sendCode(mapOf("login_type" to "2", "account" to "13800138000")) }
        assertEquals("success", data!!["result"])
        assertNotNull(backend.lastCode("13800138000"))
        // On success, onSuccess runs and then function gets non-null data.
        assertEquals(listOf("success", "result true"), ok)
        val (none, failed) = send { api.config("nope") }
        assertNull(none)
        // On failure, onFail gets the HTTP code and the body's business code, then onError gets
        // the message, then function gets null.
        assertEquals(listOf("fail 404 parkway.env_not_found", "error 404 unknown env id: nope", "result false"), failed)
        // Neither request posts an OmniHttpEvent.
        assertEquals(0, events.size)
    }

    @Test
    fun formBodyGoesOutUnchangedWhileCommonParamsAreSet() {
        // Sets common params only when none are set yet.
        if (OmniHttpConfig.commonParams == null) OmniHttpConfig.Builder().setCommonParams(mapOf("os_name" to "android"))
        // The stand-in reads only JSON, so the form reaches it and is refused there.
        assertEquals("fail 400 request.bad_body", send { api.sendCodeForm("13800138000") }.second[0])
    }

    @Test
    fun expiredTokenPostsTokenEventBeforeFailing() {
        val (_, seen) = send { api.user("no-such-token", mapOf("acc_id" to "1")) }
        // The 401 posts exactly one event, named token with code 401, and onFail still receives
        // the body's code.
        assertEquals(listOf("token" to 401), events.map { it.eventName to it.errorCode })
        assertEquals("fail 401 middleware.auth_err", seen[0])
    }

    @Test
    fun thrownErrorIsMappedAndReportedWithCodeMinusOne() {
        val (data, seen) = send<Any> { throw UnknownHostException("h") }
        assertNull(data)
        // A thrown exception maps to code -1 with an empty business code and the message "unknown
        // host".
        assertEquals(listOf("fail -1 ", "error -1 unknown host", "result false"), seen)
    }
}
