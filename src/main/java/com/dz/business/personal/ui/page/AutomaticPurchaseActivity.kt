/*
 * Lists the items that have automatic purchase enabled. Items are refreshed on start and again
 * whenever the app-wide user info changes. Each statusData emission that matches the view model's
 * pageType then either shows an empty state or replaces the list cells with the collected
 * components.
 */
package com.dz.business.personal.ui.page

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.main.MainMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalAutomaticPurchaseActivityBinding
import com.dz.business.personal.vm.AutomaticPurchaseActivityVM
import store.AppStore

class AutomaticPurchaseActivity :
    BaseActivity<PersonalAutomaticPurchaseActivityBinding, AutomaticPurchaseActivityVM>() {
    override fun attachLifecycleTag(owner: LifecycleOwner, lifecycleTag: String) {
        super.attachLifecycleTag(owner, lifecycleTag)
        // 观察用户数据的变化
        val userInfoLiveData = AppStore.get().userInfoEvent()
        // Every user-info emission triggers a reload, for as long as owner's lifecycle allows the
        // observer to receive it.
        userInfoLiveData.observe(owner, { viewModel.refreshItems() })
    }

    override fun initListeners() {
        // 刷新页面
        viewModel.refreshItems()
    }

    override fun createStatusComponent(): StatusComponent =
        super.createStatusComponent().attachAfterLayout(viewBinding.tvTitle)

    override fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        super.observeLifecycle(lifecycleOwner)
        // 页面状态的监听
        viewModel.statusData.observe(lifecycleOwner, {
            val pageType = viewModel.pageType
            // Emissions for any other page type are ignored.
            if (it == pageType) {
                val createItems = viewModel.collectComponents()
                if (createItems.size == 0) {
                    viewModel.statusHolder.showEmpty().withIconResId(R.drawable.bbase_ic_empty)
                        .withMessage(
                            resources.getString(R.string.personal_no_automatic_purchase_is_enabled)
                        ).withDescStyle(2)
                        .withActionText(resources.getString(R.string.personal_more_highlights))
                        .withActionListener {
                            // The empty-state action closes this page before opening the main
                            // page.
                            finish()
                            MainMR.get().main().start()
                        }.submit()
                } else {
                    viewModel.statusHolder.showContent().submit()
                    // Cells are cleared first, so each matching emission replaces the list instead
                    // of adding to it.
                    viewBinding.rv.clearCells()
                    viewBinding.rv.appendCells(createItems)
                }
            }
        })
    }

    override fun loadFragment() {
    }

    override fun initView() {

    }
}
