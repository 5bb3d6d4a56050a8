/*
 * Room DAO for user_info rows (OmniUserDto), inheriting generic insert, update and delete from
 * BaseDao and adding suspend queries. Users are found either by numeric id or by the accId plus
 * loginType pair; queryAllByLoginTime lists the most recent login first. The accId-plus-loginType
 * lookup keeps only the first match through limit 1, while the accId-only lookup returns every
 * login type stored for that account.
 */
package com.melnebex.sdk.db.dao

import androidx.room.Dao
import androidx.room.Query

import com.melnebex.sdk.db.entity.OmniUserDto

@Dao
interface UserDao : BaseDao<OmniUserDto?> {
    /**
     * @ dest 查询所有
     */
    @Query("select * from user_info")
    suspend fun queryAll(): MutableList<OmniUserDto>

    /**
     * @ dest 查询所有 - 按照登录时间排序
     */
    @Query("select * from user_info order by loginTime desc")
    suspend fun queryAllByLoginTime(): MutableList<OmniUserDto>

    /**
     * @ dest 根据accId 和登录类型 查找唯一用户
     */
    @Query("select * from user_info where accId = :accId and loginType = :loginType limit 1")
    suspend fun queryUniqueUserByAccIdAndLoginType(accId: String, loginType: String): OmniUserDto?

    /**
     * @ dest 根据accId查询用户
     */
    @Query("select * from user_info where accId = :accId ")
    suspend fun queryUniqueUserByAccId(accId: String): MutableList<OmniUserDto>?

    /**
     * @ dest 根据id查询
     */
    @Query("select * from user_info where id == :id")
    suspend fun queryById(id: Long): OmniUserDto?

    /**
     * @ dest 删除所有
     */
    @Query("delete from user_info")
    suspend fun deleteAllUsers()

    /**
     * @ dest 根据accId和登录类型删除
     */
    @Query("delete from user_info where accId = :accId and loginType = :loginType")
    suspend fun deleteByIdAndLoginType(accId: String, loginType: String)
}
