/*
 * Declares the Room database for book, play-info and repository entities at schema version 1, with
 * one shared instance per process. The first call to getInstance or loadInstance builds it from
 * the application context, and later calls return the same object, from which callers get the
 * DAOs.
 */
package com.dz.business.repository.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.chaptercache.BookInfoDao
import app.chaptercache.ChapterCacheDao
import com.dz.foundation.base.module.AppModule
import entity.BookEntity
import entity.BookPlayInfo
import entity.RepositoryEntity

/**
 * DESC：Room database of the repository module
 */
@Database(
    entities = [BookEntity::class, BookPlayInfo::class, RepositoryEntity::class],
    version = 1,
    exportSchema = true
)
abstract class RepositoryDataBase :RoomDatabase(){

    companion object{

        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls still build one
         * database.
         */
        private val instance = lazy {
            // With no migrations registered, a version mismatch makes Room drop and recreate the
            // tables.
            Room.databaseBuilder(AppModule.application, RepositoryDataBase::class.java, "xoreader.db")
                .fallbackToDestructiveMigration()
                .addMigrations(*DbMigrations.getMigrations())
                .build()
        }

        /**
         * 单例加载
         */
        fun getInstance() = loadInstance()

        fun loadInstance(): RepositoryDataBase {
            return instance.value
        }

    }

    /**
     * 获取书籍信息的dao
     */
    abstract fun getBookDao(): BookInfoDao

    /**
     * 获取章节缓存的Dao
     */
    abstract fun getSearchDao(): ChapterCacheDao

}
