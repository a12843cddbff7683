/*
 * Lets the user pick a boy or girl reading preference, in either a guide mode or a normal settings
 * mode chosen by routeIntent.isGuide. A choice updates the local sex field and the selection
 * views, and confirming sends it through the view model's throttled updateReadPrefer. In guide
 * mode the choice is saved to AppPrefs and the home page opens at once. In normal mode, saving and
 * finishing wait until updateSuccess emits true.
 */
package com.dz.business.personal.ui.page

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.prefs.AppPrefs
import com.dz.business.base.main.MainMR
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalReadPreferActivityBinding
import com.dz.business.personal.vm.ReadPreferActivityVM
import com.dz.foundation.base.manager.task.TaskManager
import com.gyf.immersionbar.BarHide
import app.util.DeviceUtils
import toast.ToastUtil
import scope.ScopeCanceller

/**
 * 阅读偏好设置页面。
 *
 * 负责阅读偏好设置的展示与交互，
 * 数据由 VM 提供，这里只负责 UI 和交互。
 */
class ReadPreferActivity :
    BaseActivity<PersonalReadPreferActivityBinding, ReadPreferActivityVM>() {

    /**
     * Current choice: 1 for boy, 2 for girl, 0 for none. It starts at 1 until setSex applies the
     * stored value.
     */
    private var sex = 1

    /**
     * Assigned only by a guide-mode selection, and it cancels itself when it fires.
     */
    private lateinit var timeOutTask: ScopeCanceller

    override fun initView() {
    }

    override fun initListeners() {
        setClickListener(viewBinding.tvJump) {
            confirmAgree()
        }
        setClickListener(viewBinding.clBoy) {
            selectSex(viewModel.routeIntent?.isGuide == true, 1)
        }
        setClickListener(viewBinding.clGirl) {
            selectSex(viewModel.routeIntent?.isGuide == true, 2)
        }
        setClickListener(viewBinding.tvOk) {
            confirmAgree()
        }
    }

    override fun initStatusBar() {
        if (viewModel.routeIntent?.isGuide == true) {
            getImmersionBar()
                .transparentStatusBar()
                .navigationBarColor(R.color.common_card_FFFFFFFF)
                .navigationBarDarkIcon(!DeviceUtils.isDarkMode(this))
                .statusBarDarkFont(!DeviceUtils.isDarkMode(this))
                .hideBar(BarHide.FLAG_SHOW_BAR).fullScreen(true).init()
        } else {
            super.initStatusBar()
        }
    }

    override fun loadFragment() {
        // 回显已保存的性别选择，并按是否引导模式切换按钮
        setSex(AppPrefs.personReadPref)
        if (viewModel.routeIntent?.isGuide == true) {
            viewBinding.tvJump.visibility = View.VISIBLE
            viewBinding.tvOk.visibility = View.GONE
            viewBinding.tvTitle.visibility = View.INVISIBLE
        } else {
            viewBinding.tvJump.visibility = View.GONE
            viewBinding.tvOk.visibility = View.VISIBLE
            viewBinding.tvTitle.visibility = View.VISIBLE
        }
    }

    override fun applyExitTransition() {
        if (viewModel.routeIntent?.isGuide == true) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        } else {
            super.applyExitTransition()
        }
    }

    override fun observeLifecycle(owner: LifecycleOwner) {
        super.observeLifecycle(owner)
        // 监听更新成功事件，仅对非引导模式做保存逻辑
        viewModel.updateSuccess.observe(owner) { success ->
            if (success == true && viewModel.routeIntent?.isGuide == false) {
                viewModel.statusHolder.showContent().submit()
                saveSexPreference()
                finish()
            }
        }
        viewModel.toastMessage.observe(owner) {
            ToastUtil.show(it)
        }
    }

    private fun confirmAgree() {
        // The work runs only when the throttle callback reports true. The second argument to
        // updateReadPrefer is true only outside guide mode.
        viewModel.throttleRequest {
            if (it) {
                viewModel.updateReadPrefer(this, viewModel.routeIntent?.isGuide == false, sex)
                if (viewModel.routeIntent?.isGuide == true) {
                    saveSexPreference()
                    navigateToHome()
                }
            }
        }
    }

    /**
     * 设置性别选择状态。
     */
    private fun setSex(sex: Int) {
        // Any value other than 2, 0 or -1 falls to the boy branch, so both 1 and, for example, 5
        // store sex = 1.
        when (sex) {
            2 -> {
                this.sex = 2
                viewBinding.viewBoy.visibility = View.GONE
                viewBinding.viewGirl.visibility = View.VISIBLE
                viewBinding.tvOk.isEnabled = true
            }
            0, -1 -> {
                this.sex = 0
                viewBinding.viewBoy.visibility = View.GONE
                viewBinding.viewGirl.visibility = View.GONE
                viewBinding.tvOk.isEnabled = false
            }
            else -> {
                this.sex = 1
                viewBinding.viewBoy.visibility = View.VISIBLE
                viewBinding.viewGirl.visibility = View.GONE
                viewBinding.tvOk.isEnabled = true
            }
        }
    }

    private fun selectSex(isGuide: Boolean, sex: Int) {
        setSex(sex)
        if (isGuide) {
            // 引导模式下选择后自动确认
            timeOutTask = TaskManager.delayTask(100L) {
                timeOutTask.cancel()
                confirmAgree()
            }
        }
    }

    private fun saveSexPreference() {
        // A sex of 0 leaves the stored preference unchanged, yet personAlreadyExistsReadPref is
        // still set to true.
        if (this.sex == 1) {
            AppPrefs.personReadPref = 1
        } else if (this.sex == 2) {
            AppPrefs.personReadPref = 2
        }
        AppPrefs.personAlreadyExistsReadPref = true
    }

    private fun navigateToHome() {
        // Set before leaving the page. An isYoungMode of 0 opens the main page, and any other
        // value opens the teenager-mode page.
        AppPrefs.appInitialized = true
        if (AppPrefs.isYoungMode == 0) {
            MainMR.get().main().start()
        } else {
            TeenagerMR.get().teenagerMode().start()
        }
        finish()
    }
}
