package com.melnebex.sdk.components.sls.consts

import android.util.Log
import com.aliyun.sls.android.producer.LogProducerResult

/**
 * log_level of an uploaded log (the Android log priorities).
 */
const val LOG_LEVEL_DEBUG = Log.DEBUG
const val LOG_LEVEL_ERROR = Log.ERROR

/**
 * Producer callback result codes that make the logger ask for a new STS token.
 */
const val ALI_CALLBACK_PRODUCER_SEND_UNAUTHORIZED = LogProducerResult.LOG_PRODUCER_SEND_UNAUTHORIZED
const val ALI_CALLBACK_PRODUCER_PARAMETERS_INVALID = LogProducerResult.LOG_PRODUCER_PARAMETERS_INVALID
