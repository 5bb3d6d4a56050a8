/*
 * Declares string keys for SDK configuration entries as top-level properties, grouped by comments
 * into flag, identifier, payment, customer-service, channel, overseas, switch and agreement-URL
 * sections. Every key is a mutable var holding one string. All code in the process therefore
 * shares one copy, and a reassignment is seen by every later reader. No logic runs here; each
 * value only names an entry.
 */
package com.melnebex.sdk.common.consts

/**
 * In this block most flag keys pair an IS_ or SHOW_ name with a value that repeats that name in
 * lower case after a shared prefix. The value string, not the Kotlin name, is what identifies the
 * entry.
 */
var KEY_INFO_SDK_IS_DEBUG = "lilith_sdk_is_debug"
var KEY_INFO_SDK_IS_VIETNAM = "lilith_sdk_is_vietnam"
var KEY_INFO_SDK_IS_VIETNAM_PB = "lilith_sdk_is_vietnam_pb"

var KEY_INFO_SDK_IS_FOREIGN = "lilith_sdk_is_foreign" // 是否为国际包
var KEY_INFO_SDK_SHOW_AGREEMENT = "lilith_sdk_show_agreement" // 是否显示协议

var KEY_INFO_SDK_IS_FAR_LIGHT = "lilith_sdk_is_far_light"

var KEY_INFO_SDK_IS_PC = "lilith_sdk_is_pc" // 是否为PC版
var KEY_INFO_SDK_SHOW_LOGIN_EXIT_SEC_CONFIRM = "lilith_sdk_show_login_exit_sec_confirm" // 登录界面退出游戏是否二次确认

var KEY_INFO_SDK_IS_VEST = "lilith_sdk_is_vest" // 是否为马甲包
var KEY_INFO_SDK_DIAGNOSE_NETWORK = "lilith_sdk_diagnose_network" // 是否进行网络诊断
/**
 * The value has a shorter suffix than the constant name and carries no ban wording, so a search
 * for this entry must use the value, not the name.
 */
var KEY_INFO_SDK_SHOW_LILITH_BAN = "lilith_sdk_show_lilith" // 是否显示封禁
var KEY_INFO_SDK_SHOW_PROTOCOL_EN = "lilith_sdk_show_protocol_en" // 英文协议

var KEY_INFO_SDK_APP_ID = "lilith_sdk_app_id"
var KEY_INFO_SDK_GAME_ID = "lilith_sdk_game_id"
/**
 * These three keys use a different prefix from the keys around them, so a scan by the shared
 * prefix alone would miss them.
 */
var KEY_INFO_SDK_VERSION_CODE = "omni_sdk_version_code"
var KEY_INFO_SDK_VERSION_NAME = "omni_sdk_version_name"
var KEY_INFO_SDK_ENV_ID = "omni_sdk_env_id"

// 联运
var KEY_INFO_SDK_LILITH_LOGO = "lilith_sdk_lilith_logo" // 是否显示联运logo
var KEY_INFO_SDK_SHOW_ORI_PROTOCOL = "lilith_sdk_show_ori_protocol"

// 支付SDK是否初始化
var KEY_INFO_SDK_S_P_GOOGLE = "lilith_sdk_switch_p_g" // google_pay
/**
 * Per the section comment, the S_P_ keys say whether each payment SDK is set up. Each value's
 * suffix follows the constant's suffix, so S_P_AlI has a value ending in ali.
 */
var KEY_INFO_SDK_S_P_WT = "lilith_sdk_switch_p_wt"
var KEY_INFO_SDK_S_P_AlI = "lilith_sdk_switch_p_ali" // alipay
var KEY_INFO_SDK_S_P_MY_CARD = "lilith_sdk_switch_p_my_card"
var KEY_INFO_SDK_S_P_HW = "lilith_sdk_switch_p_hw" //支付是否使用华为SDK

// 协议
var KEY_LOGIN_INTERFACE_SDK_SHOW_PROTOCOL = "lilith_sdk_show_protocol"

// Helpshift
var KEY_INFO_SDK_HELPSHIFT_API_KEY = "lilith_sdk_helpshift_api_key"
var KEY_INFO_SDK_HELPSHIFT_DOMAIN = "lilith_sdk_helpshift_domain"
var KEY_INFO_SDK_HELPSHIFT_APP_ID = "lilith_sdk_helpshift_app_id"

// 代客服
var KEY_INFO_SDK_DAIKE_TOKEN = "lilith_sdk_daike_token" // 代客服token
/**
 * Token, secret and app id here are only entry names; no credential values are held in this file.
 */
var KEY_INFO_SDK_DAIKE_SECRET = "lilith_sdk_daike_secret" // 代客服secret
var KEY_INFO_SDK_DAIKE_APP_ID = "lilith_sdk_daike_app_id" // 代客服appid
var KEY_INFO_SDK_DAIKE_EMAIL_ADDR = "lilith_sdk_daike_email_addr" // 发送反馈邮件地址
var KEY_INFO_SDK_DAIKE_EMAIL_ENABLE = "lilith_sdk_daike_email_enable"

// track 信息采集
var KEY_INFO_SDK_REPORT_TRAC = "lilith_sdk_report_trac"

// 渠道信息
var KEY_INFO_SDK_WECHAT_APP_ID = "lilith_sdk_wechat_app_id" // 微信AppId
var KEY_INFO_SDK_QQ_APP_ID = "lilith_sdk_qq_app_id"
var KEY_INFO_SDK_PAYSSION_API_KEY = "lilith_sdk_payssion_api_key" // payssion
var KEY_INFO_SDK_TALKING_DATA_APP_ID = "lilith_sdk_talking_data_app_id"
var KEY_INFO_SDK_TOUTIAO_APP_ID = "lilith_sdk_toutiao_app_id" // 头条
var KEY_INFO_SDK_BAIDU_USER_ACTION_SET_ID = "lilith_sdk_baidu_user_action_set_id" // 百度
var KEY_INFO_SDK_BAIDU_APP_SECRET_KEY = "lilith_sdk_baidu_app_secret_key" // 百度
var KEY_INFO_SDK_GDT_APP_ID = "lilith_sdk_gdt_app_id" // 腾讯
var KEY_INFO_SDK_GDT_APP_SECRET = "lilith_sdk_gdt_app_secret" // 腾讯
var KEY_INFO_SDK_WEIBO_APP_KEY = "lilith_sdk_weibo_app_key"
var KEY_INFO_SDK_WEIBO_REDIRECT_URL = "lilith_sdk_weibo_redirect_url"
/**
 * The value names a view URL rather than a plain VIP URL, and the next key's value likewise ends
 * in view_api.
 */
var KEY_INFO_SDK_VIP_URL = "lilith_sdk_vip_view_url"
var KEY_INFO_SDK_VIP_SERVER_API = "lilith_sdk_vip_view_api"
/**
 * This key and the next drop the shared prefix and use bare names, so each must match its entry
 * name exactly.
 */
var KEY_INFO_SDK_QCLOUD_FACE_APP_ID = "open_api_appid" // 腾讯云人脸识别
var KEY_INFO_SDK_QCLOUD_FACE_APP_LICENCE = "app_licence" // 腾讯云人脸识别
var KEY_INFO_SDK_KUAISHOU_APP_ID = "lilith_sdk_kuaishou_app_id"
var KEY_INFO_SDK_KUAISHOU_NAME = "lilith_sdk_kuaishou_name" // 快手渠道名称
var KEY_INFO_SDK_ABROAD_SHOW_PROTOCOL_BEFORE_REGISTER = "lilith_sdk_abroad_show_protocol_before_register" // 注册前显示隐私协议

// 海外
var KEY_INFO_SDK_FACEBOOK_APPLICATION_ID = "com.facebook.sdk.ApplicationId" // Facebook
var KEY_INFO_SDK_FACEBOOK_APP_INVITE_URL = "lilith_sdk_facebook_app_invite_url" // Facebook
var KEY_INFO_SDK_GOOGLE_CLIENT_ID = "lilith_sdk_google_server_client_id" // Google
/**
 * Like the Facebook and Twitter keys, this value is a dotted name rather than one of the prefixed
 * keys. It is the meta-data name Google Play services uses for its version.
 */
var KEY_INFO_SDK_GOOGLE_VERSION = "com.google.android.gms.version" // google play service版本号
var KEY_INFO_SDK_THIRD_VERSION = "lilith_third_version" // 第三方SDK版本号
var KEY_INFO_SDK_MAT_AD_ID = "lilith_sdk_mat_ad_id" // MobileAppTracking
var KEY_INFO_SDK_MAT_CONVERSATION_KEY = "lilith_sdk_mat_conversation_key"
var KEY_INFO_SDK_ADJUST_APP_TOKEN = "lilith_sdk_adjust_app_token" // Adjust
var KEY_INFO_SDK_ADJUST_APP_SECRETS = "lilith_sdk_adjust_app_secrets" // Adjust
var KEY_INFO_SDK_APPS_FLYER_TOKEN = "lilith_sdk_apps_flyer_token" // AppsFlyer
var KEY_INFO_SDK_PLAY_PHONE_SECRET_KEY = "lilith_sdk_playphone_secret_key" // PlayPhone
var KEY_INFO_SDK_ADWORDS_CONVERSION_ID = "lilith_sdk_adwords_conversion_id" // AdWords
var KEY_INFO_SDK_ADWORDS_INSTALL_LABEL = "lilith_sdk_adwords_install_label"
var KEY_INFO_SDK_ADWORDS_LAUNCH_LABEL = "lilith_sdk_adwords_launch_label"
var KEY_INFO_SDK_ADWORDS_PURCHASE_LABEL = "lilith_sdk_adwords_purchase_label"
var KEY_INFO_SDK_HUAWEI_ABROAD_APP_ID = "lilith_sdk_huawei_abroad_app_id" // HuaweiAbroad
var KEY_INFO_SDK_LINE_CHANNEL_ID = "lilith_sdk_line_channel_id" // Line
/**
 * Both Twitter keys use dotted names under the Twitter SDK's package instead of the shared prefix.
 */
var KEY_INFO_SDK_TWITTER_CONSUMER_KEY = "com.twitter.sdk.android.CONSUMER_KEY" // Twitter
var KEY_INFO_SDK_TWITTER_CONSUMER_SECRET = "com.twitter.sdk.android.CONSUMER_SECRET"

var KEY_INFO_SDK_IS_SHOW_DECODE_INFO = "lilith_sdk_is_show_decode_info"

// 热云
var KEY_INFO_SDK_REYUN_APP_KEY = "lilith_sdk_reyun_app_key"
var KEY_INFO_SDK_REYUN_IS_SUBPACKAGE = "lilith_sdk_reyun_is_subpackage"
var KEY_INFO_SDK_REYUN_IS_SPLITCHAIN = "lilith_sdk_reyun_is_splitchain"

// 开关
var KEY_INFO_SDK_SWITCHER_LOGIN_QUICK = "lilith_sdk_switcher_login_quick"
/**
 * Each SWITCHER_ key names an on/off entry for one login or payment option, and its value suffix
 * mirrors the constant name except where noted below.
 */
var KEY_INFO_SDK_SWITCHER_LOGIN_LILITH = "lilith_sdk_switcher_login_lilith"
var KEY_INFO_SDK_SWITCHER_LOGIN_MOBILE = "lilith_sdk_switcher_login_mobile"
var KEY_INFO_SDK_SWITCHER_LOGIN_FB = "lilith_sdk_switcher_login_fb"
var KEY_INFO_SDK_SWITCHER_LOGIN_TIKTOK = "lilith_sdk_switcher_login_tiktok"
var KEY_INFO_SDK_SWITCHER_LOGIN_GOOGLE_PLUS = "lilith_sdk_switcher_login_google_plus"
var KEY_INFO_SDK_SWITCHER_LOGIN_GOOGLE = "lilith_sdk_switcher_login_google"
var KEY_INFO_SDK_SWITCHER_LOGIN_WECHAT = "lilith_sdk_switcher_login_wechat"
var KEY_INFO_SDK_SWITCHER_LOGIN_QQ = "lilith_sdk_switcher_login_qq"
var KEY_INFO_SDK_SWITCHER_LOGIN_WEIBO = "lilith_sdk_switcher_login_weibo"
var KEY_INFO_SDK_SWITCHER_LOGIN_AUTO = "lilith_sdk_switcher_login_auto"
var KEY_INFO_SDK_SWITCHER_LOGIN_LINE = "lilith_sdk_switcher_login_line"
var KEY_INFO_SDK_SWITCHER_LOGIN_TWITTER = "lilith_sdk_switcher_login_twitter"
/**
 * The value names hiding the cancel-account option, which the shorter constant name does not
 * convey.
 */
var KEY_INFO_SDK_SWITCHER_CANCEL = "lilith_sdk_switcher_hide_cancel_account"
var KEY_INFO_SDK_SWITCHER_PAY_ALI = "lilith_sdk_switcher_pay_ali"
var KEY_INFO_SDK_SWITCHER_PAY_WECHAT = "lilith_sdk_switcher_pay_wechat"
var KEY_INFO_SDK_SWITCHER_PAY_VIRTUAL = "lilith_sdk_switcher_pay_virtual"
var KEY_INFO_SDK_SWITCHER_PAY_UNION = "lilith_sdk_switcher_pay_union"
var KEY_INFO_SDK_SWITCHER_PAY_GOOGLE = "lilith_sdk_switcher_pay_google"
/**
 * A login switch listed among the payment switches. Order has no effect, since each property
 * stands alone.
 */
var KEY_INFO_SDK_SWITCHER_LOGIN_GOOGLE_PLAY_GAMES_SERVICES = "lilith_sdk_switcher_login_google_play_games_services"
var KEY_INFO_SDK_SWITCHER_PAY_MY_CARD = "lilith_sdk_switcher_pay_my_card"
var KEY_INFO_SDK_SWITCHER_PAY_HUAWEI_ABROAD = "lilith_sdk_switcher_pay_huawei_abroad"
var KEY_INFO_SDK_SWITCHER_PAY_PAYPAL = "lilith_sdk_switcher_pay_paypal"
/**
 * This is not a switch despite its section: the value names a resource id for the login
 * background.
 */
var KEY_INFO_SDK_LOGIN_BG_RES_ID = "lilith_sdk_login_bg_res_id"

// 账号协议
var KEY_INFO_SDK_PROTOCOL_TERMS_URL = "lilith_sdk_protocol_terms_url" // 终端用户协议
var KEY_INFO_SDK_PROTOCOL_PRIVATE_URL = "lilith_sdk_protocol_private_url" // 隐私政策
var KEY_INFO_SDK_PROTOCOL_MANAGER_URL = "lilith_sdk_protocol_manager_url" // 账号管理政策协议
var KEY_INFO_SDK_SHOW_TERM_VIEW_BY_SERVER = ""
