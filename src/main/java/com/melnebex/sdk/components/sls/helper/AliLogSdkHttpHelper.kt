/*
 * Fetches an STS token for the Aliyun log client over HTTP and hands it to AliLoggerCoreCenter.
 * loggerSDKInit first stores the common log parameters, then calls loggerSDKRefreshToken, which
 * runs the request on the IO dispatcher and reports through an OmniCallback. On success the
 * callback either builds the client or, when refreshing, renews the existing client's credentials.
 */
package com.melnebex.sdk.components.sls.helper

import android.content.Context
import com.melnebex.sdk.base.core.OmniCallback
import com.melnebex.sdk.components.sls.api.AliSLSApi
import com.melnebex.sdk.components.sls.beans.req.AliSLSTokenReq
import com.melnebex.sdk.components.sls.beans.resp.AliSLSTokenResp
import com.melnebex.sdk.components.sls.center.AliLoggerCoreCenter
import com.melnebex.sdk.http.exception.OmniApiException
import com.melnebex.sdk.http.flow.OmnIHttpFlowCenter
import com.melnebex.sdk.http.manager.OmniHttpManager
import com.melnebex.sdk.http.utils.LLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loggerSDKRefreshToken(accId: String, appId: String, tokenCallback: OmniCallback<AliSLSTokenResp>) {
    // The request and onSuccess both run on the IO dispatcher, so callback code here is off the
    // main thread.
    withContext(Dispatchers.IO) {
        val instance =
            OmniHttpManager.instance.create(AliSLSApi::class.java)
        // Request failures reach this first lambda, which passes their error code and exception to
        // onFail.
        val refreshSLSToken = OmnIHttpFlowCenter.instance.requestHttpFlow({ exception ->
            tokenCallback.onFail(
                exception.errCode, exception
            )

        }, null) {
            instance.refreshSLSToken(AliSLSTokenReq(appId, accId))
        }
        // A failed request has already been answered through onFail.
        refreshSLSToken?.let { tokenCallback.onSuccess(it) }
    }
}

/**
 * Sets the logger's common parameters and fetches the STS token that creates the log client
 * (or, with isRefresh, renews the credentials of the existing one).
 */
class AliLogSdkHttpHelper private constructor() {
    companion object {
        @JvmStatic
        val instance: AliLogSdkHttpHelper by lazy { AliLogSdkHttpHelper() }
    }

    suspend fun loggerSDKInit(
        context: Context,
        accId: String?,
        appId: String?,
        logParameters: HashMap<String, String>,
        isResetLogAccount: Boolean,
        isRefresh: Boolean,
    ) {
        LLog.d("aliReport", "loggerSDKInit isRefresh = $isRefresh, isResetLogAccount = $isResetLogAccount")
        // Parameters are stored before the token request, so they are in place when onSuccess
        // creates the client.
        loggerSDKResetCommon(logParameters, false)
        // A null accId or appId is sent as an empty string instead of skipping the request.
        loggerSDKRefreshToken(accId ?: "", appId ?: "", object : OmniCallback<AliSLSTokenResp> {
            override fun onSuccess(data: AliSLSTokenResp?) {
                if (isRefresh) {
                    AliLoggerCoreCenter.refreshSDKSLSToken(data)
                } else {
                    AliLoggerCoreCenter.initAliSLSClient(context, data)
                }
            }

            override fun onFail(code: Int, exception: OmniApiException?) {
                LLog.e("aliReport", "sts token failed code = $code, ${exception?.message}")
                // Only the refresh path is told of the failure; a failed first init creates no
                // client.
                if (isRefresh) AliLoggerCoreCenter.refreshSDKSLSToken(null)
            }
        })
    }

    fun loggerSDKResetCommon(logParameters: HashMap<String, String>?, isDevelop: Boolean) {
        LLog.d("aliReport", "loggerSDKResetCommon isDevelop = $isDevelop")
        // A null map leaves the previously stored parameters unchanged.
        logParameters?.let { AliLogCommonParams.setLogParameters(it) }
    }
}
