/*
 * One screen handles the four password route types it matches: set a new password, confirm it,
 * turn teen mode off, and verify to keep reading. initData picks the header texts for the type.
 * The number input selects the confirm button only once a full code is entered, and stores that
 * code in password. The click handler either opens a confirm copy of this screen carrying the
 * first entry, or calls setTeenagerMode with 1, 0 or 2. observeLifecycle reacts to the view
 * model's modeState: on success it applies the mode, navigates and finishes; on failure it clears
 * the input and shows a toast.
 */
package com.dz.business.teenager.ui.page

import android.annotation.SuppressLint
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.main.MainMR
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.base.teenager.intent.TeenagerPasswordIntent.TeenagerPasswordType
import com.dz.business.base.ui.BaseActivity
import com.dz.business.teenager.R
import com.dz.business.teenager.databinding.TeenagerPasswordActivityBinding
import com.dz.business.teenager.ui.widget.DzInputNumberView
import com.dz.business.teenager.vm.TeenagerPasswordActivityVM
import com.dz.foundation.base.manager.task.TaskManager
import com.gyf.immersionbar.BarHide
import app.navigation.TabBarContract
import record.ReadingRecord
import scope.ScopeCanceller
import app.prefs.AppPrefs
import app.teen.timer.TeenagerTimer
import toast.ToastUtil
import app.util.DeviceUtils

/**
 * 青少年模式的密码相关管理
 */
class TeenagerPasswordActivity :
    BaseActivity<TeenagerPasswordActivityBinding, TeenagerPasswordActivityVM>() {

    /**
     * Last complete code from the input view, written only in onInputComplete. The `!!` reads
     * below are reached only when the button is selected, and only selectDetermineButton, called
     * from that same callback, selects it.
     */
    private var password: String? = null
    /**
     * Starts true so that only the first onResume schedules the focus request; later resumes leave
     * focus alone.
     */
    private var pendingTimeOut: Boolean = true
    /**
     * Assigned in onResume from the delayTask result, before the 100 ms delay runs, so the task
     * body can cancel itself through this field.
     */
    private lateinit var timeOutTask: ScopeCanceller

    override fun initData() {
        viewModel.getRouteIntent()?.let {
            when (it.type) {
                TeenagerPasswordType.TYPE_SET_PASSWORD -> {
                    updateHeader(
                        getStringById(R.string.teenager_set_password),
                        getStringById(R.string.teenager_set_password_tip1),
                        getStringById(R.string.teenager_next_step)
                    )
                }

                TeenagerPasswordType.TYPE_TURN_OFF_TEEN_MODE -> {
                    // The reset link appears only for the turn-off and verify types, where an
                    // existing password is expected.
                    mViewBinding.llReset.visibility = View.VISIBLE
                    updateHeader(
                        getStringById(R.string.teenager_close_teenager_mode),
                        getStringById(R.string.teenager_set_password_tip3),
                        getStringById(R.string.teenager_determine)
                    )
                }

                TeenagerPasswordType.TYPE_VERIFY_PASSWORD -> {
                    mViewBinding.llReset.visibility = View.VISIBLE
                    updateHeader(
                        getStringById(R.string.teenager_input_password),
                        getStringById(R.string.teenager_input_password_continue_read),
                        getStringById(R.string.teenager_determine)
                    )
                }

                TeenagerPasswordType.TYPE_CONFIRM_PASSWORD -> {
                    updateHeader(
                        getStringById(R.string.teenager_confirm_password),
                        getStringById(R.string.teenager_set_password_tip2),
                        getStringById(R.string.teenager_determine)
                    )
                }
            }
        }
    }

    override fun loadFragment() {
    }

    override fun initView() {
        mViewBinding.tvTitle.setBackgroundColor(
            ContextCompat.getColor(
                this@TeenagerPasswordActivity,
                R.color.common_bg_FFFFFFFF
            )
        )
    }


    override fun initListener() {
        mViewBinding.invPassword.setOnInputListener(object : DzInputNumberView.OnInputListener {
            @SuppressLint("ResourceType")
            override fun onInputChanged(inputText: String?) {
                // Any edit, including deleting digits, unselects the button, so a partial code
                // cannot be submitted.
                deselectDetermineButton()
            }

            @SuppressLint("ResourceType")
            override fun onInputComplete(inputText: String?) {
                password = inputText
                selectDetermineButton()
                mViewBinding.invPassword.hideKeyboard()
            }
        })

        // Every branch acts only when the button is selected, which also guarantees password is
        // non-null.
        setClickListener(mViewBinding.tvDetermine) { determine ->
            viewModel.getRouteIntent()?.let {
                when (it.type) {
                    TeenagerPasswordType.TYPE_SET_PASSWORD -> {
                        if (determine.isSelected) {
                            // Opens another instance of this activity typed as confirm, carrying
                            // the first entry in the intent; this instance stays open underneath.
                            val intent = TeenagerMR.get().teenagerSetPassword()
                            intent.type = TeenagerPasswordType.TYPE_CONFIRM_PASSWORD
                            intent.password = password!!
                            intent.start()
                        }
                    }

                    TeenagerPasswordType.TYPE_CONFIRM_PASSWORD -> {
                        if (determine.isSelected) {
                            // Compares the entry carried by the intent with the one just typed.
                            // For example, "1234" then "1243" takes the else path: the input
                            // clears, the button unselects and an inconsistency toast shows,
                            // leaving the user on the confirm screen.
                            if (it.password == password!!) {
                                viewModel.setTeenagerMode(password!!, 1)
                            } else {
                                mViewBinding.invPassword.clearCode()
                                deselectDetermineButton()
                                ToastUtil.show(getStringById(R.string.teenager_inconsistent_password_input))
                            }
                        }
                    }

                    TeenagerPasswordType.TYPE_TURN_OFF_TEEN_MODE -> {
                        if (determine.isSelected) {
                            // Mode argument 0 is used on the turn-off path, 1 on confirm and 2 on
                            // verify; the result comes back through modeState.
                            viewModel.setTeenagerMode(password!!, 0)
                        }
                    }

                    TeenagerPasswordType.TYPE_VERIFY_PASSWORD -> {
                        if (determine.isSelected) {
                            viewModel.setTeenagerMode(password!!, 2)
                        }
                    }
                }
            }
        }

        // Opens the online service page at `AppPrefs.customerUrl`.
        setClickListener(mViewBinding.tvReset) {
            PersonalMR.get().onlineService().apply {
                url = AppPrefs.customerUrl
            }.start()
        }
    }

    override fun observeLifecycle(owner: LifecycleOwner) {
        super.observeLifecycle(owner)
        // Each state value is matched against the view model's enabledMode, failState and
        // errorState; other values are ignored.
        viewModel.modeState.observe(owner) { integer ->
            when (integer) {
                viewModel.enabledMode -> {
                    viewModel.getRouteIntent()?.let {
                        when (it.type) {
                            // Setting the opened flag also finishes the set-password instance
                            // below, through the observer registered in attachLifecycleTag.
                            TeenagerPasswordType.TYPE_CONFIRM_PASSWORD -> {
                                viewModel.enableTeenagerMode()
                                TeenagerMR.get().teenagerMode().start()
                                TabBarContract.instance.getTeenagerModeOpenedData()
                                    .setLatestValue(true)
                                finish()
                            }

                            // Turning off reopens the main screen and publishes the closed flag
                            // for the tab bar.
                            TeenagerPasswordType.TYPE_TURN_OFF_TEEN_MODE -> {
                                viewModel.disableTeenagerMode()
                                MainMR.get().main().start()
                                TabBarContract.instance.getTeenagerModeClosedData()
                                    .setLatestValue(true)
                                finish()
                            }

                            TeenagerPasswordType.TYPE_VERIFY_PASSWORD -> {
                                // 重置计数后重新开始计时
                                ReadingRecord.setReadCount(0)
                                TeenagerTimer.startTimer()
                                // After a successful verify, the red-dot flag is cleared before
                                // the screen closes.
                                TabBarContract.instance.isRedDotVisible
                                    .setLatestValue(false)
                                finish()
                            }

                            else -> {}
                        }
                    }
                }

                viewModel.failState -> {
                    viewModel.getRouteIntent()?.let {
                        when (it.type) {
                            // For these two types a failure means the entered password was wrong,
                            // so a fixed toast is shown; the other types show the view model's own
                            // message.
                            TeenagerPasswordType.TYPE_TURN_OFF_TEEN_MODE, TeenagerPasswordType.TYPE_VERIFY_PASSWORD -> {
                                mViewBinding.invPassword.clearCode()
                                deselectDetermineButton()
                                ToastUtil.show(getString(R.string.teenager_password_error))
                            }

                            else -> {
                                viewModel.errorMessage?.let { msg ->
                                    ToastUtil.show(msg)
                                }
                            }
                        }
                    }
                }

                // Errors show the view model's message whatever the type, and do not touch the
                // input.
                viewModel.errorState -> {
                    viewModel.errorMessage?.let { msg ->
                        ToastUtil.show(msg)
                    }
                }
            }
        }
    }

    override fun attachLifecycleTag(owner: LifecycleOwner, lifecycleTag: String) {
        super.attachLifecycleTag(owner, lifecycleTag)
        viewModel.getRouteIntent()?.let {
            when (it.type) {
                // A set or confirm page finishes whenever the "teen mode opened" flag turns true,
                // including when another instance sets it.
                TeenagerPasswordType.TYPE_SET_PASSWORD, TeenagerPasswordType.TYPE_CONFIRM_PASSWORD -> {
                    TabBarContract.instance.getTeenagerModeOpenedData()
                        .observeForeverWithTag(uiId) { state ->
                            if (state) {
                                finish()
                            }
                        }
                }

                else -> {}
            }
        }
    }

    override fun initStatusBar() {
        // Dark status-bar text and navigation icons are used only when the device is not in dark
        // mode.
        getImmersionBar().statusBarColor(R.color.common_bg_FFFFFFFF)
            .navigationBarColor(R.color.common_card_FFFFFFFF)
            .navigationBarDarkIcon(!DeviceUtils.isDarkMode(this))
            .statusBarDarkFont(!DeviceUtils.isDarkMode(this))
            .fitsSystemWindows(true)
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .init()
    }

    /**
     * 选择确定按钮颜色
     */
    private fun selectDetermineButton() {
        mViewBinding.tvDetermine.isSelected = true
    }

    /**
     * 反选确定按钮颜色
     */
    private fun deselectDetermineButton() {
        mViewBinding.tvDetermine.isSelected = false
    }

    /**
     * 根据标题更改
     */
    private fun updateHeader(title: String, secondTitle: String, determine: String) {
        // Each header change also unselects the button, so every flow starts with a disabled
        // confirm action.
        mViewBinding.tvTitle.setTitle(title)
        mViewBinding.tvDec.setText(secondTitle)
        mViewBinding.tvDetermine.isSelected = false
        mViewBinding.tvDetermine.setText(determine)
    }

    private fun getStringById(@StringRes id: Int) = getString(id)

    /**
     * Returns 2; in the set flow, this screen and its confirm copy are open at the same time.
     */
    override fun getMaxInstanceSize() = 2

    override fun onResume() {
        super.onResume()
        if (pendingTimeOut) {
            // Focus is requested on the input 100 ms after the first resume, and the task cancels
            // itself when it runs.
            timeOutTask =
                TaskManager.delayTask(100) {
                    timeOutTask.cancel()
                    mViewBinding.invPassword.requestEditFocus()
                }
            pendingTimeOut = false
        }
    }

    override fun finish() {
        super.finish()
        // The keyboard is hidden after super.finish, on every path that closes the screen.
        mViewBinding.invPassword.hideKeyboard()
    }
}
