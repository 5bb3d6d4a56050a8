package com.melnebex.sdk.common.beans.response

/**
 * 下单响应
 */
data class OmniPayResp(var serial: Long)
