/*
 * Loads the account info for the personal page and copies it into config storage, PersonalKV and
 * the shared user-info store, then signals the page through two observable flags. fetchUserInfo is
 * the only network path. refreshUserInfo runs it in non-refresh mode and also calls
 * LoginModeVM.getLoginModes. When a request succeeds with data, refreshEnd gets false and
 * userLoaded gets true; a failure clears the stored user values instead.
 */
package com.dz.business.personal.vm

import app.network.onError
import app.network.onSuccess
import com.dz.business.base.utils.ConfigManager
import app.prefs.AppPrefs
import com.dz.business.base.vm.PageVM
import com.dz.business.personal.R
import com.dz.business.personal.network.PersonalNetwork
import com.dz.foundation.router.RouteIntent
import store.AppStore
import livedata.ObservableLiveData
import toast.ToastUtil
import personal.settings.PersonalKV

class PersonalVM : PageVM<RouteIntent>() {

    val refreshEnd = ObservableLiveData<Boolean>()
    val userLoaded = ObservableLiveData<Boolean>()

    /**
     * fromRefresh only changes the error branch: when true, a failed request also ends the refresh
     * and shows a network-error toast.
     */
    fun fetchUserInfo(fromRefresh: Boolean = false) {
        PersonalNetwork.instance.queryAccountInfo().onSuccess {
            // If the response has no data, nothing is saved and neither flag is set.
            it.data?.apply {
                this.configVo?.let {
                    ConfigManager.saveConfig(it)
                }
                this.userInfoVo?.apply {
                    // The integer becomes a boolean: subscribe 1 gives true, while 0, any other
                    // value or null gives false.
                    PersonalKV.subscribe = subscribe == 1
                    PersonalKV.autoPayDesc = autoPayDesc ?: ""
                    PersonalKV.subscribeType = subscribeType ?: 0
                    ConfigManager.saveUserInfo(this)
                }
                // A missing svipShow is stored as 1.
                PersonalKV.svipShow = svipShow ?: 1
                refreshEnd.setValue(false)
                AppStore.get().userInfoStore().setLatestValue(userInfoVo)
                userLoaded.setValue(true)
            }
        }.onError {
            // On every failure, amount and award are set to -1 and the store's user info to null,
            // whatever fromRefresh is.
            AppPrefs.amount = -1
            AppPrefs.award = -1
            AppStore.get().userInfoStore().setLatestValue(null)
            if (fromRefresh) {
                refreshEnd.setValue(false)
                ToastUtil.showToast(R.string.personal_network_error)
            }
        }.start()
    }

    fun refreshUserInfo() {
        fetchUserInfo()
        LoginModeVM.getLoginModes(null, null)
    }
}
