/*
 * Shows a book-list page. The title comes from the route intent, initView requests the list, and
 * each bookListLiveData emission redraws the rows.
 */
package com.dz.business.store.ui.page

import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.store.R
import com.dz.business.store.databinding.StoreActivityCommonListBinding
import com.dz.business.store.vm.StoreCommonListVM

/** 通用书单列表页 */
class CommonListActivity : BaseActivity<StoreActivityCommonListBinding, StoreCommonListVM>() {

  override fun loadFragment() {
    viewBinding.titleBar.setTitle(viewModel.routeIntent?.title)
  }

  override fun createStatusComponent(): StatusComponent {
    return super.createStatusComponent()
      .attachAfterLayout(viewBinding.titleBar)
      .setContentBackground(R.color.common_FFF8F8F8)
  }

  override fun initListeners() {
    // The activity itself is the lifecycle owner. Each emission clears the old cells before
    // appending, so an empty list leaves an empty view.
    viewModel.bookListLiveData.observe(this) { list ->
      viewBinding.rv.clearCells()
      viewBinding.rv.appendCells(list)
      // Each list is treated as final, with no paging.
      viewBinding.refreshLayout.setHasMoreData(false)
    }
  }

  override fun initView() {
    viewModel.getBookList()
  }
}
