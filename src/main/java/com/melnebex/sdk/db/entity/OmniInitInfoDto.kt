package com.melnebex.sdk.db.entity

/**
 * equals and hashCode cover every field, id included. Apart from id, the fields up to steamKey
 * have no default and must be passed, even as null; later strings default to empty, so unset reads
 * as empty or null.
 */
data class OmniInitInfoDto(
    var id:Long = 0,

    // 应用id
    var appId:String?,

    // 环境
    var env:String?,

    // 环境id
    var envId:String?,

    // 实体id
    var entityId:String?,

    // 游戏 id
    var gameId:Int,

    // 分发 phase
    var distPhase:String?,

    // 游戏区域
    var gameRegion:String?,

    // 应用包名
    var packageName:String?,

    // 渠道
    var channel:String?,

    // 是否手机登录
    var mobileLogin:Boolean,

    // 是否邮箱登录
    var emailLogin:Boolean,

    // facebook flag
    var facebookLogin:Boolean,

    // facebook appId
    var fbAppId:String?,

    // facebook appSecret
    var fbAppSecret:String?,

    // google flag
    var googleLogin:Boolean,

    // google clientId
    var googleClientId:String?,

    // google clientSecret
    var googleClientSecret:String?,

    // steam flag
    var steamLogin:Boolean,

    // steam appId
    var steamAppId:String?,

    // steam key
    var steamKey:String?,

    var protocolVersion:String? = "",
    var agreementUrl:String? = "",
    var privacyUrl:String? = "",
    var summaryUrl:String? = "",
    var childGuideUrl:String? = "",
    var skdHosts:String? = ""
)
