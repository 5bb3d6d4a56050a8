package com.melnebex.sdk.components.statistics.consts

/**
 * 成功的事件名
 */
const val STATISTIC_SSID_SUCCESS_EVENT = "statistic_ssid_success"

/**
 * 成功的事件名
 */
const val STATISTIC_DID_SUCCESS_EVENT = "statistic_did_success"
