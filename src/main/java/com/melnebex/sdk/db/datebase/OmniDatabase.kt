/*
 * Room database over the init_info, user_info and version_info tables, giving out their DAOs from
 * one lazily built, shared instance.
 */
package com.melnebex.sdk.db.datebase

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.melnebex.sdk.db.dao.InitDao
import com.melnebex.sdk.db.dao.UserDao
import com.melnebex.sdk.db.dao.VersionDao
import com.melnebex.sdk.db.entity.OmniInitInfoDto
import com.melnebex.sdk.db.entity.OmniUserDto
import com.melnebex.sdk.db.entity.OmniVersionDto

/**
 * @dest 项目数据库配置文件
 * 继承RoomDatabase,并全局只能实例化一个
 */
@Database(
    entities = [
        OmniInitInfoDto::class,
        OmniUserDto::class,
        OmniVersionDto::class
    ],
    version = 4,
    exportSchema = true
)
abstract class OmniDatabase : RoomDatabase() {

    abstract fun initDao(): InitDao
    abstract fun initUserDao(): UserDao
    abstract fun versionDao(): VersionDao



    companion object {
        /**
         * Volatile so threads that skip the lock see an instance built by another thread.
         */
        @Volatile
        private var dataBase: OmniDatabase? = null

        /**
         * @dest 创建数据库实例
         */
        @JvmStatic
        fun instance(context: Context?): OmniDatabase? {
            // A null context yields null, so callers must handle a null database.
            if (context == null) return null
            if (dataBase == null) {
                synchronized(this) {
                    // Checked again under the lock, so a thread that waited returns the database
                    // another thread just built.
                    if (dataBase != null) return dataBase
                    // Stored as omni_db; a version bump without a migration drops and recreates
                    // all tables, losing their rows.
                    dataBase = Room.databaseBuilder(
                        context,
                        OmniDatabase::class.java,
                        "omni_db"
                    )//数据库名称
                        .allowMainThreadQueries()//使用轻量级数据库时，可以开启主线程查询数据库（非必要不使用）
                        .fallbackToDestructiveMigration() //数据库升级异常后根据配置重新创建数据库，这里有两种重置方式，默认会抛出异常（增加数据库版本使用）
                        .build()
                    return dataBase
                }
            }
            return dataBase
        }
    }
}
