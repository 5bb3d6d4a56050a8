package com.melnebex.sdk.common.beans.response

/**
 * login 用户登录认证
 * report 用户登录上报
 * refresh 刷新token
 */
data class OmniIdResp(var omni_id: String? = "",
                               var omni_token: String? = "",
                               var expire_time: Int?,
                               var is_reg: Boolean)
