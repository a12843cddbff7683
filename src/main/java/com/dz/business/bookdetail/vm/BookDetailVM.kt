/*
 * Loads a book's detail: it reads the locally stored chapter id off the main thread, requests the
 * detail with that chapter id and the route source, then publishes the result to
 * bookDetailLiveData while switching the page between loading, hidden and error states.
 */
package com.dz.business.bookdetail.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.onError
import app.network.onStart
import app.network.onSuccess
import app.sync.DaoProvider
import com.dz.business.base.bookdetail.intent.BookDetailIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.bookdetail.data.BookDetailData
import com.dz.business.bookdetail.network.BookDetailNetWork
import com.dz.business.track.trace.fromRouteIntent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BookDetailVM : PageVM<BookDetailIntent>() {
    val bookDetailLiveData: MutableLiveData<BookDetailData> = MutableLiveData()

    fun loadBookDetail(bookId: String) {
        // An empty id never reaches the network. The page shows the empty state with its message
        // instead.
        if (bookId.isEmpty()) {
            getStatusHolder().showEmpty().withMessage("出错啦~").submit()
            return
        }

        viewModelScope.launch {
            val chapterId = withContext(Dispatchers.IO) {
                // A book not stored locally gives null here, which is then sent as an empty
                // chapter id.
                DaoProvider.getBookDao().getBookById(bookId)?.chapterId
            }
            BookDetailNetWork.getInstance().bookDetail()
                .setBookId(bookId)
                .setChapterId(chapterId.orEmpty())
                .setSource(routeIntent?.bookRouteSource.orEmpty())
                .onStart {
                    getStatusHolder().showLoading().submit()
                }
                .onSuccess {
                    // Only success replaces the value, so on error observers keep the previous
                    // detail.
                    bookDetailLiveData.value = it.data
                    getStatusHolder().hide().submit()
                }
                .onError {
                    getStatusHolder().showError(it).submit()
                }.execute()
        }
    }

    fun buildSourceNodeJson(
        bookId: String,
        bookName: String
    ): String {
        // With no route intent, the result is an empty string. Otherwise the node gets this book's
        // id and name before it is serialized.
        return routeIntent?.fromRouteIntent()?.apply {
            contentId = bookId
            contentName = bookName
        }?.toJson().orEmpty()
    }

}
