/*
 * Declares SDK initialization steps that run from a BaseActivity, each a suspend function that may
 * throw. Results are delivered only through an OmniCallback declared with an in type, so a
 * callback for a supertype is accepted.
 */
package com.melnebex.sdk.common.service

import com.melnebex.sdk.base.core.BaseActivity
import com.melnebex.sdk.base.core.OmniCallback
import com.melnebex.sdk.common.beans.response.OmniPrivacyInfoResp
import com.melnebex.sdk.common.beans.response.ParkwayResp
import com.melnebex.sdk.common.dto.OmniSDKInitDto

/**
 * showLoading has no default and comes last, so Kotlin callers can pass it as a trailing lambda.
 * In initPrivacyInfo, isLocal has a default but comes before the required omniSDKInitDto, so
 * skipping isLocal requires naming the later arguments.
 */
interface IInitialService : IOmniService {
    /**
     * needSendProtocolEvent defaults to true.
     */
    @Throws(Exception::class)
    suspend fun initParkway(
        activity: BaseActivity,
        omniSDKInitDto: OmniSDKInitDto?,
        omniCallback: OmniCallback<in ParkwayResp>,
        needSendProtocolEvent: Boolean = true,
        showLoading: (show: Boolean) -> Unit
    )

    /**
     *  检查隐私协议版本
     */
    @Throws(Exception::class)
    suspend fun checkProtocolVersion(
        activity: BaseActivity,
        omniSDKInitDto: OmniSDKInitDto?,
        omniCallback: OmniCallback<in Boolean>,
        showLoading: (show: Boolean) -> Unit
    )

    /**
     * 隐私协议信息获取
     */
    @Throws(Exception::class)
    suspend fun initPrivacyInfo(
        activity: BaseActivity,
        isLocal: Boolean = false,
        omniSDKInitDto: OmniSDKInitDto?,
        omniCallback: OmniCallback<in OmniPrivacyInfoResp>,
        showLoading: (show: Boolean) -> Unit
    )

}
