/*
 * Keeps the local book and chapter rows in step with reading. It marks books as on the shelf,
 * saves chapter data as play-info rows, and pushes newly shelved books to the shelf view model.
 * checkBookAddToShelf reads the stored row first to learn whether the book was already shelved,
 * writes through saveBookToShelf, and only for a newly shelved book posts the saved row.
 * saveBookToShelf merges, so each null argument keeps the stored value. Chapter saving converts
 * BaseChapterInfo through a private extension and tags the row with the current user id.
 */
package com.dz.business.reader.load

import com.dz.business.base.data.bean.BaseChapterInfo
import app.sync.DaoProvider
import entity.BookEntity
import entity.BookPlayInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.reader.ShelfViewModel
import app.prefs.AppPrefs

class DBHelper {

    companion object {

        fun checkBookAddToShelf(
            bookId: String,
            bookName: String? = null,
            coverWap: String? = null
        ) {
            // Returns at once; the lookup and writes run on Dispatchers.IO in a new MainScope, so
            // a caller on the main thread never waits for the database.
            MainScope().launch(Dispatchers.IO) {
                val bookEntity = DaoProvider.getBookDao().getBookById(bookId)

                // A missing row or any flag other than 1 counts as not shelved, e.g. addToShelf 0
                // gives false, so the shelf is notified.
                val inShelf = bookEntity?.addToShelf == 1

                // Flag 1 is written even when already shelved; null name, cover and chapter index
                // keep the stored values.
                saveBookToShelf(bookId, bookName, coverWap, 1, null)

                if (!inShelf) {
                    postBookAddToShelf(bookId)
                }
            }
        }

        private suspend fun postBookAddToShelf(bookId: String) {
            // Re-reads after the save so the posted entity carries the merged fields.
            val bookEntity = DaoProvider.getBookDao().getBookById(bookId)
            bookEntity?.let {
                ShelfViewModel.getViewModel().bookList.post(it)
            }
            ShelfViewModel.getViewModel().selectedBooks.post(null)
        }


        /**
         * Returns the same entity it wrote, with uid already set to the current user.
         */
        suspend fun insertOrUpdateChapter(chapterInfo: BaseChapterInfo): BookPlayInfo {
            var chapterEntity = chapterInfo.toChapterEntity()
            chapterEntity.uid = AppPrefs.userId
            DaoProvider.getChapterDao().insertOrUpdateChapter(chapterEntity)
            return chapterEntity
        }

        suspend fun saveBookToShelf(
            bookId: String?,
            bookName: String?,
            coverWap: String?,
            addShelfFlag: Int?,
            chapterIndex: Int?
        ) {
            // A null id writes nothing.
            bookId ?: return

            val existing = DaoProvider.getBookDao().getBookById(bookId)
            // With no stored row, a new entity keyed by the id is created, so this both inserts
            // and updates.
            val bookEntity = existing ?: BookEntity(bookId)
            bookEntity.bookName = bookName ?: bookEntity.bookName
            bookEntity.coverWap = coverWap ?: bookEntity.coverWap
            bookEntity.chapterIndex = chapterIndex ?: bookEntity.chapterIndex
            // A null flag keeps the stored flag, or BookEntity's own default for a new row.
            if (addShelfFlag != null) {
                bookEntity.addToShelf = addShelfFlag
            }
            DaoProvider.getBookDao().insertOrUpdateBooks(arrayOf(bookEntity))
        }

        private fun BaseChapterInfo.toChapterEntity(): BookPlayInfo {
            return BookPlayInfo().also { entity ->
                entity.cid = chapterId.toString()
                entity.bid = bookId.toString()
                entity.bookName = bookName
                entity.chapterName = chapterName
                entity.chapterNum = index
                entity.content = content
                entity.nextCid = nextChapterId
                entity.preCid = preChapterId
                entity.etime = expireDate ?: 0
                // Null or blank content marks the chapter -1, any text marks it 1; a null
                // expireDate is stored as 0.
                entity.download = if (content.isNullOrBlank()) -1 else 1
                entity.ver = ver
                entity.secretKey = secretKey
                entity.wordNum = chapterWordNumber
                entity.buyWay = buyWay
                entity.charge = isCharge
            }
        }
    }
}
