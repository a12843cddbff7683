/*
 * Declares bus channels for login state, operation data, tab items and a signal, each as
 * TagAwareLiveData. The interface is implemented by a LiveDataBus proxy that HOLDER builds.
 */
package app.main

import app.livedata.LiveDataBus
import app.livedata.BusEvents
import app.livedata.TagAwareLiveData
import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.foundation.ui.view.navigation.BottomBarLayout
import java.util.Objects

interface MainService : BusEvents {
    fun observeLoginState(): TagAwareLiveData<Boolean>

    fun observeOperation(): TagAwareLiveData<BaseOperationBean>

    fun observeTabItem(): TagAwareLiveData<BottomBarLayout.TabItemBean>

    fun observeSignal(): TagAwareLiveData<Objects>

    companion object {
        @JvmStatic
        val HOLDER = ServiceHolder()
    }

    class ServiceHolder {
        /**
         * Built once with the holder, so every caller of HOLDER.service shares one proxy object,
         * unlike ShareStateService's getter.
         */
        val service: MainService =
            LiveDataBus.newProxy(MainService::class.java) as MainService
    }
}
