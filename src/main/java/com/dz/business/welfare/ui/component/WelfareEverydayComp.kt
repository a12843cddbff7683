/*
 * Shows the everyday task section. Binding a WelfareItem makes WelfareEverydayVM build cells from
 * its items, and those cells replace whatever the list held. The view model is obtained in
 * initData.
 */
package com.dz.business.welfare.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.welfare.data.WelfareItem
import com.dz.business.welfare.databinding.WelfareEverydayTaskBinding
import com.dz.business.welfare.vm.WelfareEverydayVM
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.component.getComponentVM

class WelfareEverydayComp @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    UIConstraintComponent<WelfareEverydayTaskBinding, WelfareItem>(context, attrs, defStyleAttr) {

    /**
     * This is null until initData runs. In that state buildItems is not called and appendCells is
     * passed null.
     */
    private var vm: WelfareEverydayVM? = null

    override fun bindData(data: WelfareItem?) {
        super.bindData(data)
        data?.let {
            val list = vm?.buildItems(data.items)
            // The list is emptied before appending, so binding again replaces the earlier cells
            // instead of duplicating them.
            mViewBinding.rvEverydayTask.clearCells()
            mViewBinding.rvEverydayTask.appendCells(list)
        }
    }

    override fun initData() {
        vm = getComponentVM(WelfareEverydayVM::class.java)
    }

    override fun initView() {
        mViewBinding.rvEverydayTask.isNestedScrollingEnabled = false
    }

    override fun initListener() {
    }
}
