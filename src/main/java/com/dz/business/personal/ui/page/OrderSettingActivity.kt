/*
 * Shows the auto-purchase settings as a list of cells built by the view model. The list is built
 * on first load and rebuilt each time autoPurchaseEnabled emits true, while a false value leaves
 * it as it is. User-info changes from AppStore only call refreshItems on the view model and do not
 * rebuild the list here.
 */
package com.dz.business.personal.ui.page

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseActivity
import com.dz.business.personal.databinding.PersonalOrderSettingActivityBinding
import com.dz.business.personal.vm.OrderSettingActivityVM
import store.AppStore

/**
 * 自动订购设置页面
 */
class OrderSettingActivity : BaseActivity<PersonalOrderSettingActivityBinding, OrderSettingActivityVM>() {

    override fun initView() {
    }

    override fun initListeners() {
    }

    override fun loadFragment() {
        refreshList()
    }

    override fun observeLifecycle(owner: LifecycleOwner) {
        super.observeLifecycle(owner)
        // autoPurchaseEnabled 为 true 时刷新列表
        viewModel.autoPurchaseEnabled.observe(owner) { enabled ->
            if (enabled) {
                refreshList()
            }
        }
    }

    private fun refreshList() {
        // Cleared first so that a rebuild replaces the current cells instead of adding a second
        // set.
        viewBinding.rv.clearCells()
        val list = viewModel.collectComponents()
        viewBinding.rv.appendCells(list)
    }

    override fun attachLifecycleTag(owner: LifecycleOwner, lifecycleTag: String) {
        super.attachLifecycleTag(owner, lifecycleTag)
        // 订阅用户信息变更，刷新设置项展示
        AppStore.get().userInfoEvent().observeNew(owner) {
            viewModel.refreshItems()
        }
    }
}
