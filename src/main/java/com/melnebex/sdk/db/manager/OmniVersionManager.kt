/*
 * Keeps, for each environment id, one OmniVersionDto row holding two sets of protocol fields,
 * "old" and "new", read and written through VersionDao. saveVersionInfo inserts a row built from
 * an old and a new privacy response. updateLatestVersion overwrites the new set from a
 * VersionConfig, and updateOldVersion copies the new set over the old one. The isSameProtocol and
 * isFirstProtocol checks only compare these stored columns. Every public method returns false or
 * null, or does nothing, while AppHelper.appContext is null.
 */
package com.melnebex.sdk.db.manager

import android.text.TextUtils
import com.melnebex.sdk.common.beans.response.OmniPrivacyInfoResp
import com.melnebex.sdk.common.beans.response.VersionConfig
import com.melnebex.sdk.common.utils.AppHelper
import com.melnebex.sdk.db.dao.VersionDao
import com.melnebex.sdk.db.datebase.OmniDatabase
import com.melnebex.sdk.db.entity.OmniVersionDto

object OmniVersionManager {

    /**
     * 是否是同一个协议
     * @param env String
     * @return Boolean
     */
    fun isSameProtocol(env: String?): Boolean {
        // A null env or missing context returns false before any database lookup.
        if (env == null || AppHelper.appContext == null) {
            return false
        }
        val versionDto = getVersionDao()?.queryByEnvId(env)
        // True only when both versions are non-empty and equal: stored old "2" and new "2" gives
        // true, while old "2" and an empty new gives false.
        if (versionDto != null
            && !TextUtils.isEmpty(versionDto.oldVersion)
            && !TextUtils.isEmpty(versionDto.newVersion)
            && versionDto.oldVersion == versionDto.newVersion
        ) {
            return true
        }
        return false
    }

    /**
     * 是否是同一个协议
     * @param env String
     * @param newResp OmniPrivacyInfoResp
     * @return Boolean
     */
    fun isSameProtocol(env: String, newResp: OmniPrivacyInfoResp?): Boolean {
        if (AppHelper.appContext == null) {
            return false
        }
        val versionDto = getVersionDao()?.queryByEnvId(env)
        if (versionDto != null && !TextUtils.isEmpty(versionDto.oldVersion)) {
            // A null eula_config makes the left side null, and a null String compared with the
            // non-empty oldVersion gives false, so a response without eula_config never matches.
            if (newResp != null && newResp.eula_config?.version.equals(versionDto.oldVersion)) {
                return true
            }
        }
        return false
    }

    /**
     * 是否是首次协议，如果是新安装（之前没有用户信息）可直接保存协议版本信息
     * @param env String
     * @return Boolean， 未保存过旧的协议版本时返回 true
     */
    suspend fun isFirstProtocol(env: String?): Boolean {
        val versionDto = getVersionByEnv(env)
        // getVersionByEnv also returns null when context is missing, so in that case this reports
        // true, unlike isSameProtocol, which reports false.
        if (versionDto == null || TextUtils.isEmpty(versionDto.oldVersion)) {
            return true
        }
        return false
    }

    /**
     * 更新当前协议版本为最新的版本
     */
    suspend fun updateLatestVersion(env: String?, versionConfig: VersionConfig?) {
        if (AppHelper.appContext == null || versionConfig == null) {
            return
        }
        val versionDto = getVersionDao()?.queryByEnvId(env)
        // With no stored row for env nothing is changed, and updateVersionInfos ignores the null,
        // so this never creates a row; saveVersionInfo must have inserted one first.
        versionDto?.let {
            it.newVersion = versionConfig.version
            it.newAgreement = versionConfig.agreement
            it.newGuide = versionConfig.guide
            it.newSummary = versionConfig.summary
            it.newPrivacy = versionConfig.privacy
        }
        updateVersionInfos(versionDto)
    }

    /**
     * 将最新的版本设置为旧的
     */
    suspend fun updateOldVersion(env: String?) {
        if (AppHelper.appContext == null) {
            return
        }
        val versionDto = getVersionDao()?.queryByEnvId(env)
        versionDto?.let {
            // All five fields are copied together so the old set mirrors the new one; afterwards
            // isSameProtocol(env) is true whenever newVersion was non-empty.
            it.oldVersion = it.newVersion
            it.oldAgreement = it.newAgreement
            it.oldGuide = it.newGuide
            it.oldSummary = it.newSummary
            it.oldPrivacy = it.newPrivacy
        }

        updateVersionInfos(versionDto)
    }

    /**
     * 新增
     */
    suspend fun saveVersionInfo(
        env: String?,
        old: OmniPrivacyInfoResp?,
        mewResp: OmniPrivacyInfoResp?
    ): OmniVersionDto? {
        if (AppHelper.appContext == null) {
            return null
        }
        // convertVersionInfo always returns a dto, so insert runs whenever the DAO is available,
        // even if neither response carried an eula_config.
        val dto = convertVersionInfo(env, old, mewResp)
        dto?.let {
            getVersionDao()?.insert(it)
        }
        return dto
    }

    /**
     * 修改
     */
    suspend fun updateVersionInfos(versionDto: OmniVersionDto?) {
        versionDto?.let {
            getVersionDao()?.update(it)
        }
    }

    suspend fun getVersionByEnv(env: String?): OmniVersionDto? {
        if (AppHelper.appContext == null) {
            return null
        }
        return getVersionDao()?.queryByEnvId(env)
    }


    /**
     * 获取数据库中的版本信息 DAO
     */
    private fun getVersionDao(): VersionDao? {
        if (AppHelper.appContext == null) {
            return null
        }
        // The database is looked up on every call; if instance yields null, callers see no DAO and
        // behave as if no row exists.
        return OmniDatabase.instance(AppHelper.appContext!!)?.versionDao()
    }

    /**
     * 将旧的与最新的协议信息转换为数据库实体
     */
    private fun convertVersionInfo(
        env: String?,
        versionInfo: OmniPrivacyInfoResp?,
        newVersionInfo: OmniPrivacyInfoResp?
    ): OmniVersionDto {
        val dto = OmniVersionDto()
        // env is set before either response is read, so the row is keyed even when both responses
        // lack eula_config and every version field keeps its default.
        dto.env = env

        versionInfo?.let { info ->
            if (info.eula_config == null) {
                // A response without eula_config leaves the old fields untouched while the new
                // block below still runs.
                return@let
            }
            dto.env = env
            dto.oldVersion = info.eula_config!!.version
            dto.oldGuide = info.eula_config!!.guide
            dto.oldAgreement = info.eula_config!!.agreement
            dto.oldPrivacy = info.eula_config!!.privacy
            dto.oldSummary = info.eula_config!!.summary
        }

        newVersionInfo?.let { newInfo ->
            if (newInfo.eula_config == null) {
                return@let
            }
            // newVersion is filled only when env is non-empty; the other new fields are copied
            // either way.
            if (env.isNullOrEmpty().not() && env == dto.env) {
                dto.newVersion = newInfo.eula_config!!.version
            }
            dto.newGuide = newInfo.eula_config!!.guide
            dto.newAgreement = newInfo.eula_config!!.agreement
            dto.newPrivacy = newInfo.eula_config!!.privacy
            dto.newSummary = newInfo.eula_config!!.summary
        }
        return dto
    }
}
