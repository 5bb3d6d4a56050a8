/*
 * Checks that OmniRetryInterceptor moves a failed call on to the next configured host, keeping the
 * path and query, and gives up once the last host fails too. Host A is a closed local port and
 * host B is a local server that drops every request. The hosts setting is shared through
 * OmniHttpConfig.Builder, so the finally block clears it again.
 */
package com.melnebex.sdk

import android.app.Application
import com.melnebex.sdk.http.config.OmniHttpConfig
import com.melnebex.sdk.http.interceptor.OmniRetryInterceptor
import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HttpRetryTest {

    /** Host A refuses connections; host B, the last configured, drops each request after reading it. */
    @Test
    fun retrySwitchesHostKeepingPathAndStopsOnLastHost() {
        // The test binds a free port and closes it at once, so connections to it are refused.
        val deadPort = ServerSocket(0).use { it.localPort }
        val seen = CopyOnWriteArrayList<String>()
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // The handler records the URI and closes the exchange without sending a response, so the
        // client gets an IOException.
        server.createContext("/") { seen.add(it.requestURI.toString()); it.close() }
        server.start()
        val hostA = "http://127.0.0.1:$deadPort"
        val hostB = "http://127.0.0.1:${server.address.port}"
        OmniHttpConfig.Builder().setHosts(listOf("$hostA/", hostB))
        // OkHttp's own connection retry is turned off, so every retry comes from
        // OmniRetryInterceptor.
        val client = OkHttpClient.Builder().retryOnConnectionFailure(false)
            .addInterceptor(OmniRetryInterceptor()).build()
        try {
            client.newCall(Request.Builder().url("$hostA/v1/x?q=1").build()).execute()
            fail("the last host failed too, so the call must fail")
        } catch (e: IOException) {
            // Host B receives three requests, each with the original path and query, and the call
            // still fails because B is the last host.
            assertEquals(List(3) { "/v1/x?q=1" }, seen)
        } finally {
            server.stop(0)
            OmniHttpConfig.Builder().setHosts(null)
        }
    }
}
