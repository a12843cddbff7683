/*
 * Holds the main screen's state: the five bottom-bar tabs with the page each shows, the tab the
 * route asks to open, and the flags for deep links and home dialogs. Tab beans and pages are built
 * lazily on first use, and each tab takes the page at its own index, so both lists must keep the
 * same order. The home dialog answer comes in through loadHomeDialog and the LiveData. The page
 * then queues it with setHomeDialogInfo and calls showHomeDialog, which shows the next dialog only
 * while no OCPC dialog is up and HomeDialogManager allows it.
 */
package com.dz.business.main.vm

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ApiService
import app.network.onSuccess
import app.share.ShareDialogService
import com.dz.business.base.main.intent.MainIntent
import com.dz.business.base.shelf.ShelfService
import com.dz.business.base.vm.PageVM
import com.dz.business.main.R
import com.dz.business.main.data.HomeDialogInfoBean
import com.dz.business.main.util.HomeDialogManager
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.ui.view.navigation.BottomBarLayout

/**
 * The main page's state: its five tabs with their pages, and the home dialogs of the 1112 answer.
 */
class MainActVM : PageVM<MainIntent>() {

    /** Tab keys in bar order. */
    private val tabNames = listOf(
        MainIntent.TAB_SHELF,
        MainIntent.TAB_STORE,
        MainIntent.TAB_CATEGORY,
        MainIntent.TAB_WELFARE,
        MainIntent.TAB_PERSONAL
    )

    /**
     * Built on the first getTabBeans call, where mapIndexed pairs tabNames[i] with pages[i].
     * Because pages is lazy, every call hands back the same Fragment instances that the tab beans
     * hold.
     */
    private val tabItems: List<BottomBarLayout.TabItemBean> by lazy {
        tabNames.mapIndexed { index, name -> createTab(name, getFragments()[index]) }
    }

    /** Each tab's page from the module that provides it; an empty page until that module is in. */
    private val pages: List<Fragment> by lazy {
        // Position decides the tab: entry 0 feeds the shelf and entry 4 the personal tab.
        // Reordering this list or tabNames pairs pages with the wrong tabs.
        listOf(
            ShelfService.HOLDER.service?.getFragment(),
            reddot.FragmentHost.getHost()?.getFragment(),
            fragment.FragmentHost.getService()?.getFragment(),
            ShareDialogService.HOLDER.service?.getFragment(),
            app.ui.FragmentHost.Companion.fragmentHost?.createFragment()
        ).map { it ?: Fragment() }
    }

    /**
     * Private and mutable; outside code only reads it through observeHomeDialog.
     */
    private val homeDialogData = MutableLiveData<HomeDialogInfoBean?>()

    private var homeDialogInfo: HomeDialogInfoBean? = null

    private var deepLinkHandled = false

    /**
     * Set by showHomeDialog whenever its check passes, or directly by the page.
     */
    private var hadShowHomeDialog = false

    /**
     * While true, shouldShowDialog answers false and showHomeDialog does nothing.
     */
    private var ocpcDialogShowing = false

    fun getIntent(): MainIntent? = routeIntent

    fun getTabBeans(): List<BottomBarLayout.TabItemBean> = tabItems

    fun getFragments(): List<Fragment> = pages

    /** Position of the tab the route asks for; the shelf when it names none of the five. */
    fun getCurrentTab(): Int {
        // indexOf gives -1 for a null route, a null tab or an unknown key, and that falls back to
        // 0. A route naming TAB_CATEGORY gives 2.
        val index = tabNames.indexOf(routeIntent?.selectedTab)
        return if (index < 0) 0 else index
    }

    val isDeepLinkHandled: Boolean
        get() = deepLinkHandled

    fun setDeepLinkHandled(handled: Boolean) {
        deepLinkHandled = handled
    }

    fun isHomeDialogShown(): Boolean = hadShowHomeDialog

    fun setHadShowHomeDialog(shown: Boolean) {
        hadShowHomeDialog = shown
    }

    fun setOcpcDialogShowing(showing: Boolean) {
        ocpcDialogShowing = showing
    }

    fun observeHomeDialog(): LiveData<HomeDialogInfoBean?> = homeDialogData

    /** Asks the server (1112) for the home dialogs; the answer is posted to observeHomeDialog. */
    fun loadHomeDialog() {
        ApiService.create().getHomeDialog().withAppState()
            .onSuccess {
                // Uses setValue rather than postValue, which LiveData accepts only on the main
                // thread. A null data is passed on as it is, and a failed request leaves the value
                // untouched.
                homeDialogData.value = it.data
            }.doRequest()
    }

    /** Queues the dialogs of an answer. */
    fun setHomeDialogInfo(bean: HomeDialogInfoBean) {
        homeDialogInfo = bean
        HomeDialogManager.queueDialogs(bean)
    }

    /** Home dialogs wait while the OCPC book dialog is up or another page covers the main one. */
    fun shouldShowDialog(): Boolean = !ocpcDialogShowing && HomeDialogManager.canShowDialog()

    /** Shows the next queued dialog when allowed. */
    fun showHomeDialog() {
        if (shouldShowDialog()) {
            // Marked before the manager is asked, whatever showNextDialog then does.
            hadShowHomeDialog = true
            HomeDialogManager.showNextDialog()
        }
    }

    private fun createTab(name: String, page: Fragment): BottomBarLayout.TabItemBean {
        // Names not matched fall to the else branch and get the shelf text and icons.
        val (text, selected, unselected) = when (name) {
            MainIntent.TAB_STORE -> Triple(R.string.main_tab_store, R.drawable.main_ic_tab_store_selected, R.drawable.main_ic_tab_store_unselected)
            MainIntent.TAB_CATEGORY -> Triple(R.string.main_tab_category, R.drawable.main_ic_tab_category_selected, R.drawable.main_ic_tab_category_unselected)
            MainIntent.TAB_WELFARE -> Triple(R.string.main_tab_welfare, R.drawable.main_ic_tab_welfare_selected, R.drawable.main_ic_tab_welfare_unselected)
            MainIntent.TAB_PERSONAL -> Triple(R.string.main_tab_personal, R.drawable.main_ic_tab_personal_selected, R.drawable.main_ic_tab_personal_unselected)
            else -> Triple(R.string.main_tab_shelf, R.drawable.main_ic_tab_shelf_selected, R.drawable.main_ic_tab_shelf_unselected)
        }
        return BottomBarLayout.TabItemBean().apply {
            tabName = name
            // The text is read once here, so the bean keeps the string resolved when the tabs were
            // first built.
            tabText = AppModule.application.getString(text)
            tab_fragment = page
            icon_res_selected = selected
            icon_res_unselected = unselected
            // Both colours are resource ids, not colour values; the bar resolves them.
            text_color_selected = R.color.common_button_FFE1442E
            text_color_unselected = R.color.common_hint_FF999999
        }
    }
}
