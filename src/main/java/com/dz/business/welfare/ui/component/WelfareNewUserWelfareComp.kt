/*
 * Shows the new-user welfare section. When a WelfareItem is bound, WelfareNewUserVM converts its
 * items into cells that replace the list's current contents. The view model comes from initData.
 */
package com.dz.business.welfare.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.welfare.data.WelfareItem
import com.dz.business.welfare.databinding.WelfareNewUserWelfareBinding
import com.dz.business.welfare.vm.WelfareNewUserVM
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.component.getComponentVM

class WelfareNewUserWelfareComp @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    UIConstraintComponent<WelfareNewUserWelfareBinding, WelfareItem>(context, attrs, defStyleAttr) {

    /**
     * This stays null until initData assigns it. While it is null, buildItems is skipped and
     * appendCells receives null.
     */
    private var vm: WelfareNewUserVM? = null

    override fun bindData(data: WelfareItem?) {
        super.bindData(data)
        data?.let {
            val list = vm?.buildItems(data.items)
            // Clearing before appending means each bind shows only the newest cells instead of
            // adding to the old ones.
            mViewBinding.rvNewUserWelfare.clearCells()
            mViewBinding.rvNewUserWelfare.appendCells(list)
        }
    }

    override fun initData() {
        vm = getComponentVM(WelfareNewUserVM::class.java)
    }

    override fun initView() {
        mViewBinding.rvNewUserWelfare.isNestedScrollingEnabled = false
    }

    override fun initListener() {
    }
}
