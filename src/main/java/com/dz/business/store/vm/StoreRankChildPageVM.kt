/*
 * Turns rank responses from StoreNetWork into recycler cells for one rank channel: a left column
 * of sub-channel tabs and a book list with dividers, each published through ObservableLiveData.
 * refreshRankInfo and requestSubRankInfo fetch data and pass it to updateRankData, which builds
 * both lists; requestSubRankInfo also handles paging through lastIndexId. A tab click goes through
 * tabClickListener, which resets paging state and requests the new sub-rank. The setters should
 * run before any request, because channelId, rankId, rankType and lastIndexId are read when each
 * request is built.
 */
package com.dz.business.store.vm

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.vm.PageVM
import com.dz.business.store.data.RankBook
import com.dz.business.store.data.RankSubChannelVo
import com.dz.business.store.data.StoreRankData
import com.dz.business.store.network.StoreNetWork
import com.dz.business.store.ui.component.BookStyleRankBookComp
import com.dz.business.store.ui.component.ListDividerBook24Comp
import com.dz.business.store.ui.component.RankLeftTapComp
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.router.RouteIntent
import callback.RequestCallback
import event.EventCallbackSupport
import exposure.RecyclerCell
import app.network.onError
import app.network.onStart
import app.network.onSuccess
import livedata.ObservableLiveData

class StoreRankChildPageVM : PageVM<RouteIntent>(),
    EventCallbackSupport<RequestCallback> {
    private var channelId: String? = null
    private var channelName: String? = null
    private var channelPos: String? = null
    private var rankId: String? = null
    private var columnName: String? = null

    //是否还有更多
    var hasMore = false
        private set

    //最后的书籍id
    private var lastIndexId: String? = null
    val subChannelList = ObservableLiveData<MutableList<RecyclerCell<*>>>()
    val selectedSubChannel = ObservableLiveData<RankSubChannelVo?>()
    val refreshBookList = ObservableLiveData<MutableList<RecyclerCell<*>>>()
    val loadMoreBookList = ObservableLiveData<MutableList<RecyclerCell<*>>>()
    var tabSwitching: Boolean = false
    /**
     * Running book position: it is incremented before use, so after a reset to -1 the first book
     * gets 0, and it carries across load-more pages (a first page of 3 books ends at 2, so the
     * next page starts at 3).
     */
    private var rankIndex: Int = -1 //用于给排行具体的位置

    /**
     * Sent as text through setDateType; it starts at 0 and goes back to 0 on every tab switch.
     */
    private var rankType: Int? = 0
    private val tabClickListener = object : RankLeftTapComp.TabActionListener {
        override fun onTabSelected(tabBean: RankSubChannelVo) {
            // Marks a tab change in progress, then selects the tab, takes its rankId and drops the
            // cursor before fetching that rank as a refresh.
            tabSwitching = true
            selectedSubChannel.value = tabBean
            rankId = tabBean.rankId
            rankType = 0
            lastIndexId = null
            requestSubRankInfo(true)
        }
    }

    fun updateRankData(rankData: StoreRankData?, isRefresh: Boolean) {
        // Null data returns at once and leaves every LiveData unchanged.
        val data = rankData ?: return
        if (isRefresh) {
            //重置排名索引
            rankIndex = -1
        }
        // Only a server value of exactly 1 means more pages exist.
        hasMore = data.hasMore == 1
        lastIndexId = data.lastIndexId
        //左侧tab切换栏
        val subChannelList = mutableListOf<RecyclerCell<*>>()
        // This local String shadows the Int field; it is a label for each book, set only from the
        // default tab (showDateType 1 or 2), and null otherwise.
        var rankType: String? = null
        var defaultSubChannelIndex = 0
        // Each tab gets this model's channelId and channelName. A tab with isDefault 1 becomes
        // selected and supplies rankId and columnName; if several are marked, the last one wins;
        // if none is, the index stays 0 and rankId keeps its old value.
        data.rankSubChannelVoList?.forEachIndexed { index, rankSubChannelVo ->
            val tabCell = RecyclerCell<RankSubChannelVo>()
            tabCell.typeId(RankLeftTapComp::class.java)
            rankSubChannelVo.channelId = channelId
            rankSubChannelVo.channelName = channelName
            tabCell.dataBind(rankSubChannelVo)
            tabCell.action(tabClickListener)
            subChannelList.add(tabCell)
            if (rankSubChannelVo.isDefault == 1) {
                selectedSubChannel.value = rankSubChannelVo
                defaultSubChannelIndex = index
                rankId = rankSubChannelVo.rankId
                columnName = rankSubChannelVo.title
                rankType = when (rankSubChannelVo.showDateType) {
                    1 -> {
                        "日榜"
                    }
                    2 -> {
                        "月榜"
                    }
                    else -> {
                        null
                    }
                }
            }
        }
        // Qualified to reach the field hidden by the local list of the same name.
        this@StoreRankChildPageVM.subChannelList.value = subChannelList
        //直属内批次
        val refreshBookList = mutableListOf<RecyclerCell<*>>()
        // On load-more pages, a leading divider separates the first new book from the last book
        // already shown, which has no trailing divider.
        if (!isRefresh) {//非刷新才显示
            if (data.rankList != null && data.rankList!!.isNotEmpty()) {
                val cardHeader = RecyclerCell<Any>()
                cardHeader.typeId(ListDividerBook24Comp::class.java)
                refreshBookList.add(cardHeader)
            }
        }
        data.rankList?.forEachIndexed { index, rankBookVo ->
            val bookCell = RecyclerCell<RankBook>()
            // Tracking data per book: columnPos is the default tab's index and contentPos is the
            // index within this page, not the running rankIndex.
            rankBookVo.sourceNode = SourceNode().apply {
                origin = "phb"//一级来源
                channelId = this@StoreRankChildPageVM.channelId.orEmpty()//二级模块（频道）id
                channelPos = this@StoreRankChildPageVM.channelPos.orEmpty()//二级模块（频道）位置，从0开始
                channelName = this@StoreRankChildPageVM.channelName.orEmpty()
                columnId = this@StoreRankChildPageVM.rankId.orEmpty()//三级模块ID
                columnPos = defaultSubChannelIndex.toString()//三级模块位置，从0开始
                columnName = this@StoreRankChildPageVM.columnName.orEmpty()//三级模块名称
                contentId = rankBookVo.bookId.orEmpty()//四级模块(或内容)ID
                contentPos = index.toString()
                contentName = rankBookVo.bookName.orEmpty()
                logId = rankBookVo.bigDataDotInfoVo?.logId.orEmpty()
                expId = rankBookVo.bigDataDotInfoVo?.expId.orEmpty()
                strategyId = rankBookVo.bigDataDotInfoVo?.strategyId.orEmpty()
                strategyName = rankBookVo.bigDataDotInfoVo?.strategyName.orEmpty()
                contentType = "book_detail"
            }
            rankIndex++
            bookCell.typeId(BookStyleRankBookComp::class.java)
            rankBookVo.rankIndex = rankIndex
            rankBookVo.rankType = rankType
            bookCell.dataBind(rankBookVo)
            refreshBookList.add(bookCell)
            //做一下越界的判断
            if (index != data.rankList!!.size - 1) {
                val dividerCell = RecyclerCell<Any>()
                dividerCell.typeId(ListDividerBook24Comp::class.java)
                refreshBookList.add(dividerCell)
            }
        }
        // A refresh replaces the whole list, while load-more posts only the new cells, so the view
        // must append them.
        if (isRefresh) {
            this.refreshBookList.value = refreshBookList
        } else {
            loadMoreBookList.value = refreshBookList
        }
    }

    fun refreshRankInfo() {
        StoreNetWork.get()
            .fetchChannelList()
            .setRankChannelId(channelId)
            .setRankId(rankId)
            .setDateType(rankType.toString())
            .onStart {
                // True when a non-empty list is already shown, which lets the view choose between
                // an inline and a full-page loading state.
                val loadState = (refreshBookList.value != null && refreshBookList.value?.isNotEmpty() == true)
                getView()?.onLoadState(loadState)
            }
            .onSuccess {
                val rankData = it.data
                if (rankData != null) {
                    updateRankData(rankData, true)
                }
                // The refresh is over (the page's loading status and the pull-down header go).
                getView()?.onRefresh()
                getView()?.onComplete()
            }
            .onError {
                val loadState = (refreshBookList.value != null && refreshBookList.value?.isNotEmpty() == true)
                getView()?.onRequestError(it, loadState)
            }
            .doRequest()
    }

    fun requestSubRankInfo(isRefresh: Boolean) {
        if (isRefresh) {
            // A refresh clears the selection and the book list before the request, so the old rank
            // is not shown while the new one loads.
            selectedSubChannel.value = null
            refreshBookList.value = mutableListOf()
        }
        StoreNetWork.get()
            .fetchChannelList()
            .setRankChannelId(channelId)
            .setRankId(rankId)
            .setDateType(rankType.toString())
            .setIndexId(lastIndexId)
            .onStart {
                // Only refreshes show the loading indicator; load-more requests start silently.
                if (isRefresh) {
                    getView()?.setLoading(true)
                }
            }
            .onSuccess {
                val rankData = it.data
                if (rankData != null) {
                    updateRankData(rankData, isRefresh)
                }
                getView()?.onComplete()
            }
            .onError {
                // Errors are always reported with true, for both refresh and load-more.
                getView()?.onError(it, true)
            }
            .doRequest()
    }

    /**
     * The values stored by these setters are read only when a later request is built.
     */
    fun setRankType(value: Int?) {
        rankType = value
    }

    fun setChannelId(value: String?) {
        channelId = value
    }

    fun setChannelName(value: String?) {
        channelName = value
    }

    fun setChannelPos(value: String?) {
        channelPos = value
    }

    fun setLastIndexId(value: String?) {
        lastIndexId = value
    }

    fun setRankId(value: String?) {
        rankId = value
    }
}
