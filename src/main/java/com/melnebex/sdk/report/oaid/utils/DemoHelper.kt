package com.melnebex.sdk.report.oaid.utils

import android.app.Application
import android.content.Context
import com.bun.miitmdid.OaidSdk
import com.melnebex.sdk.http.utils.LLog

/**
 * Asks the OAID SDK for the device's OAID with the app's certificate (pubKey). The listener gets
 * the id, or null when the SDK refuses the request.
 */
class DemoHelper(
    application: Application,
    private val listener: (String?) -> Unit,
    private val pubKey: String,
) {
    fun getDeviceIds(context: Context) {
        val code = OaidSdk.getOaid(context, pubKey) { listener(it) }
        if (code != OaidSdk.OK) {
            LLog.e("DemoHelper", "oaid request refused, code = $code")
            listener(null)
        }
    }
}
