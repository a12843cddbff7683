/*
 * Shows the bookshelf list and connects its toolbar, refresh, edit mode and delete flow to ShelfVM
 * and the shared ShelfViewModel. Shelf data arrives through live data and app events observed in
 * subscribeObserver and attachLifecycleTag, and ShelfListPresenter pushes it into the list. Edit
 * mode lives in ShelfViewModel.editMode: a long press turns it on, the exit button turns it off,
 * and its observer copies the value into ShelfVM's static flag and each book's flags. gotoRead and
 * onResume share the animating and isLoadingMore flags, which are read by the reload check and
 * then reset.
 */
package com.dz.business.shelf.ui.page

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.dz.business.base.BBaseMR
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.search.SearchMR
import com.dz.business.base.shelf.ShelfMR
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.welfare.WelfareMR
import com.dz.business.shelf.R
import com.dz.business.shelf.ShelfInsideEvents
import com.dz.business.shelf.data.ShelfBean
import com.dz.business.shelf.data.ShelfBookInfo
import com.dz.business.shelf.data.ShelfRequestBook
import com.dz.business.shelf.databinding.ShelfFragmentBinding
import com.dz.business.shelf.ui.component.ShelfBookItemComp
import com.dz.business.shelf.utils.ShelfBookUtil
import com.dz.business.shelf.vm.ShelfVM
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.network.requester.RequestException
import app.sync.DaoProvider
import entity.BookEntity
import app.reader.ShelfViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.main.MainService
import app.shelf.anim.ShelfBookCloseAnim
import app.shelf.anim.ShelfListPresenter
import store.AppStore
import services.AppServices
import app.state.AppState
import toast.ToastUtil
import tracker.SourceNodeTracker
import app.util.BitmapUtils
import app.util.DisplayUtils

/**
 * 书架页面
 */
class ShelfFragment : BaseFragment<ShelfFragmentBinding, ShelfVM>(),
    ShelfBookItemComp.ActionListener {
    /**
     * Lazy, so it is built on first use, after mViewModel and mViewBinding are ready; it holds the
     * selected books used by the delete flow.
     */
    private val shelfBooksOperatePresenter by lazy {
        ShelfListPresenter(mViewModel, mViewBinding, this@ShelfFragment)
    }
    /**
     * Owns the cover view added in initLayout and removed in onDestroy, and the animating flag
     * read in onResume.
     */
    private val bookCoverAnimPresenter by lazy {
        ShelfBookCloseAnim(mViewModel, mViewBinding)
    }

    override fun initLayout() {
        // Top padding equal to the status bar height keeps the content below the status bar.
        mViewBinding.clRoot.setPadding(0, DisplayUtils.getStatusBarHeight(requireContext()), 0, 0)
        // Pull to refresh reloads the first page with true; the initial load in initData and the
        // reload after a user change pass false.
        mViewBinding.refreshLayout.setDzRefreshListener {
            mViewModel.loadShelfData(true)
        }
        mViewBinding.refreshLayout.setDzLoadMoreListener {
            // Loads the next page only when more data exists and a pageFlag cursor is set;
            // otherwise the load more gesture does nothing.
            if (mViewModel.hasMore) {
                mViewModel.pageFlag?.let {
                    mViewModel.loadShelfDataMore(it)
                }
            }
        }
        mViewBinding.drv.itemAnimator = null
        // Adds the view that the close animation later draws on.
        bookCoverAnimPresenter.addCoverView()
    }

    override fun createStatusComponent(): StatusComponent {
        // Places status views after the top bar, so the top bar stays visible while loading or
        // error states show.
        return super.createStatusComponent().attachAfterLayout(mViewBinding.clTop)
    }

    override fun initObservers() {
        setClickListener(mViewBinding.ivWelfare) {
            // Toolbar clicks are ignored while books are being deleted.
            if (ShelfVM.isDeletingBooksStatic()) {
                return@setClickListener
            }
            if (ShelfVM.isNeedRefreshStatic()) {
                ShelfBookUtil.getSelectedBookIds()
            }
            WelfareMR.get().welfare().start()
        }
        setClickListener(mViewBinding.ivReadRecord) {
            if (ShelfVM.isDeletingBooksStatic()) {
                return@setClickListener
            }

            if (ShelfVM.isNeedRefreshStatic()) {
                ShelfBookUtil.getSelectedBookIds()
            }

            SourceNodeTracker.setSourceNode(SourceNode().apply {
                origin = "sj"
                contentType = "read_record"
            })
            ShelfMR.get().readRecord().start()
        }
        setClickListener(mViewBinding.rlSearch) {
            if (ShelfVM.isDeletingBooksStatic()) {
                return@setClickListener
            }
            if (ShelfVM.isNeedRefreshStatic()) {
                ShelfBookUtil.getSelectedBookIds()
            }
            SearchMR.getInstance().search().start()
        }
        // Only onBooksReplaced and onRequestError do work; the loading and refresh callbacks are
        // left empty.
        mViewModel.bindView(this, object : ShelfVM.ShelfListener {
            override fun onLoadState(loading: Boolean) {
            }

            override fun onRefresh() {
            }

            override fun onBooksReplaced(
                deleteBooks: List<ShelfRequestBook>,
                shelfBean: ShelfBean,
                oldSize: Int
            ) {
                // After a delete the presenter redraws the list from the new shelf data and the
                // list size before the delete.
                shelfBooksOperatePresenter.onShelfDeleted(shelfBean, oldSize)
            }

            override fun onRequestError(error: RequestException, starting: Boolean) {
                // When starting is true, a toast appears only while a refresh or load more is in
                // progress; otherwise the error goes to the status view.
                if (starting) {
                    if (mViewBinding.refreshLayout.isRefreshing || mViewBinding.refreshLayout.isLoading) {
                        ToastUtil.show(error.message)
                    }
                } else {
                    mViewModel.statusHolder.showError(error).submit()
                }

                if (mViewBinding.refreshLayout.isRefreshing) {
                    mViewBinding.refreshLayout.stopLoadMore()
                }
                if (mViewBinding.refreshLayout.isLoading) {
                    mViewBinding.refreshLayout.enableLoadMore()
                }
            }
        })
        setClickListener(mViewBinding.tvExitEdit) {
            // Turning edit mode off goes through the shared editMode value, whose observer in
            // attachLifecycleTag hides the bottom bar and clears selection.
            ShelfViewModel.getViewModel().editMode.setLatestValue(EditBookMode(false))
        }

        setClickListener(mViewBinding.tvDelete) {
            // With nothing selected the delete button does nothing; it is also set unclickable in
            // that case.
            if (shelfBooksOperatePresenter.selectedBooks.isNotEmpty()) {
                // 进行删除操作前判断需不需提示
                val currentSelectBooks =
                    shelfBooksOperatePresenter.selectedBooks.filter {
                        it.cornerTips?.type == "quality"
                    }

                // If any selected book has a corner tip of type quality, the dedicated delete
                // dialog is shown and its sure callback passes its value to requestSyncBooks;
                // otherwise a plain confirm dialog calls requestSyncBooks(false).
                if (currentSelectBooks.isNotEmpty()) {
                    ShelfMR.get().shelfDeleteDialog().onSure {
                        shelfBooksOperatePresenter.requestSyncBooks(it)
                    }.start()
                } else {
                    BBaseMR.getInstance().commonAlertDialog().apply {
                        title = resources.getString(R.string.shelf_delete_shelf_book)
                    }.onSure {
                        shelfBooksOperatePresenter.requestSyncBooks(false)
                    }.start()
                }
            }
        }
    }

    override fun initData() {
        // First load of the shelf, before any user refresh.
        mViewModel.loadShelfData(false)
        setTitle("书架")
        experimentActionStart("shelf")
    }

    override fun onResume() {
        trackPageView()
        super.onResume()
        // While the close animation runs, the check waits 500 ms, so it still reads animating as
        // true before the flag is reset below; with no animation it runs at once.
        val delayResume = if (bookCoverAnimPresenter.animating) 500L else 0L
        Handler(Looper.getMainLooper()).postDelayed({
            // The callback reloads page one only when the view model reports a refresh is needed.
            mViewModel.checkNeedRefreshShelf(bookCoverAnimPresenter.animating, mViewModel.isLoadingMore) {
                if (it) {
                    mViewModel.loadShelfData(true)
                }
            }
            bookCoverAnimPresenter.animating = false
            // Both flags apply to one resume only: they are cleared after the check, whatever its
            // result.
            mViewModel.isLoadingMore = false
        }, delayResume)
    }

    override fun onDestroy() {
        super.onDestroy()
        bookCoverAnimPresenter.removeCoverView()
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        // Observed forever, with no lifecycle owner, so it keeps receiving updates; null values,
        // as posted on user change, are ignored.
        mViewModel.getShelfLiveData().observeForever(FunctionObserverAdapter { shelfBean ->
            if (shelfBean != null) {
                shelfBooksOperatePresenter.onShelfDataChanged(shelfBean, "REFRESH")
                // hasMore of 1 enables load more; any other value disables it.
                mViewBinding.refreshLayout.setHasMoreData(shelfBean.hasMore == 1)
                if (ShelfVM.isNeedRefreshStatic()) {
                    // New shelf data leaves edit mode if it was on.
                    ShelfViewModel.getViewModel().editMode.setLatestValue(EditBookMode(false))
                }
                // Before AppState.started is set, the main service signal is sent a null value
                // after the shelf loads.
                if (!AppState.started) {
                    MainService.HOLDER.service.observeSignal().setLatestValue(null)
                }
            }
        })
        // Bound to lifecycleOwner; a null page is skipped, and each other page goes to
        // updateBookshelf.
        mViewModel.getMoreShelfLiveData().observe(lifecycleOwner, FunctionObserverAdapter { shelfBean ->
            shelfBooksOperatePresenter.updateBookshelf(shelfBean ?: return@FunctionObserverAdapter)
        })
    }

    override fun attachLifecycleTag(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        ShelfInsideEvents.get().addBookEvent()
            .observeForeverWithTag(lifecycleTag, FunctionObserverAdapter { shelfBean ->
                if (shelfBean != null) {
                    // A book added elsewhere updates the view model first, then the list with the
                    // ADD mode.
                    mViewModel.updateFromBean(shelfBean)
                    shelfBooksOperatePresenter.onShelfDataChanged(shelfBean, "ADD")
                    mViewBinding.refreshLayout.setHasMoreData(shelfBean.hasMore == 1)
                }
            })

        // Any change to the shared selected books triggers a full reload, whatever the value.
        ShelfViewModel.getViewModel().selectedBooks.observeForeverWithTag(lifecycleTag, FunctionObserverAdapter { books ->
                mViewModel.loadShelfData(true)
            })

        MainService.HOLDER.service.observeOperation().observeWithTag(lifecycleOwner, lifecycleTag) {
            // The pendant stays hidden until an operation value arrives, then shows with that
            // data.
            mViewBinding.pendant.visibility = View.VISIBLE
            mViewBinding.pendant.bindData(it)
        }
        ShelfViewModel.getViewModel().editMode
            .observeForeverWithTag(lifecycleTag, FunctionObserverAdapter { editMode ->
                ShelfVM.setNeedRefreshStatic(editMode.isEditBook)
                // Entering edit mode marks every book editable and unselected, then selects only
                // the book whose id matches editMode.bookId. A long press on book b1 sends
                // EditBookMode(true, b1), so b1 starts selected.
                if (ShelfVM.isNeedRefreshStatic()) { // 是否编辑模式
                    if (mViewModel.bookList.isNotEmpty()) {
                        for (index in mViewModel.bookList.indices) {
                            mViewModel.bookList[index].isEditBook = true
                            mViewModel.bookList[index].isSelected = false

                            if (mViewModel.bookList[index].bookId == editMode.bookId) {
                                mViewModel.bookList[index].isSelected = true
                            }
                        }
                    }
                    mViewBinding.drv.notifyDataChanged()
                    mViewBinding.bottomLayout.visibility = View.VISIBLE
                } else {
                    mViewBinding.bottomLayout.visibility = View.GONE
                    resetEditMode()
                }
            })

        // Runs on each select event: the selection is rebuilt from the books' isSelected flags, so
        // deselections are counted too.
        ShelfInsideEvents.get().selectBookEvent()
            .observeNewWithTag(lifecycleOwner, lifecycleTag, FunctionObserverAdapter { book ->
                // 选中书籍列表
                val selectedBooks = mViewModel.bookList.filter {
                    it.isSelected
                }

                shelfBooksOperatePresenter.selectedBooks = selectedBooks as MutableList<ShelfBookInfo>

                if (shelfBooksOperatePresenter.selectedBooks
                        .isNotEmpty()
                ) { // 更新选中书籍数量和状态
                    // With 3 books selected the button reads 删除所选(3) at full opacity and is
                    // clickable; with none it shows 0, half opacity and is not clickable.
                    mViewBinding.tvDelete.text =
                        "删除所选(${shelfBooksOperatePresenter.selectedBooks.size})"
                    mViewBinding.tvDelete.alpha = 1f
                    mViewBinding.tvDelete.isClickable = true
                } else {
                    mViewBinding.tvDelete.text = "删除所选(0)"
                    mViewBinding.tvDelete.alpha = 0.5f
                    mViewBinding.tvDelete.isClickable = false
                }
            })

        AppStore.get().userInfoEvent().observeForeverWithTag(lifecycleTag, FunctionObserverAdapter { userInfo ->
            mViewModel.viewModelScope.launch {
                mViewModel.getShelfLiveData().value = null
                mViewModel.bookList.clear()
                mViewBinding.drv.clearCells()
                mViewModel.loadShelfData(false)
            }
        })
        AppServices.getInstance().getBookEntityLiveData().observeForeverWithTag(uiId, FunctionObserverAdapter { entity ->
            applyReadProgress(entity)
        })
        AppServices.getInstance().getExitAnimationLiveData().observeForeverWithTag(lifecycleTag, FunctionObserverAdapter { info ->
            bookCoverAnimPresenter.playCloseAnimation(info)
        })
    }

    // 点击阅读
    override fun gotoRead(bookInfo: ShelfBookInfo?, ivBook: ImageView) {
        // A null bookInfo opens nothing.
        bookInfo?.run {
            lifecycleScope.launch {
                // A null bookId becomes an empty string for both the database lookup and the
                // reader route.
                val bookId = bookInfo.bookId ?: ""
                // The book row is read on the IO dispatcher only to pass its source to the reader
                // route; if no row exists the source is null.
                var bookEntity = withContext(Dispatchers.IO) {
                    DaoProvider.getBookDao().getBookById(bookId)
                }
                ReaderMR.router.reader().apply {
                    this.bookId = bookId
                    this.chapterId = bookInfo.chapterId
                    this.fromType = "shelf"
                    this.routeSource = bookEntity?.source
                }.start()
                mViewModel.isLoadingMore = false
                // The cover bitmap is kept for the close animation played when the reader exits.
                mViewModel.coverBitmap = BitmapUtils.drawableToBitmap(ivBook.drawable)
                mViewModel.needUploadCacheKey = bookInfo.bookId
                // A regular book scrolls the list to the top after 500 ms, where applyReadProgress
                // puts it; a marketing book instead sets isLoadingMore, which onResume passes to
                // the refresh check.
                if (!bookInfo.isMarketingBook()) {
                    TaskManager.delayTask(500L) {
                        mViewBinding.drv.scrollToPosition(0)
                    }
                } else {
                    mViewModel.isLoadingMore = true
                }
            }
        }
    }

    fun trackPageView() {
        DzTrackEvents.get().hivePvEvent().setPType("shelf").track()
    }

    /**
     * 退出阅读器后更新书籍的阅读进度
     */
    fun applyReadProgress(entity: BookEntity) {
        // Only books on the shelf (addToShelf 1) update progress.
        if (entity.addToShelf == 1) {
            // Does nothing if the list has no cells yet or if no cell holds this bookId.
            val allCells = mViewBinding.drv.allCells ?: return
            if (allCells.isEmpty()) return
            //第一个书籍Cell
            val firstBookCell = allCells.find { cell ->
                cell.data is ShelfBookInfo
            }

            //当前退出阅读器上报的书籍Cell
            val curBookCell = allCells.find { cell ->
                cell.data is ShelfBookInfo && (cell.data as ShelfBookInfo).bookId == entity.bookId
            }
            if (curBookCell != null) {
                val bookInfo = curBookCell.data as ShelfBookInfo
                // A marketing book only loses its corner tip; its chapter and read state are not
                // updated.
                if (bookInfo.isMarketingBook()) {
                    bookInfo.cornerTips = null
                    return
                }
                if (bookInfo.cornerTips != null) {
                    // An upgrade tip is cleared once the book is read; other tip types stay.
                    if (bookInfo.cornerTips?.type == "upgrade") {
                        bookInfo.cornerTips = null
                    }
                }
                bookInfo.chapterId = entity.chapterId
                bookInfo.chapterIndex = entity.chapterIndex
                // readToEnd is true only when the entity value is 1.
                bookInfo.readToEnd = entity.readToEnd == 1
                // A book that is not already the first book cell is removed and added again at
                // the first book position (pageIndex). Otherwise it is updated in place.
                if (firstBookCell != curBookCell) {
                    mViewBinding.drv.removeCell(curBookCell)
                    mViewBinding.drv.insertCell(
                        mViewModel.pageIndex, curBookCell
                    )
                } else {
                    mViewBinding.drv.updateCell(curBookCell, bookInfo)
                }
            }
        }
    }

    /**
     * Clears edit and selection flags on every book and the presenter's selection, then redraws
     * the list.
     */
    private fun resetEditMode() {
        if (mViewModel.bookList.isNotEmpty()) {
            for (index in mViewModel.bookList.indices) {
                mViewModel.bookList[index].isEditBook = false
                mViewModel.bookList[index].isSelected = false
            }
        }
        shelfBooksOperatePresenter.selectedBooks.clear()
        mViewBinding.drv.notifyDataChanged()
    }

    override fun onLongPressBook(bookId: String?) {
        // A long press enters edit mode with the pressed book preselected by the editMode
        // observer.
        ShelfViewModel.getViewModel().editMode.setLatestValue(EditBookMode(true, bookId))
    }
}
