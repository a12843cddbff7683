/*
 * Loads a channel's limited-free columns, keeps the promotion countdown in seconds, and builds
 * recycler cells for every column that are published through itemsLiveData. Each item is first
 * stamped with its column's id, type and template, and then StoreCellFactory sets the column's
 * trace nodes and adds its cells. Progress is reported through the view from EventCallbackSupport,
 * with hasItems passed so the view can tell a reload over existing content from a first load.
 */
package com.dz.business.store.vm

import app.network.onError
import app.network.onStart
import app.network.onSuccess
import com.dz.business.base.store.intent.LimitFreeIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.store.network.StoreNetWork
import event.EventCallbackSupport
import event.RequestCallback
import exposure.RecyclerCell
import livedata.ObservableLiveData

class StoreLimitFreeVM: PageVM<LimitFreeIntent>(), EventCallbackSupport<RequestCallback> {

    val itemsLiveData: ObservableLiveData<List<RecyclerCell<*>>> = ObservableLiveData()

    /**
     * The countdown in seconds from the last successful response; it stays 0 until one arrives.
     */
    var countDown: Long = 0

    fun getLimitInfo() {
        StoreNetWork.get().fetchColumnList()
            .setChannelId(routeIntent?.channelId)
            .onStart {  getView()?.onLoadState(hasItems())  }
            .onSuccess {
                it.data?.run {
                    // countdown in seconds, two seconds added while it is still running
                    val extra = if ((this.countDown ?: 0L) > 0) 2 else 0
                    // For example, 5000 gives 5000 / 1000 + 2 = 7, while 0 or null gives 0.
                    this@StoreLimitFreeVM.countDown = (this.countDown ?: 0L) / 1000 + extra
                    if(!this.columnList.isNullOrEmpty()){
                        
                        // The items are stamped before any cells are built, so every cell's data
                        // already carries its column's fields.
                        this.columnList.forEach { info ->
                            info.items?.forEach {
                                it.outColumnId = info.id
                                it.type = info.type
                                it.template = info.template
                            }
                        }
                        val items = mutableListOf<RecyclerCell<*>>()
                        this.columnList.forEachIndexed { colIndex, columnInfo ->
                            val builder = StoreCellFactory
                            builder.setSubNscSourceNodes( routeIntent?.title?:"", colIndex.toString(), columnInfo) //头部
                            builder.buildColumnCells("xm", "", routeIntent?.title?:"", colIndex, columnInfo, items) //item
                            // Dividers go only between columns, so three columns produce two
                            // divider cells.
                            if (colIndex < this.columnList.size - 1){ //尾部
                                items.add(builder.createColumnDividerCell())
                            }
                        }
                        this@StoreLimitFreeVM.itemsLiveData.value = items
                    }else{
                        // An empty list is still published so that stale cells are cleared and
                        // hasItems returns false.
                        val items = mutableListOf<RecyclerCell<*>>()
                        this@StoreLimitFreeVM.itemsLiveData.value = items
                    }
                }
                // The view is told to refresh after every success, even when the response has no
                // data.
                getView()?.onRefresh()
            }.onError {
                getView()?.onRequestError(it, hasItems())
            }.launch()
    }
    
    /**
     * True only when the last published cell list is non-null and non-empty.
     */
    fun hasItems(): Boolean = !itemsLiveData.value.isNullOrEmpty()

}
