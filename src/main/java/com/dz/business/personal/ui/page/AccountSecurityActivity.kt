/*
 * Shows an account-security screen whose visible view groups depend on two things: whether a login
 * token exists, and whether the stored phone is longer than 8 characters (treated as bound).
 * loadFragment picks the groups and masks the phone number. initListeners sends the buttons to
 * login, exit-account, the logout notice, or a phone-binding login page. attachLifecycleTag
 * re-runs loadFragment when user info changes and closes the screen on logout or login-status
 * events.
 */
package com.dz.business.personal.ui.page

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.utils.ConfigManager
import app.prefs.AppPrefs
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.personal.databinding.PersonalAccountSecurityActivityBinding
import com.dz.business.personal.vm.AccountSecurityVM
import com.dz.business.personal.vm.LoginModeVM
import store.AppStore

class AccountSecurityActivity :
    BaseActivity<PersonalAccountSecurityActivityBinding, AccountSecurityVM>() {

    /**
     * Sets all four groups on each call so no stale visibility survives a refresh; exactly one of
     * groupIsLogin and groupNonLogin ends up visible.
     */
    override fun loadFragment() {
        if (!ConfigManager.hasLoginToken()) {
            mViewBinding.groupIsLogin.visibility = View.GONE
            mViewBinding.groupNonLogin.visibility = View.VISIBLE
            mViewBinding.groupLoginHasBind.visibility = View.GONE
            mViewBinding.groupLoginNoBind.visibility = View.GONE
        } else {
            mViewBinding.groupIsLogin.visibility = View.VISIBLE
            mViewBinding.groupNonLogin.visibility = View.GONE
            val phoneNumberLength = AppPrefs.phone.length
            // The length check keeps replaceRange(3, 7) in bounds; for example "13812345678" (11
            // chars) becomes "138****5678".
            if (phoneNumberLength > 8) {
                // Mask the middle digits of the bound phone number
                mViewBinding.tvPhoneNumber.text = AppPrefs.phone.replaceRange(3, 7, "****")
                mViewBinding.groupLoginHasBind.visibility = View.VISIBLE
                mViewBinding.groupLoginNoBind.visibility = View.GONE
            } else {
                mViewBinding.groupLoginHasBind.visibility = View.GONE
                mViewBinding.groupLoginNoBind.visibility = View.VISIBLE
            }
        }
    }

    override fun initListeners() {
        // One shared lambda, so the three login entry points stay identical.
        val gotoLogin = {
            PersonalMR.instance.login().start()
        }
        setClickListener(mViewBinding.btnLogin) { gotoLogin() }
        setClickListener(mViewBinding.tvGotoLogin) { gotoLogin() }
        setClickListener(mViewBinding.btnChangeAccount) { gotoLogin() }

        setClickListener(mViewBinding.btnExitAccount) {
            PersonalMR.instance.exitAccount().start()
        }

        // Shows loading and waits for the getLoginModes callback before dismissing it and opening
        // the login page with the given title and fixed mode settings.
        val bindPhone = { title: String ->
            showLoadingStatus()
            LoginModeVM.getLoginModes(block = {
                dismissStatus()
                val intent = PersonalMR.instance.loginMain()
                intent.title = title
                intent.mainLoginMode = 5
                intent.showOtherLoginMode = false
                intent.loginType = 1
                intent.start()
            })
        }

        setClickListener(mViewBinding.tvGotoBindPhone) {
            bindPhone("绑定手机号")
        }

        setClickListener(mViewBinding.btnChangePhoneNumber) {
            bindPhone("更换手机号")
        }

        // Repeats loadFragment's token and length checks so tapping the row matches the group
        // currently shown.
        setClickListener(mViewBinding.layoutPhone) {
            if (!ConfigManager.hasLoginToken()) {
                gotoLogin()
            } else {
                val phoneNumberLength = AppPrefs.phone.length
                if (phoneNumberLength > 8) {
                    bindPhone("更换手机号")
                } else {
                    bindPhone("绑定手机号")
                }
            }
        }

        setClickListener(mViewBinding.layoutLogout) {
            PersonalMR.instance.logoutNotice().start()
        }
    }

    override fun initView() {
        ConfigManager.hasLoginToken()
    }

    override fun attachLifecycleTag(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.attachLifecycleTag(lifecycleOwner, lifecycleTag)
        // Keyed by uiId rather than lifecycleOwner, so the screen refreshes on every user-info
        // change.
        AppStore.get().userInfoStore().observeForeverWithTag(uiId) {
            loadFragment()
        }
        // Either a logout or a login-status change closes this screen instead of refreshing it.
        AppStore.get().logoutEvent().observeNew(lifecycleOwner) {
            finish()
        }
        AppStore.get().loginStatus().observeNew(lifecycleOwner) {
            finish()
        }
    }
}
