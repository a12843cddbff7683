package com.dz.business.personal.ui.page

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.AppModule
import app.util.KeyboardUtils
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.personal.data.LoginResponseBean
import com.dz.business.personal.vm.LoginBaseVM
import com.dz.foundation.router.RouteIntent
import toast.ToastUtil

abstract class LoginBaseActivity<VB : ViewDataBinding, VM : LoginBaseVM<out RouteIntent>> :
    BaseActivity<VB, VM>() {

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        // This uses observeForever, so the observer is not removed by the activity lifecycle.
        mViewModel.getLoginStatus().observeForever {
            handleEvent(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.hideSoftInput(this)
        // Leaving any login page resets the shared login state to false.
        AppModule.instance().getLoginStateLiveData().setLatestValue(false)
    }

    /**
     * Event codes: 3 closes the page, 2 and 4 show the view model's message, and 6 may open
     * account binding.
     */
    open fun handleEvent(it: Int) {
        when (it) {
            3 -> {
                finish()
            }

            2 -> {
                ToastUtil.show(mViewModel.getLoginMessage())
            }

            4 -> {
                ToastUtil.show(mViewModel.getLoginMessage())
            }

            6 -> {
                val loginResponse: LoginResponseBean? = mViewModel.getLoginResponse()
                val isShowBind =
                    loginResponse != null
                            && !loginResponse.exchangeUserInfoVos.isNullOrEmpty()
                val isCouldNext =
                    loginResponse?.userId != null && (!loginResponse.confirmInfo.isNullOrEmpty())

                // Binding opens only when the response has exchangeable accounts, a userId and
                // confirmInfo. Otherwise a data-error toast is shown.
                if (isShowBind && isCouldNext) {
                    val intent = PersonalMR.get().bindUid()
                    intent.userId = mViewModel.getLoginResponse()?.userId!!
                    intent.confirmInfo = mViewModel.getLoginResponse()?.confirmInfo
                    intent.exchangeUserInfoVos = mViewModel.getLoginResponse()?.exchangeUserInfoVos
                    intent.logInType = mViewModel.getLoginType()
                    intent.start()
                } else {
                    ToastUtil.show("接口数据异常")
                }
            }
        }

    }
}
