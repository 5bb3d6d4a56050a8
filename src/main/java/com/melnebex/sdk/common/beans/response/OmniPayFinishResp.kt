/*
 * Holds a payment-finish result; isSuccess needs a non-empty value equal to "success".
 */
package com.melnebex.sdk.common.beans.response

import android.text.TextUtils

data class OmniPayFinishResp(var result: String? = "") {

    fun isSuccess(): Boolean {
        return !TextUtils.isEmpty(this.result) && this.result.contentEquals("success")
    }
}
