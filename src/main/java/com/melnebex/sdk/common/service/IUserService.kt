package com.melnebex.sdk.common.service

import android.content.Context
import com.melnebex.sdk.common.models.OmniUser

/**
 * A null from getCurrentLoginUser means the user must log in. queryAllByLoginTime and
 * getAllLoggedUser may return null, so callers must handle both null and empty.
 */
interface IUserService : IOmniService {
    /**
     * 获取本地用户
     * 返回null说明需要登录
     */
    suspend fun getCurrentLoginUser(context: Context?): OmniUser?

    /**
     * 保存用户数据
     */
    suspend fun saveUserInfo(context: Context?, omniUser: OmniUser?)

    /**
     * 删除用户数据
     */
    suspend fun delSelectedUser(context: Context?, omniUser: OmniUser?): Boolean

    /**
     * 获取本地全部登陆用户
     */
    suspend fun getAllLoggedUser(context: Context?): List<OmniUser>?

    /**
     * 更新用户数据
     */
    suspend fun updateUser(context: Context?, omniUser: OmniUser?)

    /**
     * 本地的所有登陆态数据按登录时间排序
     */
    suspend fun queryAllByLoginTime(context: Context?): List<OmniUser>?

    /**
     * 将所有本地用户删除
     */
    suspend fun clearAllLocalUser(context: Context?)

    /**
     * 获取gameId
     */
    suspend fun getGameId(context: Context?): Int

    /**
     * 获取appId
     */
    suspend fun getAppId(context: Context?): String?
}
