/*
 * Groups the bottom tab bar's observable state as TagAwareLiveData channels: bar visibility,
 * selected tab, red dot, whether tabs may switch, tab loading, teenager mode opened or closed, and
 * closing the settings page. No values are held here, and members are reached through the
 * companion's instance.
 */
package app.navigation

import app.livedata.BusEvents
import app.livedata.LiveDataBus
import app.livedata.TagAwareLiveData
import com.dz.foundation.ui.view.navigation.BottomBarLayout

/**
 * 底部tab服务
 */
interface TabBarContract : BusEvents {

    /**
     * 底栏是否展示
     */
    val isBottomBarVisible: TagAwareLiveData<Boolean>

    /**
     * 选中 tab
     */
    val tabItem: TagAwareLiveData<BottomBarLayout.TabItemBean>

    /**
     * 红点是否展示
     */
    val isRedDotVisible: TagAwareLiveData<Boolean>

    /**
     * 控制tab是否可以切换
     */
    val isTabSwitchEnabled: TagAwareLiveData<Boolean>

    /**
     * tab加载中
     */
    val isTabLoading: TagAwareLiveData<Boolean>

    /**
     * 青少年模式已开启
     */
    fun getTeenagerModeOpenedData(): TagAwareLiveData<Boolean>

    /**
     * 青少年模式已关闭
     */
    fun getTeenagerModeClosedData(): TagAwareLiveData<Boolean>

    /**
     * true closes the settings page (e.g. after the account changed)
     */
    fun closeSettingEvent(): TagAwareLiveData<Boolean>

    companion object {
        // Unlike the registry-based services, this instance is non-null, and the cast assumes that
        // newProxy returns an object implementing TabBarContract.
        val instance: TabBarContract =
            LiveDataBus.newProxy(TabBarContract::class.java) as TabBarContract
    }
}
