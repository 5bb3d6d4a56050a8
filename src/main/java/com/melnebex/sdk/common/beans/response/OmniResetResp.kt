/*
 * Holds a password-reset result; isSuccess is true only for "success".
 */
package com.melnebex.sdk.common.beans.response

/**
 * 重置密码响应
 */
data class OmniResetResp(var result: String? = "") {
    fun isSuccess(): Boolean {
        return this.result?.contentEquals("success") == true
    }
}
