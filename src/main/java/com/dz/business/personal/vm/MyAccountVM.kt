/*
 * Fetches the account summary and caches amount and award in AppPrefs, using -1 for unknown. It
 * reports the result through loadSuccess and an app-wide refresh event.
 */
package com.dz.business.personal.vm

import com.dz.business.base.vm.PageVM
import com.dz.business.personal.network.PersonalNetwork
import com.dz.foundation.router.RouteIntent
import store.AppStore
import livedata.ObservableLiveData
import app.network.onError
import app.network.onSuccess
import app.prefs.AppPrefs

class MyAccountVM : PageVM<RouteIntent>() {

    val loadSuccess = ObservableLiveData<Boolean>()
    var errorMessage = ""

    fun refreshAccountInfo(){
        PersonalNetwork.instance.queryRecordSummary().onSuccess {
            // A response without data returns early: prefs stay unchanged and no refresh event is
            // posted.
            val data = it.data ?: return@onSuccess
            AppPrefs.amount = data.amount ?: -1
            AppPrefs.award = data.award ?: -1
            loadSuccess.r(true)
            AppStore.get().accountInfoRefreshed().post(1)
        }.onError {
            errorMessage = it.message!!
            loadSuccess.r(false)
            AppPrefs.amount = -1
            AppPrefs.award = -1
            AppStore.get().accountInfoRefreshed().post(1)
        }.doRequest()
    }

}
