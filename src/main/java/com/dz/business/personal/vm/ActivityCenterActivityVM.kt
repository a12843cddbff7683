/*
 * Loads the activity center list and exposes it, plus refresh errors, as observable values.
 * refreshData separates a first load, which drives the page's loading and error states, from a
 * refresh, which keeps the page shown and reports failures through errorMessage.
 */
package com.dz.business.personal.vm

import livedata.ObservableLiveData
import app.network.onError
import app.network.onStart
import app.network.onSuccess
import com.dz.business.base.vm.PageVM
import com.dz.business.personal.data.Activity
import com.dz.business.personal.network.PersonalNetwork
import com.dz.foundation.router.RouteIntent

class ActivityCenterActivityVM : PageVM<RouteIntent>() {

    val activityList = ObservableLiveData<List<Activity>>()
    val errorMessage = ObservableLiveData<String?>()

    fun refreshData(isRefresh: Boolean) {
        val network = PersonalNetwork.get().queryBannerList()
        network.onStart {
            // Only non-refresh loads show the full-page loading state.
            if (!isRefresh) {
                statusHolder.showLoading().submit()
            }
        }.onSuccess {
            statusHolder.hide().submit()
            val data = it.data
            if (data != null) {
                activityList.value = data.activitys
            } else {
                // A response without data publishes null instead of keeping the previous list.
                activityList.value = null
            }
        }.onError { requestException ->
            if (!isRefresh) {
                statusHolder.showError(requestException).submit()
                // On a first load the error page reports the failure, so errorMessage is cleared.
                errorMessage.value = null
            } else {
                statusHolder.hide().submit()
                errorMessage.value = requestException.message
            }
        }.executeAsync()
    }
}
