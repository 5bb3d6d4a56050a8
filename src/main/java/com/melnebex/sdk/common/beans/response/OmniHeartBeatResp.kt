package com.melnebex.sdk.common.beans.response

/**
 * 心跳响应
 */
data class OmniHeartBeatResp(var online_limit: String? = "")
