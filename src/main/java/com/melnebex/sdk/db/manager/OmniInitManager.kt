/*
 * Stores the SDK's init configuration, received as a ParkwayResp, in a local database through
 * InitDao. A response is flattened into an OmniInitInfoDto in one of two ways: saveInitInfos
 * builds a new one and inserts it, or the public convertInitInfo overwrites an existing one, which
 * updateInitInfos then writes back. getInitInfos reads the stored rows and returns the first.
 * Every database call goes through OmniDatabase.instance, and a null context, DTO or DAO makes a
 * call skip its work.
 */
package com.melnebex.sdk.db.manager

import android.content.Context
import com.melnebex.sdk.common.beans.response.ParkwayResp
import com.melnebex.sdk.common.utils.AppHelper
import com.melnebex.sdk.db.dao.InitDao
import com.melnebex.sdk.db.datebase.OmniDatabase
import com.melnebex.sdk.db.entity.OmniInitInfoDto

object OmniInitManager {

    /**
     * Converts and inserts only when a context and a DAO are both available; with either missing
     * nothing is written.
     */
    suspend fun saveInitInfos(context: Context?, resp: ParkwayResp?): OmniInitInfoDto? {
        context?.run {
            return getInitDao(context)?.run {
                val initDto: OmniInitInfoDto = convertInitInfo(resp!!)
                insert(initDto);
                null
            }
        }
        return null
    }

    /**
     * Writes back an already built DTO, such as one refreshed by the public convertInitInfo; a
     * null context, info or DAO makes this a silent no-op.
     */
    suspend fun updateInitInfos(context: Context?, info: OmniInitInfoDto?) {
        context?.run {
            info?.run {
                getInitDao(context)?.run {
                    update(info)
                }
            }
        }
    }

    /**
     * Unlike the writers, this is not suspend. It returns null when the DAO is missing, the query
     * yields null or no rows exist; otherwise it returns the first row, so any further rows are
     * ignored.
     */
    fun getInitInfos(context: Context): OmniInitInfoDto? {
        return getInitDao(context)?.queryAll()?.run {
            if (isEmpty()) null else this[0]
        }
    }

    /**
     * Null when OmniDatabase.instance gives no database, which every caller treats as a reason to
     * skip.
     */
    private fun getInitDao(context: Context): InitDao? {
        return OmniDatabase.instance(context)?.initDao()
    }

    /**
     * Absent nested configs fall back to 0, "" or false, so those fields never hold null; skdHosts
     * stays null when sdk_hosts is missing. The package name comes from AppHelper.appContext, not
     * from the context passed to the callers.
     */
    private fun convertInitInfo(resp: ParkwayResp): OmniInitInfoDto {
        return OmniInitInfoDto(
            appId = resp.app_id,
            env = resp.env,
            envId = resp.env_id,
            entityId = resp.entity_id,
            gameId = resp.game_config?.game_id ?: 0,
            distPhase = resp.game_config?.dist_phase ?: "",
            gameRegion = resp.game_config?.game_region ?: "",
            packageName = AppHelper.appContext.packageName ?: "",
            channel = resp.android_config?.channel ?: "",
            mobileLogin = resp.login_config?.mobile?.enable ?: false,
            emailLogin = resp.login_config?.email?.enable ?: false,
            facebookLogin = resp.login_config?.facebook?.enable ?: false,
            fbAppId = resp.login_config?.facebook?.fb_app_id ?: "",
            fbAppSecret = resp.login_config?.facebook?.fb_app_secret ?: "",
            googleLogin = resp.login_config?.google?.enable ?: false,
            googleClientId = resp.login_config?.google?.google_client_id ?: "",
            googleClientSecret = resp.login_config?.google?.google_client_secret ?: "",
            steamLogin = resp.login_config?.steam?.enable ?: false,
            steamAppId = resp.login_config?.steam?.steam_app_id ?: "",
            steamKey = resp.login_config?.steam?.key ?: "",
            protocolVersion = resp.eula_config?.version ?: "",
            agreementUrl = resp.eula_config?.agreement ?: "",
            privacyUrl = resp.eula_config?.privacy ?: "",
            summaryUrl = resp.eula_config?.summary ?: "",
            childGuideUrl = resp.eula_config?.guide ?: "",
            // hosts are stored as a single ';'-separated string
            skdHosts = resp.sdk_hosts?.run { joinToString(";") }
        )
    }

    /**
     * Applies the same mapping as the private overload, but in place on an existing DTO, so fields
     * not assigned here keep their values. Nothing is saved until the result is passed to
     * updateInitInfos. A null initDto is returned as null.
     */
    fun convertInitInfo(initDto: OmniInitInfoDto?, resp: ParkwayResp): OmniInitInfoDto? {
        initDto?.let {
            it.appId = resp.app_id
            it.env = resp.env
            it.envId = resp.env_id
            it.entityId = resp.entity_id
            it.gameId = resp.game_config?.game_id ?: 0
            it.distPhase = resp.game_config?.dist_phase ?: ""
            it.gameRegion = resp.game_config?.game_region ?: ""
            it.packageName = AppHelper.appContext.packageName ?: ""
            it.channel = resp.android_config?.channel ?: ""
            it.mobileLogin = resp.login_config?.mobile?.enable ?: false
            it.emailLogin = resp.login_config?.email?.enable ?: false
            it.facebookLogin = resp.login_config?.facebook?.enable ?: false
            it.fbAppId = resp.login_config?.facebook?.fb_app_id ?: ""
            it.fbAppSecret = resp.login_config?.facebook?.fb_app_secret ?: ""
            it.googleLogin = resp.login_config?.google?.enable ?: false
            it.googleClientId = resp.login_config?.google?.google_client_id ?: ""
            it.googleClientSecret = resp.login_config?.google?.google_client_secret ?: ""
            it.steamLogin = resp.login_config?.steam?.enable ?: false
            it.steamAppId = resp.login_config?.steam?.steam_app_id ?: ""
            it.steamKey = resp.login_config?.steam?.key ?: ""
            it.protocolVersion = resp.eula_config?.version ?: ""
            it.agreementUrl = resp.eula_config?.agreement ?: ""
            it.privacyUrl = resp.eula_config?.privacy ?: ""
            it.summaryUrl = resp.eula_config?.summary ?: ""
            it.childGuideUrl = resp.eula_config?.guide ?: ""
            // A missing sdk_hosts assigns null and clears any hosts set before; for example
            // ["a.example","b.example"] becomes "a.example;b.example".
            it.skdHosts = resp.sdk_hosts?.run { joinToString(";") }
        }
        return initDto
    }
}
