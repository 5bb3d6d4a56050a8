/*
 * Room DAO for init_info rows (OmniInitInfoDto), keyed by id. Only insert and deleteAll suspend;
 * update, delete and the plain queries block the caller, which the database's
 * allowMainThreadQueries setting permits on the main thread. update and delete return the number
 * of rows changed, 0 when the id matches nothing. queryAllLiveData instead returns LiveData that
 * Room refreshes whenever the table changes.
 */
package com.melnebex.sdk.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.melnebex.sdk.db.entity.OmniInitInfoDto

@Dao
interface InitDao {
    /**
     * @ dest 添加,需要用suspend标识
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)//替换主键
    suspend fun insert(omniInitInfoDto: OmniInitInfoDto)

    /**
     * @ dest 修改
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)//替换主键
    fun update(omniInitInfoDto: OmniInitInfoDto?): Int

    /**
     * @ dest 删除
     */
    @Delete
    fun delete(omniInitInfoDto: OmniInitInfoDto?): Int

    /**
     * @ dest 查询所有
     */
    @Query("select * from init_info")
    fun queryAll(): MutableList<OmniInitInfoDto>

    /**
     * @ dest LiveData查询所有
     */
    @Query("select * from init_info")
    fun queryAllLiveData(): LiveData<MutableList<OmniInitInfoDto>>

    /**
     * @ dest 根据id查询
     */
    @Query("select * from init_info where id == :id")
    fun queryById(id: Long): OmniInitInfoDto?

    /**
     * @ dest 删除所有
     */
    @Query("delete from init_info")
    suspend fun deleteAll()
}
