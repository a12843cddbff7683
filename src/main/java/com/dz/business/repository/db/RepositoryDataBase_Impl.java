/*
 * Builds the SQLite layer behind RepositoryDataBase with Room: three FTS4 virtual tables
 * (book_info, chapter_cache, data_cache) at schema version 1, plus DAOs that are created on first
 * use. createOpenHelper wires a RoomOpenHelper delegate that creates, drops, validates and opens
 * the tables. createInvalidationTracker tells Room which storage to watch so observers learn of
 * writes, and clearAllTables empties every table. The identity hash written in createAllTables
 * must equal the one passed to RoomOpenHelper. The column sets and CREATE statements in
 * onValidateSchema must also match those in createAllTables, or opening an existing database
 * fails.
 */
package com.dz.business.repository.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.FtsTableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.chaptercache.BookInfoDao;
import dao.BookInfoDaoImpl;
import app.chaptercache.ChapterCacheDao;
import app.chaptercache.ChapterCacheDaoImpl;
import app.chaptercache.ChapterCacheDatabase;
import app.chaptercache.ChapterCacheDatabaseImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RepositoryDataBase_Impl extends RepositoryDataBase {
  // Volatile so that the unlocked first check in getBookDao sees a fully built instance published
  // by another thread.
  public volatile BookInfoDao bookDao;

  // Holds the ChapterCacheDao returned by getSearchDao. It is volatile for the same reason as
  // bookDao.
  public volatile ChapterCacheDao cacheDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to Delegate is the schema version. If it is raised without a Migration, Room
    // either fails to open or, when destructive migration is allowed, calls dropAllTables followed
    // by createAllTables.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each FTS4 virtual table keeps its rows in a shadow table named with a _content suffix.
        // That is why createInvalidationTracker maps these three names to those shadow tables.
        _db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `book_info` USING FTS4(`bid` TEXT NOT NULL, `book_name` TEXT, `uid` TEXT, `author` TEXT, `introduction` TEXT, `coverurl` TEXT, `source` TEXT, `ctime` INTEGER NOT NULL, `utime` INTEGER NOT NULL, `cur_cid` TEXT, `cur_pos` INTEGER NOT NULL, `cur_index` INTEGER NOT NULL, `add_to_shelf` INTEGER, `marketing_ext` TEXT, `log_ext` TEXT, `need_upload_record` INTEGER NOT NULL, `shelf_index` INTEGER, `server_cid` TEXT, `role_name` TEXT, `read_to_end` INTEGER NOT NULL, `unit` INTEGER, `total_chapter_num` INTEGER, `last_cid` TEXT, `status` INTEGER, `ext1` TEXT, `ext2` TEXT, `ext3` TEXT)");
        _db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `chapter_cache` USING FTS4(`bid` TEXT NOT NULL, `cid` TEXT NOT NULL, `uid` TEXT, `chapter_num` INTEGER, `book_name` TEXT, `chapter_name` TEXT, `download` INTEGER NOT NULL, `content` TEXT, `next_cid` TEXT, `pre_cid` TEXT, `ctime` INTEGER NOT NULL, `utime` INTEGER NOT NULL, `etime` INTEGER NOT NULL, `ver` TEXT, `secret_key` TEXT, `buy_way` TEXT, `word_num` INTEGER, `charge` INTEGER, `ext1` TEXT, `ext2` TEXT, `ext3` TEXT)");
        _db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `data_cache` USING FTS4(`did` TEXT, `uid` TEXT, `content` TEXT, `utime` INTEGER NOT NULL, `etime` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // On open, Room reads the hash stored in row 42 and compares it with the expected identity
        // hash passed to RoomOpenHelper below. A mismatch stops the open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8b958491492ed025e28fa491108a7329')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `book_info`");
        _db.execSQL("DROP TABLE IF EXISTS `chapter_cache`");
        _db.execSQL("DROP TABLE IF EXISTS `data_cache`");
        // Callbacks are told only after the drop so they can react to the lost data. The list is
        // null when no callbacks were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker set up before user callbacks run.
        // Queries issued from an onOpen callback therefore already see a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers so a migration can change these tables without those
        // triggers firing.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Describes the expected book_info schema from the column names and the CREATE statement.
        // FtsTableInfo.read builds the same kind of description from the open file, and equality
        // of the two decides validity.
        final HashSet<String> _columnsBookInfo = new HashSet<String>(28);
        _columnsBookInfo.add("bid");
        _columnsBookInfo.add("book_name");
        _columnsBookInfo.add("uid");
        _columnsBookInfo.add("author");
        _columnsBookInfo.add("introduction");
        _columnsBookInfo.add("coverurl");
        _columnsBookInfo.add("source");
        _columnsBookInfo.add("ctime");
        _columnsBookInfo.add("utime");
        _columnsBookInfo.add("cur_cid");
        _columnsBookInfo.add("cur_pos");
        _columnsBookInfo.add("cur_index");
        _columnsBookInfo.add("add_to_shelf");
        _columnsBookInfo.add("marketing_ext");
        _columnsBookInfo.add("log_ext");
        _columnsBookInfo.add("need_upload_record");
        _columnsBookInfo.add("shelf_index");
        _columnsBookInfo.add("server_cid");
        _columnsBookInfo.add("role_name");
        _columnsBookInfo.add("read_to_end");
        _columnsBookInfo.add("unit");
        _columnsBookInfo.add("total_chapter_num");
        _columnsBookInfo.add("last_cid");
        _columnsBookInfo.add("status");
        _columnsBookInfo.add("ext1");
        _columnsBookInfo.add("ext2");
        _columnsBookInfo.add("ext3");
        final FtsTableInfo _infoBookInfo = new FtsTableInfo("book_info", _columnsBookInfo, "CREATE VIRTUAL TABLE IF NOT EXISTS `book_info` USING FTS4(`bid` TEXT NOT NULL, `book_name` TEXT, `uid` TEXT, `author` TEXT, `introduction` TEXT, `coverurl` TEXT, `source` TEXT, `ctime` INTEGER NOT NULL, `utime` INTEGER NOT NULL, `cur_cid` TEXT, `cur_pos` INTEGER NOT NULL, `cur_index` INTEGER NOT NULL, `add_to_shelf` INTEGER, `marketing_ext` TEXT, `log_ext` TEXT, `need_upload_record` INTEGER NOT NULL, `shelf_index` INTEGER, `server_cid` TEXT, `role_name` TEXT, `read_to_end` INTEGER NOT NULL, `unit` INTEGER, `total_chapter_num` INTEGER, `last_cid` TEXT, `status` INTEGER, `ext1` TEXT, `ext2` TEXT, `ext3` TEXT)");
        final FtsTableInfo _existingBookInfo = FtsTableInfo.read(_db, "book_info");
        // Tables are checked in the order book_info, chapter_cache, data_cache, and checking stops
        // at the first mismatch. The failure message shows the expected and found descriptions for
        // that one table only.
        if (!_infoBookInfo.equals(_existingBookInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "book_info(com.dz.business.repository.entity.BookEntity).\n"
                  + " Expected:\n" + _infoBookInfo + "\n"
                  + " Found:\n" + _existingBookInfo);
        }
        final HashSet<String> _columnsChapterCache = new HashSet<String>(22);
        _columnsChapterCache.add("bid");
        _columnsChapterCache.add("cid");
        _columnsChapterCache.add("uid");
        _columnsChapterCache.add("chapter_num");
        _columnsChapterCache.add("book_name");
        _columnsChapterCache.add("chapter_name");
        _columnsChapterCache.add("download");
        _columnsChapterCache.add("content");
        _columnsChapterCache.add("next_cid");
        _columnsChapterCache.add("pre_cid");
        _columnsChapterCache.add("ctime");
        _columnsChapterCache.add("utime");
        _columnsChapterCache.add("etime");
        _columnsChapterCache.add("ver");
        _columnsChapterCache.add("secret_key");
        _columnsChapterCache.add("buy_way");
        _columnsChapterCache.add("word_num");
        _columnsChapterCache.add("charge");
        _columnsChapterCache.add("ext1");
        _columnsChapterCache.add("ext2");
        _columnsChapterCache.add("ext3");
        final FtsTableInfo _infoChapterCache = new FtsTableInfo("chapter_cache", _columnsChapterCache, "CREATE VIRTUAL TABLE IF NOT EXISTS `chapter_cache` USING FTS4(`bid` TEXT NOT NULL, `cid` TEXT NOT NULL, `uid` TEXT, `chapter_num` INTEGER, `book_name` TEXT, `chapter_name` TEXT, `download` INTEGER NOT NULL, `content` TEXT, `next_cid` TEXT, `pre_cid` TEXT, `ctime` INTEGER NOT NULL, `utime` INTEGER NOT NULL, `etime` INTEGER NOT NULL, `ver` TEXT, `secret_key` TEXT, `buy_way` TEXT, `word_num` INTEGER, `charge` INTEGER, `ext1` TEXT, `ext2` TEXT, `ext3` TEXT)");
        final FtsTableInfo _existingChapterCache = FtsTableInfo.read(_db, "chapter_cache");
        if (!_infoChapterCache.equals(_existingChapterCache)) {
          return new RoomOpenHelper.ValidationResult(false, "chapter_cache(com.dz.business.repository.entity.ChapterEntity).\n"
                  + " Expected:\n" + _infoChapterCache + "\n"
                  + " Found:\n" + _existingChapterCache);
        }
        final HashSet<String> _columnsDataCache = new HashSet<String>(5);
        _columnsDataCache.add("did");
        _columnsDataCache.add("uid");
        _columnsDataCache.add("content");
        _columnsDataCache.add("utime");
        _columnsDataCache.add("etime");
        final FtsTableInfo _infoDataCache = new FtsTableInfo("data_cache", _columnsDataCache, "CREATE VIRTUAL TABLE IF NOT EXISTS `data_cache` USING FTS4(`did` TEXT, `uid` TEXT, `content` TEXT, `utime` INTEGER NOT NULL, `etime` INTEGER NOT NULL)");
        final FtsTableInfo _existingDataCache = FtsTableInfo.read(_db, "data_cache");
        if (!_infoDataCache.equals(_existingDataCache)) {
          return new RoomOpenHelper.ValidationResult(false, "data_cache(com.dz.business.repository.entity.CacheEntity).\n"
                  + " Expected:\n" + _infoDataCache + "\n"
                  + " Found:\n" + _existingDataCache);
        }
        // Reached only when all three tables matched their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8b958491492ed025e28fa491108a7329", "0cf4adb825c560c7f1d19a96da18e503");
    // The file name and callback come from the configuration, so the real SQLite helper is built
    // by whichever factory the database builder supplied.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Each FTS table maps to its _content shadow table, where SQLite actually writes rows, so
    // change tracking watches the real storage. The empty view map means no database views are
    // tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(3);
    _shadowTablesMap.put("book_info", "book_info_content");
    _shadowTablesMap.put("chapter_cache", "chapter_cache_content");
    _shadowTablesMap.put("data_cache", "data_cache_content");
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "book_info","chapter_cache","data_cache");
  }

  @Override
  public void clearAllTables() {
    // Bulk deletes must not run on the main thread. This call throws there unless main-thread
    // queries were allowed on the builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes share one transaction. Either all tables are emptied, or, if a statement
      // throws, endTransaction rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `book_info`");
      _db.execSQL("DELETE FROM `chapter_cache`");
      _db.execSQL("DELETE FROM `data_cache`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs whether or not the deletes succeeded. The checkpoint flushes the write-ahead log into
      // the main file. VACUUM then shrinks the file, but it is skipped while an outer transaction
      // is still open, because SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, which matches the empty set of required specs below.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs(
      ) {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the type converters each DAO needs, taken from the implementation classes. Room checks
    // them against the converters supplied to the builder.
    _typeConvertersMap.put(BookInfoDao.class, BookInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ChapterCacheDao.class, ChapterCacheDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ChapterCacheDatabase.class, ChapterCacheDatabaseImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public BookInfoDao getBookDao() {
    // Lazy creation with a double check. The fast path skips the lock once the DAO exists, and the
    // second check inside the lock stops two threads from each creating an instance.
    if (bookDao != null) {
      return bookDao;
    } else {
      synchronized(this) {
        if(bookDao == null) {
          bookDao = new BookInfoDaoImpl(this);
        }
        return bookDao;
      }
    }
  }

  @Override
  public ChapterCacheDao getSearchDao() {
    // Same lazy pattern as getBookDao, guarded by the same lock on this database object, so each
    // getter returns one shared instance.
    if (cacheDao != null) {
      return cacheDao;
    } else {
      synchronized(this) {
        if(cacheDao == null) {
          cacheDao = new ChapterCacheDaoImpl(this);
        }
        return cacheDao;
      }
    }
  }
}
