package com.melnebex.sdk.service.services

import com.google.gson.reflect.TypeToken
import com.melnebex.sdk.common.beans.response.VersionConfig

/**
 * 用于解析版本更新的字符串
 */
class VersionConfigTypeToken : TypeToken<VersionConfig>()
