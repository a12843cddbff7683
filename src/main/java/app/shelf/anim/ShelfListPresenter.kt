/*
 * Builds and edits the shelf list shown in the drv view: it turns each ShelfBean into cells
 * through the view model's factory methods, then appends, removes or rewrites those cells.
 * onShelfDataChanged picks a path from an action string and always finishes with
 * rebuildShelfCells. That method adds the trailing add-book, empty and bottom cells when no more
 * data remains, rebuilds viewModel.bookList from the displayed book cells, updates the top adorn
 * and schedules exposure. The find helpers locate cells by comparing each cell's cellClass.
 */
package app.shelf.anim

import android.text.TextUtils
import app.reader.ShelfViewModel
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.business.shelf.data.ShelfBean
import com.dz.business.shelf.data.ShelfBookInfo
import com.dz.business.shelf.data.ShelfRequestBook
import com.dz.business.shelf.databinding.ShelfAddBookItemCompBinding
import com.dz.business.shelf.databinding.ShelfBookItemCompBinding
import com.dz.business.shelf.databinding.ShelfFragmentBinding
import com.dz.business.shelf.ui.component.ShelfAddBookItemComp
import com.dz.business.shelf.ui.component.ShelfBannerComp
import com.dz.business.shelf.ui.component.ShelfBookItemComp
import com.dz.business.shelf.ui.component.ShelfBottomAdornComp
import com.dz.business.shelf.ui.component.ShelfEmptyAdornComp
import com.dz.business.shelf.ui.component.ShelfTopAdornComp
import com.dz.business.shelf.vm.ShelfVM
import app.util.Logger2
import exposure.RecyclerExposureHelper
import exposure.RecyclerCell
import kotlin.math.abs

class ShelfListPresenter(
    viewModel: ShelfVM,
    viewBinding: ShelfFragmentBinding,
    private val bookItemActionListener: ShelfBookItemComp.ActionListener,
) : ShelfBasePresenter(viewModel, viewBinding) {
    //曝光工具类
    private val exposeUtil: RecyclerExposureHelper = RecyclerExposureHelper()

    //选中的书籍
    var selectedBooks: MutableList<ShelfBookInfo> = mutableListOf()

    /**
     * 更新布局数据
     */
    fun updateBookshelf(shelfBean: ShelfBean) {
        val books = shelfBean.bookshelfBooks
        if (books != null) {
            val cs = mutableListOf<RecyclerCell<*>>()
            // When the static refresh flag is set, every incoming book is marked as an edit book
            // before its cell is built.
            if (ShelfVM.isNeedRefreshStatic() && books.isNotEmpty()) {
                for (j in books.indices) {
                    books[j].isEditBook = true
                }
            }
            // bookList grows across pages here, while rebuildShelfCells clears it and rebuilds it
            // from the cells.
            viewModel.bookList.addAll(books)
            val bookCells = viewModel.createBookItems(books, viewModel.pageIndex, bookItemActionListener)
            cs.addAll(bookCells)
            // hasMore 0 means this is the last page, so the tail cells follow the new books.
            if (shelfBean.hasMore == 0) {
                cs.add(viewModel.createAddBookItem(viewModel.pageIndex))
                val cells = findBookCells()
                // findBookCells runs before appendCells, so it counts only existing book cells;
                // with 4 existing, 3 new and the add-book cell the total is 8, 8 % 3 = 2 and
                // emptyLen = 1, while a total that is already a multiple of 3 gives 3, not 0.
                val emptyLen = 3 - ((cells?.size ?: 0) + bookCells.size + 1) % 3
                cs.add(viewModel.createEmptyAdorn(emptyLen))
                cs.add(viewModel.createBottomAdorn())
            }
            viewBinding.drv.appendCells(cs)
        }
        // Runs even when bookshelfBooks is null, so the load-more state still follows hasMore.
        viewBinding.refreshLayout.setHasMoreData(shelfBean.hasMore == 1)
    }

    /**
     * 移除添加书籍的占位图标
     */
    fun removeAddBookCell() {
        findAddBookCell()?.let {
            viewBinding.drv.removeCell(it)
        }
    }

    /**
     * 移除底部底图
     */
    fun removeBottomAdorn() {
        val bottomAdorn = findBottomAdorn()
        bottomAdorn?.let {
            viewBinding.drv.removeCell(it)
        }
    }

    /**
     * 移除空占位图
     */
    fun removeEmptyAdorn() {
        findEmptyAdorn()?.let {
            viewBinding.drv.removeCell(it)
        }
    }

    /**
     * 发起请求同步数据
     */
    fun requestSyncBooks(clearAll: Boolean) {
        val bookIds: MutableList<ShelfRequestBook> = ArrayList()
        for (bookInfo in selectedBooks) {
            val shelfRequestBook = ShelfRequestBook()
            shelfRequestBook.bookId = bookInfo.bookId
            bookIds.add(shelfRequestBook)
        }
        // The count of books left after deletion, for example 10 in bookList minus 3 selected
        // gives 7.
        val bookCount = viewModel.bookList.size - bookIds.size
        viewModel.deleteBooks(
            2,
            if (clearAll) 1 else 0,
            bookIds,
            bookCount,
            viewModel.pageFlag
        )
    }

    fun appendBooks(bean: ShelfBean) {
        // Keeps only the banner and top adorn cells, so old books and tail cells are dropped
        // before the new books are added.
        removeContentCells()
        //添加书籍到书架
        val bookCells = bean.bookshelfBooks?.let {
            //构建书籍数据
            viewModel.createBookItems(
                it,
                viewModel.pageIndex,
                bookItemActionListener
            )
        }
        if (bookCells != null) {
            viewBinding.drv.appendCells(bookCells)
        }
        viewBinding.drv.scrollToPosition(0)
    }

    fun refreshShelf(bean: ShelfBean) {
        Logger2.d("king_shelf", "doShelfRefreshUI ")
        // Starts from an empty list, so the banner and top adorn are rebuilt on every refresh.
        viewBinding.drv.clearCells()
        val cs = ArrayList<RecyclerCell<*>>()
        // The list scrolls to the top only when the view model is not in its refresh state.
        if (!viewModel.isRefresh) {
            viewBinding.drv.scrollToPosition(0)
        }
        // 构建顶部banner
        val bannerItem = viewModel.createBannerItem(viewModel.resolveBannerList(bean))
        // The top adorn is told whether the response has no books at all.
        val topCell = viewModel.createTopAdorn(
            bean.bookshelfBooks.isNullOrEmpty()
        )
        cs.add(bannerItem)
        // After this add, cs holds two cells, so pageIndex becomes 2, which is the value later
        // passed to createBookItems and createAddBookItem.
        cs.add(topCell)
        // 刷新pageIndex
        viewModel.pageIndex = cs.size

        //书籍投放
        val bookCells = bean.bookshelfBooks?.let {
            //构建书籍数据
            viewModel.createBookItems(it, viewModel.pageIndex, bookItemActionListener)
        }
        if (bookCells != null) {
            cs.addAll(bookCells)
        }
        // No tail cells are added here; rebuildShelfCells appends them afterwards when this runs
        // through onShelfDataChanged.
        viewBinding.drv.appendCells(cs)
    }

    /**
     * 记录第一本书的位置
     */
    fun captureFirstBookLocation() {
        val screenLocation = viewModel.location
        // getLocationInWindow fills viewModel.location in place, and a positive x means it was
        // already captured, so later calls do nothing.
        if (screenLocation[0] > 0) {
            return
        }
        val cells = viewBinding.drv.allCells ?: return
        if (cells.isEmpty()) {
            return
        }
        // The add-book cell also counts, so an empty shelf records the add icon's position.
        val first =
            cells.indexOfFirst { it.cellClass == ShelfBookItemComp::class.java || it.cellClass == ShelfAddBookItemComp::class.java }
        if (first == -1) {
            return
        }
        val layoutManager = viewBinding.drv.layoutManager
        // findViewByPosition gives null for a position with no laid-out view, and then nothing is
        // recorded.
        val view = layoutManager?.findViewByPosition(first)
        if (view is ShelfBookItemComp) {
            val comp = view as ShelfBookItemComp
            val b = comp.mViewBinding as ShelfBookItemCompBinding
            b.ivBook.getLocationInWindow(screenLocation)
        } else if (view is ShelfAddBookItemComp) {
            val comp = view as ShelfAddBookItemComp
            val b = comp.mViewBinding as ShelfAddBookItemCompBinding
            b.ivAdd.getLocationInWindow(screenLocation)
        }
    }

    /**
     * 查找添加书籍到书架的占位图
     */
    fun findAddBookCell(): RecyclerCell<*>? {
        // Returns the first match only.
        val allCells = viewBinding.drv.allCells
        if (allCells.isNullOrEmpty()) {
            return null
        }
        for (i in allCells) {
            if (i.cellClass == ShelfAddBookItemComp::class.java) {
                return i
            }
        }
        return null
    }

    /**
     * 查找书籍内容所有的Cell
     */
    fun findBookCells(): List<RecyclerCell<*>>? {
        // Gives null when the view has no cells, but an empty list when cells exist and none are
        // books.
        val allCells = viewBinding.drv.allCells
        if (allCells.isNullOrEmpty()) {
            return null
        }
        val bookCell: MutableList<RecyclerCell<*>> = ArrayList()
        for (i in allCells) {
            if (i.cellClass == ShelfBookItemComp::class.java) {
                bookCell.add(i)
            }
        }
        return bookCell
    }

    /**
     * 查找底部占位图
     */
    fun findBottomAdorn(): RecyclerCell<*>? {
        val allCells = viewBinding.drv.allCells
        if (allCells.isNullOrEmpty()) {
            return null
        }
        for (i in allCells) {
            if (i.cellClass == ShelfBottomAdornComp::class.java) {
                return i
            }
        }
        return null
    }

    fun findEmptyAdorn(): RecyclerCell<*>? {
        val allCells = viewBinding.drv.allCells
        if (allCells.isNullOrEmpty()) {
            return null
        }
        for (i in allCells) {
            if (i.cellClass == ShelfEmptyAdornComp::class.java) {
                return i
            }
        }
        return null
    }

    /**
     * 查找顶部占位图
     */
    fun findTopAdorn(): RecyclerCell<*>? {
        val allCells = viewBinding.drv.allCells
        if (allCells.isNullOrEmpty()) {
            return null
        }
        for (i in allCells) {
            if (i.cellClass == ShelfTopAdornComp::class.java) {
                return i
            }
        }
        return null
    }

    /**
     * 补全书架尾部的Cell，并同步书籍列表与顶部占位图
     */
    fun rebuildShelfCells(bean: ShelfBean) {
        if (bean.hasMore == 0) {
            // Book cells are already in place, so only the add-book cell is counted with them
            // below.
            viewBinding.drv.appendCell(viewModel.createAddBookItem(viewModel.pageIndex))
            val cells = findBookCells()
            // For example, 5 book cells plus 1 gives 6, 6 % 3 = 0, so emptyLen is 3.
            val emptyLen = 3 - ((cells?.size ?: 0) + 1) % 3
            viewBinding.drv.appendCell(viewModel.createEmptyAdorn(emptyLen))
            viewBinding.drv.appendCell(viewModel.createBottomAdorn())
        }
        viewBinding.refreshLayout.setHasMoreData(bean.hasMore == 1)
        //结束编辑模式
        if (ShelfVM.isNeedRefreshStatic()) {
            // Ends edit mode by posting to the shared view model.
            ShelfViewModel.getViewModel().editMode.post(
                EditBookMode(false)
            )
        }

        // bookList is rebuilt from the cells so that it matches what is shown after any removal or
        // append.
        viewModel.bookList.clear()
        val cells = findBookCells()

        if (!cells.isNullOrEmpty()) {
            var i = 0
            while (i < cells.size) {
                // Each book cell's data must be a ShelfBookInfo, or the cast throws
                // ClassCastException.
                val data = cells[i].data as ShelfBookInfo
                viewModel.bookList.add(data)
                i++
            }
        }
        val topCell = findTopAdorn()
        if (topCell != null) {
            // The top adorn is told whether no book cells remain.
            viewBinding.drv.updateCell(topCell, cells.isNullOrEmpty())
        }
        // 列表初始化完成后记录第一本书的位置
        viewBinding.drv.post { captureFirstBookLocation() }
        val isRefreshing = viewBinding.refreshLayout.isRefreshing

        if (!isRefreshing) {
            exposeUtil.scheduleExposure(viewBinding.drv)
        }
    }

    /**
     * TextUtils.equals accepts null, and an unknown action only reaches rebuildShelfCells.
     */
    fun onShelfDataChanged(shelfBean: ShelfBean, actionType: String) {
        Logger2.d("king_shelf", "onShelfDataChanged $actionType")
        if (TextUtils.equals(actionType, "REFRESH")) {
            refreshShelf(shelfBean)
        } else if (TextUtils.equals(actionType, "ADD")) {
            appendBooks(shelfBean)
        } else if (TextUtils.equals(actionType, "DEL_REPLACE")) {
            // The tail and selected cells go first, so that findBookCells counts only the
            // remaining books.
            removeAddBookCell()
            removeEmptyAdorn()
            removeBottomAdorn()
            removeSelectedBookCells()
            val newDataSize = shelfBean.bookshelfBooks?.size ?: 0
            val oldList = findBookCells()
            // For example, 8 returned books and 6 remaining cells give 2, so books 7 and then 6
            // are appended.
            val newDataSize2 = newDataSize - (oldList?.size ?: 0)
            if (newDataSize2 > 0) {
                val booksToAppend = mutableListOf<ShelfBookInfo>()
                // These are appended in reverse order, but the pass below rewrites every cell's
                // data by index, so the final order still follows the response.
                for (i in newDataSize - 1 downTo (oldList?.size ?: 0)) {
                    shelfBean.bookshelfBooks?.let {
                        it[i]?.let { book ->
                            booksToAppend.add(book)
                        }
                    }
                }
                if (booksToAppend.size > 0) {
                    val bookCells = viewModel.createBookItems(
                        booksToAppend,
                        viewModel.pageIndex,
                        bookItemActionListener
                    )
                    viewBinding.drv.appendCells(bookCells)
                }
            } else if (newDataSize2 < 0 && oldList != null) {
                // For example, 6 remaining cells and 4 returned books drop the last 2 cells.
                viewBinding.drv.removeCells(
                    oldList.subList(
                        oldList.size - abs(newDataSize2),
                        oldList.size
                    )
                )
            }
            //刷新现有Cell数据
            findBookCells()?.let { cell ->
                for (i in 0 until cell.size) {
                    // Book cell i gets book i, which brings the cell contents in line with the
                    // response.
                    @Suppress("UNCHECKED_CAST") (cell[i] as RecyclerCell<Any?>).data = shelfBean.bookshelfBooks?.get(i)
                }
                viewBinding.drv.notifyDataChanged()
            }
        } else if (TextUtils.equals(actionType, "DEL_APPEND")) {
            // Selected books are removed, and the returned books are then appended after the
            // remaining ones.
            removeAddBookCell()
            removeEmptyAdorn()
            removeBottomAdorn()
            //移除选中的cell
            removeSelectedBookCells()
            val list = shelfBean.bookshelfBooks?.let {
                viewModel.createBookItems(
                    it,
                    viewModel.pageIndex,
                    bookItemActionListener
                )
            }
            if (list != null) {
                viewBinding.drv.appendCells(list)
            }
        }
        // Runs for every action, including unknown ones.
        rebuildShelfCells(shelfBean)
    }

    fun onShelfDeleted(bean: ShelfBean, deleteT: Int) {
        // A deleteT of 0 rewrites the remaining cells in place, and any other value appends the
        // returned books.
        if (deleteT == 0) {
            onShelfDataChanged(bean, "DEL_REPLACE")
        } else {
            onShelfDataChanged(bean, "DEL_APPEND")
        }
    }

    /**
     * 移除书籍内容
     */
    fun removeContentCells() {
        val allCells = viewBinding.drv.allCells
        if (allCells.isNullOrEmpty()) {
            return
        }

        val removeList = ArrayList<RecyclerCell<*>>()
        for (i in allCells) {
            // Everything except the banner and top adorn is removed, including the tail cells.
            if (i.cellClass != ShelfBannerComp::class.java && i.cellClass != ShelfTopAdornComp::class.java) {
                removeList.add(i)
            }
        }
        viewBinding.drv.removeCells(removeList)
    }

    fun removeSelectedBookCells() {
        val cells = findBookCells()
        cells?.let {
            for (cell in it) {
                // The safe cast skips cells whose data is not a ShelfBookInfo, and selection comes
                // from each book's isSelected, not from selectedBooks.
                val bookInfo = cell.data as? ShelfBookInfo
                if (bookInfo != null && bookInfo.isSelected) {
                    viewBinding.drv.removeCell(cell)
                }
            }
        }
    }

    companion object
}
