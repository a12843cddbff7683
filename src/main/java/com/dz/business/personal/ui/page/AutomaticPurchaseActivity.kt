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
    override fun registerLifecycle(owner: LifecycleOwner, lifecycleTag: String) {
        super.registerLifecycle(owner, lifecycleTag)
        // 观察用户数据的变化
        val userInfoLiveData = AppStore.get().userInfoEvent()
        // Any change to user info reloads the page data for as long as the owner is alive.
        userInfoLiveData.observe(owner, { viewModel.refresh() })
    }

    override fun initListeners() {
        // 刷新页面
        viewModel.refresh()
    }

    override fun createStatusComponent(): StatusComponent =
        super.createStatusComponent().anchorTo(viewBinding.tvTitle)

    override fun unregisterLifecycle(lifecycleOwner: LifecycleOwner) {
        // 页面状态的监听
        viewModel.stateLiveData.observe(lifecycleOwner, {
            val pageType = viewModel.getPageType()
            // Only the state equal to getPageType() rebuilds the page; every other state value is
            // ignored.
            if (it == pageType) {
                val createItems = viewModel.createItems()
                if (createItems.size == 0) {
                    viewModel.pageStatus.showEmpty().setIconRes(R.drawable.bbase_ic_empty)
                        .setMessage(
                            resources.getString(R.string.personal_no_automatic_purchase_is_enabled)
                        ).setImageRes(2)
                        .setSubtitle(resources.getString(R.string.personal_more_highlights))
                        .setActionListener {
                            // The empty-state action closes this page before opening the main
                            // page.
                            finish()
                            MainMR.get().main().start()
                        }.post()
                } else {
                    // Switch to the custom state first, so an empty view shown earlier is replaced
                    // by the list.
                    viewModel.pageStatus.showCustom().post()
                    viewBinding.rv.removeAllCells()
                    viewBinding.rv.setCells(createItems)
                }
            }
        })
    }

    override fun loadComponent() {
    }

    override fun initExtras() {

    }
}
