package app.core

import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.foundation.ui.view.navigation.BottomBarLayout
import eventbus.LifecycleEventBus
import eventbus.LogUtils
import eventbus.ModuleInterface
import java.util.Objects

interface MainEvents : ModuleInterface {

    fun loginStateEvent(): LifecycleEventBus<Boolean>

    fun tabSelectEvent(): LifecycleEventBus<BottomBarLayout.TabItemBean>

    fun refreshEvent(): LifecycleEventBus<Objects>

    fun operationEvent(): LifecycleEventBus<BaseOperationBean>

    companion object {
        // Resolved once, on first use of the companion; the cast throws if LogUtils.of returns
        // another type.
        val instance: MainEvents = LogUtils.of(MainEvents::class.java) as MainEvents
    }
}
