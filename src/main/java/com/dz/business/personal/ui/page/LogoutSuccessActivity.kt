/*
 * Shows the page after an account logout. When the view is set up it clears the app cache on the
 * IO dispatcher, while handleBackPressed is left empty and the got-it button calls
 * AppManager.logout.
 */
package com.dz.business.personal.ui.page

import com.dz.business.base.ui.BaseActivity
import com.dz.business.bridge.util.AppManager
import com.dz.business.personal.databinding.PersonalLogoutSuccessActivityBinding
import com.dz.business.personal.vm.LogoutSuccessVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LogoutSuccessActivity :
    BaseActivity<PersonalLogoutSuccessActivityBinding, LogoutSuccessVM>() {

    override fun handleBackPressed() {
    }

    override fun initListeners() {
        setClickListener(viewBinding.btnGotIt) {
            AppManager.logout(this)
        }
    }

    override fun initView() {
        // GlobalScope is not tied to this activity, so the cache clearing keeps running even if
        // the page finishes first.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                logout()
            }
        }
    }

    override fun loadFragment() {
    }

    private suspend fun logout() {
        AppManager.clearAppCache(
            this
        )
    }
}
