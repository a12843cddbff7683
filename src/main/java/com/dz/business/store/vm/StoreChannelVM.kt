/*
 * Builds the recycler cell lists for a store channel page from column data fetched over the
 * network. First pages go into channelData and later pages into moreData. loadChannelInfo resets
 * the position, itemCount and lastColumn counters before calling applyChannelData.
 * loadChannelMoreInfo calls applyChannelData without a reset, so it relies on lastColumn from the
 * previous call to decide whether the first new column continues the last column shown. position
 * counts the columns built so far and is passed to the cell factory as each column's index.
 */
package com.dz.business.store.vm

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.vm.PageVM
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.data.StoreData
import com.dz.business.store.network.StoreNetWork
import com.dz.business.store.ui.component.BookStyleSingle1Comp
import com.dz.foundation.router.RouteIntent
import event.EventCallbackSupport
import event.RequestCallback
import exposure.RecyclerCell
import livedata.ObservableLiveData
import app.network.onError
import app.network.onStart
import app.network.onSuccess
import app.util.Logger2

class StoreChannelVM: PageVM<RouteIntent>(), EventCallbackSupport<RequestCallback> {
    var page = 0
    val channelData = ObservableLiveData<MutableList<RecyclerCell<*>>?>()
    val moreData = ObservableLiveData<MutableList<RecyclerCell<*>>?>()
    /**
     * Set by applyChannelData when the response's hasMore flag equals 1; callers outside can only
     * read it.
     */
    var hasMore = false
        private set
    var position = 0
    /**
     * The list that clearData puts back into channelData.
     */
    var itemList: MutableList<RecyclerCell<*>>? = ArrayList()
    var merged = false// 是否合并栏目
    var itemCount = 0
    var title = ""
    var channelName = ""

    fun loadChannelInfo(channelId:String) {
        StoreNetWork.get().fetchColumnConfig().setChannelId(channelId)
            .setNeedChannel(false)
            .applyPersonalize()
            .applyUserLevel()
            .onStart {
                // Tells the view whether cells are already on screen when loading starts.
                getView()?.onLoadState(hasChannelData())
            }.onSuccess {
                // Resets the counters so a refreshed page numbers its columns from zero and never
                // merges with a column from before the refresh.
                position = 0
                itemCount = 0
                lastColumn = null
                applyChannelData(channelId, it.data, true)
                getView()?.onRefresh()
            }.onError {
                getView()?.onRequestError(it, hasChannelData())
            }.execute()
    }

    /**
     * The last column of the most recently applied response; the next page's first column is
     * compared with it.
     */
    private var lastColumn: StoreColumn? = null

    // 获取更多数据
    fun loadChannelMoreInfo(channelId:String) {
        // Has no onStart, so the view gets no load state for paging, but errors are reported the
        // same way as on refresh.
        StoreNetWork.get().fetchBookList().setChannelId(channelId)
            .setNeedChannel(false)
            .applyUserLevel()
            .onSuccess {
                applyChannelData(channelId, it.data, false)
            }.onError {
                getView()?.onRequestError(it, hasChannelData())
            }.execute()
    }

    fun clearData() {
        moreData.value = mutableListOf()
        channelData.value = itemList
    }

    fun hasChannelData(): Boolean {
        return !channelData.value.isNullOrEmpty()
    }
    /**
     * 更新频道数据，如果下拉刷新 更新channelData,上拉加载更多新增column则更新moreData
     */
    fun applyChannelData(channelId: String, data: StoreData?, isRefresh: Boolean) {
        data?.let {
            this.hasMore = it.hasMore == 1
            val dataList = ArrayList<RecyclerCell<*>>()
            // An empty column list publishes an empty list to the stream that matches the request
            // type, leaving lastColumn and position unchanged.
            if (it.columnList.isNullOrEmpty()) {
                if (isRefresh) {//刷新无数据，则发送emptyData,更新界面
                    channelData.value = dataList
                } else {//加载更多无数据则发送emptyMore
                    moreData.value = dataList
                }
                return
            }
            // Copies each column's id, type and template onto its items, so every item carries its
            // column's identity.
            it.columnList?.forEach { column ->

                column.items?.forEach { item ->
                    item.outColumnId = column.id
                    item.type = column.type
                    item.template = column.template

                }
            }

            // 合并栏目
            if (!isRefresh) {
                // The column list is known to be non-empty here because of the return above.
                val first = it.columnList.first()
                // && binds tighter than ||, so the test reads: same id and type as lastColumn, and
                // either type "guessLike" or type "sj" with template "4". For example, a page
                // starting with the same "sj" column at template "4" is appended to the column
                // before it.
                if (first.id == lastColumn?.id
                    && (first.type == lastColumn?.type)
                    && (lastColumn?.type == "guessLike" || lastColumn?.type == "sj" && (lastColumn?.template == "4"))
                ) {
                    Logger2.helper.debug(
                        "栏目需要合并",
                        "id相同 且（type为猜你喜欢 或 （type为书籍 且 模型是竖N)"
                    )
                    merged = true
                    // Example: if the continued column had 10 items, itemCount goes from 0 to 10;
                    // it is passed with position - 1, the index of that earlier column.
                    itemCount += lastColumn!!.items!!.size
                    StoreCellFactory.setSourceNodes(
                        "nsc", channelId, title, position - 1, channelName, first, itemCount
                    )
                    // Each merged item gets a book divider followed by a BookStyleSingle1Comp
                    // cell, and a round bottom cell closes the block.
                    first.items?.forEach { item ->
                        dataList.add(StoreCellFactory.createBookDividerCell())
                        val cell = RecyclerCell<ColumnItem>()
                        cell.viewClass = BookStyleSingle1Comp::class.java
                        cell.data = item
                        dataList.add(cell)
                    }

                    dataList.add(StoreCellFactory.createRoundBottomCell())
                }
                // When not merged, a column divider separates the previous page from the new first
                // column, but only if that column has items.
                if (!merged) {
                    val items = first.items
                    if (!items.isNullOrEmpty()) {
                        dataList.add(StoreCellFactory.createColumnDividerCell())
                    }
                }

            }
            // When merged, index 0 is skipped because its items were already added above; each
            // column that is built advances position.
            it.columnList.forEachIndexed { index, column ->
                if (!merged || index != 0) {

                    StoreCellFactory.setSourceNodes("nsc", channelId, title, position, channelName,
                        column)
                    column.hasTitleLine = "1"
                    StoreCellFactory.buildColumnCells(
                        channelId, title, channelName, position,
                        column, dataList
                    )
                    // Adds dividers between columns only, never after the last one, and skips them
                    // for columns without items.
                    if (index < it.columnList.size - 1) {
                        val items = column.items
                        if (!items.isNullOrEmpty()) {
                            dataList.add(StoreCellFactory.createColumnDividerCell())
                        }
                    }
                    position++
                }
            }


            if (isRefresh) {
                channelData.value = dataList
            } else {
                moreData.value = dataList
            }
            // Stored for the merge check on the next page.
            lastColumn = it.columnList.last()
        }
    }
}
