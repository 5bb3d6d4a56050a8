package com.melnebex.sdk.common.beans.response

/**
 * 实名认证结果
 */
data class OmniRealNameResp(var age_level: Int, var is_adult: Boolean, var is_rn: Boolean)
