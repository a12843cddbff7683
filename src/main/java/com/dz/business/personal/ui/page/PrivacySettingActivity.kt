/*
 * Shows the privacy settings list from the view model once on load, then updates single cells as
 * storageItem or cameraItem change. refreshItems runs on every onResume, so the items are read
 * again each time the page returns to the foreground.
 */
package com.dz.business.personal.ui.page

import com.dz.business.base.ui.BaseActivity
import com.dz.business.personal.databinding.PersonalPrivacySettingActivityBinding
import com.dz.business.personal.vm.PrivacySettingActivityVM

/**
 * 隐私设置页
 */
class PrivacySettingActivity : BaseActivity<PersonalPrivacySettingActivityBinding, PrivacySettingActivityVM>() {

    override fun initView() {
    }

    override fun initListeners() {
        // 设置项数据变化时更新对应的列表项
        viewModel.storageItem.observe(this) {
            // settingState and settingType are used as the positions of the cells to replace, so
            // they must match the order of the list from collectComponents.
            viewBinding.rv.updateCellAt(viewModel.settingState, it)
        }
        viewModel.cameraItem.observe(this) {
            viewBinding.rv.updateCellAt(viewModel.settingType, it)
        }
    }

    override fun loadFragment() {
        val list = viewModel.collectComponents()
        viewBinding.rv.appendCells(list)
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshItems()
    }
}
