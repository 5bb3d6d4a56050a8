/*
 * String values for custom report events, grouped as event names, login types, login actions and
 * action statuses.
 */
package com.melnebex.sdk.common.report

/**
 * 自定义上报的事件类型
 */
const val REPORT_INSTALL_EVENT = "install" // 安装事件
const val REPORT_LOGIN_EVENT = "login_process" // 登录事件

/**
 * Login type values, one per login method, plus guest and auto.
 */
const val REPORT_LOGIN_TYPE_FACEBOOK = "facebook"
const val REPORT_LOGIN_TYPE_EMAIL = "email"
const val REPORT_LOGIN_TYPE_MOBILE = "mobile"
const val REPORT_LOGIN_TYPE_GOOGLE = "googleplay"
const val REPORT_LOGIN_TYPE_GUEST = "guest"
const val REPORT_LOGIN_TYPE_AUTO = "auto"

/**
 * Login action values, each naming one step of the login flow as a string.
 */
const val REPORT_LOGIN_ACTION_SELECT = "login_type_select"
const val REPORT_LOGIN_ACTION_AUTH_START = "open_auth"
const val REPORT_LOGIN_ACTION_AUTH_FINISH = "auth_finish"
const val REPORT_LOGIN_ACTION_OMNI_LOGIN = "omni_login"
const val REPORT_LOGIN_ACTION_ACC_LOGIN = "acc_login"

/**
 * Result status values for a reported action: success, fail or cancel.
 */
const val REPORT_ACTION_STATUS_SUCCESS = "success"
const val REPORT_ACTION_STATUS_FAIL = "fail"
const val REPORT_ACTION_STATUS_CANCEL = "cancel"
