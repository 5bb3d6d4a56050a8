/*
 * Declares a service that shows a protocol on an Activity and reports the outcome through
 * ProtocolCallback.
 */
package com.melnebex.sdk.common.service

import android.app.Activity
import com.melnebex.sdk.common.callbacks.protocol.ProtocolCallback

interface IProtocolService : IOmniService {
    fun showProtocol(
        activity: Activity,
        callback: ProtocolCallback,
        isFirst: Boolean,
        env: String?
    )
}
