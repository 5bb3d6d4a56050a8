/*
 * Holds a set-password result; isSuccess is true only for "success".
 */
package com.melnebex.sdk.common.beans.response

/**
 * 设置密码响应
 */
data class OmniSetPassResp(var result: String? = "") {
    fun isSuccess(): Boolean {
        return this.result?.contentEquals("success") == true
    }
}
