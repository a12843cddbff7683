/*
 * Builds the bookshelf from locally stored data and merges a server shelf into the book database.
 * Banners come from a JSON string in key-value storage and books from DAO snapshots, which
 * initLocalShelfBooks can preload into a shared cache. getLocalShelfData uses that cache once and
 * then clears it. mergeServerLocalBooks keeps local reading progress, marks each merged book for
 * upload and deletes local books the server list lacks, then calls back on the main thread.
 */
package com.dz.business.shelf.utils

import android.text.TextUtils
import entity.BookEntity
import app.shelf.data.ShelfKVData
import com.dz.business.shelf.data.Banner
import com.dz.business.shelf.data.ShelfBean
import com.dz.business.shelf.data.ShelfBookInfo
import com.dz.business.shelf.data.ShelfRequestBook
import com.dz.foundation.base.manager.task.TaskManager
import com.google.gson.Gson
import app.sync.DaoProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.gson.reflect.TypeToken

object ShelfDataUtil {
    /**
     * Written by the IO task in initLocalShelfBooks and read then nulled by getLocalShelfData; the
     * two are not synchronized.
     */
    private var localBooks: MutableList<BookEntity?>? = null

    /**
     * 删除
     */
    private suspend fun deleteShelfBooks(deletingBooks: MutableMap<String, BookEntity>) {
        val delIds = ArrayList<String>()
        for (entry in deletingBooks) {
            delIds.add(entry.key)
        }
        DaoProvider.getBookDao().deleteBooksByIdList(delIds)
        // Chapters are deleted by the same id list as the books, so chapter rows are matched by
        // book id.
        DaoProvider.getChapterDao().deleteChaptersByIds(delIds.toTypedArray())
    }

    private fun parseBanners(config: String): MutableList<Banner> {
        val type = object : TypeToken<ArrayList<Banner>>() {}.type
        return Gson().fromJson<MutableList<Banner>>(config, type)
    }

    suspend fun getLocalShelfData(): ShelfBean? {
        var shelfData: ShelfBean? = null
        val kvConfig: String = ShelfKVData.shelfBannerData
        var banners: MutableList<Banner>? = null
        if (!TextUtils.isEmpty(kvConfig)) {
            banners = parseBanners(kvConfig)
        }
        val localBookIdMap = mutableMapOf<String, BookEntity>()
        // If the preload has not filled the cache yet, the snapshot is loaded here on the IO
        // dispatcher instead.
        if (localBooks == null) {
            localBooks = withContext(Dispatchers.IO) {
                return@withContext loadAllBooks()
            }
        }
        var bookList: ArrayList<ShelfBookInfo>? = null
        if (!localBooks.isNullOrEmpty()) {
            bookList = ArrayList()
            localBooks?.forEachIndexed { index, book ->
                book?.let {
                    // The first row for a bookId is kept and later duplicates are deleted by
                    // rowId. The index passed on is the position in the full snapshot, so skipped
                    // nulls and duplicates leave gaps.
                    if (!localBookIdMap.containsKey(book.bookId)) {
                        val info = ShelfBookInfo().fromBookEntity(index, book)
                        bookList.add(info)
                        localBookIdMap[book.bookId] = book
                    } else {
                        DaoProvider.getBookDao().deleteBook(book.rowId)
                    }
                }
            }
        }
        // With no banners and no books the result is null rather than an empty ShelfBean.
        if (!banners.isNullOrEmpty() || !bookList.isNullOrEmpty()) {
            shelfData = ShelfBean(0, "", banners, bookList)
        }
        // Clearing the cache makes the next call read the database again instead of a stale
        // preload.
        localBooks = null
        return shelfData
    }

    suspend fun getNeedUploadBookList(): MutableList<ShelfRequestBook> {
        val bookData = mutableListOf<ShelfRequestBook>()
        DaoProvider.getBookDao().getBookSnapshots()?.let {
            if (it.isNotEmpty()) {
                it.forEach { book ->
                    book?.let {
                        // Only rows flagged 1 are returned. mergeServerLocalBooks sets this flag
                        // on every book it writes.
                        if (book.needUploadRecord == 1) {
                            val b = ShelfRequestBook()
                            b.bookId = book.bookId
                            b.chapterId = book.chapterId
                            b.readDate = book.updateTime
                            bookData.add(b)
                        }
                    }
                }
                return bookData
            }
        }
        return mutableListOf()
    }

    /**
     * The ids of the shelf books, the last read first: 1101 sends them so the server keeps the
     * books the user reads often.
     */
    suspend fun getOftenBookIds(): List<String> =
        DaoProvider.getBookDao().getBookSnapshots().orEmpty().sortedByDescending { it.updateTime }.map { it.bookId }

    fun initLocalShelfBooks() {
        TaskManager.ioTask {
            localBooks = loadAllBooks()
        }
    }

    private suspend fun loadAllBooks(): MutableList<BookEntity?>? {
        return DaoProvider.getBookDao().getBookSnapshots()?.toMutableList()
    }

    private suspend fun insertBooks(books: MutableList<BookEntity>) {
        for (book in books) {
            // Books are written one row per DAO call.
            DaoProvider.getBookDao().insertOrUpdateBooks(arrayOf(book))
        }
    }

    fun mergeServerLocalBooks(data: ShelfBean, block: (ShelfBean) -> Unit) {
        MainScope().launch(Dispatchers.Main) {
            withContext(Dispatchers.IO, block = {
                // 获取基于数据库的本地列表，local
                val dbLocalBooks = loadAllBooks()
                val localBookIdMap = mutableMapOf<String, BookEntity>()
                dbLocalBooks?.forEachIndexed { _, book ->
                    book?.let {
                        // If two rows share a bookId, the later one replaces the earlier in the
                        // map.
                        localBookIdMap.put(book.bookId, book)
                    }
                }
                // 新增或者更新到本地
                val newBookList = ArrayList<BookEntity>()
                data.bookshelfBooks?.forEachIndexed { index, book ->
                    if (!book.isMarketingBook()) {
                        val localBook = localBookIdMap[book.bookId]
                        // Local progress wins when it exists. For example, local chapter c5 at
                        // index 5 against server chapter c3 at index 3 gives c5 and 5; if both
                        // chapters match, the server index stays.
                        if (localBook != null && !localBook.chapterId.isNullOrEmpty()) {
                            if (!TextUtils.equals(localBook.chapterId, book.chapterId)) {
                                book.chapterIndex = localBook.chapterIndex
                            }
                            book.chapterId = localBook.chapterId
                            book.readToEnd = localBook.readToEnd == 1
                        }
                        val b = book.toBookEntity(index)
                        b.needUploadRecord = 1
                        // When only the server has a chapter, its id and index are set on the
                        // entity as well.
                        if (localBook?.chapterId?.isNotEmpty() != true && book.chapterId?.isNotEmpty() == true) {
                            b.chapterId = book.chapterId
                            book.chapterIndex?.let { b.chapterIndex = it.toInt() }
                        }
                        newBookList.add(b)
                        // Whatever remains in the map after the loop is local-only and is deleted.
                        localBookIdMap.remove(b.bookId)
                    }
                }
                insertBooks(newBookList)
                deleteShelfBooks(localBookIdMap)
            })
            // Runs on the main thread after the IO work. It receives the same data object, with
            // chapter fields already overwritten by local progress.
            block.invoke(data)
        }
    }

}
