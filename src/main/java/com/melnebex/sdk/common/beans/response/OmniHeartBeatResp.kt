package com.melnebex.sdk.common.beans.response

/**
 * 心跳响应
 */
internal data class OmniHeartBeatResp(var online_limit: String? = "")
