/*
 * Requests the book list of the column named by the route intent and turns it into recycler cells
 * that are published through bookListLiveData. The list is a rounded top cell, one book cell per
 * book with a divider cell between neighbours, and a rounded bottom cell. The shared statusHolder
 * shows loading when the request starts, is hidden once the cells are published, and shows an
 * empty or error state otherwise. Each book is given a SourceNode trace record built from the
 * route intent's trace data and the book's own fields.
 */
package com.dz.business.store.vm

import android.util.Log
import app.network.onError
import app.network.onStart
import app.network.onSuccess
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.store.intent.StoreCommonListIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.store.data.CommonListData
import com.dz.business.store.network.StoreNetWork
import com.dz.business.store.ui.component.BookStyleSingle4Comp
import com.dz.business.store.ui.component.ListDividerBookComp
import com.dz.business.store.ui.component.RoundBottomComp
import com.dz.business.store.ui.component.RoundTopComp
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.fromRouteIntent
import exposure.RecyclerCell
import livedata.ObservableLiveData

class StoreCommonListVM: PageVM<StoreCommonListIntent>() {
    val bookListLiveData: ObservableLiveData<List<RecyclerCell<*>>> = ObservableLiveData()
    fun getBookList(){
        // With no column id there is nothing to request, so the empty state is shown at once and
        // no network call is made.
        if(routeIntent?.columnId.isNullOrEmpty() || routeIntent == null){
            Log.i("king_LifeCycle","-----------getBookList routeIntent==null ${routeIntent == null}")
            statusHolder.showEmpty().withMessage("出错啦~").submit()
        }else{
            // The check above ensures columnId is non-empty on this branch, which is why it is
            // forced here.
            StoreNetWork.get().fetchBookDetail().setColumnId(routeIntent?.columnId!!)
                .onStart { statusHolder.showLoading().submit() }
                .onSuccess { it:HttpResponseModel<CommonListData>->
                    it.data?.let { data ->
                        if(!data.bookList.isNullOrEmpty()){
                            // Cells are built only for a non-empty book list; an empty list goes
                            // to the empty state below.
                            val componentList = mutableListOf<RecyclerCell<*>>()
                            val top = RecyclerCell<Any>().apply {
                                this.setComponent(RoundTopComp::class.java)
                            }
                            componentList.add(top)
                            // The trace data is read again from the route intent for every book,
                            // so each book gets its own SourceNode instance.
                            data.bookList.forEachIndexed { index, bookBean ->
                                val preData = routeIntent?.fromRouteIntent()
                                val param = SourceNode().apply {
                                    this.origin = preData?.origin ?: ""
                                    this.channelId = preData?.channelId ?: ""
                                    this.channelPos = preData?.channelPos ?: ""
                                    this.channelName = preData?.channelName ?: ""
                                    this.columnPos = preData?.columnPos ?: ""
                                    // The trace column id is used when it is non-empty, otherwise
                                    // the route intent's columnId is used.
                                    this.columnId =  (preData?.columnId.takeIf { !it.isNullOrEmpty() } ?: routeIntent?.columnId)!!
                                    // The column name falls back from the trace name to the route
                                    // intent's title in the same way.
                                    this.columnName = (preData?.columnName.takeIf { !it.isNullOrEmpty() } ?: routeIntent?.title)!!
                                    this.contentId = bookBean.bookId ?: ""
                                    this.contentName = bookBean.bookName ?: ""
                                    // contentPos is the zero-based position among books only, not
                                    // among cells, so dividers and the top cell do not shift it.
                                    this.contentPos = index.toString()
                                    this.logId = bookBean.bigDataDotInfoVo?.logId ?: ""
                                    this.expId = bookBean.bigDataDotInfoVo?.expId ?: ""
                                    this.strategyId = bookBean.bigDataDotInfoVo?.strategyId ?: ""
                                    this.strategyName = bookBean.bigDataDotInfoVo?.strategyName ?: ""
                                    this.contentType = "book_detail"
                                }
                                // The trace record is attached to the book itself, and the book
                                // cell carries that book as its data.
                                bookBean.sourceNode = param
                                val item = RecyclerCell<Any>().apply {
                                    this.setComponent(BookStyleSingle4Comp::class.java)
                                    this.setData(bookBean)
                                }
                                componentList.add(item)
                                // Dividers go only between books: three books give top, book,
                                // divider, book, divider, book, bottom, which is seven cells.
                                if(index != data.bookList.size - 1){
                                    componentList.add(RecyclerCell<Any>().apply {
                                        this.setComponent(ListDividerBookComp::class.java)
                                    })
                                }
                            }
                            val bottom = RecyclerCell<Any>().apply {
                                this.setComponent(RoundBottomComp::class.java)
                            }
                            componentList.add(bottom)
                            // The cells are published before the status overlay is hidden, so the
                            // list is in place when it shows.
                            bookListLiveData.value = componentList
                            statusHolder.hide().submit()
                        }else{
                            statusHolder.showEmpty().withMessage("很抱歉没有更多书籍了~").submit()
                        }
                    }
                }
                .onError { error->
                    statusHolder.showError(error).submit()
                }
                .launch()
        }
    }
}
