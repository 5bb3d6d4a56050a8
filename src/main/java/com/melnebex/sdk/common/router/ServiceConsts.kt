/*
 * Constant path strings naming each service, used as keys when a service is looked up by path.
 * Each value is a slash-led path of three segments. Because each path names one service, giving
 * two constants the same value would make their services indistinguishable.
 */
package com.melnebex.sdk.common.router

const val INIT_SERVICE = "/init/service/common"

const val USER_SERVICE = "/user/service/user"

const val DB_SERVICE = "/db/service/db"

const val PROTOCOL_SERVICE = "/show/protocol/protocol"

const val REPORT_SERVICE = "/report/common/service"

const val REPORT_APPFLYER_SERVICE = "/appflyer/report/service"

const val REPORT_ALI_SERVICE = "/ali/report/service"

const val REPORT_STATISTIC_SERVICE = "/statistic/report/service"

const val REPORT_FIRE_BASE_SERVICE = "/firebase/report/service"

const val REPORT_OAID_SERVICE = "/oaid/report/service"

const val ACCOUNT_SERVICE = "/account/service/common"

const val LOGIN_SERVICE = "/login/service/common"

const val PAY_SERVICE = "/pay/service/pay"

const val DOMESTIC_LOGIN_SERVICE = "/domestic/login/service"

const val DOMESTIC_LOGIN_MANAGER ="/domestic/login/manager"
