/*
 * Data holder pairing an event name with an error code and an optional API exception.
 */
package com.melnebex.sdk.http.event

import com.melnebex.sdk.http.exception.OmniApiException

data class OmniHttpEvent(
    val eventName: String,
    /**
     * 错误码
     */
    val errorCode: Int = 0,
    val apiException: OmniApiException? = null
)
