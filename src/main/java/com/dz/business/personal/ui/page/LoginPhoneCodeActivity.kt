/*
 * Drives the SMS-code login screen: initView checks the intent through the view model, shows the
 * masked phone number, starts a resend countdown and binds the view model with a callback that
 * toggles the loading overlay. Completing the code input calls tryToLogin. The view model reports
 * back through handleEvent: type 2 paints the code red and type 5 restarts the countdown. The
 * countdown timer is the only state kept here; it swaps the countdown label and the retry button
 * and is cancelled in onDestroy. A login event of 1 from the app store closes the page.
 */
package com.dz.business.personal.ui.page

import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import store.AppStore
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalLoginPhoneCodeInputBinding
import com.dz.business.personal.ui.widget.VerificationCodeEditText
import com.dz.business.personal.vm.LoginPhoneCodeVM
import com.dz.foundation.network.requester.RequestException
import com.gyf.immersionbar.BarHide
import event.RequestCallback
import com.dz.business.base.utils.ConfigManager
import toast.ToastUtil
import app.util.DeviceUtils

/**
 * 验证码登录页
 */
class LoginPhoneCodeActivity :
    LoginBaseActivity<PersonalLoginPhoneCodeInputBinding, LoginPhoneCodeVM>() {

    /**
     * Held so onDestroy can cancel it; each startCountdown call assigns a new timer here.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun loadFragment() {
        mViewBinding.ivLogo.setImageResource(ConfigManager.getPushIcon())
    }

    override fun initListeners() {
        // The retry button is visible only once the countdown has finished, so a new code cannot
        // be requested while the timer runs.
        mViewBinding.tvRetry.clickWithTrack { mViewModel.getVerCode() }
        mViewBinding.layoutCodeInput.setOnInputTextListener(object :
            VerificationCodeEditText.OnInputTextListener {
            override fun onTextChanged(text: CharSequence?) {
                // Any typed character restores the normal dark color, undoing the red set by
                // handleEvent type 2 for a wrong code.
                if (text?.isNotEmpty() == true) {
                    mViewBinding.layoutCodeInput.setTextColor(
                        ContextCompat.getColor(
                            this@LoginPhoneCodeActivity,
                            R.color.common_FF222222
                        )
                    )
                }
            }

            override fun onInputComplete(text: CharSequence) {
                // Login is attempted only for a non-empty completed code.
                if (text.isNotEmpty()) {
                    mViewModel.tryToLogin(text.toString())
                }
            }
        })
    }

    override fun observeLifecycle(owner: LifecycleOwner) {
        super.observeLifecycle(owner)
        mViewModel.statusHolder.withLoadingStyle(2)
        // 登录事件值为1时关闭本页面
        AppStore.get().loginEvent().observeForeverWithTag(uiId) { isLogin ->
            if (isLogin == 1) {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from writing to the binding after the page is gone.
        countDownTimer?.cancel()
    }

    override fun initView() {
        // 1. 校验传过来的参数
        if (!mViewModel.applyIntent()) {
            ToastUtil.showRes(R.string.personal_login_params_error)
            finish()
            return
        }
        // 2. UI展示
        mViewBinding.tvPhoneNumber.text = "验证码已发送至 ${
            mViewModel.phoneNum.replaceRange(
                3,
                7,
                "****"
            )
        }"

        //倒计时
        startCountdown()

        // 3. VM绑定
        mViewModel.bindView(this@LoginPhoneCodeActivity, object : RequestCallback {
            // Errors and refreshes hide the status overlay, while load-state callbacks show the
            // loading overlay.
            override fun onRequestError(e: RequestException, requestTag: Boolean) {
                mViewModel.statusHolder.hide().submit()
            }

            override fun onLoadState(isLoading: Boolean) {
                mViewModel.statusHolder.showLoading().submit()
            }

            override fun onRefresh() {
                mViewModel.statusHolder.hide().submit()
            }
        })
    }

    override fun handleEvent(type: Int) {
        super.handleEvent(type)
        when (type) {
            2 -> {//验证码错误
                mViewBinding.layoutCodeInput.setTextColor(
                    ContextCompat.getColor(
                        this@LoginPhoneCodeActivity,
                        R.color.common_FFE55749
                    )
                )
            }

            // Restarts the resend countdown from the full countdownMillis.
            5 -> {
                startCountdown()
            }

        }
    }

    /**
     * 开始倒计时
     */
    private fun startCountdown() {
        mViewBinding.tvFreezeTime.visibility = View.VISIBLE
        mViewBinding.tvRetry.visibility = View.GONE
        // Ticks once a second; the label shows whole seconds left through integer division, e.g.
        // 59999 ms remaining gives 59s后重新获取.
        countDownTimer = object : CountDownTimer(mViewModel.countdownMillis, 1000) {
            override fun onTick(p0: Long) {
                mViewBinding.tvFreezeTime.text = "${p0 / 1000}s后重新获取"
            }

            // When time runs out the label hides and retry becomes available again.
            override fun onFinish() {
                mViewBinding.tvFreezeTime.visibility = View.GONE
                mViewBinding.tvRetry.visibility = View.VISIBLE
            }
        }.start()
    }

    override fun initStatusBar() {
        // Transparent status bar with dark font; navigation bar icons are dark only when the
        // device is not in dark mode.
        getImmersionBar()
            .transparentStatusBar()
            .navigationBarColor(R.color.common_card_FFFFFFFF)
            .navigationBarDarkIcon(!DeviceUtils.isDarkMode(this))
            .statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .init()
    }
}
