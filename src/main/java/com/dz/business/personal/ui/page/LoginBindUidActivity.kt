/*
 * Shows the accounts a sign-in can bind to and lets the user pick one. initData checks the route
 * intent through the view model and closes the page with a toast if that fails. loadFragment then
 * adds one item component for each entry in the view model's exchangeUserInfoVos. The selector's
 * listener passes the chosen account's type, as an Int, to viewModel.bindAccount.
 */
package com.dz.business.personal.ui.page

import com.dz.business.personal.R
import com.dz.business.personal.data.AccountSelectorInfo
import com.dz.business.personal.databinding.PersonalLoginBindUidActivityBinding
import com.dz.business.personal.ui.component.PersonalAccountSelector
import com.dz.business.personal.ui.component.PersonalLoginAccountInfoItemComp
import com.dz.business.personal.vm.LoginBindUidVM
import toast.ToastUtil

class LoginBindUidActivity: LoginBaseActivity<PersonalLoginBindUidActivityBinding, LoginBindUidVM>() {
    override fun initData() {
        if (!viewModel.applyIntent()) {
            ToastUtil.showToast(R.string.personal_login_params_error)
            finish()
            // Returning here keeps the selector from being bound with a login type from an intent
            // that could not be applied.
            return
        }
        viewBinding.layoutAccountSelector.bindData(viewModel.routeIntent?.logInType)
    }

    override fun loadFragment() {
        viewModel.exchangeUserInfoVos?.forEach {
            val loginAccountInfoItemComp = PersonalLoginAccountInfoItemComp(this@LoginBindUidActivity)
            loginAccountInfoItemComp.onBindData(it)
            viewBinding.layoutContent.addView(loginAccountInfoItemComp)
        }
    }

    override fun initListeners() {
        viewBinding.layoutAccountSelector.setActionListener(object : PersonalAccountSelector.AccountSelectListener {
            override fun onAccountSelected(account: AccountSelectorInfo) {
                account.type?.let { viewModel.bindAccount(it.toInt()) }
            }
        })
    }
}
