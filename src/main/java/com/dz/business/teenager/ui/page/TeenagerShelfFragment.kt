/*
 * Shows the teen-mode bookshelf as a three-column grid. initData loads the shelf with
 * refreshShelfData(false), and pull-to-refresh calls it with true. Each shelfData emission
 * rebuilds every cell from bookList and then stops the refresh layout's load-more state.
 */
package com.dz.business.teenager.ui.page

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.teenager.data.Book
import com.dz.business.teenager.data.ShelfBean
import com.dz.business.teenager.databinding.TeenagerShelfFragmentBinding
import com.dz.business.teenager.ui.compoment.ShelfItemComp
import com.dz.business.teenager.vm.TeenagerShelfFragmentVM
import decoration.DzRecyclerViewDecoration
import exposure.RecyclerCell
import app.util.DensityUtils
import app.util.DisplayUtils

class TeenagerShelfFragment :
    BaseFragment<TeenagerShelfFragmentBinding, TeenagerShelfFragmentVM>() {

    override fun initLayout() {
        // With no item animator, the full rebuild on each emission appears without change
        // animations.
        mViewBinding.drvBooks.itemAnimator = null
        // Top padding equals the status bar height, so the content starts below it.
        mViewBinding.clRoot.setPadding(
            0, DisplayUtils.getStatusBarHeightReflect(requireContext()), 0, 0
        )
        mViewBinding.refreshLayout.setDzRefreshListener({ mViewModel.refreshShelfData(true) })
        mViewBinding.drvBooks.setGridLayoutManager(3)
        // 三列书籍之外剩余的宽度，平分为两个列间距
        val remainingWidth = DisplayUtils.getScreenWidth() -
                DensityUtils.dpToPxInt(97) * 3 - DensityUtils.dpToPxInt(44)
        // Worked example: at density 3 on a 1080 px screen, 1080 − 291×3 − 132 = 75 px. That gives
        // a horizontal spacing of 37 px, because integer division drops the odd pixel.
        mViewBinding.drvBooks.addItemDecoration(
            DzRecyclerViewDecoration.builder()
                .verticalSpacing(DensityUtils.dpToPxInt(28))
                .horizontalSpacing(remainingWidth / 2)
                .includeEdge(false).build()
        )
    }

    override fun createStatusComponent(): StatusComponent {
        return super.createStatusComponent().attachAfterLayout(mViewBinding.tvTitle)
    }

    override fun initData() {
        mViewModel.refreshShelfData(false)
    }

    override fun initObservers() {

    }

    override fun onVisible() {
    }

    override fun observeLifecycle(owner: LifecycleOwner) {
        // A null emission shows nothing new but still stops load-more.
        mViewModel.shelfData.observe(owner) {
            it?.let { shelfBean: ShelfBean ->
                showBooks(shelfBean)
            }

            mViewBinding.refreshLayout.stopLoadMore()
        }
    }

    private fun createBookItem(book: Book): RecyclerCell<*> {

        // Each cell pairs the ShelfItemComp view class with one Book as its data.
        return RecyclerCell<Any>().apply {
            setViewClass(ShelfItemComp::class.java)
            setViewData(book)
        }
    }

    private fun showBooks(shelfBean: ShelfBean) {
        // Cells are cleared before appending, so each emission replaces the grid; an empty
        // bookList leaves it empty.
        mViewBinding.drvBooks.clearCells()
        val items = mutableListOf<RecyclerCell<*>>()
        shelfBean.bookList.forEach {
            items.add(createBookItem(it))
        }

        mViewBinding.drvBooks.appendCells(items)
    }
}
