/*
 * Fetches or builds the privacy-agreement info, stores it in the shared privacyInfoResp holder,
 * and decides whether the agreement screen must be shown. run() first fills the holder, either
 * from a fixed local VersionConfig when isLocal is true or from the service's HTTP call keyed by
 * env_id. The stored FIRST_AGREE_SHOWED_PROTOCOL flag then picks the path. When it is false, the
 * protocol service shows the agreement screen and PrivacyProtocolCallback takes over. When it is
 * true, HTTP common params are set up, version info is saved in a main-scope coroutine and
 * omniCallback succeeds at once.
 */
package com.melnebex.sdk.service.services

import com.google.gson.Gson
import com.melnebex.sdk.base.core.BaseActivity
import com.melnebex.sdk.base.core.OmniCallback
import com.melnebex.sdk.base.utils.SPUtil
import com.melnebex.sdk.common.beans.response.OmniPrivacyInfoResp
import com.melnebex.sdk.common.beans.response.VersionConfig
import com.melnebex.sdk.common.dto.OmniSDKInitDto
import com.melnebex.sdk.common.service.IOmniService
import com.melnebex.sdk.common.utils.AppHelper
import com.melnebex.sdk.common.utils.wrapCoroutineMainScope
import com.melnebex.sdk.http.exception.OmniApiException
import com.melnebex.sdk.http.utils.LLog

import kotlin.jvm.internal.Ref

/**
 * 获取隐私协议信息，首次时弹出协议界面
 */
internal class InitPrivacyInfoLambda(
    private val isLocal: Boolean,
    private val privacyInfoResp: Ref.ObjectRef<OmniPrivacyInfoResp?>,
    private val omniSDKInitDto: OmniSDKInitDto?,
    private val service: OmniInitService,
    private val showLoading: (isShow: Boolean) -> Unit,
    private val omniCallback: OmniCallback<in OmniPrivacyInfoResp>,
    private val activity: BaseActivity
) {
    suspend fun run() {
        if (isLocal) {
            privacyInfoResp.element = OmniPrivacyInfoResp(
                VersionConfig(
                    version = "1",
                    guide = "https://www.sdk-vendor.example/kidsprivacy",
                    agreement = "https://www.sdk-vendor.example/license",
                    privacy = "https://www.sdk-vendor.example/privacy",
                    summary = "https://www.game-publisher.example/thirdparty.html"
                )
            )
        } else {
            // If the DTO or its env_id is null, no request is made and the holder keeps whatever
            // value the caller put there.
            omniSDKInitDto?.env_id?.run {
                // The HTTP result goes to the holder as well as being handled by
                // PrivacyInfoCallback, so the code below can inspect it.
                val tmpPrivacyInfoResp = (service as IOmniService).sendHttpRequest(
                    { service.getPrivacyInfo(this) },
                    PrivacyInfoCallback(omniCallback),
                    showLoading
                )
                privacyInfoResp.element = tmpPrivacyInfoResp
                LLog.d(
                    "privacyInfoResp",
                    "privacyInfoResp = ${privacyInfoResp.element}"
                )
            }
        }

        // When no response is present, this method calls neither onSuccess nor onFail.
        if (privacyInfoResp.element != null) {
            // The default false means a missing key counts as a first run, which shows the
            // agreement screen.
            val isShowProtocol = SPUtil.getBoolean(
                "FIRST_AGREE_SHOWED_PROTOCOL",
                false
            )
            privacyInfoResp.element?.let { resp ->
                resp.eula_config?.let { eulaConfig ->
                    val env = Gson().toJson(eulaConfig, VersionConfigTypeToken().type)
                    if (!isShowProtocol) {
                        LLog.d(service.TAG, "first time saveVersionInfo")
                        // On this path success is not reported here; PrivacyProtocolCallback
                        // receives the user's answer later.
                        service.protocolService.showProtocol(
                            activity,
                            PrivacyProtocolCallback(
                                service,
                                omniCallback,
                                resp,
                                omniSDKInitDto,
                                privacyInfoResp
                            ),
                            true,
                            env
                        )
                    } else {
                        LLog.d(service.TAG, "second time saveVersionInfo")
                        // Common HTTP params are initialized before the version info is saved.
                        service.initHttpCommonParams(AppHelper.appContext)
                        wrapCoroutineMainScope {
                            service.saveVersionInfoAndLog(
                                omniSDKInitDto,
                                service,
                                privacyInfoResp
                            )
                        }
                        LLog.d(service.TAG, "initHttpCommonParams")
                        resp.let { omniCallback.onSuccess(it) }
                    }
                } ?: run {
                    // A response without eula_config is reported as a failure with code -1.
                    omniCallback.onFail(
                        -1, OmniApiException(
                            -1, "-1",
                            "net is wrong, retry later..", null
                        )
                    )
                }

            }
        }
        LLog.d(service.TAG, "init finished")
    }
}
