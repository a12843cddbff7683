/*
 * Shows the screen for entering teen mode. It fills the shared teen mode component with fixed
 * text, closes on back, and on confirm starts the set-password route. The password page does not
 * return a result here. Instead, attachLifecycleTag watches a shared teen-mode-opened flag and
 * finishes this screen once it turns true. initStatusBar paints both bars white, with dark icons
 * unless the device is in dark mode.
 */
package com.dz.business.teenager.ui.page

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import bean.TeenagerModeBean
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.teenager.R
import com.dz.business.teenager.databinding.TeenagerEnterTeenagerModeActivityBinding
import com.dz.business.teenager.ui.compoment.TeenagerModeComp
import com.dz.business.teenager.vm.EnterTeenActivityVM
import com.gyf.immersionbar.BarHide
import app.navigation.TabBarContract
import app.util.DeviceUtils

class EnterTeenModeActivity : BaseActivity<TeenagerEnterTeenagerModeActivityBinding, EnterTeenActivityVM>() {

    override fun loadFragment() {
        // The bean gets only the enter text, unlike TeenagerModeFragment, which also passes true
        // for the close page.
        mViewBinding.teenagerMode.bindData(TeenagerModeBean(
            resources.getString(R.string.teenager_enter_teenager_mode))
        )

    }

    override fun initListeners() {
        mViewBinding.teenagerMode.mActionListener = object : TeenagerModeComp.ActionListener {
            override fun onBack() {
                finish()
            }

            override fun onConfirm() {
                // No type is set on this route, whereas TeenagerModeActionListener sets
                // TYPE_TURN_OFF_TEEN_MODE for the close flow.
                TeenagerMR.get().teenagerSetPassword().start()
            }
        }
    }

    override fun initView() {
        setPageTitle("进入青少年模式")
    }

    override fun attachLifecycleTag(
        lifecycleOwner: LifecycleOwner,
        lifecycleTag: String
    ) {
        super.attachLifecycleTag(lifecycleOwner, lifecycleTag)
        // This observer is not bound to the lifecycle; it is keyed by uiId. Once the password page
        // reports teen mode opened, this screen closes.
        TabBarContract.instance.getTeenagerModeOpenedData()
            .observeForeverWithTag(uiId, Observer {
                // False values are ignored, so only a true from the flag closes the screen.
                if (it) {
                    finish()
                }
            })
    }

    override fun initStatusBar() {
        getImmersionBar()
            .statusBarColor(com.dz.platform.common.R.color.common_bg_FFFFFFFF)
            .navigationBarColor(R.color.common_card_FFFFFFFF)
            .navigationBarDarkIcon(!DeviceUtils.isDarkMode(this))
            .statusBarDarkFont(!DeviceUtils.isDarkMode(this))
            .fitsSystemWindows(true)
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .init()
    }

}
