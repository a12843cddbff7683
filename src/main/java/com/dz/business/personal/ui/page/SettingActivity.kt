/*
 * Settings screen: when loaded it fills the list with the cells the view model collects, and
 * afterwards it replaces single cells at indexes the view model provides as its observed data
 * changes. Two buttons open the login route and the exit-account route. On every resume it asks
 * the view model to refresh and shows or hides the account buttons depending on whether a login
 * token exists. A tagged tab-bar close event finishes the screen.
 */
package com.dz.business.personal.ui.page

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.personal.databinding.PersonalSettingActivityBinding
import com.dz.business.personal.vm.SettingActivityVM
import com.dz.business.base.utils.ConfigManager
import app.navigation.TabBarContract

/**
 * 设置页面
 */
class SettingActivity : BaseActivity<PersonalSettingActivityBinding, SettingActivityVM>() {

    override fun initView() {
    }

    override fun loadFragment() {
        mViewBinding.rv.isNestedScrollingEnabled = false
        mViewModel.collectComponents().apply {
            mViewBinding.rv.appendCells(this)
        }
    }

    override fun initListeners() {
        mViewModel.readPreferData.observe(this) {
            // Only the cell at the given index is replaced, so the other cells keep their state.
            mViewBinding.rv.updateCellAt(mViewModel.teenagerIndex, it)
        }
        mViewModel.personalizedData.observe(this) {
        }
        mViewModel.notificationData.observe(this) {
            mViewBinding.rv.updateCellAt(mViewModel.privacyIndex, it)
        }
        setClickListener(mViewBinding.btnChangeAccount) {
            PersonalMR.get().login().start()
        }

        setClickListener(mViewBinding.btnExitAccount) {
            PersonalMR.get().exitAccount().start()
        }

    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so values changed on pages opened from here show up on
        // return.
        mViewModel.refreshItems()
        updateAccountButtons()
    }

    fun updateAccountButtons() {
        // Both buttons use one rule: they are visible only with a login token, and otherwise GONE
        // so they take no space.
        if (ConfigManager.hasLoginToken()) {
            mViewBinding.btnChangeAccount.visibility = View.VISIBLE
            mViewBinding.btnExitAccount.visibility = View.VISIBLE
        } else {
            mViewBinding.btnChangeAccount.visibility = View.GONE
            mViewBinding.btnExitAccount.visibility = View.GONE
        }
    }

    override fun attachLifecycleTag(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.attachLifecycleTag(lifecycleOwner, lifecycleTag)
        // The observer is registered forever under the uiId tag, not bound to lifecycleOwner.
        TabBarContract.instance.closeSettingEvent().observeForeverWithTag(
            uiId
        ) {
            // A false value is ignored and only true closes the page.
            if (it) {
                finish()
            }
        }
    }

}
