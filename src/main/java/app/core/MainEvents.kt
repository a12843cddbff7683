/*
 * Declares bus event channels for login state, tab selection, refresh and operation beans, each
 * exposed as a TagAwareLiveData through one shared proxy instance.
 */
package app.core

import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.foundation.ui.view.navigation.BottomBarLayout
import app.livedata.TagAwareLiveData
import app.livedata.LiveDataBus
import app.livedata.BusEvents
import java.util.Objects

interface MainEvents : BusEvents {

    fun loginStateEvent(): TagAwareLiveData<Boolean>

    fun tabSelectEvent(): TagAwareLiveData<BottomBarLayout.TabItemBean>

    fun refreshEvent(): TagAwareLiveData<Objects>

    fun operationEvent(): TagAwareLiveData<BaseOperationBean>

    companion object {
        // The proxy is built once, when the companion loads; the cast relies on newProxy returning
        // an object that implements MainEvents.
        val instance: MainEvents = LiveDataBus.newProxy(MainEvents::class.java) as MainEvents
    }
}
