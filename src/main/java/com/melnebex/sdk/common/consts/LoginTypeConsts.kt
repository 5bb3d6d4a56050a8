/*
 * Login type codes as the numeric strings "0" to "7", request purpose codes as the strings "1" to
 * "4", and email send purposes as the Ints 1 to 4.
 */
package com.melnebex.sdk.common.consts

/**
 * 自动登录
 */
const val LOGIN_TYPE_AUTO = "0"

/**
 * 游客登录
 */
const val LOGIN_TYPE_GUEST = "1"

/**
 * 手机号登录
 */
const val LOGIN_TYPE_MOBILE = "2"

/**
 * email登录
 */
const val LOGIN_TYPE_EMAIL = "3"

/**
 * facebook登录
 */
const val LOGIN_TYPE_FACEBOOK = "4"

/**
 * google登录
 */
const val LOGIN_TYPE_GOOGLE = "5"

/**
 * qq登录
 */
const val LOGIN_TYPE_QQ = "6"

/**
 * 微信登录
 */
const val LOGIN_TYPE_WECHAT = "7"

/**
 * These values overlap the login type strings "1" to "4", so a bare value does not show which set
 * it belongs to.
 */
const val LOGIN_REQUEST_FOR_LOGIN = "1"

const val LOGIN_REQUEST_FOR_UNBIND = "2"

const val LOGIN_REQUEST_FOR_CHANGE_BIND = "3"

const val LOGIN_REQUEST_FOR_SET_PASSWORD = "4"

/**
 * These follow the same order as the request purposes above, but they are Int rather than String.
 */
const val SEND_EMAIL_FOR_LOGIN = 1

const val SEND_EMAIL_FOR_UNBIND = 2

const val SEND_EMAIL_FOR_REBIND = 3

const val SEND_EMAIL_FOR_CHANGE_PASSWORD = 4
