package com.melnebex.sdk.components.statistics.helper

/**
 * Process-wide shared values. Each starts as an empty string and stays so until some caller
 * assigns it.
 */
object StatisticCommonParams {
    var plat_app_id: String = ""//appid
    var plat_android_id: String = ""//androidID
    var plat_google_aid = ""//googleaid
    var plat_device_id = ""//deviceid
    var plat_game_id: String = ""//gameid
    var plat_install_id = ""//installid
    var plat_session_id = ""//sessionid
    var plat_sdk_version = ""//sdkversion
    var plat_time_zone = ""//timezone
    var ram = ""//ram
    var user_id: String = ""//userid
    var plat_open_id = ""//openid
}
