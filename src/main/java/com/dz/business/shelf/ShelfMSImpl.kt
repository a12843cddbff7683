/*
 * Adds one book to the shelf over the network, merges the answer with the local books, posts the
 * merged shelf on ShelfInsideEvents and hands the added book to the caller. navigateToPage wraps
 * the same call for ReadPageHost's RequestCallback. getPageData and isVisible read the companion's
 * fragment, so they follow whichever instance last ran getFragment.
 */
package com.dz.business.shelf

import androidx.fragment.app.Fragment
import app.network.onError
import app.network.onSuccess
import app.shelf.network.ShelfApi
import com.dz.business.base.shelf.ShelfCallback
import com.dz.business.base.shelf.ShelfService
import com.dz.business.shelf.data.ShelfRequestBook
import com.dz.business.shelf.ui.page.ShelfFragment
import com.dz.business.shelf.utils.ShelfDataUtil
import entity.BookEntity
import app.reader.ReadPageHost
import app.reader.RequestCallback
import com.dz.foundation.network.requester.RequestException

/**
 * The shelf module's service: the shelf tab's fragment, its first book, and adding a book to the
 * shelf (1102 with type 1), which stores the answer like a shelf load and shows it on the shelf page.
 * It is also the ReadPageHost that the book detail page, the OCPC dialog and the main page reach
 * the shelf through (the same service under the name they use).
 */
class ShelfMSImpl : ShelfService, ReadPageHost {
    private companion object {
        /** The shelf tab's fragment, shared by the instances the registry makes per service name. */
        var shelfFragment: ShelfFragment? = null
    }

    override fun getBook(): BookEntity? = getPageData()

    /** Adds the book [pageType] (at chapter [pageId]) to the shelf: ReadPageHost's form of [requestShelf]. */
    override fun navigateToPage(pageType: String, pageId: String?, source: String, extra: String, callback: RequestCallback) =
        requestShelf(pageType, pageId, source, extra, object : ShelfCallback() {
            // A found book gives onSuccess(entity) and then onComplete, while a missing book or an
            // empty answer gives onComplete alone. An error gives onError and then onComplete,
            // because requestShelf calls only onError in that case.
            override fun onData(bookEntity: BookEntity) = callback.onSuccess(bookEntity)
            override fun onError(requestException: RequestException) {
                callback.onError(requestException)
                callback.onComplete()
            }
            override fun onSuccess() = callback.onComplete()
        })

    /**
     * Null when no fragment exists, when it has no view binding, or when its book list is empty;
     * otherwise it returns the first book as an entity at index 0.
     */
    override fun getPageData(): BookEntity? =
        shelfFragment?.takeIf { it.hasViewBinding() }?.mViewModel?.bookList?.firstOrNull()?.toBookEntity(0)

    override fun requestShelf(bookId: String, chapterId: String?, source: String, fromPage: String, callback: ShelfCallback) {
        ShelfApi.api.addToShelf()
            .withShelfParams(1, bookList = listOf(ShelfRequestBook(bookId, chapterId)), addType = fromPage)
            .onSuccess { response ->
                val shelfBean = response.data ?: return@onSuccess callback.onSuccess()
                ShelfDataUtil.mergeServerLocalBooks(shelfBean) { merged ->
                    ShelfInsideEvents.get().addBookEvent().setLatestValue(merged)
                    // Example: merged books A, B and C with bookId B give index 1 and
                    // toBookEntity(1). A book missing from the merge gives -1, so only onSuccess
                    // follows. An index of 0 or more means bookshelfBooks was non-null when it was
                    // searched.
                    val index = merged.bookshelfBooks.orEmpty().indexOfFirst { it.bookId == bookId }
                    if (index >= 0) callback.onData(merged.bookshelfBooks!![index].toBookEntity(index).apply { this.source = source })
                    callback.onSuccess()
                }
            }.onError { callback.onError(it) }
            .execute()
    }

    override fun isVisible(): Boolean = shelfFragment?.isVisible == true

    override fun getFragment(): Fragment = ShelfFragment().also { shelfFragment = it }
}
