/*
 * String keys that name SDK events, plus one integer status value, declared as top-level
 * compile-time constants.
 */
package com.melnebex.sdk.common.consts

const val INIT_EVENT = "init_event"

const val PROTOCOL_EVENT = "protocol_event"

const val BEFORE_INIT_EVENT = "before_init_event"

const val OAID_EVENT = "oaid_event"

const val HEART_BEAT_EVENT = "heart_beat_event"

/**
 * The stored value drops the real_name prefix that the constant name carries, so any code matching
 * on it must use child_forbidden_event.
 */
const val REAL_NAME_CHILD_FORBIDDEN_EVENT = "child_forbidden_event"

const val REAL_NAME_EVENT = "real_name_event"

const val REAL_NAME_FORBIDDEN_EVENT = "forbidden_event"

const val LOGIN_SUCCESS_EVENT = "login_success_event"

const val SWITCH_EVENT = "switch_event"

const val PERMISSION_EVENT = "permission_event"

/**
 * 谷歌支付事件
 */
const val GOOGLE_PAY_EVENT = "google_pay_event"

/**
 * 谷歌支付事件上报
 */
const val GOOGLE_PURCHASE_EVENT = "google_purchase_event"

/**
 * 谷歌支付事件查询上报
 */
const val GOOGLE_QUERY_EVENT = "google_query_event"

const val CHECK_PERMISSION_EVENT = "check_permission_event"

/**
 * Unlike most keys here, this value has no _event suffix.
 */
const val TOKEN_EVENT = "token"

const val EXIT_USER_CENTER = "exit_user_center"

const val EXIT_LOGIN_EVENT = "exit_login_event"

const val RESET_LOGIN_EVENT = "reset_login_event"

const val SEND_VERIFY_CODE_EVENT = "send_verify_code_event"

const val SEND_VERIFY_CODE_ACTIVITY_BIND_EVENT = "bind_verify_event"

const val SEND_VERIFY_CODE_ACTIVITY_SETTING_PASSWORD_EVENT = "set_passwd_verify_event"

const val SEND_VERIFY_CODE_ACTIVITY_CODE_EVENT = "send_verify_event"

/**
 * This is the only Int in the file and is not an event key; 200 is the success status value.
 */
const val INTENT_SUCCESS = 200

const val USER_UPDATE_SUCCESS = "user_update_event"

const val SWITCH_USER_EVENT = "switch_user_event"
