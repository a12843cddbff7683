/*
 * A view model for the search screen that holds three observable streams: home content, associate
 * suggestions and search results. Every request is tagged with pageSource. Each request handles
 * its state differently: home uses the full-page loading and error overlay, associate updates
 * silently, and the result search lets the view show its own loading and refresh. Result search
 * errors hide the overlay and report whether a later page failed.
 */
package com.dz.business.search.vm

import app.search.api.SearchApi
import com.dz.business.base.search.intent.SearchIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.search.data.SearchAssociateBean
import com.dz.business.search.data.SearchHomeBean
import com.dz.business.search.data.SearchResultBean
import com.dz.business.track.events.DzTrackEvents
import event.EventCallbackSupport
import event.RequestCallback
import livedata.ObservableLiveData
import app.network.onError
import app.network.onStart
import app.network.onSuccess
import app.network.withTag
import track.withParam

class SearchActivityVM : PageVM<SearchIntent>(), EventCallbackSupport<RequestCallback> {

    private val homeData = ObservableLiveData<SearchHomeBean>()
    private val associateData = ObservableLiveData<SearchAssociateBean>()
    private val resultData = ObservableLiveData<SearchResultBean>()

    fun getAssociateData() = associateData

    fun getHomeData() = homeData

    fun getResultData() = resultData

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

    fun searchHome() {
        SearchApi.getInstance().home()
            .withTag(pageSource)
            .onStart {
                // Home is the only request here that shows the page loading overlay.
                statusHolder.showLoading().submit()
            }
            .onSuccess {
                it.data?.let(homeData::setData)
                statusHolder.hide().submit()
            }
            .onError {
                // A failed home request replaces the page with the error state instead of only
                // hiding the overlay.
                statusHolder.showError(it).submit()
            }
            .doRequest()
    }

    /**
     * There is no start or error handler. A failed or null response leaves associateData at its
     * last value, and no status is shown.
     */
    fun searchAssociate(keyWord: String) {
        SearchApi.getInstance().associate()
            .setKeyWord(keyWord)
            .withTag(pageSource)
            .onSuccess {
                it.data?.let(associateData::setData)
            }
            .doRequest()
    }

    fun searchByKeyWord(keyWord: String, page: Int, sort: Int) {
        SearchApi.getInstance().searchResult()
            .setKeyWord(keyWord)
            .setPage(page)
            .setType(sort)
            .withTag(pageSource)
            .onStart {
                // The view gets a load-more flag, so it can pick its own indicator instead of the
                // statusHolder overlay.
                getView()?.onLoadState(page > 1)
            }
            .onSuccess {
                it.data?.let(resultData::setData)
                // onRefresh is called even when data is null, in which case resultData keeps its
                // previous value.
                getView()?.onRefresh()
            }
            .onError {
                statusHolder.hide().submit()
                // Passing page > 1 lets the view tell a failed load-more apart from a failed first
                // search.
                getView()?.onRequestError(it, page > 1)
            }
            .doRequest()
    }

    /**
     * Sends a search action event and a page view. In the page view, result is 1 when there was
     * content and 2 when there was none.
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
