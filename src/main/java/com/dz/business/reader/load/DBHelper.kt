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
            // Runs on the IO dispatcher in its own scope, so this returns at once and callers
            // never wait for the write.
            MainScope().launch(Dispatchers.IO) {
                val bookEntity = DaoProvider.bookDao.getBookById(bookId)

                // Read before the save below, because the save stores flag 1 and a check made
                // after it would always find the book shelved.
                val inShelf = bookEntity?.addShelfFlag == 1

                saveBookToShelf(bookId, bookName, coverWap, 1, null)

                if (!inShelf) {
                    // Only books not already shelved trigger a shelf update.
                    postBookAddToShelf(bookId)
                }
            }
        }

        private suspend fun postBookAddToShelf(bookId: String) {
            // Reloads the row so the posted value matches what was stored.
            val bookEntity = DaoProvider.bookDao.getBookById(bookId)
            bookEntity?.let {
                ShelfViewModel.instance.bookList.postValue(it)
            }
            ShelfViewModel.instance.selectedBooks.postValue(null)
        }


        suspend fun insertOrUpdateChapter(chapterInfo: BaseChapterInfo): BookPlayInfo {
            var chapterEntity = chapterInfo.toChapterEntity()
            // Stamps the row with the current user id.
            chapterEntity.userId = AppPrefs.userId
            DaoProvider.chapterDao.insertOrUpdateChapter(chapterEntity)
            return chapterEntity
        }

        suspend fun saveBookToShelf(
            bookId: String?,
            bookName: String?,
            coverWap: String?,
            addShelfFlag: Int?,
            chapterIndex: Int?
        ) {
            // A null book id writes nothing.
            bookId ?: return

            val bookEntity = BookEntity(bookId)
            bookEntity.bookName = bookName
            bookEntity.coverWap = coverWap
            bookEntity.chapterIndex = chapterIndex
            // A null flag keeps BookEntity's own default flag.
            if (addShelfFlag != null) {
                bookEntity.addShelfFlag = addShelfFlag
            }
            DaoProvider.bookDao.insertOrUpdateBooks(bookEntity)
        }

        private fun BaseChapterInfo.toChapterEntity(): BookPlayInfo {
            return BookPlayInfo().also { entity ->
                entity.chapterId = chapterId.toString()
                entity.bookId = bookId.toString()
                entity.bookName = bookName
                entity.chapterName = chapterName
                entity.index = index
                entity.content = content
                entity.nextChapterId = nextChapterId
                entity.preChapterId = preChapterId
                // A missing expiry date is stored as 0.
                entity.expireDate = expireDate ?: 0
                // Blank or null content is marked -1, any other content 1.
                entity.contentState = if (content.isNullOrBlank()) -1 else 1
                entity.ver = ver
                entity.secretKey = secretKey
                entity.chapterWordNumber = chapterWordNumber
                entity.buyWay = buyWay
                entity.isCharge = isCharge
            }
        }
    }
}
