/*
 * Shows the achievement task section. When a WelfareItem is bound, WelfareAchievementVM turns its
 * items into cells, and those cells replace the list's contents. The view model is only fetched in
 * initData.
 */
package com.dz.business.welfare.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.welfare.data.WelfareItem
import com.dz.business.welfare.databinding.WelfareAchievementTaskBinding
import com.dz.business.welfare.vm.WelfareAchievementVM
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.component.getComponentVM

class WelfareAchievementTaskComp @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    UIConstraintComponent<WelfareAchievementTaskBinding, WelfareItem>(context, attrs, defStyleAttr) {

    /**
     * This stays null until initData assigns it. While it is null, buildItems is skipped and
     * appendCells receives null.
     */
    private var vm: WelfareAchievementVM? = null

    override fun bindData(data: WelfareItem?) {
        super.bindData(data)
        data?.let {
            val list = vm?.buildItems(data.items)
            // Clearing first means a rebind replaces the earlier cells instead of adding to them.
            mViewBinding.rvAchievementTask.clearCells()
            mViewBinding.rvAchievementTask.appendCells(list)
        }
    }

    override fun initData() {
        vm = getComponentVM(WelfareAchievementVM::class.java)
    }

    override fun initView() {
        mViewBinding.rvAchievementTask.isNestedScrollingEnabled = false
    }

    override fun initListener() {
    }
}
