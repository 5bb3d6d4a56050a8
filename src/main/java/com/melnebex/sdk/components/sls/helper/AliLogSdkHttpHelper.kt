package com.melnebex.sdk.components.sls.helper

import com.melnebex.sdk.base.core.OmniCallback
import com.melnebex.sdk.components.sls.api.AliSLSApi
import com.melnebex.sdk.components.sls.beans.req.AliSLSTokenReq
import com.melnebex.sdk.components.sls.beans.resp.AliSLSTokenResp
import com.melnebex.sdk.http.flow.OmnIHttpFlowCenter
import com.melnebex.sdk.http.manager.OmniHttpManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loggerSDKRefreshToken(accId: String, appId: String, tokenCallback: OmniCallback<AliSLSTokenResp>) {
    // The request and both callbacks run on the IO dispatcher, so callers must switch threads
    // before touching the UI.
    withContext(Dispatchers.IO) {
        val instance =
            OmniHttpManager.getInstance().create(AliSLSApi::class.java)
        val refreshSLSToken = OmnIHttpFlowCenter.getInstance().requestHttpFlow({ exception ->
            tokenCallback.onFail(
                exception.errCode, exception
            )

        }, null) {
            // The request takes appId before accId, the reverse of this function's parameter
            // order.
            instance.refreshSLSToken(AliSLSTokenReq(appId, accId))
        } as AliSLSTokenResp
        tokenCallback.onSuccess(refreshSLSToken)
    }
}
