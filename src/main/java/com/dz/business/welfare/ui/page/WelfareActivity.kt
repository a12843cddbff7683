/*
 * Hosts the welfare page: loadFragment puts a new WelfareFragment into the fl container, initData
 * sets the title and, for routes opened from a local push, passes that push's title and subtitle
 * to the view model, and initStatusBar styles the system bars.
 */
package com.dz.business.welfare.ui.page

import app.util.DeviceUtils
import com.dz.business.base.ui.BaseActivity
import com.dz.business.welfare.R
import com.dz.business.welfare.databinding.WelfareActivityBinding
import com.dz.business.welfare.ui.WelfareFragment
import com.dz.business.welfare.vm.WelfareVM

class WelfareActivity : BaseActivity<WelfareActivityBinding, WelfareVM>() {

    override fun loadFragment() {
        val welfareFragment = WelfareFragment()
        supportFragmentManager.beginTransaction().replace(R.id.fl, welfareFragment)
            .commit()
    }

    override fun initData() {
        setPageTitle("福利中心")
        if (viewModel.getRouteIntent()?.from == "local_push") {
            // A missing title or subtitle is sent as an empty string rather than null.
            viewModel.onLocalPushClick(viewModel.getRouteIntent()?.localPushTitle?:"", viewModel.getRouteIntent()?.localPushSubtitle?:"")
        }
    }

    override fun initStatusBar() {
        getImmersionBar()
            .navigationBarColor(R.color.common_card_FFFFFFFF)
            .navigationBarDarkIcon(!DeviceUtils.isDarkMode(this))
            .statusBarDarkFont(true, 0.0f)
            .statusBarDarkFont(true)
            .init()
    }

    override fun initListener() {
    }
}
