/*
 * Completes init after protocol agreement. It resets HTTP common params for the activity, updates
 * the local protocol version, sends the init DTO as JSON in a before-init event and then reports
 * true.
 */
package com.melnebex.sdk.service.services

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.melnebex.sdk.base.core.OmniCallback
import com.melnebex.sdk.common.dto.OmniSDKInitDto
import com.melnebex.sdk.common.event.OmniEventCenter
import com.melnebex.sdk.http.utils.LLog

internal class UpdateProtocolAgreeLambda(
    private val service: OmniInitService,
    private val activity: AppCompatActivity,
    private val omniSDKInitDto: OmniSDKInitDto?,
    private val omniCallback: OmniCallback<in Boolean>
) {
    suspend fun run() {
        LLog.d("ParkwayManager", "resetParkwayHttpCommonParams")
        service.resetParkwayHttpCommonParams(activity)
        service.updateLocalProtocolVersion(omniSDKInitDto)
        // Gson turns a null DTO into the JSON text null, so the event is still sent when
        // omniSDKInitDto is null.
        val jsonString = Gson().toJson(omniSDKInitDto)
        OmniEventCenter.sendBeforeInitEvent(jsonString)
        omniCallback.onSuccess(true)
    }
}
