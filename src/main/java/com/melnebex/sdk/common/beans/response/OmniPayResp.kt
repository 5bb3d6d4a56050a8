package com.melnebex.sdk.common.beans.response

/**
 * 下单响应
 */
internal data class OmniPayResp(var serial: Long)
