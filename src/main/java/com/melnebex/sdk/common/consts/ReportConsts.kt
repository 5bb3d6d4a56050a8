/*
 * Report event name and the parameter keys for a common report payload covering app, device,
 * platform account and user fields.
 */
package com.melnebex.sdk.common.consts

/**
 * 安装上报
 */
const val REPORT_INSTALL = "install"

const val COMMON_APP_CHANNEL = "app_channel"

const val COMMON_APP_VERSION = "app_version"

const val COMMON_DEVICE_BRAND = "device_brand"

const val COMMON_DEVICE_ID = "device_id"

const val COMMON_DEVICE_MODEL = "device_model"

/**
 * The constant is named DEVICE_TYPE, but the key it sends is cpu_abi.
 */
const val COMMON_DEVICE_TYPE = "cpu_abi"

const val COMMON_GAME_ID = "game_id"

const val COMMON_INSTALL_ID = "install_id"

const val COMMON_LANGUAGE = "language"

const val COMMON_OAID = "oaid"

const val COMMON_ENV_ID = "env_id"

/**
 * The constant is named OS_TYPE, but the key it sends is os_version; the OS name is sent
 * separately under os_name.
 */
const val COMMON_OS_TYPE = "os_version"

const val COMMON_OS_NAME = "os_name"

const val COMMON_PACKAGE = "package"

/**
 * The plat_ keys run from here through plat_time_zone and are separate from the unprefixed
 * device_id, game_id and similar keys above.
 */
const val COMMON_PLAT_ANDROID_ID = "plat_android_id"

const val COMMON_PLAT_APP_ID = "plat_app_id"

const val COMMON_PLAT_COUNTRY = "plat_country"

const val COMMON_PLAT_DEVICE_ID = "plat_device_id"

const val COMMON_PLAT_GAME_ID = "plat_game_id"

const val COMMON_PLAT_GOOGLE_AID = "plat_google_aid"

const val COMMON_PLAT_IDFA = "plat_idfa"

const val COMMON_PLAT_OPEN_ID = "plat_open_id"

const val COMMON_PLAT_SDK_VERSION = "plat_sdk_version"

const val COMMON_PLAT_SESSION_ID = "plat_session_id"

const val COMMON_PLAT_TIME_ZONE = "plat_time_zone"

const val COMMON_REGION = "region"

const val COMMON_SERVER_ID = "server_id"

const val COMMON_USER_ID = "user_id"


const val COMMON_PLATFORM = "platform"
