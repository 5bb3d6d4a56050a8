/*
 * Empty Room DAO interface that declares no queries or operations.
 */
package com.melnebex.sdk.db.dao

import androidx.room.Dao

@Dao
interface UserWithBindingDao {
    // todo 暂时没啥用
}
