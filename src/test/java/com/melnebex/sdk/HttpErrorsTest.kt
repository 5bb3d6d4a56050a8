/*
 * Checks how OmniExceptionHandler turns exceptions into error codes, in debug mode and outside it,
 * and which exceptions it says should be retried. Also checks when an OmniBaseResponse counts as
 * failed and when its token counts as expired. Debug mode is a setting shared through
 * OmniHttpConfig.Builder, so the test sets it back to true even when an assertion fails.
 */
package com.melnebex.sdk

import android.app.Application
import com.google.gson.JsonParseException
import com.melnebex.sdk.http.config.OmniHttpConfig
import com.melnebex.sdk.http.exception.NoNetWorkException
import com.melnebex.sdk.http.exception.OmniErrors
import com.melnebex.sdk.http.exception.OmniExceptionHandler
import com.melnebex.sdk.http.response.OmniBaseHttpError
import com.melnebex.sdk.http.response.OmniBaseResponse
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HttpErrorsTest {

    /**
     * A Retrofit HttpException that carries the given status and a one-character text body.
     */
    private fun http(status: Int) = HttpException(
        Response.error<Any>(status, ResponseBody.create(MediaType.parse("text/plain"), "x"))
    )

    @Test
    fun exceptionsMapToErrorCodesInDebugAndToNetworkErrorOtherwise() {
        // Each key is a distinct exception instance, since Throwable compares by identity, so both
        // RuntimeExceptions stay in the map. A message makes the difference: "boom" gives -1, and
        // no message gives UNKNOWN.
        val cases = mapOf(
            http(401) to 401, http(503) to 503, http(418) to 418,
            JsonParseException("bad") to OmniErrors.PARSE_ERRORS.code,
            ConnectException() to OmniErrors.NETWORK_ERRORS.code,
            NoNetWorkException(OmniErrors.NETWORK_ERRORS) to OmniErrors.NETWORK_ERRORS.code,
            SSLException("ssl") to OmniErrors.SSL_ERRORS.code,
            java.net.SocketException() to OmniErrors.TIMEOUT_ERRORS.code,
            SocketTimeoutException() to OmniErrors.TIMEOUT_ERRORS.code,
            UnknownHostException() to OmniErrors.UNKNOW_HOST.code,
            RuntimeException("boom") to -1,
            RuntimeException() to OmniErrors.UNKNOWN.code
        )
        // A fresh Builder still changes the shared debug setting, which is what the finally block
        // relies on to restore it.
        OmniHttpConfig.Builder().setIsDebugMode(true)
        cases.forEach { (e, code) -> assertEquals("$e", code, OmniExceptionHandler.handleException(e).errCode) }
        assertEquals("unknown error", OmniExceptionHandler.handleException(RuntimeException()).errBisMsg)
        // Only network failures are retried: a ConnectException is, a plain RuntimeException is
        // not.
        assertFalse(OmniExceptionHandler.networkRetryCheck(RuntimeException()))
        assertTrue(OmniExceptionHandler.networkRetryCheck(ConnectException()))
        try {
            OmniHttpConfig.Builder().setIsDebugMode(false)
            cases.keys.forEach {
                // Outside debug mode, every case reports NETWORK_ERRORS, HTTP statuses included.
                assertEquals(OmniErrors.NETWORK_ERRORS.code, OmniExceptionHandler.handleException(it).errCode)
            }
        } finally {
            OmniHttpConfig.Builder().setIsDebugMode(true)
        }
    }

    @Test
    fun responseFailsOffCode200AndExpiresTokenOnlyOn401WithAuthCodes() {
        // isFailed is false only for code 200, and a response built from null data alone counts as
        // failed. isTokenExpired needs code 401 together with one of the two auth error codes.
        assertFalse(OmniBaseResponse("d", 200).isFailed)
        assertTrue(OmniBaseResponse<String>(null).isFailed)
        assertTrue(OmniBaseResponse<String>(null, 401, OmniBaseHttpError("middleware.auth_err")).isTokenExpired)
        assertTrue(OmniBaseResponse<String>(null, 401, OmniBaseHttpError("apps.applogin.auto_login_fail")).isTokenExpired)
        assertFalse(OmniBaseResponse<String>(null, 401, OmniBaseHttpError("other")).isTokenExpired)
        assertFalse(OmniBaseResponse<String>(null, 400, OmniBaseHttpError("middleware.auth_err")).isTokenExpired)
        assertFalse(OmniBaseResponse<String>(null, 401).isTokenExpired)
    }
}
