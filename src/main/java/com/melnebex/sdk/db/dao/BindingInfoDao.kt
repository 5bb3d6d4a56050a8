package com.melnebex.sdk.db.dao

import androidx.room.Dao

@Dao
interface BindingInfoDao {
    // todo 暂时没啥用
}
