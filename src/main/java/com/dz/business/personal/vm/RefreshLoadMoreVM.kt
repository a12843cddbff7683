/*
 * Pages through a server list for a screen. refresh, refreshQuietly and loadMore all go through
 * getDataFromServer, which cancels any running request, picks the page number and sends it
 * together with the last pageFlag. A successful response goes to applyBean, which resets items on
 * the first page, appends the parsed children and posts statusData and loadMoreStatus. A failure
 * rolls the page back and posts the error. Subclasses supply createRequest, parseItems and
 * startPage.
 */
package com.dz.business.personal.vm

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.vm.PageVM
import com.dz.business.personal.base.RefreshLoadMoreBean
import com.dz.business.personal.base.RefreshLoadMoreChildBean
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.router.RouteIntent
import livedata.ObservableLiveData
import app.network.onError
import app.network.onSuccess
import params.addQueryParameter
import com.dz.business.base.network.BaseRequest

/**
 * 刷新和加载更多VM
 *
 * @param PB 请求列表数据的Bean数据
 * @param CB 列表条目（具体条目）的Bean数据
 */
abstract class RefreshLoadMoreVM<PB : RefreshLoadMoreBean, CB : RefreshLoadMoreChildBean> : PageVM<RouteIntent>() {

    /**是否有更多*/
    var hasMore = false

    /**上一页获取到的数据*/
    var currentList: List<CB>? = null

    /**当前页码*/
    var page = 1

    /**首屏网络请求错误具体信息*/
    var requestException: RequestException? = null

    /**当前的请求*/
    var request: BaseRequest<HttpResponseModel<PB>>? = null

    /**pageFlag*/
    private var pageFlag: String? = ""

    /**首次页面状态触发*/
    val statusData = ObservableLiveData<Int>()

    /**错误信息*/
    val messageData = ObservableLiveData<String>()

    /**数据列表*/
    val items = mutableListOf<CB>()

    /**加载更多状态*/
    val loadMoreStatus = ObservableLiveData<Int>()

    /**
     * Returns the children of one response page; null or empty adds nothing, and if items is still
     * empty afterwards the empty status 3 is posted.
     */
    abstract fun parseItems(bean: PB): List<CB>?

    /**获取第一页页码*/
    protected abstract val startPage: Int

    protected fun getDataFromServer(isRefresh: Boolean, showLoading: Boolean=false) {
        //若之前正在从服务端请求数据，则先取消该请求
        request?.cancel()
        // Example with startPage 1: a refresh sets page to 1; a load-more from page 3 requests
        // page 4, and if that fails the error handler sets page back to 3.
        page = if (isRefresh) startPage else page + 1
        // The pageFlag from the last successful response goes out with every following request,
        // refreshes included; before any response it is sent as empty.
        request = createRequest().addQueryParameter("page", page)
            .addQueryParameter("pageFlag", pageFlag ?: "")
            .onSuccess {
                it.data?.let {
                    statusData.value = 1
                    applyBean(it)
                } ?: run {
                    // A response with no data posts 3, the same status applyBean uses for an empty
                    // list.
                    statusData.value = 3
                }
            }
            .onError {
                // A failed load-more returns to the previous page so that it can be requested again.
                if (!isRefresh) {
                    page--
                }
                // Status 4 and requestException are only set while nothing is shown, so a failed
                // load-more keeps the current list and only posts the message.
                if (items.isEmpty()) {
                    requestException = it
                    statusData.value = 4
                }
                messageData.value = it.message
            }
        request!!.executeAsync()
        // Loading is submitted after the request starts; only refresh passes true.
        if (showLoading) {
            statusHolder.showLoading().submit()
        }
    }

    fun refresh() {
        getDataFromServer(true, true)
    }

    fun loadMore() {
        getDataFromServer(false)
    }

    /**静默刷新*/
    fun refreshQuietly() {
        getDataFromServer(true)
    }

    /**
     * 创建请求参数
     */
    protected abstract fun createRequest(): BaseRequest<HttpResponseModel<PB>>

    /**
     *【响应数据处理】
     */
    private fun applyBean(bean: PB) {
        //更新是否有下一页
        hasMore = bean.hasMore == 1
        // hasMore is true only for a server value of exactly 1; the pageFlag kept here is sent
        // with the next request.
        pageFlag = bean.pageFlag

        // 解析bean
        if (page == startPage) {
            // Clearing on the first page makes a refresh replace the list, while later pages
            // append to it.
            items.clear()
        }
        currentList = parseItems(bean)
        if (!currentList.isNullOrEmpty()) {
            items.addAll(currentList!!)
        }
        // 列表为空时展示空页面
        if (items.isNullOrEmpty()) {
            statusData.value = 3
        }
        when {
            // loadMoreStatus 1 marks a page appended after the first, 0 marks the first page
            // loaded.
            page > startPage -> {
                //加载下一页数据，成功后更新状态
                loadMoreStatus.value = 1
            }
            page == startPage -> {
                //重新刷新数据，成功后更新状态
                loadMoreStatus.value = 0
            }
        }
    }

}
