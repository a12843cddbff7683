/*
 * Loads a common channel using the channel id from the route intent and turns its columns into
 * recycler cells in channelData. It moves the status holder through the loading, hidden, empty or
 * error states. There is no paging or merging: each successful response replaces the whole list.
 */
package com.dz.business.store.vm

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.store.intent.StoreCommonChannelIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.store.data.StoreData
import com.dz.business.store.network.StoreNetWork
import com.dz.foundation.network.requester.RequestException
import exposure.RecyclerCell
import livedata.ObservableLiveData
import app.network.onError
import app.network.onStart
import app.network.onSuccess

class StoreCommonChannelVM :
    PageVM<StoreCommonChannelIntent>() {

    val channelData = ObservableLiveData<MutableList<RecyclerCell<*>>?>()

    fun loadCommonChannel() {
        StoreNetWork.get().commonChannel().setChannelId(routeIntent?.channelId)
            .onStart {
                statusHolder.showLoading().submit()
            }.onSuccess {
                val data = it.data
                data?.let {
                    if (!data.columnList.isNullOrEmpty()) {
                        // Copies each column's id, type and template onto its items before the
                        // cells are built.
                        data.columnList?.forEach { column ->
                            column.items?.forEach { item ->
                                item.outColumnId = column.id
                                item.type = column.type
                                item.template = column.template
                            }
                        }
                        val items = arrayListOf<RecyclerCell<*>>()
                        // The column index is used as the position, the title argument is passed
                        // as empty, and the route title is used as the channel name under the
                        // "subnsc" source.
                        data.columnList?.forEachIndexed { index, column ->
                            StoreCellFactory.setSourceNodes("subnsc",routeIntent?.channelId?:"", "", index, routeIntent?.title?:"",
                                column)
                            StoreCellFactory.buildColumnCells(routeIntent?.channelId?:"", "", routeIntent?.title?:"",index, column,items)
                            // Adds a divider between columns but not after the last one, even when
                            // a column has no items.
                            if(index<data.columnList.size-1){
                                items.add(StoreCellFactory.createColumnDividerCell())
                            }
                        }
                        channelData.value = items
                        statusHolder.hide().submit()
                    } else {
                        // Publishes an empty list so that old cells are cleared before the empty
                        // state is shown.
                        channelData.value = arrayListOf()
                        statusHolder.showEmpty().withMessage("很抱歉没有更多书籍了~").submit()
                    }
                }

            }.onError {
                statusHolder.showError(it).submit()
            }.execute()
    }
}
