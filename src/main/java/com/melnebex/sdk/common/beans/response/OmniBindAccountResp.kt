/*
 * Holds an account-change result; isSuccess is true only for exactly "success".
 */
package com.melnebex.sdk.common.beans.response

/**
 * 账号更换响应
 */
data class OmniBindAccountResp(var result: String? = "") {

    fun isSuccess(): Boolean {
        return this.result?.contentEquals("success") == true
    }
}
