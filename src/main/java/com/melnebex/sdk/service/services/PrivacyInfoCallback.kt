/*
 * Wraps a privacy-info request callback so failures reach the caller's omniCallback while
 * successes stop at the interface's default handler.
 */
package com.melnebex.sdk.service.services

import com.melnebex.sdk.base.core.OmniCallback
import com.melnebex.sdk.common.beans.response.OmniPrivacyInfoResp
import com.melnebex.sdk.http.exception.OmniApiException

/**
 * 只把失败回调转发给 omniCallback
 */
class PrivacyInfoCallback(
    private val omniCallback: OmniCallback<in OmniPrivacyInfoResp>
) : OmniCallback<OmniPrivacyInfoResp> {
        /**
         * Success stays with the default implementation; the caller is not told.
         */
        override fun onSuccess(resp: OmniPrivacyInfoResp?) {
            super.onSuccess(resp)
        }

        override fun onFail(code: Int, exception: OmniApiException?) {
            super.onFail(code, exception)
            omniCallback.onFail(code, exception)
        }
    }
