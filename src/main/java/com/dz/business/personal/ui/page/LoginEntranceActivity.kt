/*
 * Entry page for login: it fetches the available login modes, then either opens the main login
 * page or handles the login result itself. initData submits the status holder, starts a
 * time-limited mode request that calls back into routeToLoginMain, and registers lifecycle
 * callbacks that onDestroy removes. Login results arrive as event codes in handleEvent and are
 * passed to the route callback; code 6 opens the bind-uid page with the response's accounts.
 * AppStore observers tagged with uiId report later status changes to the same callback.
 */
package com.dz.business.personal.ui.page

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.util.Logger2
import request.LoginConfigRequest
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.personal.data.LoginModeBean
import com.dz.business.base.ui.component.status.StatusBuilder
import com.dz.business.personal.databinding.PersonalLoginOnekeyBinding
import com.dz.business.personal.vm.LoginEntranceVM
import com.dz.business.personal.vm.LoginMainVM
import com.dz.business.personal.vm.LoginModeVM
import store.AppStore
import toast.ToastUtil

class LoginEntranceActivity: LoginBaseActivity<PersonalLoginOnekeyBinding, LoginEntranceVM>() {

    private var loadingView: View? = null
    /**
     * Set by routeToLoginMain, so the page finishes at its next onResume instead of at once.
     */
    private var pendingFinish = false
    private var pendingStatus = 0
    private var request: LoginConfigRequest? = null
    private var enabled = true
    private var embedded = false
    private val activityLifecycle: Application.ActivityLifecycleCallbacks by lazy {  LifecycleCallbacks() }

    override fun initData() {
        setPageTitle("登录总入口")
        viewModel.statusHolder
            .submit()
        request = LoginModeVM.getLoginModes(hasLimitTime = true) { routeToLoginMain() }
        application.registerActivityLifecycleCallbacks(activityLifecycle)
    }

    override fun loadFragment() {
        // When embedded, status type 3 can show the loading view, type 4 hides it, and other types
        // are ignored. Otherwise every status goes to the shared status component.
        viewModel.statusHolder.observe(this) {
            if (embedded) {
                when(it.type) {
                    3 -> {
                        showLoadingView(pendingStatus == 4)
                    }
                    4 -> {
                        hideLoadingView(0)
                    }
                    else -> {}
                }
            } else {
                statusComponent.onBindData(it)
            }
        }
    }

    override fun initListeners() {
    }

    override fun applyActivityTransition(intent: Intent?) {
        overridePendingTransition(0, 0)
    }

    override fun applyExitTransition() {
        overridePendingTransition(0, 0)
    }

    override fun handleEvent(event: Int) {
        // Every event first hides the loading view and resets pendingStatus, including codes other
        // than 3, 2 and 6, which do nothing more.
        hideLoadingView(0)
        when (event) {
            3 -> {
                viewModel.routeIntent?.routeCallback?.onLoginSuccess()
                finish()
            }
            2 -> {
                // A failure reports code -1 and the view model's message, shows the same message,
                // and leaves the page open.
                viewModel.routeIntent?.routeCallback?.onLoginFailure(-1, viewModel.loginMessage)
                ToastUtil.showToast(viewModel.loginMessage)
            }
            6 -> {
                // Binding needs the account list, the user id and a non-empty confirmation text
                if (viewModel.loginResponse?.exchangeUserInfoVos.isNullOrEmpty() || viewModel.loginResponse?.userId == null || viewModel.loginResponse?.confirmInfo.isNullOrEmpty()) {
                    ToastUtil.showToast("接口数据异常")
                    return
                }
                // The check above returns on a null userId, which covers the !! here. logInType 4
                // is the value the bind page later gives its account selector.
                PersonalMR.get().bindUid().apply {
                    userId = viewModel.loginResponse?.userId!!
                    confirmInfo = viewModel.loginResponse?.confirmInfo
                    exchangeUserInfoVos = viewModel.loginResponse?.exchangeUserInfoVos
                    logInType = 4
                }.start()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        request?.start()
        pendingStatus = 0
        // This matches the registration in initData, so the application keeps no callback for this
        // page after it is destroyed.
        application.unregisterActivityLifecycleCallbacks(activityLifecycle)
    }

    override fun onResume() {
        super.onResume()
        if (pendingFinish) {
            finish()
        }
    }

    private fun routeToLoginMain() {
        // The mode request can call back after the page is gone, so a destroyed page does nothing.
        if (isDestroyed) {
            return
        }
        // Fall back to a default login mode when none could be loaded
        if (LoginMainVM.loginModes.isEmpty()) {
            Logger2.helper.warn("login", "登录方式获取失败，添加默认登录")
            LoginMainVM.loginModes.add(LoginModeBean(5, ""))
        }
        // Only a first mode other than 4 opens the main login page. With the default list [5], the
        // main page opens. With 4 first, no page is opened, yet pendingFinish is still set.
        if (LoginMainVM.loginModes[0].loginMode != 4) {
            PersonalMR.get().loginMain().start()
        }
        pendingFinish = true
    }

    override fun attachLifecycleTag(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.attachLifecycleTag(lifecycleOwner, lifecycleTag)
        // A loginStatus of 1 reports failure code 0 to the route callback and closes the page.
        AppStore.get().loginStatus().observeForeverWithTag(uiId, Observer {
            if (it == 1) {
                viewModel.routeIntent?.routeCallback?.onLoginFailure(0, "取消登录")
                finish()
            }
        })
        AppStore.get().loginState().observeForeverWithTag(uiId, Observer {
        })
        // A sign-in on the login pages this page opened (the phone login) hands the route that
        // waited for it on, as the one-key login here does.
        AppStore.get().loginEvent().observeForeverWithTag(uiId) {
            if (it == 1) viewModel.routeIntent?.routeCallback?.onLoginSuccess()
        }
    }

    private fun hideLoadingView(code: Int) {
        loadingView?.visibility = View.GONE
        pendingStatus = 0
    }

    private fun showLoadingView(failed: Boolean) {
        // Only a true flag makes the view visible; false leaves its visibility as it was.
        if (failed) {
            loadingView?.visibility = View.VISIBLE
        }
    }

    private open class LifecycleCallbacks: Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity,savedInstanceState: Bundle?) {

        }

        override fun onActivityStarted(activity: Activity) {

        }

        override fun onActivityResumed(activity: Activity) {

        }

        override fun onActivityPaused(activity: Activity) {

        }

        override fun onActivityStopped(activity: Activity) {

        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

        }

        override fun onActivityDestroyed(activity: Activity) {

        }

    }
}
