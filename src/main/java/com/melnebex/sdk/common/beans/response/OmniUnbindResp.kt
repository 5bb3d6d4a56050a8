/*
 * Holds an unbind response, which counts as successful only when result is exactly "success".
 */
package com.melnebex.sdk.common.beans.response

data class OmniUnbindResp(
    var result: String?
) {
    // 成功标志 "success"
    fun isSuccess(): Boolean {
        result?.let {
            return it.contentEquals("success")
        }
        // A null result counts as failure.
        return false
    }
}
