/*
 * Room DAO for version_info rows (OmniVersionDto), found by their env_id column. insert replaces a
 * row with the same primary key; update and delete run synchronously and return the count of rows
 * changed. queryByEnvId returns null when nothing matches, including for a null env, because an
 * SQL equality test against NULL never holds.
 */
package com.melnebex.sdk.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.melnebex.sdk.db.entity.OmniVersionDto

@Dao
interface VersionDao {
    /**
     * @ dest 添加,需要用suspend标识
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)//替换主键
    suspend fun insert(versionDto: OmniVersionDto)

    /**
     * @ dest 修改
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)//替换主键
    fun update(versionDto: OmniVersionDto?): Int

    /**
     * @ dest 删除
     */
    @Delete
    fun delete(versionDto: OmniVersionDto?): Int

    /**
     * @ dest 根据env_id查询
     */
    @Query("select * from version_info where env_id == :env")
    fun queryByEnvId(env: String?): OmniVersionDto?

    /**
     * @ dest 删除所有
     */
    @Query("delete from version_info")
    suspend fun deleteAll()
}
