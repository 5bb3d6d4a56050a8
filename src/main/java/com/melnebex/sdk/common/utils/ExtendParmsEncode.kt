/*
 * Encrypts a parameter string with an RSA public key read from the raw resource "ls_enc_r" and
 * returns the result. The key is cached in enCodeKey, so later calls skip the resource lookup. A
 * null params is encrypted as an empty string.
 */
package com.melnebex.sdk.common.utils

import android.content.Context
import android.text.TextUtils
import com.melnebex.sdk.http.utils.LLog

object ExtendParmsEncode {

    private const val BUFFER_SIZE = 8096.toLong()
    private const val TAG = "ExtendParmsEncode"

    private var enCodeKey = ""

    @JvmStatic
    fun getEnCodeNumber(context: Context, params: String?): String? {
        LLog.d("getEnCodeNumber - begin", params.toString())
        var ret = params
        // If loading the key or encrypting throws, null is returned.
        try {
            if (TextUtils.isEmpty(enCodeKey)) {
                val resId: Int = context.resources.getIdentifier(
                    "ls_enc_r",
                    "raw", context.packageName
                )
                // If readKeyFromRaw gives null, the key stays empty and the lookup is retried on
                // the next call.
                enCodeKey = RSAUtils.readKeyFromRaw(context, resId) ?: ""
            }
            ret = RSAUtils.encryptByPublicKey(params ?: "", enCodeKey)
            LLog.d("getEnCodeNumber - end", ret.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            ret = null
        }
        return ret
    }

}
