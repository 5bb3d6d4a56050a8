/*
 * Pairs response data with a status code and an optional error, and derives the failure and
 * token-expiry flags plus non-null error text.
 */
package com.melnebex.sdk.http.response

/**
 * @Description: OmniBaseResponse 网络请求响应Bean
 */
data class OmniBaseResponse<T>(
    val data: T?,
    val code: Int = -1,
    val error: OmniBaseHttpError? = null,
) {
    /**
     * Any code other than 200 fails, including other 2xx codes and the default -1.
     */
    val isFailed: Boolean
        get() = code != 200

    val isTokenExpired: Boolean
        get() {
            if (null == error) return false
            // Needs a 401 and one of two exact error codes.
            return code == 401 && (error.error_code.contentEquals("apps.applogin.auto_login_fail") || error.error_code.contentEquals(
                "middleware.auth_err"
            ))
        }

    val errorBisCode: String
        get() = error?.error_code ?: ""
    val errorBisMessage: String
        get() = error?.error_msg ?: ""
}
