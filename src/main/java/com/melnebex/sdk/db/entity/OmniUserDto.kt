/*
 * Room entity for table t_user, holding one signed-in user's tokens, account ids and status flags.
 * The row key is generated automatically, and four columns are renamed to snake_case through
 * ColumnInfo.
 */
package com.melnebex.sdk.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leave id at 0 so that Room assigns a new row id on insert. None of the other constructor
 * parameters has a default, so each one must be passed when building an instance.
 */
@Entity(tableName = "t_user")
data class OmniUserDto(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,

    var omniId: String?,
    var omniToken: String?,
    var expireTime: Int?,
    @ColumnInfo("app_id")
    var appId: String?,
    /** 通行证id */
    @ColumnInfo("acc_id")
    var accId: String?,
    /** 通行证token */
    @ColumnInfo("acc_token")
    var accToken: String?,
    /** 联运id */
    @ColumnInfo("open_id")
    var openId: String?,
    var isReg: Boolean,
    var serverTime: Int,
    var ageLevel: Int,
    var isRn: Boolean,
    var isAdult: Boolean,
    var isActive: Boolean,
    /** 登录类型 */
    var loginType: String?,
    var userName: String?,
    /** 绑定的联运 */
    var bindings: List<BindingInfoDto>?

)
