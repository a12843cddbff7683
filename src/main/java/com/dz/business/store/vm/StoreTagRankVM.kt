/*
 * Loads a tag ranking of books and turns it into a flat list of recycler cells for the ranking
 * page. getBookList sends one request keyed by the route's rank name and tag id. It moves the page
 * status holder through loading, then empty, content or error, and on success publishes the cells
 * through rankItems. The list is framed by a rounded top and bottom cell, with one book cell per
 * entry and divider cells between books. rankIndex is shared across the build loop and is reset on
 * each successful response, so numbering restarts.
 */
package com.dz.business.store.vm

import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.store.intent.TagRankIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.store.data.TagRankBook
import com.dz.business.store.data.TagRankData
import com.dz.business.store.network.StoreNetWork
import com.dz.business.store.ui.component.BookStyleTagRankBookComp
import com.dz.business.store.ui.component.ListDividerBookComp
import com.dz.business.store.ui.component.RoundBottomComp
import com.dz.business.store.ui.component.RoundTopComp
import com.dz.business.track.trace.SourceNode
import app.network.onError
import app.network.onStart
import app.network.onSuccess
import exposure.RecyclerCell

class StoreTagRankVM : PageVM<TagRankIntent>() {
    val rankItems = CommLiveData<List<RecyclerCell<*>>>()
    /**
     * Counter for the rank number handed to each book; it starts at DEFAULT_INDEX so the first
     * increment yields 0.
     */
    private var rankIndex = DEFAULT_INDEX

    fun getBookList() {
        StoreNetWork.get().tagRank().setRankName(routeIntent?.rankName)
            .setTagId(routeIntent?.tagId)
            .onStart {
                statusHolder.showLoading().submit()
            }.onSuccess {
                it.data?.apply {

                    // Reset before building, otherwise a second successful load would continue
                    // numbering from the previous list's last rank.
                    rankIndex = DEFAULT_INDEX
                    if (rankList.isNullOrEmpty()) {
                        statusHolder.showEmpty().withMessage(
                            "很抱歉没有更多书籍了~"
                        ).submit()
                    } else {
                        // For three books the list becomes top, book, divider, book, divider,
                        // book, bottom: seven cells, with ranks 0, 1 and 2.
                        val items = mutableListOf<RecyclerCell<*>>()
                        val roundTopCell =
                            RecyclerCell<RoundTopComp>().apply { setComponentClass(RoundTopComp::class.java) }
                        items.add(roundTopCell)
                        rankList?.forEachIndexed { index, tagRankBook ->
                            tagRankBook.apply {
                                // Each book carries its own tracking node; contentPos is the
                                // zero-based position in the response, and the log, experiment and
                                // strategy fields fall back to empty strings when bigDataDotInfoVo
                                // is null.
                                val sourceNode = SourceNode().apply {
                                    origin = "sjbqphb"
                                    channelId = "sjbqphb"
                                    channelName = originName
                                    columnId = routeIntent?.tagId.orEmpty()
                                    columnName = routeIntent?.title.orEmpty()
                                    contentId = bookId.orEmpty()
                                    contentName = bookName.orEmpty()
                                    contentPos = index.toString()
                                    logId = bigDataDotInfoVo?.logId.orEmpty()
                                    expId = bigDataDotInfoVo?.expId.orEmpty()
                                    strategyId = bigDataDotInfoVo?.strategyId.orEmpty()
                                    strategyName = bigDataDotInfoVo?.strategyName.orEmpty()
                                    contentType = "book_detail"
                                }
                                this.sourceNode = sourceNode
                                // Running position across the whole list, shown as the book's rank
                                this@StoreTagRankVM.rankIndex++
                                items.add(
                                    RecyclerCell<TagRankBook>()
                                        .apply {
                                            setComponentClass(BookStyleTagRankBookComp::class.java)
                                            tagRankBook.rankIndex = this@StoreTagRankVM.rankIndex
                                            data = tagRankBook
                                        }
                                )
                                // No divider after the last book, so the bottom cell sits directly
                                // under it.
                                if (index != rankList.size - 1) {
                                    items.add(
                                        RecyclerCell<ListDividerBookComp>()
                                            .apply { setComponentClass(ListDividerBookComp::class.java) }
                                    )
                                }
                            }
                        }
                        val roundBottomCell =
                            RecyclerCell<RoundBottomComp>().apply { setComponentClass(RoundBottomComp::class.java) }
                        items.add(roundBottomCell)

                        rankItems.value = items
                        statusHolder.showContent().submit()
                    }
                }
            }.onError {
                // Any request failure switches the page to the error state; rankItems keeps
                // whatever it held before.
                statusHolder.showError(it).submit()
            }.execute()
    }

    companion object {
        private const val DEFAULT_INDEX = -1
    }
}
