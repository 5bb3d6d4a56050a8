package com.melnebex.sdk.base.event

import com.melnebex.sdk.http.exception.OmniApiException

/**
 * EventBus event of the SDK screens and services; isSuccess is true unless given.
 */
data class OmniBaseEvent(
    val eventName: String,
    val jsonData: String? = null,
    val isSuccess: Boolean = true,
    val errorCode: Int = 0,
    val apiException: OmniApiException? = null
)
