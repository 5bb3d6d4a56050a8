/*
 * Storage key names for first-run flags, protocol agreement, OAID parameters, real-name status and
 * the user record; every value is uppercase except SP_USER.
 */
package com.melnebex.sdk.common.consts

const val FIRST_REPORT_INSTALL = "FIRST_REPORT_INSTALL"

const val AGREE_PROTOCOL_SP_TAG = "AGREE_SHOWED_PROTOCOL"

const val FIRST_AGREE_PROTOCOL_SP_TAG = "FIRST_AGREE_SHOWED_PROTOCOL"

const val OAID_PARAMS = "OAID_PARAMS"

const val REAL_NAME_SP_TAG = "REAL_NAME"

const val FIRST_REPORT_EVENT = "FIRST_REPORT_EVENT"

const val FIRST_STATISTIC_REPORT_INSTALL = "FIRST_STATISTIC_REPORT_INSTALL"

const val SP_USER = "user"
