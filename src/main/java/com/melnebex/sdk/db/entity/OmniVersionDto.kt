/*
 * Room entity for table t_version, holding an environment tag and two sets of user-agreement data.
 * Each set has a version, agreement, privacy, summary privacy and guide field.
 */
package com.melnebex.sdk.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every text field is nullable but defaults to an empty string, so a row built with no arguments
 * stores empty strings, not nulls.
 */
@Entity(tableName = "t_version")
data class OmniVersionDto(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,

    /** 环境标签 */
    var env: String? = "",

    // 旧版本用户协议
    var oldVersion: String? = "",
    // 旧用户协议地址
    var oldAgreement: String? = "",
    // 旧隐私政策地址
    var oldPrivacy: String? = "",
    // 旧简易版隐私政策地址
    var oldSummary: String? = "",
    // 旧引导语
    var oldGuide: String? = "",

    // 新版用户协议
    var newVersion: String? = "",
    // 新用户协议地址
    var newAgreement: String? = "",
    // 新隐私政策地址
    var newPrivacy: String? = "",
    // 新简易版隐私政策地址
    var newSummary: String? = "",
    // 新引导语
    var newGuide: String? = "",
)
