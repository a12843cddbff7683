/*
 * Hosts the main screen: a ViewPager2 of tab fragments driven by a bottom bar, with swiping turned
 * off so pages change only when a tab is selected. initView routes a pending deep link and
 * registers the OCPC book callback. initData builds the pager, the bottom bar and the inset
 * capture, while attachLifecycleTag and subscribeObserver wire up red dots, shelf edit mode, user
 * changes and the home dialog flow. Home dialogs load once per AppState.started flag and appear
 * after a delay; when dialogs are still pending, onResume or an OCPC dialog's dismissal shows them
 * again. Back first leaves shelf edit mode, then needs a second press within one second to exit.
 */
package com.dz.business.main.ui

import adapter.FragmentListAdapter
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.dz.business.base.data.bean.OcpcBookInfo
import com.dz.business.base.main.MainMR
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.utils.OCPCManager
import com.dz.business.bridge.util.AppManager
import com.dz.business.main.R
import com.dz.business.main.databinding.MainActivityBinding
import com.dz.business.main.util.HomeDialogManager
import com.dz.business.main.vm.MainActVM
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.ui.view.navigation.BottomBarLayout
import com.dz.platform.common.router.SchemeRouter
import com.dz.platform.common.router.withDismissCallback
import com.gyf.immersionbar.BarHide
import fragment.FragmentHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.main.MainService
import app.reader.ReadPageHost
import app.reader.ShelfViewModel
import reddot.RedDotService
import scope.ScopeCanceller
import app.service.ReaderService
import app.shortcut.ShortcutHelper
import app.state.AppState
import app.prefs.AppPrefs
import app.sync.DaoProvider
import app.navigation.TabBarContract
import tabbar.OnTabSelectListener
import toast.ToastUtil
import user.StartupHelper
import store.AppStore
import app.util.ActivityStackManager
import app.util.DeviceUtils
import app.util.Logger2

/**
 * 主页面Activity
 */
class MainActivity : BaseActivity<MainActivityBinding, MainActVM>() {
    /** 当前页面位置 */
    private var currentPosition = 0
    
    /** 首页弹窗订阅任务 */
    private var subscribeTask: ScopeCanceller? = null

    /** 页面切换回调 */
    private val pageChangeCallback = PageChangeCallback()

    /** 最后一次按返回键的时间 */
    private var lastBackPressTime = 0L

    /**
     * Kept in the companion object, so every MainActivity instance shares it; attachLifecycleTag
     * copies it from the shelf view model and handleBackPressed reads it.
     */
    companion object {
        
        /** 是否为编辑模式 */
        var editMode: Boolean = false
    }

    /**
     * Nothing is wired here; tab selection is registered in setupBottomBar.
     */
    override fun initListeners() {
        
    }

    /** The tab pages are the view pager's (initViewPager), so none is loaded here. */
    override fun loadFragment() {
    }

    /**
     * Icon and status font colours follow the device theme: they are dark only when the device is
     * not in dark mode.
     */
    override fun initStatusBar() {
        getImmersionBar()
            .transparentStatusBar()
            .navigationBarColor(R.color.common_card_FFFFFFFF)
            .navigationBarDarkIcon(!DeviceUtils.isDarkMode(this))
            .statusBarDarkFont(!DeviceUtils.isDarkMode(this))
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .init()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            // Applies the bar setup again each time the window regains focus.
            initStatusBar()
        }
        super.onWindowFocusChanged(hasFocus)
    }

    override fun initView() {
        setPageTitle("顶级-主tab")
        // The view model flag stops the same deep link from being routed twice; handleDeepLink
        // sets it only when a forwardDeepLink exists.
        if (!mViewModel.isDeepLinkHandled) {
            // OCPC深度链接跳转
            handleDeepLink()
        }
        // OCPC请求书籍处理结果
        requestOcpcResult()

        initShortcuts()
        StartupHelper.getInstance()?.refresh()
    }

    override fun attachLifecycleTag(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.attachLifecycleTag(lifecycleOwner, lifecycleTag)
        // The store tab is found by name; if no tab is named "store", indexOfFirst yields -1 and
        // that value goes to hideRedDot unchanged.
        RedDotService.getService().observeHideRedDot()
            .observeNewWithTag(lifecycleOwner, lifecycleTag) {
                if (it.isHide) {
                    val index = mViewModel.getTabBeans().indexOfFirst { item ->
                        item.tabName == "store"
                    }
                    mViewBinding.bottomBar.hideRedDot(index)
                }
            }

        // While shelf books are being edited the bottom bar is hidden; selecting any tab other
        // than shelf resets the mode, which makes the bar visible again.
        ShelfViewModel.getViewModel().editMode.observeForeverWithTag(lifecycleTag) {
            editMode = it.isEditBook
            if (editMode) {
                mViewBinding.bottomBar.visibility = View.GONE
            } else {
                mViewBinding.bottomBar.visibility = View.VISIBLE
            }
        }

        // Tied to uiId rather than lifecycleTag; any true value finishes this activity.
        TabBarContract.instance.isTabLoading
            .observeForeverWithTag(uiId) {
                if (it) {
                    finish()
                }
            }

        // Each signal calls triggerHomeDialog, which loads only while AppState.started is false.
        MainService.HOLDER.service.observeSignal().observeNewWithTag(lifecycleOwner, lifecycleTag) {
            triggerHomeDialog()
        }

        //用户信息变化
        val userObserve = AppStore.get().userInfoEvent()
        // On a user change, pending dialogs are cleared and both the started and shown flags are
        // reset before triggerHomeDialog, so dialogs load again for the new user; shortcuts are
        // rebuilt too.
        userObserve.observeNewWithTag(lifecycleOwner, lifecycleTag) {
            HomeDialogManager.clearPending()
            AppState.started = false
            mViewModel.setHadShowHomeDialog(false)
            triggerHomeDialog()
            initShortcuts()
        }
    }

    /**
     * initViewPager runs first so the pager has its adapter and callback before the bottom bar
     * selects the starting tab.
     */
    override fun initData() {
        // 初始化页面数据
        initViewPager()
        // 初始化底部导航栏
        setupBottomBar(mViewModel.getCurrentTab())
        // 初始化状态栏和虚拟按键导航栏
        initWindowInsets()
    }

    /**
     * 请求OCPC书籍处理结果，
     */
    fun requestOcpcResult() {
        // Every result OCPCManager delivers to this callback is passed to handleOcpcResult.
        OCPCManager.setBookCallback(object : OCPCManager.OcpcBookCallback {
            override fun onResult(result: OCPCManager.OcpcResult) {
                handleOcpcResult(result = result)
            }
        })
    }

    /**
     * 处理OCPC书籍打开结果，
     */
    fun handleOcpcResult(result: OCPCManager.OcpcResult) {
        // Type 1 opens the reader directly when this activity is on top; otherwise it shows the
        // dialog and reports launch success. Any other type only shows the dialog.
        if (result.type == 1) {
            if (ActivityStackManager.getTopActivity() is MainActivity) {
                openOcpcBook(result.bookInfo)
            } else {
                showOcpcDialog(result.bookInfo)
                OCPCManager.notifyLaunchSuccess()
            }
        } else {
            showOcpcDialog(result.bookInfo)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving both values lets a recreated activity reselect the same tab and keep the shown
        // flag that subscribeObserver checks before scheduling a dialog.
        outState.putInt("position", currentPosition)
        outState.putBoolean("hadShowHomeDialog", mViewModel.isHomeDialogShown())
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // getInt returns 0 when the key is absent, which selects the first tab.
        currentPosition = savedInstanceState.getInt("position")
        setSelectedTab(currentPosition)
        mViewModel.setHadShowHomeDialog(savedInstanceState.getBoolean("hadShowHomeDialog"))
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val currentTab = mViewModel.getCurrentTab()
        // Reselects the tab the view model reports as current.
        setSelectedTab(currentTab)
        // For the category tab with a non-empty sex, the attached fragment whose class name
        // matches the view model's fragment at currentTab is handed to navigateTo; firstOrNull
        // passes null if none matches, and the !! rests on the isNullOrEmpty check above.
        if (mViewModel.getIntent()?.selectedTab == "category") {
            if (!mViewModel.getIntent()?.sex.isNullOrEmpty()) {
                val host = FragmentHost.getService()
                host?.navigateTo(
                    supportFragmentManager.fragments.firstOrNull {
                        it.javaClass.simpleName == mViewModel.getFragments()[currentTab].javaClass.simpleName
                    },
                    mViewModel.getIntent()?.sex!!
                )
            }
        }

        ReaderService.getInstance()?.refresh()
    }

    override fun onResume() {
        super.onResume()
        // onPause cancels the delayed dialog tasks, so resuming schedules pending dialogs again
        // after 1 s, provided none is already showing.
        if (HomeDialogManager.pendingDialogs.isNotEmpty() && !HomeDialogManager.isDialogShowing()) {
            resumeTask = TaskManager.delayTask(1000L) {
                mViewModel.showHomeDialog()
            }
        }
    }

    /**
     * Holds the onResume delay so onPause can cancel it.
     */
    private var resumeTask:ScopeCanceller? = null

    override fun onPause() {
        super.onPause()

        // Cleared on every pause.
        AppState.debugEnabled = false

        // Cancels both delayed dialog tasks so no home dialog opens while paused.
        subscribeTask?.cancel()
        resumeTask?.cancel()
    }

    /**
     * 订阅数据变化
     * @param lifecycleOwner 生命周期持有者
     */
    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        mViewModel.observeHomeDialog()
            .observe(lifecycleOwner) {
                // Null emissions are ignored. The first time, the info is stored and shown after
                // 1.5 s; once a dialog has been shown, pending dialogs are cleared and, if
                // shouldShowDialog allows, the bean is queued and shown at once.
                it?.let { bean ->
                    mViewModel.setHomeDialogInfo(bean)
                    if (!mViewModel.isHomeDialogShown()) {
                        //延迟1.5弹窗
                        subscribeTask = TaskManager.delayTask(1500L) {
                            mViewModel.showHomeDialog()
                        }
                    } else {
                        HomeDialogManager.clearPending()
                        if (mViewModel.shouldShowDialog()) {
                            HomeDialogManager.queueDialogs(bean)
                            HomeDialogManager.showNextDialog()
                        }
                    }
                    // Only a value of 1 lights the store tab dot; a missing "store" tab gives
                    // index -1 here too.
                    bean.isBookCityRedHot?.let { hot ->
                        if (hot == 1){
                            val index = mViewModel.getTabBeans().indexOfFirst {
                                it.tabName == "store"
                            }
                            mViewBinding.bottomBar.showRedDot(index)
                        }
                    }
                }
            }
    }

    /**
     * 初始化底部导航栏
     * @param index 当前选中的tab索引
     */
    fun setupBottomBar(index: Int) {
        mViewBinding.bottomBar.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelected(position: Int) {
                // Switches page without animation, turns shelf edit mode off for any tab but
                // shelf, then publishes the selected tab bean to MainService observers.
                setCurrentPage(position)
                val bean: BottomBarLayout.TabItemBean = mViewModel.getTabBeans()[position]
                if (!TextUtils.equals(bean.tabName, "shelf")) {
                    ShelfViewModel.getViewModel().editMode.setLatestValue(EditBookMode(false))
                }
                MainService.HOLDER.service.observeTabItem().setLatestValue(bean)
            }

            override fun onTabUnselected(position: Int) {
            }

            override fun onTabReselected(position: Int) {
            }
        })
        // The listener is registered before the items are set and the starting tab is selected.
        mViewBinding.bottomBar.setTabItems(mViewModel.getTabBeans())
        setSelectedTab(index)
    }

    /**
     * 设置选中的tab
     * @param position 选中的tab位置
     */
    fun setSelectedTab(position: Int) {
        mViewBinding.bottomBar.setSelect(position)
    }

    /**
     * 初始化页面数据
     */
    fun initViewPager() {
        // The limit is the tab count minus one, so every tab page stays alive once created; with 4
        // tabs the limit is 3.
        mViewBinding.viewPager.isUserInputEnabled = false
        mViewBinding.viewPager.offscreenPageLimit = mViewModel.getTabBeans().size - 1
        mViewBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        mViewBinding.viewPager.adapter = FragmentListAdapter(this, mViewModel.getFragments())
    }

    /**
     * 设置当前显示的页面
     * @param position 当前页面位置
     */
    private fun setCurrentPage(position: Int) {
        // Recorded so onSaveInstanceState can store it.
        currentPosition = position
        mViewBinding.viewPager.setCurrentItem(position, false)
    }

    /**
     * 初始化状态栏和虚拟按键导航栏
     */
    fun initWindowInsets() {
        // Returns early only when both heights are stored; if either is 0, the listener is
        // installed, and each height is written only while still 0 and only from a positive inset.
        // For example, top 72 with bottom 0 stores just the status bar height, and a later pass
        // can still fill the navigation bar height.
        if (AppPrefs.statusBarHeight > 0 && AppPrefs.navigationBarHeight > 0) return //已存在，无需进行计算
        mViewBinding.viewPager.setOnApplyWindowInsetsListener { view, insets ->
            val displayCutout =
                WindowInsetsCompat.toWindowInsetsCompat(insets, view)
                    .getInsets(WindowInsetsCompat.Type.systemBars())
            // displayCutout holds the system bar insets, not cutout insets.
            if (AppPrefs.statusBarHeight == 0 && displayCutout.top > 0) {
                AppPrefs.statusBarHeight = displayCutout.top
            }
            if (AppPrefs.navigationBarHeight == 0 && displayCutout.bottom > 0) {
                AppPrefs.navigationBarHeight = displayCutout.bottom
            }
            Logger2.helper.info(
                "king_menu_reset",
                "initNavigationBar-----  bottom ${displayCutout.bottom} top ${displayCutout.top}" +
                    " statusBarHeight${AppPrefs.statusBarHeight} navigationBarHeight${AppPrefs.navigationBarHeight}"
            )
            // Returns the insets unchanged so they keep being dispatched.
            insets
        }
    }

    /**
     * 处理OCPC深度链接跳转
     */
    fun handleDeepLink() {
        Logger2.helper.debug(
            "OcpcManager", "handleDeeplink=${mViewModel.getIntent()?.forwardDeepLink}"
        )
        mViewModel.getIntent()?.forwardDeepLink?.let { deeplink ->
            Logger2.helper.debug("OcpcManager", "requestDeeplink=${OCPCManager.getBookId()}")
            // When the forward link equals OCPCManager's book id, the deep link OCPCManager
            // returns is routed instead, and nothing is routed if it is empty.
            if (TextUtils.equals(deeplink, OCPCManager.getBookId())) {
                val responseDeeplink = OCPCManager.getDeeplink()
                Logger2.helper.debug(
                    "OcpcManager", "responseDeeplink=${OCPCManager.getDeeplink()}"
                )
                responseDeeplink.takeIf { !TextUtils.isEmpty(it) }?.let {
                    SchemeRouter.route(it)
                }
            } else {
                SchemeRouter.route(deeplink)
            }
            // Set whenever a forward link exists, even if nothing was routed.
            mViewModel.setDeepLinkHandled(true)
        }
    }

    /**
     * 打开OCPC书籍
     */
    fun openOcpcBook(bookInfo: OcpcBookInfo) {
        // A null bookId does nothing. The chapter defaults to the OCPC result's chapterId, or "",
        // and is replaced by the stored book's lastChapterId when that is non-empty; the lookup
        // runs on IO and the reader starts back on the main dispatcher.
        bookInfo.bookId?.let { bid ->
            var ocpcCid = OCPCManager.getResult()?.chapterId ?: ""
            MainScope().launch {
                withContext(Dispatchers.IO) { DaoProvider.getBookDao().getBookById(bid) }?.run {
                    lastChapterId?.takeIf { it.isNotEmpty() }?.run {
                        ocpcCid = this
                    }
                }
                ReaderMR.router.reader().apply {
                    bookId = bid
                    chapterId = ocpcCid
                    routeSource = bookInfo.source
                    ocpcDataId = OCPCManager.getResult()?.dataId
                }.start()
            }

        }
    }

    /**
     * 显示OCPC书籍弹窗
     */
    fun showOcpcDialog(info: OcpcBookInfo) {
        // The showing flag is set after start; on dismissal it is cleared and any pending home
        // dialogs are shown if none is open.
        MainMR.instance.ocpcBookDialog().apply {
            activityPageId = this@MainActivity.activityPageId
            bookInfo = info
        }.withDismissCallback {
            mViewModel.setOcpcDialogShowing(false)
            if (HomeDialogManager.pendingDialogs.isNotEmpty() && !HomeDialogManager.isDialogShowing()) {
                mViewModel.showHomeDialog()
            }
        }.start()
        mViewModel.setOcpcDialogShowing(true)
    }

    /**
     * 触发首页弹窗
     */
    private fun triggerHomeDialog() {
        // AppState.started guards app-wide, so loadHomeDialog runs at most once until a user
        // change resets the flag.
        if (!AppState.started) {
            mViewModel.loadHomeDialog()
            AppState.started = true
        }
    }

    /**
     * 初始化桌面快捷图标：添加新的快捷图标
     */
    private fun initShortcuts() {
        // Old shortcuts are always removed; new shortcut data is requested only when isYoungMode
        // is not 1.
        ShortcutHelper.removeShortcuts(this)
        if (AppPrefs.isYoungMode != 1) {
            MainMR.instance.getShortcutData().start()
        }
    }

    /**
     * 处理返回退出
     */
    override fun handleBackPressed() {
        // Back is ignored here while the reader host is visible.
        if (ReadPageHost.getHost()?.isVisible() == true) return
        if (editMode) {
            ShelfViewModel.getViewModel().editMode.setLatestValue(EditBookMode(false))
        } else {
            handleBackPress()
        }
    }

    /**
     * 处理返回退出
     */
    fun handleBackPress() {
        val currentTime = System.currentTimeMillis()
        // Example: a press at 5000 ms shows the toast; a press at 5800 ms, 800 ms later, exits,
        // but one at 6500 ms shows the toast again. The time is updated after every press.
        if (currentTime - lastBackPressTime < 1000L) {
            // 1秒内连续按两次返回键，执行退出操作
            exitApp()
        } else {
            // 第一次按返回键，显示提示
            ToastUtil.showToast("再按一次，退出${AppPrefs.userId}")
        }
        lastBackPressTime = currentTime
    }

    /**
     * 退出应用
     */
    fun exitApp() {
        AppManager.exitApp()
    }

    /**
     * 页面切换回调
     */
    class PageChangeCallback : ViewPager2.OnPageChangeCallback()

    /**
     * 获取当前tab的名称
     */
    fun getCurrentTabName():String {
        /**
         * The tab name comes from the bar's selected position, used as an index into the view
         * model's tab beans.
         */
        val position = mViewBinding.bottomBar.getCurrentTabPosition()
        return mViewModel.getTabBeans()[position].tabName
    }

    override fun applyExitTransition() {
        // Uses the same keep animation for both the entering and exiting activity.
        overridePendingTransition(R.anim.common_ac_out_keep, R.anim.common_ac_out_keep)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
