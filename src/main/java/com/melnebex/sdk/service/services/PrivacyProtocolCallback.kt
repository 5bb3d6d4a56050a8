/*
 * Handles the user's answer to the privacy protocol prompt. Agreeing records the first-agree flag,
 * refreshes common HTTP parameters, saves version info inside wrapCoroutineMainScope and returns
 * the privacy response to omniCallback.
 */
package com.melnebex.sdk.service.services

import com.melnebex.sdk.base.core.OmniCallback
import com.melnebex.sdk.base.utils.SPUtil
import com.melnebex.sdk.common.beans.response.OmniPrivacyInfoResp
import com.melnebex.sdk.common.callbacks.protocol.ProtocolCallback
import com.melnebex.sdk.common.dto.OmniSDKInitDto
import com.melnebex.sdk.common.utils.AppHelper
import com.melnebex.sdk.common.utils.wrapCoroutineMainScope
import com.melnebex.sdk.db.manager.OmniVersionManager
import com.melnebex.sdk.http.utils.LLog
import kotlin.jvm.internal.Ref

/* * * 协议同意与否的回调 */
class PrivacyProtocolCallback(
    private val service: OmniInitService,
    private val omniCallback: OmniCallback<in OmniPrivacyInfoResp>,
    private val resp: OmniPrivacyInfoResp,
    private val dto: OmniSDKInitDto?,
    private val privacyInfoResp: Ref.ObjectRef<OmniPrivacyInfoResp?>
) : ProtocolCallback {



        override fun agree() {
            // Stored first, so the flag is already set if a later step throws.
            SPUtil.put("FIRST_AGREE_SHOWED_PROTOCOL", true)
            // 同意协议后，更新网络请求的公共参数
            service.initHttpCommonParams(AppHelper.appContext)
            // 保存版本更新信息到数据库
            wrapCoroutineMainScope {
                // Nothing is saved when dto or env_id is null.
                dto?.env_id?.let {
                    OmniVersionManager.saveVersionInfo(it, privacyInfoResp.element, privacyInfoResp.element)
                }
                LLog.d(service.TAG, "saveVersionInfo")
            }
            LLog.d(service.TAG, "initHttpCommonParams")
            // 回调隐私信息
            omniCallback.onSuccess(resp)
        }

        /**
         * Declining runs nothing, so omniCallback gets no result from this object.
         */
        override fun disAgree() {}


}
