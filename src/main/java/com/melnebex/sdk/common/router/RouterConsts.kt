package com.melnebex.sdk.common.router

/**
 * 初始化入口
 */
const val INITIAL_COMMON_ACTIVITY = "/initial/common/activity"

/**
 * 选择角色
 */
const val CHOOSE_USER_ACTIVITY = "/choose/user/activity"

/**
 * 注册登录入口
 */
const val MAIN_LOGIN_ACTIVITY = "/main/login/activity"

/**
 * 隐私协议声明入口
 */
const val MAIN_PRIVACY_ACTIVITY: String = "/privacyagreement/main/activity"

/**
 * 实名信息展示入口
 */
const val SHOW_REAL_NAME_ACTIVITY: String = "/showreal/name/activity"

/**
 * 密码登录
 */
const val PASSWORD_LOGIN_ACTIVITY = "/password/login/activity"

/**
 * 提示弹框
 */
const val ALERT_DIALOGUE_ACTIVITY = "/alert/dialogue/activity"

/**
 * 检测权限
 */
const val CHECK_PERMISSION_ACTIVITY = "/permission/check/activity"

/**
 * 自动登录
 */
const val AUTO_LOGIN_ACTIVITY = "/auto/login/activity"

/**
 * 注册
 */
const val LOGIN_ACTIVITY_REGISTER =
    "/login/activity/register"

/**
 * 密码登录
 */
const val LOGIN_ACTIVITY_LOGIN =
    "/login/activity/login"

/**
 * 协议对话框
 */
const val LOGIN_ACTIVITY_POLICY =
    "/login/activity/policy"

/**
 * Facebook登录
 */
const val ABROAD_ACTIVITY_FACE_BOOK_LOGIN = "/facebook/login/abroad"

/**
 * 谷歌登录
 */
const val ABROAD_ACTIVITY_GOOGLE_LOGIN = "/google/login/abroad"

/**
 * 谷歌支付
 */
const val ABROAD_ACTIVITY_GOOGLE_PAY = "/payment/google/abroad"

/**
 * 主界面
 */
const val MAIN_ACTIVITY_HOME = "/home/main/activity"

/**
 * 启动页
 */
const val SPLASH_ACTIVITY_HOME = "/splash/activity/splash"

/**
 * 收藏模块
 */
const val USER_ACTIVITY_COLLECTION = "/user/activity/collection"

/**
 * 用户信息
 */
const val USER_ACTIVITY_INFO = "/user/activity/info"

/**
 * 设置模块
 */
const val USER_ACTIVITY_SETTING = "/user/activity/setting"

/**
 * 验证码
 */
const val VERICODE_ACTIVITY = "/verify/code/activity"

/**
 * 协议弹框
 */
const val PROTOCOL_DIALOGUE_ACTIVITY = "/protocol/dialogue/activity"

/**
 * 隐私协议弹框
 */
const val PRIVACY_AGREEMENT_ACTIVITY = "/privacy/agreement/activity"

/**
 * 用户中心
 */
const val USER_CENTER_ACTIVITY = "/account/user/activity"

/**
 * 用户账号管理
 */
const val USER_CENTER_ACCOUNT_MANAGE_ACTIVITY = "/manage/account/activity"

/**
 * 用户账号安全
 */
const val USER_CENTER_ACCOUNT_SECURITY_ACTIVITY = "/security/account/activity"

/**
 * 账号安全之设置密码
 */
const val USER_CENTER_SETTING_PASSWORD_ACTIVITY = "/setting/account/password"

/**
 * 绑定邮箱
 * 设置密码
 * 验证码
 */
const val BIND_EMAIL_OR_PHONE_ACTIVITY = "/bind/email/phone"

/**
 * 绑定实名
 */
const val REALNAME_ACTIVITY = "/real/name/activity"

/**
 * 实名确认
 */
const val REAL_NAME_CONFIRM = "/confirm/realname/activity"

/**
 * 路由参数的 Extra 键
 */
const val EXTRA_INTENT_INFO = "routerInfo"


/****************************************二次确认入口**************************************** */

/**
 * 确认退出
 */
const val CONFIRM_EXIT_ACTIVITY = "/confirm/exit/activity"

/**
 * 二次确认
 */
const val CONFIRM_SECOND_ACTIVITY = "/second/confirm/activity"


/****************************************入口**************************************** */


/**
 * 网页页面
 */
const val WEBVIEW_ACTIVITY = "/webview/activity/webview"


/**
 * 初始化模块 入口
 */
const val APPLICATION_OMNI_SDK = "/omni/sdk/application"

/**
 * 谷歌登录 入口
 */
const val APPLICATION_LOGIN_GOOGLE = "/google/login/application"

/**
 * 普通登录 入口
 */
const val APPLICATION_LOGIN_COMMON = "/common/login/application"

/**
 * 海外登录 入口
 */
const val APPLICATION_LOGIN_ABROAD = "/abroad/login/application"

/**
 * Facebook登录 入口
 */
const val APPLICATION_LOGIN_FACE_BOOK = "/facebook/login/application"

/**
 * 用户中心 入口
 */
const val APPLICATION_USER_CENTER = "/center/user/application"

/**
 * 统计管理类 入口
 */
const val APPLICATION_STATISTIC = "/huo/shan/application"

/**
 * DB管理类 入口
 */
const val APPLICATION_COMMON_DB = "/database/common/application"

/**
 * app flyer 入口
 */
const val APPLICATION_APP_FLYER = "/app/flyer/application"

/**
 * 通用服务入口
 */
const val APPLICATION_COMMON_SERVICE = "/service/common/application"

/**
 * 阿里日志服务入口
 */
const val APPLICATION_SLS = "/sls/ali/application"

/**
 * FireBase日志服务入口
 */
const val APPLICATION_FIRE_BASE = "/fire/base/application"

/**
 * 国内域名
 */
const val DOMESTIC_HEADER_HOST = "https://env.domestic-host.example"

/**
 * 国外域名
 */
const val ABROAD_HEADER_HOST = "https://env.abroad-host.example"

/**
 * Extra数据意图
 */
const val ROUTER_INFO_FROM_FIRST = 98

/**
 * Extra数据意图
 */
const val ROUTER_INFO_FROM_DOMESTIC = 99

/**
 * Extra数据意图
 */
const val ROUTER_INFO_FROM_USER_CENTER = 100

/**
 * Extra数据意图
 */
const val ROUTER_INFO_FROM_USER_CENTER_BIND = 101

/**
 * Extra数据意图
 */
const val ROUTER_INFO_FROM_GOOGLE_PAY = 102

/**
 * Extra数据意图
 */
const val ROUTER_INFO_FROM_GOOGLE_QUERY = 103

/**
 * Extra数据意图
 */
const val ROUTER_INFO_FROM_BIND_EMAIL = 104

/**
 * Extra数据意图
 */
const val ROUTER_INFO_FROM_SETTING_PASSWORD = 105

/**
 * Extra数据意图
 */
const val ROUTER_INFO_FROM_REAL_NAME = 106

/**
 * Extra数据意图
 */
const val ROUTER_INFO_FROM_CHILD_FORBIDDEN = 107

/**
 * Extra数据意图
 */
const val ROUTER_INFO_FROM_ACCOUNT_SECURITY = 108

/**
 * Extra数据意图
 */
const val ROUTER_INFO_FROM_SDK_VERSION = 109
