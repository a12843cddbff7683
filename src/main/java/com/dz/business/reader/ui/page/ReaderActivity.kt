/*
 * Hosts the book reader: it binds the reader view, menus and presenters to ReaderVM, then keeps
 * them in step with view-model LiveData and app-wide events for TTS, user info and shelf records.
 * A book flows from the route intent through viewModel.loadBook; chapter results reach
 * LoadResultPresenter, and shelf data passes through applyBookEntity to the menus and a cover
 * bitmap kept in the view model. Back presses are handled in a fixed order: timer list, timbre
 * list, TTS menu, running audio, the view-model interceptor, and finally a 600 ms throttle. finish
 * waits for the main menu to hide before exitReader, which posts exit-animation data for shelf
 * opens.
 */
package com.dz.business.reader.ui.page

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.reader.data.ExitReaderAnimationInfo
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.ui.component.status.StatusData
import com.dz.business.base.BaseGlobals
import com.dz.business.base.bcommon.OperationDialogApi
import com.dz.business.base.shelf.ShelfEvents
import com.dz.business.reader.R
import com.dz.business.reader.audio.AudioPlayer
import com.dz.business.reader.data.BookOpenBean
import com.dz.business.reader.data.ReadEndResponse
import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.presenter.BatchOrderPresenter
import com.dz.business.reader.presenter.ChapterOpenPresenter
import com.dz.business.reader.presenter.LoadResultPresenter
import com.dz.business.reader.presenter.MenuMainPresenter
import com.dz.business.reader.presenter.MenuTtsPresenter
import com.dz.business.reader.presenter.ReaderCallbackPresenter
import app.reader.view.ReaderBlockProvider
import com.dz.business.reader.ui.component.menu.MenuBaseComp
import com.dz.business.reader.ui.notification.ScreenLockReceiver
import com.dz.business.reader.utils.DocumentLoadHelper
import com.dz.business.reader.utils.ReadBehaviourManager
import com.dz.business.reader.utils.ReaderAdManager
import com.dz.business.reader.utils.ReaderConfigUtils
import com.dz.business.reader.utils.SystemBarUtils
import com.dz.business.reader.vm.ReaderEventListener
import com.dz.business.reader.vm.ReaderVM
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.BitmapUtils
import app.util.DensityUtils
import app.util.Logger2
import store.AppStore
import config.AutoAddShelfConfig
import entity.BookEntity
import readerevent.ReaderAppHolder
import reader.xo.base.XoFile
import reader.xo.config.AnimType
import reader.xo.widgets.XoReader
import route.ExitCallback
import toast.ToastUtil
import tts.xo.base.TtsManager

class ReaderActivity :
    BaseActivity<ReaderActivityBinding, ReaderVM>() {
    /**
     * Copied from the route intent in initListeners.
     */
    private var bookId: String? = null
    /**
     * Route origin; "widget" triggers an add-to-shelf at start, and "shelf" selects the
     * capture-and-post exit path and the zero-length exit transition.
     */
    private var fromType: String? = null
    /**
     * Last addToShelf value seen by applyBookEntity; stays null until a book entity arrives, and
     * openCatalog treats only 1 as added.
     */
    private var addShelfStatus: Int? = null
    /**
     * Action from the operation dialog's dismiss event, run once on the next onResume and then
     * cleared.
     */
    private var pendingAction: (() -> Unit)? = null
    /**
     * Unregistered in onDestroy only when non-null.
     */
    private var screenLockReceiver: ScreenLockReceiver? = null

    /**
     * Time of the last back press passed to handleBackPressThrottled, in epoch milliseconds.
     */
    private var lastClickTime = 0L

    // ── Lazy components ──
    private val readerBlockProvider by lazy { ReaderBlockProvider(this) }
    /**
     * Each lazy presenter is built on first access, so it reads viewModel and viewBinding at that
     * point rather than when the activity is constructed.
     */
    private val readerCallbackPresenter by lazy { ReaderCallbackPresenter(this, viewModel, viewBinding) }
    val readBehaviourManager by lazy { ReadBehaviourManager(this@ReaderActivity) }
    private val loadResultPresenter by lazy { LoadResultPresenter(this, viewModel, viewBinding) }
    private val mainMenuPresenter by lazy { MenuMainPresenter(this, viewModel, viewBinding) }
    private val ttsMenuPresenter by lazy { MenuTtsPresenter(this, viewModel, viewBinding) }
    val chapterOpenPresenter by lazy { ChapterOpenPresenter(this, viewModel, viewBinding) }
    private val batchOrderPresenter by lazy { BatchOrderPresenter(this, viewModel, viewBinding) }

    override fun createStatusComponent(): StatusComponent = viewBinding.compReaderStatus.mViewBinding.compStatus

    /**
     * Every StatusData posted by the view model is forwarded to the reader's own status component.
     */
    override fun observeStatus() {
        viewModel.statusHolder.observe(this) {
            applyReaderStatus(it)
        }
    }

    override fun initStatusBar() {
        getImmersionBar().transparentBar().init()
        SystemBarUtils.setup(this)
        SystemBarUtils.setBarMode(this, 1, false)
        // Reader configuration is applied with the application context after the bar setup.
        ReaderConfigUtils.configure(application)
    }

    override fun initListeners() {
        setPageTitle("阅读")
        // The ad manager is disabled and given the book id before the first load, so it is
        // prepared before loadBook(true) runs.
        ReaderAdManager.instance.enabled = false
        ReaderAdManager.instance.pendingBlockId = viewModel.routeIntent?.bookId
        viewModel.loadBook(true)
        viewModel.initConfig()
        bookId = viewModel.routeIntent?.bookId
        fromType = viewModel.routeIntent?.fromType
        readBehaviourManager.setReaderTag(viewModel.routeSource)

        // A widget open adds the book to the shelf only when auto-add is off, presumably so it is
        // not added twice.
        if (fromType == "widget" && !AutoAddShelfConfig.isOpen()) {
            viewModel.addBookToShelf(21)
        }
    }

    override fun initView() {
        // The reader view's callbacks and block views come from the presenters; menu actions go to
        // their own presenters.
        viewBinding.readerLayout.callback = readerCallbackPresenter.createCallbackProxy()
        viewBinding.readerLayout.blockViewProvider = readerBlockProvider
        viewBinding.menuComp.setActionListener(mainMenuPresenter)
        viewBinding.menuTtsComp.setActionListener(ttsMenuPresenter)
        viewModel.setEventListener(this, bookOpenListener)

        // 返回当前播放位置按钮
        setClickListener(viewBinding.layoutTtsBackToCurrent) {
            val audioPlayer = AudioPlayer.get()
            // With no running playback the button has nothing to return to, so it is only hidden.
            if (!audioPlayer.isRunning()) {
                setBackToCurrentVisibility(View.GONE)
                return@setClickListener
            }

            val presenter = audioPlayer.getPresenter()

            Logger2.d("TTS_BackToPlaying", "点击返回到播放位置")
            // 先跳到当前播放段落
            readerLayout.goToParagraph(presenter.paragraphIndex)
            // In scroll mode, the jump may not land on the target page at once, so the check runs
            // after 1 s; the button stays visible if the page still lacks the spoken section.
            if (readerLayout.mAnimType == AnimType.SCROLL) {
                TaskManager.delayTask(1000L) {
                    // 上下模式，延迟1秒并判断当前页面是否已经切换到目标朗读页面
                    val result = readerLayout.checkCurrentPageContainsTextSection(presenter.currentSection)
                    Logger2.d("TTS_BackToPlaying", "上下模式，是否已返回播放页：$result")
                    if (result) {
                        setBackToCurrentVisibility(View.GONE)
                    }
                }
            } else {
                setBackToCurrentVisibility(View.GONE)
                // 左右模式，隐藏按钮并检查当前页是否包含朗读段落
                readerLayout.checkCurrentPageContainsTextSection(presenter.currentSection)
            }
        }
    }

    override fun loadFragment() {
        // The shelf index refresh is delayed by 300 ms after the fragment stage starts.
        TaskManager.delayTask(300L) { viewModel.refreshBookShelfIndex() }

        // Both TTS sub-lists share this listener, so closing either one reopens the TTS menu while
        // audio is still running.
        val ttsMenuListener = object : MenuBaseComp.AnimationListener {
            override fun onShown(menu: View) {}
            override fun onHidden(menu: View) {
                if (AudioPlayer.get().isRunning()) {
                    viewBinding.menuTtsComp.show()
                }
            }
        }
        viewBinding.menuTtsTimbreList.animationListener = ttsMenuListener
        viewBinding.menuTtsTimerListComp.animationListener = ttsMenuListener
    }

    override fun registerLifecycle(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.registerLifecycle(lifecycleOwner, lifecycleTag)
        // These TTS observers use observeForever, tagged with uiId, instead of being bound to
        // lifecycleOwner.
        ReaderAppHolder.get().ttsEvent().observeForeverWithTag(uiId) {
            hideTtsMenu()
            viewModel.syncTtsProgress()
        }
        ReaderAppHolder.get().ttsStateEvent().observeForeverWithTag(uiId) { playState ->
            if (playState == null || playState != 2) {
                hideTtsMenu()
            }
            viewModel.onTtsStateChanged()
        }
        AppStore.get().userInfoEvent().observe(lifecycleOwner) {
            // After a user-info change the current chapter is reloaded only if one is known; user
            // state is refreshed in every case.
            viewModel.currentChapterId?.let {
                viewModel.reloadChapter(it)
            }
            viewModel.refreshUserState()
        }
        // 书架记录变化时，同步当前书的书籍信息
        ShelfEvents.getInstance().getReadRecordEvent().observeWithTag(lifecycleOwner, lifecycleTag) { bookEntity ->
            if (TextUtils.equals(bookEntity.bookId, viewModel.getBookId())) {
                applyBookEntity(bookEntity)
            }
        }
    }

    override fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        viewModel.shelfStatusLiveData.observe(lifecycleOwner) { applyBookEntity(it) }
        // Chapter load results are observed with observeForever, not through lifecycleOwner.
        viewModel.chapterLoadLiveData.observeForever { loadResultPresenter.onLoadResult(it) }

        viewModel.payStatusLiveData.observe(lifecycleOwner) { isTtsEnable ->
            viewBinding.menuComp.setTtsEnable(isTtsEnable)
            // When TTS is unavailable, audio is stopped and each visible TTS menu is closed; the
            // two lists close with hide(false).
            if (!isTtsEnable) {
                // 听书不可用时，停止播放并收起听书相关菜单
                val audioPlayer = AudioPlayer.get()
                if (audioPlayer.isRunning()) {
                    audioPlayer.stop()
                }
                if (viewBinding.menuTtsComp.visibility == View.VISIBLE) {
                    hideTtsMenu()
                }
                if (viewBinding.menuTtsTimerListComp.visibility == View.VISIBLE) {
                    viewBinding.menuTtsTimerListComp.hide(false)
                }
                if (viewBinding.menuTtsTimbreList.visibility == View.VISIBLE) {
                    viewBinding.menuTtsTimbreList.hide(false)
                }
            }
        }

        OperationDialogApi.router.dismissEvent().observe(lifecycleOwner) { pendingAction = it }
    }

    /** 应用阅读器状态 */
    private fun applyReaderStatus(status: StatusData) {
        viewBinding.compReaderStatus.bindData(status)
    }

    /** 应用书籍实体 */
    private fun applyBookEntity(bookEntity: BookEntity) {
        viewBinding.menuComp.bindBook(bookEntity)
        viewBinding.menuTtsComp.bookInfoBind(bookEntity)
        addShelfStatus = bookEntity.addToShelf
        Glide.with(this)
            .asBitmap()
            .load(bookEntity.coverWap)
            .transform(
                CenterCrop(),
                RoundedCorners(DensityUtils.dp2px(4))
            )
            .into(object : CustomTarget<Bitmap>(
                DensityUtils.dp2px(96), DensityUtils.dp2px(127)
                )
            {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    viewModel.setCoverBitmap(resource)
                }

                // Clearing the load does not remove the bitmap already passed to the view model.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    // 距上次返回超过 600ms 才执行返回
    fun handleBackPressThrottled() {
        val now = System.currentTimeMillis()
        // Example: a press at 1000 goes through; one at 1400 is dropped (400 ≤ 600) and still
        // moves lastClickTime to 1400, so a third press at 1900 is dropped too. Repeated presses
        // keep extending the window.
        if (now - lastClickTime > 600) {
            super.handleBackPressed()
        }
        lastClickTime = now
    }

    override fun shouldSkipTrack(): Boolean {
        return true
    }

    /**
     * Each step consumes the press and returns; only when no TTS menu or list is open and no audio
     * is running does the press reach the interceptor and the throttle.
     */
    override fun handleBackPressed() {
        if (viewBinding.menuTtsTimerListComp.visibility == View.VISIBLE) {
            viewBinding.menuTtsTimerListComp.dismiss()
            return
        }
        if (viewBinding.menuTtsTimbreList.visibility == View.VISIBLE) {
            viewBinding.menuTtsTimbreList.dismiss()
            return
        }
        if (viewBinding.menuTtsComp.handleBackPressed()) {
            return
        }
        val audioPlayer = AudioPlayer.get()
        if (audioPlayer.isRunning()) {
            audioPlayer.stop()
            return
        }
        interceptBackClick { handleBackPressThrottled() }
    }

    private fun interceptBackClick(block: () -> Unit) {
        // When interceptBack returns true, block is not run here and is left with the view model;
        // otherwise it runs at once.
        if (viewModel.interceptBack { block() }) {
            return
        }
        block()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reader-exit behaviour is recorded, then audio stops, TTS is released, the bottom ad is
        // destroyed and the ad manager is reset.
        readBehaviourManager.onReaderExit()
        AudioPlayer.get().stop()
        screenLockReceiver?.let { unregisterReceiver(it) }
        TtsManager.release(this)
        viewBinding.compAdBottom.onDestroy()
        ReaderAdManager.instance.reset()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent reloads the book without the true flag that initListeners passes.
        viewModel.loadBook()
    }

    override fun onPause() {
        super.onPause()
        // Read time is committed on pause only while no audio is playing.
        if (!AudioPlayer.get().isRunning()) {
            readBehaviourManager.commitReadTime()
        }
    }

    override fun onResume() {
        super.onResume()
        val chapterId = viewModel.currentChapterId
        // On resume the current chapter is reported to the behaviour manager when it is known and
        // audio is not running.
        if (chapterId != null && !AudioPlayer.get().isRunning()) {
            readBehaviourManager.onChapterLeft(viewModel.getBookId(), chapterId)
        }
        pendingAction?.let {
            it()
            pendingAction = null
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {

        // The route intent is updated with the current chapter and character index before the base
        // class saves state.
        viewModel.routeIntent?.chapterId = viewModel.currentChapterId
        viewModel.routeIntent?.currentPos = viewBinding.readerLayout.getCurrentDocInfo().charIndex

        super.onSaveInstanceState(outState)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The bar mode is switched only on gaining focus while none of the four menus is visible.
        if (hasFocus && viewBinding.menuComp.visibility != View.VISIBLE &&
            viewBinding.menuTtsComp.visibility != View.VISIBLE && viewBinding.menuTtsTimerListComp.visibility != View.VISIBLE &&
            viewBinding.menuTtsTimbreList.visibility != View.VISIBLE
        ) {
            SystemBarUtils.setBarMode(this, 1, true)
        }
    }

    fun exitReader() {
        // super.finish skips this class's finish override, so the menu and shelf-index steps there
        // are not repeated.
        super.finish()
        viewModel.routeIntent?.let { (it.routeCallback as ExitCallback?)?.onExit() }

        // For shelf opens, the reader view is captured and posted together with the cover bitmap,
        // book id and shelf state for the exit animation.
        if (fromType == "shelf") {
            val bitmap = BitmapUtils.captureView(viewBinding.readerLayout)
            ReaderAppHolder.get().exitReaderAnimationEvent().post(
                ExitReaderAnimationInfo(
                    viewModel.coverBitmap,
                    bitmap,
                    viewModel.getBookId(),
                    viewModel.isBookAddToShelf()
                )
            )
        }
        // 退出时关闭 TTS 模式
        viewBinding.menuComp.setTtsEnable(false)
    }

    /**
     * BaseGlobals.ready is set and the shelf index refreshed before exit; a visible main menu
     * finishes its hide first, and exitReader runs in its callback.
     */
    override fun finish() {
        Logger2.d("dfawefawef","eeee")
        BaseGlobals.ready = true
        viewModel.refreshBookShelfIndex()
        if (viewBinding.menuComp.visibility == View.VISIBLE) {
            viewBinding.menuComp.hide { exitReader() }
        } else {
            exitReader()
        }
    }

    override fun applyExitTransition() {
        // Shelf opens use no window animation, leaving the exit to the posted animation event.
        if (fromType == "shelf") {
            overridePendingTransition(0, 0)
        } else {
            super.applyExitTransition()
        }
    }

    /**
     * Unlike handleBackPressed, this skips the TTS checks and the throttle and goes through the
     * interceptor straight to finish.
     */
    fun onBackClick() {
        interceptBackClick { finish() }
    }

    fun switchMenu(isTtsMode: Boolean) {
        // No-op while finishing; otherwise the menu for the given mode is hidden and the current
        // batch order is requested.
        if (isFinishing) return

        if (isTtsMode) {
            hideTtsMenu()
        } else {
            hideMainMenu()
        }
        batchOrderPresenter.requestCurrentBatchOrder()
    }

    fun onReadEnd(readEndResponse: ReadEndResponse) {
        viewModel.onReadEnd(readEndResponse)
    }

    fun applyBehaviourParam(param: Int) {
        readBehaviourManager.markReaderExit(param)
    }

    fun resetBehaviour() {
        readBehaviourManager.resetTrace()
    }
    
    fun openCatalog() {
        if (isFinishing) return

        // The chapter is fetched asynchronously; a null chapter leaves chapterIndex null, and the
        // catalog opens with no transition animation.
        viewModel.getCurrentChapter { chapter ->

            val startIndex = chapter?.chapterNum

            ReaderMR.router.readerCatalog().apply {
                bookId = viewModel.getBookId()
                chapterId = viewModel.currentChapterId
                chapterIndex = startIndex
                isAddShelf = addShelfStatus != null && addShelfStatus == 1
                routeSource = viewModel.routeSource
                referrer = viewModel.routeIntent?.action
            }
                .overridePendingTransition(R.anim.common_ac_none, R.anim.common_ac_none)
                .start()
        }

    }


    /**
     * Translucent pixel format plus keep-screen-on; clearKeepScreenOn removes only the screen
     * flag.
     */
    fun setupTransparentWindow() {
        window.setFormat(PixelFormat.TRANSLUCENT)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    fun stopReaderCallback() {
        readerCallbackPresenter.stop()
    }

    /**
     * 清除屏幕常亮标志
     */
    fun clearKeepScreenOn() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    fun loadChapter(bookId: String, chapterId: String, isAutoBuy: Boolean?) {
        viewModel.loadChapter(bookId, chapterId, isAutoBuy)
    }

    fun loadDocument(doc: XoFile) {
        // The helper's pre-load hook runs before the document reaches the reader view.
        DocumentLoadHelper.onBeforeLoad()
        viewBinding.readerLayout.loadDocument(doc)
    }

    /**
     * Registered in initView; it forwards the open config to the behaviour manager, binds the
     * notice, and shows the bottom ad only for a non-null ad with a valid list, otherwise hiding
     * it.
     */
    private val bookOpenListener = object : ReaderEventListener {
        override fun onBookOpenConfig(bookOpenBean: BookOpenBean) {
            Logger2.i("ReaderListener", "onBookOpenConfig-----------")
            readBehaviourManager.onBookOpenConfig(bookOpenBean)

            viewBinding.comBookNotice.bindData(
                bookOpenBean.bookAdvertNoticeVo
            )

            val bottomAd = bookOpenBean.bookAdvertBottomVo
            if (bottomAd != null && bottomAd.isValidAdList()) {
                viewBinding.compAdBottom.visibility = View.VISIBLE
                viewBinding.compAdBottom.bindData(bottomAd)
            } else {
                viewBinding.compAdBottom.visibility = View.GONE
            }
        }
    }

    val readerLayout: XoReader get() = viewBinding.readerLayout
    fun setBackToCurrentVisibility(visibility: Int) {
        viewBinding.layoutTtsBackToCurrent.visibility = visibility
    }

    fun refreshTtsMenu() {
        val audioPlayer = AudioPlayer.get()
        // Player state 7 brings back the main menu; any other state shows the TTS menu.
        if (audioPlayer.getState() == 7) {
            viewBinding.menuComp.showMenu()
        } else {
            viewBinding.menuTtsComp.show()
        }
    }

    fun hideMainMenu() {
        viewBinding.menuComp.hide()
    }

    fun hideTtsMenu() {
        viewBinding.menuTtsComp.hideWithAnimation()
    }

    /**
     * Closes the TTS menu with animation and both sub-lists with hide(false).
     */
    fun resetTtsMenus() {
        viewBinding.menuTtsComp.hideWithAnimation()
        viewBinding.menuTtsTimbreList.hide(false)
        viewBinding.menuTtsTimerListComp.hide(false)
    }

    fun startTtsPlayback(): Boolean {
        // Playback needs a downloaded chapter; otherwise a toast is shown and false returned
        // without touching the menus.
        if (!viewModel.isChapterDownloaded) {
            ToastUtil.show(R.string.reader_tts_need_to_pay)
            return false
        }
        hideMainMenu()
        // Playback is keyed to uiId; a missing cover URL is passed as an empty string.
        AudioPlayer.get().start(
            uiId,
            viewModel.getBookId(),
            viewModel.currentChapterId,
            viewModel.shelfStatusLiveData.value?.coverWap ?: ""
        )
        return true
    }

    fun getBookId(): String? = viewModel.getBookId()

    /** Listening's chapter loads (TtsLoaderPresenter's task): 7 the next chapter, 8 the previous one. */
    fun setLoadTask(task: Int) {
        // Any other task value does nothing.
        when (task) {
            7 -> viewModel.loadNextChapter()
            8 -> viewModel.loadPreChapter(false, false)
        }
    }
}
