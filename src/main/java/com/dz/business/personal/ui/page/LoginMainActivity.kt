/*
 * Builds the login screen. It picks one main login component from the view model's selected mode,
 * fills a panel with the other modes, and turns the end of the protocol text into two links to web
 * pages. Every component sends its action through checkPolicyAgree first, so nothing goes ahead
 * until privacyChecked is true or the policy dialog is confirmed. Results from the components go
 * to onLoginResult, which either shows the error and hides the loading status or passes a success
 * to the view model. The refreshOnResume and policyAgreed flags carry state into onResume, and
 * app-wide login and policy events observed by uiId close the page or set the checkbox.
 */
package com.dz.business.personal.ui.page

import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.utils.ConfigManager
import event.RequestCallback
import com.dz.business.base.bcommon.BCommonMR
import com.dz.business.base.bcommon.intent.PolicyTipsDialogIntent
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.personal.data.LoginModeBean
import com.dz.business.base.personal.intent.LoginMainIntent
import com.dz.business.base.personal.intent.LoginVerifyCodeIntent
import com.dz.business.base.web.WebMR
import com.dz.business.base.web.intent.WebViewIntent
import com.dz.business.personal.R
import com.dz.business.personal.data.LoginSdkResult
import com.dz.business.personal.databinding.PersonalLoginMainActiivtyBinding
import com.dz.business.personal.ui.component.LoginHonorComp
import com.dz.business.personal.ui.component.LoginHuaweiComp
import com.dz.business.personal.ui.component.LoginPanelComp
import com.dz.business.personal.ui.component.LoginWechatComp
import com.dz.business.personal.ui.component.PhoneVerifyCodeComp
import com.dz.business.personal.vm.LoginMainVM
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.ui.widget.DzConstraintLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import store.AppStore
import personal.settings.PersonalKV
import app.util.Logger2
import toast.ToastUtil
import config.UrlConfig

class LoginMainActivity :
    LoginBaseActivity<PersonalLoginMainActiivtyBinding, LoginMainVM>() {

    /**
     * Holds the main component that onResume enables again. Only the WeChat, Huawei and Honor
     * builders set it.
     */
    private var currentLoginView: DzConstraintLayout? = null

    // Cleared after a successful login so the status is not dismissed on the next resume
    private var refreshOnResume = true

    // Set once the policy check passed; the checkbox is reset on the next resume
    private var policyAgreed = false

    override fun loadFragment() {
        mViewBinding.ivLogo.setImageResource(ConfigManager.getPushIcon())
        // The mode code chooses the main component: 5 builds PhoneVerifyCodeComp, 1
        // LoginWechatComp, 7 LoginHonorComp and 8 LoginHuaweiComp. A null selection falls back to
        // 0, which matches no branch and leaves layoutMainLogin empty.
        when (viewModel.selectedLoginMode?.loginMode ?: 0) {
            5 -> addPhoneVerifyLogin()
            1 -> {
                val selectedLoginMode: LoginModeBean? = viewModel.selectedLoginMode
                addWechatLogin(selectedLoginMode)
            }

            7 -> {
                val selectedLoginMode2: LoginModeBean? = viewModel.selectedLoginMode
                addEvvaRia(selectedLoginMode2)
            }

            8 -> {
                val selectedLoginMode3: LoginModeBean? = viewModel.selectedLoginMode
                addHuaweiLogin(selectedLoginMode3)
            }
        }

        // The panel of other modes is shown only when the view model lists at least one mode.
        // Otherwise it is hidden, though bindData and the listener are still applied to it.
        mViewBinding.layoutOtherLogin.visibility =
            if (viewModel.otherLoginModes.isNotEmpty()) {
                View.VISIBLE
            } else {
                8
            }

        mViewBinding.layoutOtherLogin.bindData(viewModel.otherLoginModes)
        // On the panel, a mode that opens another login page finishes this one, and every action
        // is gated by checkPolicyAgree. The start of a login shows loading, and a result enables
        // the WeChat entry again before going to onLoginResult.
        mViewBinding.layoutOtherLogin.setActionListener(object :
            LoginPanelComp.LoginPanelActionListener {
            override fun onLoginPageOpened() {
                this@LoginMainActivity.finish()
            }

            override fun intercept(nextActionBlock: () -> Unit): Boolean {
                return this@LoginMainActivity.checkPolicyAgree(nextActionBlock)
            }

            override fun onLoginResult(loginResult: LoginSdkResult) {
                mViewBinding.layoutOtherLogin.setWechatEnabled(true)
                this@LoginMainActivity.onLoginResult(loginResult)
            }

            override fun onLoginStart() {
                viewModel.statusHolder.showLoading().submit()
            }
        })

        val text: CharSequence = mViewBinding.tvProtocol.text
        // The span offsets count back from the end of the text. For a 20-character string, the
        // service link covers indices 14 to 19 and the privacy link covers 7 to 12, leaving index
        // 13 unlinked between them. Changing the end of the string without changing these offsets
        // moves the links.
        val spanStr = SpannableString(text)
        // The two agreement links sit at the end of the protocol text
        spanStr.setSpan(object : ClickableSpan() {
            @SensorsDataInstrumented
            override fun onClick(widget: View) {
                val webViewPage: WebViewIntent = WebMR.get().webViewPage()
                webViewPage.url = UrlConfig.getServiceUrl()
                webViewPage.start()
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@LoginMainActivity, R.color.common_FF609CE8_FF4C8FE4)
            }
        }, text.length - 6, text.length, 33)
        spanStr.setSpan(object : ClickableSpan() {
            @SensorsDataInstrumented
            override fun onClick(widget: View) {
                val webViewPage: WebViewIntent = WebMR.get().webViewPage()
                webViewPage.url = UrlConfig.getPrivacyUrl()
                webViewPage.start()
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@LoginMainActivity, R.color.common_FF609CE8_FF4C8FE4)
            }
        }, text.length - 13, text.length - 7, 33)
        mViewBinding.tvProtocol.setText(spanStr)
        // LinkMovementMethod lets the ClickableSpans receive taps, and the transparent highlight
        // keeps a tapped link from being painted over.
        mViewBinding.tvProtocol.setMovementMethod(LinkMovementMethod.getInstance())
        mViewBinding.tvProtocol.highlightColor =
            ContextCompat.getColor(this, R.color.common_transparent)
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        // The checkbox image follows privacyChecked. Ticking it also hides the privacy tip that
        // checkPolicyAgree may have shown, while unticking leaves the tip as it is.
        viewModel.privacyChecked.observe(lifecycleOwner) { checked ->
            val ivCheck: AppCompatImageView = mViewBinding.cbProtocol
            var ic_login_checked = R.drawable.personal_login_ic_cb_uncheck
            if (checked) {
                ic_login_checked = R.drawable.personal_login_ic_cb_checked
                mViewBinding.layoutPrivacyTip.visibility = 8
            }
            ivCheck.setImageResource(ic_login_checked)
        }
        viewModel.titleLiveData.observe(lifecycleOwner) { title: String? ->
            mViewBinding.tvTitle.setTitle(title)
        }
        viewModel.statusHolder.withLoadingStyle(2)
    }

    override fun onResume() {
        super.onResume()
        // After a successful login result, refreshOnResume is false. This resume therefore keeps
        // the loading status up while the view model handles the result, and the flag is set back
        // to true for later resumes.
        if (refreshOnResume) {
            dismissStatus()
        } else {
            refreshOnResume = true
        }
        // Enables the stored main component and the WeChat entry of the panel again. The phone
        // verify component is never stored in currentLoginView, so this line does not touch it.
        currentLoginView?.setEnabled(true)
        mViewBinding.layoutOtherLogin.setWechatEnabled(true)
        // Once an action has gone through with the policy agreed, coming back to this page unticks
        // the checkbox, so the next attempt has to agree again.
        if (policyAgreed) {
            policyAgreed = false
            viewModel.privacyChecked.setValue(false)
        }
    }

    override fun initView() {
        // When applyIntent returns false, the route parameters cannot be used, so the page shows
        // an error toast and closes.
        if (!viewModel.applyIntent()) {
            ToastUtil.showToast(R.string.personal_login_params_error)
            finish()
        }
    }

    override fun initListener() {
        // Flips privacyChecked and returns the view model; the protocol text and the policy row
        // share this handler. The value!! call requires privacyChecked to already hold a value.
        val policyClick: Function0<LoginMainVM> = {
            Logger2.helper.debug("login", "隐私协议发生变化")
            val vm: LoginMainVM = viewModel
            val holder = vm.privacyChecked
            holder.setValue(holder.value!!.not())
            Logger2.helper.debug("login", "新状态：" + vm.privacyChecked.value)
            vm
        }
        setClickListener(mViewBinding.tvProtocol) { policyClick() }
        setClickListener(mViewBinding.layoutPolicy) { policyClick() }
    }

    override fun attachLifecycleTag(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.attachLifecycleTag(lifecycleOwner, lifecycleTag)
        // These observers are keyed by uiId. A login event of 1 closes this page.
        AppStore.get().loginEvent().observeForeverWithTag(uiId) { loginSuccess: Int? ->
            if (loginSuccess == 1) {
                finish()
            }
        }
        // An agreement made elsewhere in the app is copied into privacyChecked, and the observer
        // in subscribeObserver then updates the checkbox.
        AppStore.get().policyAgreeEvent()
            .observeForeverWithTag(uiId) { value: Boolean? -> viewModel.privacyChecked.setValue(value) }
    }

    /**
     * Returns whether the policy is agreed at this moment, and reacts when it is not. If the box
     * is unticked and PersonalKV.privacyPop is 1, it opens the policy dialog, whose confirm ticks
     * the box, sets policyAgreed and then runs nextActionBlock. The call itself still returns
     * false, so the caller stops and the dialog resumes the action. Any other privacyPop value
     * only reveals layoutPrivacyTip. When the box is already ticked, it sets policyAgreed and
     * returns true, and the caller runs its own action.
     */
    fun checkPolicyAgree(nextActionBlock: (() -> Unit)?): Boolean {
        if (!viewModel.privacyChecked.value!!) {
            if (PersonalKV.privacyPop == 1) {
                val policyTips: PolicyTipsDialogIntent = BCommonMR.instance.policyTips()
                val routeIntent: LoginMainIntent? = viewModel.getRouteIntent()
                policyTips.pType = routeIntent?.action
                policyTips.policyType = 1
                policyTips.sureListener = {
                    this@LoginMainActivity.viewModel.privacyChecked.setValue(true)
                    this@LoginMainActivity.policyAgreed = true
                    nextActionBlock?.invoke()
                }
                policyTips.start()
            } else {
                mViewBinding.layoutPrivacyTip.visibility = View.VISIBLE
            }
        } else {
            policyAgreed = true
        }
        return viewModel.privacyChecked.value!!
    }

    /**
     * A failed result shows its message and hides the loading status started by onLoginStart. A
     * success clears refreshOnResume before passing the result to the view model, so the next
     * onResume leaves the status alone.
     */
    private fun onLoginResult(loginResult: LoginSdkResult) {
        if (!loginResult.isSuccess()) {
            ToastUtil.showToast(loginResult.message)
            viewModel.statusHolder.hide().submit()
            return
        }
        refreshOnResume = false
        viewModel.dispatchLoginResult(loginResult)
    }

    /**
     * Makes LoginWechatComp the main entry. Its actions pass through checkPolicyAgree, it enables
     * itself again when a result arrives, and it is stored in currentLoginView for onResume.
     */
    private fun addWechatLogin(loginMode: LoginModeBean?) {
        val wechatComp = LoginWechatComp(this)
        wechatComp.setActionListener(object : LoginWechatComp.LoginWechatActionListener {
            override fun intercept(nextActionBlock: () -> Unit): Boolean {
                return this@LoginMainActivity.checkPolicyAgree(nextActionBlock)
            }

            override fun onLoginResult(loginResult: LoginSdkResult) {
                wechatComp.setEnabled(true)
                this@LoginMainActivity.onLoginResult(loginResult)
            }
        })
        wechatComp.bindData(loginMode)
        mViewBinding.layoutMainLogin.addView(wechatComp)
        currentLoginView = wechatComp
    }

    /**
     * Uses the same wiring as addWechatLogin, but for LoginHuaweiComp, whose gate hook is named
     * interceptAction.
     */
    private fun addHuaweiLogin(loginMode: LoginModeBean?) {
        val huaweiComp = LoginHuaweiComp(this)
        huaweiComp.setActionListener(object : LoginHuaweiComp.LoginHuaweiActionListener {
            override fun interceptAction(nextActionBlock: () -> Unit): Boolean {
                return this@LoginMainActivity.checkPolicyAgree(nextActionBlock)
            }

            override fun onLoginResult(loginResult: LoginSdkResult) {
                huaweiComp.setEnabled(true)
                this@LoginMainActivity.onLoginResult(loginResult)
            }
        })
        huaweiComp.bindData(loginMode)
        mViewBinding.layoutMainLogin.addView(huaweiComp)
        currentLoginView = huaweiComp
    }

    /**
     * Uses the same wiring as addHuaweiLogin, with LoginHonorComp as the component.
     */
    private fun addEvvaRia(loginMode: LoginModeBean?) {
        val honorComp = LoginHonorComp(this)
        honorComp.setActionListener(object : LoginHonorComp.LoginHonorActionListener {
            override fun interceptAction(nextActionBlock: () -> Unit): Boolean {
                return this@LoginMainActivity.checkPolicyAgree(nextActionBlock)
            }

            override fun onLoginResult(loginResult: LoginSdkResult) {
                honorComp.setEnabled(true)
                this@LoginMainActivity.onLoginResult(loginResult)
            }
        })
        honorComp.bindData(loginMode)
        mViewBinding.layoutMainLogin.addView(honorComp)
        currentLoginView = honorComp
    }

    private fun addPhoneVerifyLogin() {
        val verifyCodeComp = PhoneVerifyCodeComp(this)
        verifyCodeComp.setActionListener(object : PhoneVerifyCodeComp.VerifyCodeActionListener {
            // Once a code is sent, this opens the verification page with the phone number, the
            // countdown seconds and the code pattern. The type falls back to 0 when there is no
            // route intent.
            override fun onVerifyCodeSent(phoneNum: String?, seconds: Int, verifyCodeRegex: String?) {
                val loginVerifyCode: LoginVerifyCodeIntent = PersonalMR.get().loginVerifyCode()
                val routeIntent: LoginMainIntent? =
                    this@LoginMainActivity.viewModel.getRouteIntent()
                loginVerifyCode.type = routeIntent?.loginType ?: 0
                loginVerifyCode.phoneNum = phoneNum
                loginVerifyCode.second = seconds
                loginVerifyCode.verifyCodeRegex = verifyCodeRegex
                loginVerifyCode.start()
            }

            override fun onVerifyCodeError(errorCode: Int, errorMsg: String) {
                Logger2.helper.debug("login_verify_code", "获取验证码失败，code: " + errorCode + ", msg: " + errorMsg)
                ToastUtil.showToast(errorMsg)
            }

            // Requesting a code goes through the same policy check as the other components, so an
            // unticked box either opens the dialog or shows the tip.
            override fun interceptGetCode(nextActionBlock: () -> Unit): Boolean {
                return this@LoginMainActivity.checkPolicyAgree(nextActionBlock)
            }
        })
        verifyCodeComp.bindData(viewModel.loginType2)
        mViewBinding.layoutMainLogin.addView(verifyCodeComp)
        // The loading state of the verification code request is passed to the component through
        // VerifyCodeCallback.
        verifyCodeComp.setEventVerCodeCallback(this, VerifyCodeCallback(verifyCodeComp))
    }

    /**
     * Mirrors the request state onto the component: a load state shows its loading view, and
     * either an error or a refresh hides it.
     */
    class VerifyCodeCallback(private val comp: PhoneVerifyCodeComp) : RequestCallback {
        override fun onLoadState(isLoading: Boolean) {
            comp.showLoading()
        }

        override fun onRequestError(rx: RequestException, isEmptyData: Boolean) {
            comp.hideLoading()
        }

        override fun onRefresh() {
            comp.hideLoading()
        }
    }
}
