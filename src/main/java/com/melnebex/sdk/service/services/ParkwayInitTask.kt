/*
 * Completes parkway initialization after a reset: refreshes common HTTP parameters and config from
 * the response, reports success, then broadcasts an init event.
 */
package com.melnebex.sdk.service.services

import com.google.gson.Gson
import com.melnebex.sdk.base.core.BaseActivity
import com.melnebex.sdk.base.core.OmniCallback
import com.melnebex.sdk.common.beans.response.ParkwayResp
import com.melnebex.sdk.common.dto.OmniSDKInitDto
import com.melnebex.sdk.common.event.OmniEventCenter
import com.melnebex.sdk.http.utils.LLog

suspend fun OmniInitService.initParkwayAfterReset(
    activity: BaseActivity,
    resp: ParkwayResp,
    dto: OmniSDKInitDto,
    callback: OmniCallback<in ParkwayResp>
) {
    // 更新网络请求的公共参数
    resetHttpCommonParams(activity, resp)
    // 更新配置信息
    updateParkwayInfo(resp, dto)
    callback.onSuccess(resp)
    LLog.d("ParkwayManager", "parkway初始化完成")
    // Serialized after updateParkwayInfo, so the event carries the DTO's state at that point.
    val dtoJson = Gson().toJson(dto)
    OmniEventCenter.sendInitEvent(dtoJson)
}
