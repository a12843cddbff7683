package com.dz.business.demo.vm

import app.network.onError
import app.network.onSuccess
import com.dz.business.base.vm.PageVM
import com.dz.business.demo.network.DemoNetwork
import com.dz.foundation.router.RouteIntent
import livedata.ObservableLiveData

class ActionListActivityVM : PageVM<RouteIntent>() {
    companion object {
    }
    var errorMessage: String? = null

    val statusData = ObservableLiveData<Int>()

    fun logout() {
        DemoNetwork.instance.api().logout().onSuccess {
            // A missing status leaves statusData unchanged; only the error path forces it to 0 and
            // records the message.
            it.data?.status?.let { statusData.value = it.toInt() }
        }.onError {
            // The message is kept before the status is set: the page's observer reads it at once.
            errorMessage = it.message
            statusData.value = 0
        }.executeAsync()
    }

}
