/*
 * Hosts the teen mode tab pages: a ViewPager2 holds the view model's fragments and a bottom bar
 * switches between them, with the current position kept across state save and restore.
 * attachLifecycleTag subscribes to shared flags. The teen-mode-closed flag stops TeenagerTimer and
 * finishes the page, and two other flags open the overtime or limit dialog, keeping
 * AppState.foreground true until that dialog is dismissed. Leaving takes two back presses within
 * one second, and the second stops the timer and exits the app after a short delay.
 */
package com.dz.business.teenager.ui.page

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.bridge.util.AppManager
import com.dz.business.teenager.R
import com.dz.business.teenager.databinding.TeenagerModeActivityBinding
import com.dz.business.teenager.vm.TeenagerModeActivityVM
import com.dz.foundation.base.manager.task.TaskManager
import com.gyf.immersionbar.BarHide
import scope.ScopeCanceller
import app.state.AppState
import com.dz.business.base.utils.ConfigManager
import app.shortcut.ShortcutHelper
import app.teen.timer.TeenagerTimer
import app.navigation.TabBarContract
import adapter.FragmentListAdapter
import app.util.DeviceUtils
import toast.ToastUtil
import com.dz.platform.common.router.withDismissCallback
import tabbar.OnTabSelectListener

class TeenagerModeActivity :
    BaseActivity<TeenagerModeActivityBinding, TeenagerModeActivityVM>() {

    /**
     * Index of the shown page, written only by setCurrentPage, saved under KEY_POSITION and read
     * back in onRestoreInstanceState.
     */
    private var position = 0

    /**
     * Assigned only on a second back press, and the delayed block cancels itself through this
     * field before calling exitApp.
     */
    private lateinit var timeOutTask: ScopeCanceller
    /**
     * Starts at 0, so the first press is always more than 1000 ms later and only shows the toast.
     */
    private var lastBackPressTime: Long = 0
    private val pageChangeListener = PageChangeListener()

    override fun initListeners() {

    }

    override fun handleBackPressed() {
        // Example: presses at 5000 ms and 5600 ms differ by 600, which is not above 1000, so the
        // second press exits. A press at 6700 ms instead would only toast again and restart the
        // window.
        if (System.currentTimeMillis() - lastBackPressTime > 1000) {
            ToastUtil.showToast("再按一次，退出${ConfigManager.getAppName()}")
            lastBackPressTime = System.currentTimeMillis()
        } else {
            TeenagerTimer.stopTimer()
            // The timer is stopped first, and the app exit runs only after a 100 ms delay.
            timeOutTask = TaskManager.delayTask(100L) {
                timeOutTask.cancel()
                AppManager.exitApp()
            }
        }
    }

    override fun loadFragment() {
        // The pager gets its adapter before the bar is bound, so any tab selection the bar reports
        // can already move a page.
        initViewPager()
        initBottomBar(viewModel.getSelectedTabIndex())

    }

    override fun applyExitTransition() {
        overridePendingTransition(R.anim.common_ac_out_keep, R.anim.common_ac_out_keep)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only the bar is set here, and the page follows only through the bar's tab listener.
        syncBottomBar(viewModel.getSelectedTabIndex())
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // getInt yields 0 when the key is absent, which selects the first tab.
        position = savedInstanceState.getInt(KEY_POSITION)
        syncBottomBar(position)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_POSITION, position)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Bar settings are reapplied each time the window regains focus.
        if (hasFocus) {
            initStatusBar()
        }
        super.onWindowFocusChanged(hasFocus)
    }


    override fun initView() {
        setPageTitle("青少年模式")
        ShortcutHelper.removeShortcuts(this)

    }

    private fun initBottomBar(selectItem: Int) {
        mViewBinding.bottomBar.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelected(position: Int) {
                // The pager and the shared tabItem both follow the selected tab, so bar positions
                // must match the indexes of viewModel.tabBeans.
                setCurrentPage(position)
                TabBarContract.instance.tabItem
                    .setLatestValue(viewModel.tabBeans[position])
            }

            override fun onTabReselected(position: Int) {

            }

            override fun onTabUnselected(position: Int) {

            }
        })

        mViewBinding.bottomBar.bindTabs(viewModel.tabBeans)
        mViewBinding.bottomBar.setSelect(selectItem)
    }

    override fun attachLifecycleTag(
        lifecycleOwner: LifecycleOwner,
        lifecycleTag: String
    ) {
        super.attachLifecycleTag(lifecycleOwner, lifecycleTag)
        TabBarContract.instance.getTeenagerModeClosedData().observeForeverWithTag(
            uiId, Observer {
                if (it) {
                    // Once teen mode is closed (password page), the timer stops and drops its
                    // activity listener, and then this page closes.
                    TeenagerTimer.stopTimer(isAddListener = true)
                    finish()
                }
            })

        TabBarContract.instance.isRedDotVisible.observeForeverWithTag(
            uiId, Observer { //弹超时弹窗
                if (it) {
                    // foreground is set true as soon as the dialog starts and reset to false by
                    // its dismiss callback. The limit dialog below does the same.
                    TeenagerMR.get().overtimeDialog().withDismissCallback {
                        AppState.foreground=false
                    }.start()
                    AppState.foreground=true
                }
            })

        TabBarContract.instance.isBottomBarVisible.observeForeverWithTag(
            uiId, Observer {  //超限弹窗
                if (it) {
                    TeenagerMR.get().transfiniteDialog()
                        .withDismissCallback {
                            AppState.foreground=false
                        } //关闭弹窗的回调
                        .start()
                    AppState.foreground=true
                }
            })
        TeenagerTimer.checkLimit() // after the dialog observers, which skip a value set before them
    }

    private fun initViewPager() {
        // Swiping is off, so pages change only through the bottom bar. An offscreen limit of size
        // minus one keeps every tab alive, so three tabs give a limit of 2.
        mViewBinding.viewPager.isUserInputEnabled = false
        mViewBinding.viewPager.offscreenPageLimit = viewModel.tabBeans.size - 1
        mViewBinding.viewPager.registerOnPageChangeCallback(pageChangeListener)
        mViewBinding.viewPager.adapter = FragmentListAdapter(this, viewModel.getTabFragments())
    }

    private fun syncBottomBar(position: Int) {
        mViewBinding.bottomBar.setSelect(position)
    }


    private fun setCurrentPage(position: Int) {
        this.position = position
        // false skips the smooth scroll, so the page switches at once.
        mViewBinding.viewPager.setCurrentItem(position, false)
    }

    /**
     * A transparent status bar lets page content reach the top, which TeenagerModeFragment offsets
     * with status-bar padding.
     */
    override fun initStatusBar() {
        getImmersionBar()
            .transparentStatusBar()
            .navigationBarColor(R.color.common_card_FFFFFFFF)
            .navigationBarDarkIcon(!DeviceUtils.isDarkMode(this))
            .statusBarDarkFont(!DeviceUtils.isDarkMode(this))
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .init()
    }

    companion object {
        private const val KEY_POSITION = "position"
    }
}
