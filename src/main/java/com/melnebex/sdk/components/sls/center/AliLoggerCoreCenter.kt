/*
 * Owns one Aliyun SLS log producer client: initAliSLSClient builds its config and client from a
 * token response, upLoadSDKLogInfo hands logs to it, and refreshSDKSLSToken swaps in new
 * credentials. Send results return through callbackListener, which posts an "ali_refresh_token"
 * EventBus event on unauthorized or invalid-parameter codes and "ali_report_success" on success.
 * Two atomic flags and a timestamp, shared by the callback and refreshSDKSLSToken, keep refresh
 * requests to one in flight and space them by a time window. initAliSLSClient must run before the
 * other two methods, since both read its lateinit fields.
 */
package com.melnebex.sdk.components.sls.center

import android.content.Context
import com.aliyun.sls.android.producer.Log
import com.aliyun.sls.android.producer.LogProducerCallback
import com.aliyun.sls.android.producer.LogProducerClient
import com.aliyun.sls.android.producer.LogProducerConfig
import com.aliyun.sls.android.producer.LogProducerException
import com.aliyun.sls.android.producer.LogProducerResult
import com.melnebex.sdk.base.event.OmniBaseEvent
import com.melnebex.sdk.components.sls.beans.resp.AliSLSTokenResp
import com.melnebex.sdk.components.sls.consts.ALI_CALLBACK_PRODUCER_PARAMETERS_INVALID
import com.melnebex.sdk.components.sls.consts.ALI_CALLBACK_PRODUCER_SEND_UNAUTHORIZED
import com.melnebex.sdk.components.sls.helper.AliLogConfigSettingHelper
import com.melnebex.sdk.http.utils.LLog
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.atomic.AtomicBoolean

object AliLoggerCoreCenter {

    /**
     * Time in milliseconds of the last posted refresh request; starting at 0 means the first
     * failure always passes the time filter.
     */
    private var mLastClick = 0L
    /**
     * Minimum gap in milliseconds between refresh requests until a refresh has succeeded;
     * highRefreshToken applies after that, and for good, because isRefreshTokenSucceed is only
     * ever set to true.
     */
    private const val lowRefreshToken = 5000
    private const val highRefreshToken = 60000
    /**
     * Counts unauthorized and invalid-parameter callbacks. It is only logged and is reset by a
     * successful result.
     */
    private var refreshCount = 0
    /**
     * True from posting a refresh request until refreshSDKSLSToken is called, with or without a
     * token.
     */
    private val isRefreshTokenRequesting = AtomicBoolean(false)
    /**
     * Set once refreshSDKSLSToken receives a token; it selects the longer filter window.
     */
    private val isRefreshTokenSucceed = AtomicBoolean(false)
    /**
     * Assigned only by initAliSLSClient; if refreshSDKSLSToken or upLoadSDKLogInfo runs first, the
     * access throws and their catch blocks absorb it.
     */
    private lateinit var commonLogConfig: LogProducerConfig
    private lateinit var commonLogClient: LogProducerClient


    /**
     * Both failure branches filter by time, then by the in-flight flag, before asking for a new
     * token; other failure codes are only logged.
     */
    private val callbackListener = LogProducerCallback { resultCode, reqId, errorMessage, logBytes, compressedBytes ->
        // 上传日志失败，通过日志result code排查问题
        when (resultCode) {
            ALI_CALLBACK_PRODUCER_SEND_UNAUTHORIZED -> {
                LLog.d(
                    "aliReport", "=======" + "LogProducerCallback" + "======= " + LogProducerResult.fromInt(
                        resultCode
                    ).toString() + " is count ===" + refreshCount++ + "===" + System.currentTimeMillis()
                )
                // Example: a request is posted at t, so mLastClick is t; before any refresh has
                // succeeded, a failure at t+3000 is dropped (3000 < 5000) and one at t+6000 passes
                // on to the in-flight check; after a successful refresh the same t+6000 failure is
                // dropped, since the window is 60000.
                if (System.currentTimeMillis() - mLastClick < if (isRefreshTokenSucceed()) highRefreshToken else lowRefreshToken) {
                    println("======time filter======")
                    return@LogProducerCallback
                }
                // Only one refresh may be in flight. The flag is cleared when refreshSDKSLSToken
                // is called, so callbacks return here until then.
                if (isRefreshTokenRequesting()) {
                    println("======requesting======")
                    return@LogProducerCallback
                }
                // The flag is set before posting so that callbacks arriving while the event is
                // handled return at the in-flight check.
                setRefreshTokenRequesting(true)

                // 通知重新获取token
                EventBus.getDefault()
                    .post(OmniBaseEvent("ali_refresh_token"))
                // Recorded after posting, so the window counts from this request.
                mLastClick = System.currentTimeMillis()
            }

            // Handled exactly like the unauthorized case: the same filter, the same flag and the
            // same event.
            ALI_CALLBACK_PRODUCER_PARAMETERS_INVALID -> {
                LLog.d(
                    "aliReport", "=======" + "LogProducerCallback" + "======= " + LogProducerResult.fromInt(
                        resultCode
                    )
                        .toString() + " is count ===" + refreshCount++ + "===" + System.currentTimeMillis()
                )
                if (System.currentTimeMillis() - mLastClick < if (isRefreshTokenSucceed()) highRefreshToken else lowRefreshToken) {
                    println("======time filter======")
                    return@LogProducerCallback
                }
                if (isRefreshTokenRequesting()) {
                    println("======requesting======")
                    return@LogProducerCallback
                }
                setRefreshTokenRequesting(true)

                // 通知重新获取token
                EventBus.getDefault()
                    .post(OmniBaseEvent("ali_refresh_token"))
                mLastClick = System.currentTimeMillis()
            }

            else -> {
                // A successful result code resets the failure count and posts the success event.
                if (!LogProducerResult.fromInt(resultCode).isLogProducerResultOk) {
                    LLog.d("aliReport", "LogProducerCallback client failed + ${LogProducerResult.fromInt(resultCode)} ")
                    return@LogProducerCallback
                }
                refreshCount = 0
                LLog.d("aliReport", "LogProducerCallback client success + ${LogProducerResult.fromInt(resultCode)} ")
                EventBus.getDefault()
                    .post(OmniBaseEvent("ali_report_success"))
            }
        }
    }

    @Throws(LogProducerException::class)
    fun initAliSLSClient(context: Context, aliSlsTokenResp: AliSLSTokenResp?) {
        LLog.d("aliReport", "init initAliSLSClient begin")
        LLog.d("aliReport", "context = $context")
        LLog.d(
            "aliReport",
            "slsTokenResp endpoint = ${aliSlsTokenResp?.endpoint}, project = ${aliSlsTokenResp?.project}, logstore = ${aliSlsTokenResp?.logstore}"
        )
        // A null response leaves the client unset and posts nothing.
        if (aliSlsTokenResp != null) {
            try {
                // Replaces any earlier config and client, so calling this again rebuilds the
                // producer with the new token.
                commonLogConfig = LogProducerConfig(
                    context,
                    aliSlsTokenResp.endpoint,
                    aliSlsTokenResp.project,
                    aliSlsTokenResp.logstore,
                    aliSlsTokenResp.access_key_id,
                    aliSlsTokenResp.access_key_secret,
                    aliSlsTokenResp.security_token
                )
                commonLogConfig = AliLogConfigSettingHelper.commonConfig(context, commonLogConfig, "e_cache")
                commonLogClient = LogProducerClient(commonLogConfig, callbackListener)
                // Posted only when both config and client were built; any exception is logged and
                // not rethrown, so callers see no failure and no event.
                EventBus.getDefault()
                    .post(OmniBaseEvent("ali_init_finished"))
            } catch (e: Exception) {
                LLog.e("aliReport", e.message);
                e.printStackTrace();
            }
        }
    }

    fun refreshSDKSLSToken(token: AliSLSTokenResp?) {
        try {
            if (token != null) {
                LLog.d("aliReport", "refresh token success")
                // Clearing the flag lets the callback request again, now under the 60000 ms
                // window.
                setRefreshTokenRequesting(false)
                setRefreshTokenSucceed(true)
                commonLogConfig.endpoint = token.endpoint
                commonLogConfig.project = token.project
                commonLogConfig.logstore = token.logstore
                commonLogConfig.endpoint = token.endpoint
                // Replaces the credentials on the existing config without rebuilding the client.
                commonLogConfig.resetSecurityToken(
                    token.access_key_id, token.access_key_secret, token.security_token
                )
            } else {
                LLog.d("=== refresh refreshSDKSLSToken AliSLSTokenResp is null ===")
                // Without a token only the in-flight flag is cleared, so the next failure outside
                // the window can request again; the success flag and config stay as they were.
                setRefreshTokenRequesting(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun upLoadSDKLogInfo(logInfo: Log): Boolean {
        var uploadResult = false
        LLog.d("alireport", "start upLoadSDKLogInfo ali log")
        try {
            // The result says only whether addLog accepted the log; the send outcome arrives later
            // in callbackListener.
            val result = commonLogClient.addLog(logInfo)
            LLog.d("aliReport", "=aliLog upload= " + result.isLogProducerResultOk + " content= " + logInfo.content)
            uploadResult = result.isLogProducerResultOk
        } catch (e: Exception){
            e.printStackTrace()
        }
        // False when addLog reports an error or throws, including when it is called before
        // initAliSLSClient.
        return uploadResult
    }
    // **=============================== 状态变量设置 ===========================================**
    private fun isRefreshTokenRequesting(): Boolean {
        return try {
            isRefreshTokenRequesting.get()
        } catch (e: Exception) {
            e.printStackTrace()
            // On an exception the getter reports a refresh in flight, so the callback skips
            // requesting one.
            true
        }
    }

    private fun setRefreshTokenRequesting(refreshTokenRequesting: Boolean) {
        try {
            isRefreshTokenRequesting.set(refreshTokenRequesting)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun isRefreshTokenSucceed(): Boolean {
        return try {
            isRefreshTokenSucceed.get()
        } catch (e: Exception) {
            e.printStackTrace()
            // Returning true here selects the longer 60000 ms window.
            true
        }
    }

    private fun setRefreshTokenSucceed(refreshTokenSuccessed: Boolean) {
        try {
            isRefreshTokenSucceed.set(refreshTokenSuccessed)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
