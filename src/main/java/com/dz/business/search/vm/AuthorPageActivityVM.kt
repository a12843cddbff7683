/*
 * A view model for the author page that runs paged keyword searches and publishes each result
 * through searchResult. The loading overlay appears only for the first page. Errors hide the
 * overlay and tell the view whether a later page failed. buildItems turns a result bean into
 * recycler cells, using SearchAuthorPageItem rows or a single empty-state cell, and
 * trackSearchResult sends the search analytics.
 */
package com.dz.business.search.vm

import app.search.api.SearchApi
import com.dz.business.base.vm.PageVM
import com.dz.business.base.search.intent.AuthorPageIntent
import com.dz.business.search.data.SearchBookInfo
import com.dz.business.search.data.SearchResultBean
import com.dz.business.search.ui.component.SearchAuthorPageItem
import com.dz.business.search.ui.component.SearchEmptyItem
import com.dz.business.track.events.DzTrackEvents
import event.EventCallbackSupport
import event.RequestCallback
import exposure.RecyclerCell
import livedata.ObservableLiveData
import app.network.onError
import app.network.onStart
import app.network.onSuccess
import app.network.withTag
import track.withParam

class AuthorPageActivityVM : PageVM<AuthorPageIntent>(), EventCallbackSupport<RequestCallback> {

    val searchResult = ObservableLiveData<SearchResultBean>()

    fun searchResultLiveData() = searchResult

    /**
     * Sends a click event with the given module, zone and ad id.
     */
    fun reportAdClick(module: String, zone: String, adid: String) {
        DzTrackEvents.instance.hiveClickEvent()
            .setModule(module)
            .setZone(zone)
            .setAdId(adid)
            .track()
    }

    fun searchByKeyWord(keyWord: String, page: Int, sort: Int) {
        SearchApi.getInstance().searchResult()
            .setKeyWord(keyWord)
            .setPage(page)
            .setType(sort)
            .withTag(pageSource)
            .onStart {
                // Later pages do not cover the list with a loading overlay.
                if (page == 1) {
                    statusHolder.showLoading().submit()
                }
            }
            .onSuccess {
                // A response with null data leaves searchResult unchanged, but the overlay is
                // still hidden.
                it.data?.let(searchResult::setData)
                statusHolder.hide().submit()
            }
            .onError {
                statusHolder.hide().submit()
                // The page > 1 flag lets the view treat a failed load-more differently from a
                // failed first page.
                getView()?.onRequestError(it, page > 1)
            }
            .doRequest()
    }

    fun buildItems(data: SearchResultBean?): List<RecyclerCell<*>> {
        val result = mutableListOf<RecyclerCell<*>>()
        // Each book is stamped with the bean's keyWord before it is wrapped, so its row can use
        // it. An empty or null list gives one empty-state cell only on page 1. Later empty pages,
        // or null data, give an empty list.
        if (data?.bookList.isNullOrEmpty().not()) {
            data?.bookList?.forEach {
                it.keyWord = data.keyWord
                result.add(createBookItem(it))
            }
        } else if (data?.page == 1) {
            result.add(createEmptyItem())
        }
        return result
    }

    fun createBookItem(data: SearchBookInfo) =
        RecyclerCell<SearchBookInfo>().apply {
            setViewClass(SearchAuthorPageItem::class.java)
            setData(data)
        }

    fun createEmptyItem() = RecyclerCell<String>().apply { setViewClass(SearchEmptyItem::class.java) }

    /**
     * Sends two events for one search. In the page view, result is 1 when there was content and 2
     * when there was none.
     */
    fun trackSearchResult(isHasContent: Boolean, searchType: String, keyword: String) {
        DzTrackEvents.instance
            .searchActionEvent()
            .hasResult(isHasContent)
            .searchType(searchType)
            .keyword(keyword)
            .track()

        val pv = DzTrackEvents.instance
            .hivePvEvent()
            .setPType("search_result")

        pv.withParam("kw", keyword)
        pv.withParam("result", if(isHasContent) 1 else 2)
        pv.withParam("type", searchType)
        pv.track()
    }
}
