package com.melnebex.sdk.common.beans.response

/**
 * 隐私协议响应
 */
data class OmniPrivacyInfoResp(var eula_config: VersionConfig?)
