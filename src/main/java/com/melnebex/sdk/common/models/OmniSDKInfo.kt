package com.melnebex.sdk.common.models

/**
 * One name/value row of the SDK version screen.
 */
data class OmniSDKInfo(var name: String, var value: String)
