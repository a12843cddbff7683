/*
 * Shared base for login screens, generic over any binding and any LoginBaseVM. It watches the view
 * model's loginStatus and reacts in handleEvent, which subclasses may override: 3 closes the page,
 * 2 and 4 toast loginMessage, and 6 opens the bind-uid route when the login response is complete,
 * otherwise other codes do nothing. On destroy it hides the soft keyboard and sets the app's login
 * state to false.
 */
package com.dz.business.personal.ui.page

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.util.KeyboardUtils
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.personal.data.LoginResponseBean
import com.dz.business.personal.vm.LoginBaseVM
import com.dz.foundation.router.RouteIntent
import store.AppStore
import toast.ToastUtil

abstract class LoginBaseActivity<VB : ViewDataBinding, VM : LoginBaseVM<out RouteIntent>> :
    BaseActivity<VB, VM>() {

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        mViewModel.loginStatus.observeForever {
            handleEvent(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.hideSoftInput(this)
        // Runs on every destroy, whether or not login succeeded, so the shared login state ends
        // false whenever this page goes away.
        AppStore.get().loginState().setLatestValue(false)
    }

    open fun handleEvent(it: Int) {
        when (it) {
            3 -> {
                finish()
            }

            2 -> {
                ToastUtil.show(mViewModel.loginMessage)
            }

            4 -> {
                ToastUtil.show(mViewModel.loginMessage)
            }

            6 -> {
                val loginResponse: LoginResponseBean? = mViewModel.loginResponse
                val isShowBind =
                    loginResponse != null
                            && !loginResponse.exchangeUserInfoVos.isNullOrEmpty()
                val isCouldNext =
                    loginResponse?.userId != null && (!loginResponse.confirmInfo.isNullOrEmpty())

                // isShowBind needs a non-empty exchangeUserInfoVos and isCouldNext needs a
                // non-null userId and non-empty confirmInfo; if either fails, a data-error toast
                // is shown.
                if (isShowBind && isCouldNext) {
                    val intent = PersonalMR.get().bindUid()
                    // userId was checked non-null by isCouldNext just above.
                    intent.userId = mViewModel.loginResponse?.userId!!
                    intent.confirmInfo = mViewModel.loginResponse?.confirmInfo
                    intent.exchangeUserInfoVos = mViewModel.loginResponse?.exchangeUserInfoVos
                    intent.logInType = mViewModel.loginType
                    intent.start()
                } else {
                    ToastUtil.show("接口数据异常")
                }
            }
        }

    }
}
