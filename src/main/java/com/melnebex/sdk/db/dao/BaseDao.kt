/*
 * Generic Room DAO contract that entity DAOs extend to get suspend insert, update and delete
 * methods; inserts replace any existing row with the same primary key.
 */
package com.melnebex.sdk.db.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

interface BaseDao<E> {
    /**
     * @ dest 添加
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE) //替换主键
    suspend fun insert(element: E)

    /**
     * @ dest 添加
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: MutableList<E>?)

    /**
     * @ dest 更新
     */
    @Update
    suspend fun update(element: E)

    /**
     * @ dest 删除
     */
    @Delete
    suspend fun delete(element: E)


    /**
     * Deletes each given entity matched by primary key; entities with no matching row are skipped.
     */
    @Delete
    suspend fun deleteSome(elements: Array<E>) //可以删除多个

    /**
     * @ dest 删除
     */
    @Delete
    suspend fun deleteList(elements: MutableList<E>?)
}
