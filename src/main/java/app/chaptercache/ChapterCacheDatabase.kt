package app.chaptercache

import androidx.room.Dao

/**
 * The chapter-cache DAO whose generated ChapterCacheDatabaseImpl RepositoryDataBase_Impl lists among
 * its DAOs' type converters; it declares no queries of its own.
 */
@Dao
interface ChapterCacheDatabase
