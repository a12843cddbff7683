/*
 * Shows a ranked list for a tag: data is requested at start, the title comes from the route
 * intent, and each new list replaces the cells and ends the refresh.
 */
package com.dz.business.store.ui.page

import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.store.R
import com.dz.business.store.databinding.StoreActivityTagRankBinding
import com.dz.business.store.vm.StoreTagRankVM

class TagRankActivity : BaseActivity<StoreActivityTagRankBinding, StoreTagRankVM>() {
    override fun initData() {
        mViewModel.getBookList()
    }

    override fun loadFragment() {
        mViewBinding.titleBar.setTitle(mViewModel.getRouteIntent()?.title)
    }

    override fun initListener() {
        mViewModel.rankItems.observe(this) { list ->
            mViewBinding.rv.clearCells()
            mViewBinding.rv.appendCells(list)
            mViewBinding.refreshLayout.finishRefresh(false)
        }
    }

    override fun createStatusComponent(): StatusComponent {
        return super.createStatusComponent()
            .attachAfterLayout(mViewBinding.titleBar)
            .setContentBackground(R.color.common_FFF8F8F8)
    }
}
