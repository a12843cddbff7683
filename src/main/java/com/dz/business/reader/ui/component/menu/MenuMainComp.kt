/*
 * A reading-screen menu overlay that slides a title bar down from the top and a bottom panel up
 * from the bottom, and forwards its child components' clicks to one MenuMainListener. initView
 * wires the children. initData reads a settings Uri and the status bar height. onAttachedToWindow
 * then observes that Uri, and each change re-runs updateNotch. showMenu makes the view visible,
 * logs an exposure, pads it around system bars and notch, and animates both bars in. hideMenu
 * animates them out and sets the view INVISIBLE only when the bottom animation ends. The
 * registered flag keeps observer registration and removal paired.
 */
package com.dz.business.reader.ui.component.menu

import action.ActionListenerHolder
import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.database.ContentObserver
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LifecycleOwner
import entity.BookEntity
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.databinding.ReaderMainMenuCompBinding
import com.dz.business.reader.utils.ReaderConfigUtils
import com.dz.business.track.events.DzTrackEvents
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.gyf.immersionbar.ImmersionBar
import common.UiHelper
import reader.xo.config.AnimType
import screen.NotchUtils
import screen.ViewUtils
import app.prefs.AppPrefs
import reader.progress.BatchOrderView
import track.trackClick
import app.util.DisplayUtils
import app.util.Logger2

/**
 * Works as a thin bridge: child components report to anonymous listeners built in initView, and
 * those forward to mActionListener, so all reader-side behavior lives in whoever sets that
 * listener.
 */
class MenuMainComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<ReaderMainMenuCompBinding, Any>(context, attrs, defStyleAttr),
    ActionListenerHolder<MenuMainComp.MenuMainListener> {

    /**
     * Set by the owner; every forward uses a safe call, so while it is null, clicks still hide the
     * menu but reach nobody.
     */
    override var mActionListener: MenuMainListener? = null

    /**
     * Mirrors the last value passed to setTtsEnable, which also decides whether ivTts is shown.
     */
    private var ttsEnable = false
    /**
     * Filled in initData and read only in the landscape branch of updateNotch, for the right
     * padding.
     */
    private var statusBarHeight = 0
    /**
     * Set in initData; when it is still null at attach time, no observer is registered.
     */
    private var uri: Uri? = null
    private var bookInfo: BookEntity? = null

    private val contentObserver =
        object : ContentObserver(Looper.myLooper()?.let { Handler(it) }) {
            override fun onChange(selfChange: Boolean) {
                updateNotch()
            }
        }
    /**
     * Lets onDetachedFromWindow unregister only an observer that onAttachedToWindow actually
     * registered.
     */
    private var registered = false
    private var notchSize: IntArray? = null
    /**
     * Caches the notch size on first use and falls back to {0, 0}, so index 1 is always readable;
     * a null result from NotchUtils gives a left padding of 0.
     */
    private fun getNotchSize(): IntArray {
        if (notchSize == null) {
            notchSize = NotchUtils.getNotchSize()
        }
        if (notchSize == null) {
            notchSize = intArrayOf(0, 0)
        }
        return notchSize!!
    }

    interface ActionListener : action.ActionListener,
        MenuBgComp.BgActionListener, MenuTurnPageComp.TurnPageActionListener,
        MenuFontSizeComp.FontSizeListener, MenuSwitchChapterComp.SwitchChapterListener,
        BatchOrderView {
        /**
         * 语音听书
         */
        fun startTts(): Boolean
    }

    /**
     * The reader's side of the menu (its presenter): what each of the menu's controls asks for.
     */
    interface MenuMainListener : action.ActionListener {
        fun onBackClick()
        fun onAddShelfClick()
        fun onAnimTypeChange(animType: AnimType)
        fun onColorStyleChange(colorStyleIndex: Int)
        fun onNightModeClick()
        fun onUnlockAllClick()
        fun setFontSize(percent: Int)
        /**
         * The returned Boolean is ignored by onTtsClick.
         */
        fun onListenClick(): Boolean
        fun onPrevChapterClick()
        fun onNextChapterClick()
        fun batchOrder()
        fun onCatalogClick()
    }

    fun bindBook(book: BookEntity) = setBookInfo(book)

    fun hide(end: (() -> Unit)? = null) = hideMenu(end)

    /** The book went on the shelf: the title bar shows it. */
    fun onAddedToShelf(book: BookEntity) = setBookInfo(book)

    override fun initView() {
        // Seeds the font size control with the size currently stored in ReaderConfigUtils, before
        // its listener is attached.
        mViewBinding.compFontSize.bindData(
            MenuFontSizeComp.FontSizeBean(
                ReaderConfigUtils.getCurrentFontSize()
            )
        )

        mViewBinding.compFontSize.setActionListener(object : MenuFontSizeComp.FontSizeListener {
            override fun setFontSize(fontSize: Int) {
                mActionListener?.setFontSize(fontSize)
            }
        })

        mViewBinding.compMenuBg.setActionListener(object : MenuBgComp.BgActionListener {
            override fun onColorSelected(colorIndex: Int) {
                mActionListener?.onColorStyleChange(colorIndex)
            }

            override fun onNightModeSelected() {
                mActionListener?.onNightModeClick()
            }
        })

        mViewBinding.compTurnPage.setActionListener(object : MenuTurnPageComp.TurnPageActionListener {
            override fun onAnimTypeChanged(animType: AnimType) {
                mActionListener?.onAnimTypeChange(animType)
            }
        })

        mViewBinding.compSwitchChapter.setActionListener(object : MenuSwitchChapterComp.SwitchChapterListener {
            // The catalog closes the menu without animation, and hideMenuImmediately is what calls
            // onCatalogClick.
            override fun onCatalog() {
                hideMenuImmediately()
            }

            override fun onPreChapter() {
                onPrevChapterClick()
            }

            override fun onNextChapter() {
                onNextChapterClick()
            }

        })

        // The title bar reports through BatchOrderView: commit is treated as back, and refresh
        // does nothing.
        mViewBinding.compMenuTitle.setActionListener(object : BatchOrderView {
            override fun commit() {
                mActionListener?.onBackClick()
            }

            override fun addToShelf() {
                mActionListener?.onAddShelfClick()
            }

            override fun refresh() {}

            override fun batchOrder() {
                mActionListener?.batchOrder()
            }
        })
        // Applies the color scheme once at creation; subscribeEvent reapplies it later.
        changeNightOrDayModel()
        mViewBinding.ivTts.trackClick(elementContent = "开始听书")
    }

    override fun initListener() {
        // A click on the root view, or on the bottom panel's empty area, closes the menu with
        // animation.
        clickNoRepeat {
            hideMenu()
        }
        mViewBinding.menuBottom.clickNoRepeat {
            //兼容屏幕，点击空白区域
            hideMenu()
        }
        mViewBinding.ivTts.clickNoRepeat {
            onTtsClick()
        }
    }

    /**
     * Stores the book and rebinds the title bar, so both bindBook and onAddedToShelf refresh the
     * shown book.
     */
    fun setBookInfo(book: BookEntity) {
        this.bookInfo = book
        mViewBinding.compMenuTitle.bindData(book)
    }

    /**
     * 隐藏menu
     */
    fun hideMenu(end: (() -> Unit)? = null) {
        ViewUtils.updateSystemBar(this, 1, false)
        // Each bar is reset to 0 before animating out by its own measured height, e.g. a 150 px
        // title ends at -150.
        mViewBinding.compMenuTitle.translationY = 0f
        mViewBinding.compMenuTitle.animate()
            .translationY(-mViewBinding.compMenuTitle.measuredHeight.toFloat())
        mViewBinding.menuBottom.translationY = 0f
        mViewBinding.menuBottom.animate()
            .translationY(mViewBinding.menuBottom.measuredHeight.toFloat())
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // The view becomes INVISIBLE, and the callback runs, only when the bottom
                    // panel's animation ends.
                    visibility = View.INVISIBLE
                    end?.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
    }

    /**
     * Jumps both bars straight to their hidden offsets, hides the view, then tells the listener to
     * open the catalog.
     */
    fun hideMenuImmediately() {
        ViewUtils.updateSystemBar(this, 1, false)
        mViewBinding.compMenuTitle.translationY =
            -mViewBinding.compMenuTitle.measuredHeight.toFloat()
        mViewBinding.menuBottom.translationY = mViewBinding.menuBottom.measuredHeight.toFloat()
        visibility = View.INVISIBLE
        mActionListener?.onCatalogClick()
    }

    fun onPrevChapterClick() {
        // The listener is told first, and the animated hide follows.
        mActionListener?.onPrevChapterClick()
        hideMenu()
    }

    fun onNextChapterClick() {
        mActionListener?.onNextChapterClick()
        hideMenu()
    }

    fun onTtsClick() {
        mActionListener?.onListenClick()
    }

    fun setTtsEnable(ttsEnable: Boolean) {
        this.ttsEnable = ttsEnable
        // GONE rather than INVISIBLE, so the TTS button takes no space when disabled.
        mViewBinding.ivTts.visibility = if (ttsEnable) View.VISIBLE else View.GONE
    }

    fun getTtsEnable(): Boolean {
        return ttsEnable
    }

    private fun changeNightOrDayModel() {

        if (ReaderConfigUtils.isNightMode()) {//黑色
            setNightModel()
        } else {
            setDayModel()
        }
    }

    private fun setNightModel() {
        // Paints the menu background and the three padding views one color and sets the TTS icon.
        mViewBinding.apply {
            menuBkg.setBackgroundColor(
                R.color.reader_color_242424.getColor()
            )
            rightPaddingView.setBackgroundColor(R.color.reader_color_242424.getColor())
            leftPaddingView.setBackgroundColor(R.color.reader_color_242424.getColor())
            bottomPaddingView.setBackgroundColor(R.color.reader_color_242424.getColor())
            ivTts.setImageResource(R.drawable.reader_ic_tts)
        }
    }

    private fun setDayModel() {
        mViewBinding.apply {
            menuBkg.setBackgroundColor(
                R.color.reader_color_242424.getColor()
            )
            rightPaddingView.setBackgroundColor(R.color.reader_color_242424.getColor())
            leftPaddingView.setBackgroundColor(R.color.reader_color_242424.getColor())
            bottomPaddingView.setBackgroundColor(R.color.reader_color_242424.getColor())
            ivTts.setImageResource(R.drawable.reader_ic_tts)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (registered) {
            registered = false
            context.contentResolver.unregisterContentObserver(this.contentObserver)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        uri?.let {
            registered = true
            context.contentResolver.registerContentObserver(it, true, this.contentObserver)
        }
    }

    /**
     * Sizes the padding views for the current window mode. Multi-window mode zeroes all of them.
     * SCREEN_ORIENTATION_LANDSCAPE pads the sides. Portrait pads the bottom and pushes the title
     * below the status bar.
     */
    private fun updateNotch() {
        val isVivo = NotchUtils.isVivo(context)
        val canPullDown = NotchUtils.canPullDown(context)
        // The context must be an Activity; otherwise these casts throw.
        val statusBarHeightTmp = ImmersionBar.getStatusBarHeight(context as Activity)
        val navigationBarHeight = DisplayUtils.getNavigationBarHeight(context as Activity)
        val sdkInt = Build.VERSION.SDK_INT
        // isInMultiWindowMode needs API 24, so older devices are treated as not in multi-window
        // mode.
        val multiWindow = if (sdkInt >= Build.VERSION_CODES.N) {
            (context as Activity).isInMultiWindowMode
        } else false
        Logger2.debug("king_menu_reset", "isInMultiWindow=$multiWindow ")

        mViewBinding.apply {
            //刘海屏
            if (multiWindow) {
                leftPaddingView.layoutParams.width = 0
                rightPaddingView.layoutParams.width = 0
                bottomPaddingView.layoutParams.height = 0
                Logger2.debug("king_menu_reset", "----- 2")
            } else {
                // Only the exact SCREEN_ORIENTATION_LANDSCAPE constant takes this branch; any
                // other requested orientation falls through to the portrait handling.
                if ((context as Activity).requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    bottomPaddingView.layoutParams.height = 0
                    leftPaddingView.layoutParams.width = getNotchSize()[1]
                    // The right side gets the status bar height only when NotchUtils reports a
                    // vivo device that cannot pull down; otherwise it stays 0.
                    rightPaddingView.layoutParams.width =
                        if (isVivo && !canPullDown) statusBarHeight else 0
                    Logger2.debug("king_menu_reset", "----- 3")
                } else {
                    if (sdkInt >= Build.VERSION_CODES.Q) {
                        // On API 29 and above, sizes come from the next inset dispatch, not right
                        // away, and each call to updateNotch installs a fresh listener.
                        setOnApplyWindowInsetsListener { view, insets ->
                            val statusBar =
                                WindowInsetsCompat.toWindowInsetsCompat(insets, view)
                                    .getInsets(WindowInsetsCompat.Type.systemBars())
                            // Unlike the writes below, this overwrites any stored value. Example:
                            // a bottom inset of 0 with a measured height of 126 stores 126, and
                            // 126 becomes the bottom padding.
                            if (statusBar.bottom == 0 && isVivo && !canPullDown && navigationBarHeight > 0) {
                                AppPrefs.navigationBarHeight = navigationBarHeight
                            }
                            val baseKv = AppPrefs
                            // AppPrefs heights are written only while they are 0, so the first
                            // nonzero value wins. Example: if top = 72 is stored first, later
                            // inset tops are ignored.
                            if (baseKv.statusBarHeight == 0 && statusBar.top > 0) {
                                baseKv.statusBarHeight = statusBar.top
                            }
                            if (baseKv.navigationBarHeight == 0 && statusBar.bottom > 0) {
                                baseKv.navigationBarHeight = statusBar.bottom
                            }
                            leftPaddingView.layoutParams.width = 0
                            rightPaddingView.layoutParams.width = 0

                            // The padding comes from the stored prefs, not directly from this
                            // inset, so a value saved earlier is what is applied.
                            bottomPaddingView.layoutParams.height =
                                baseKv.navigationBarHeight
                            compMenuTitle.setPadding(0, baseKv.statusBarHeight, 0, 0)
                            Logger2.debug(
                                "king_menu_reset",
                                "----- 5 bottom " + statusBar.bottom + " top " + statusBar.top + " statusBarHeight"
                                        + baseKv.statusBarHeight + " navigationBarHeight" + baseKv.navigationBarHeight
                            )

                            // Returns the insets unconsumed, so child views still receive them.
                            insets
                        }
                    } else {
                        // Below API 29, the heights come directly from ImmersionBar and
                        // DisplayUtils, with nothing stored.
                        leftPaddingView.layoutParams.width = 0
                        rightPaddingView.layoutParams.width = 0
                        bottomPaddingView.layoutParams.height = navigationBarHeight
                        compMenuTitle.setPadding(0, statusBarHeightTmp, 0, 0)
                        Logger2.debug("king_menu_reset", "----- 4")
                    }
                }
            }
        }
    }

    override fun initData() {
        // Both values must be in place before attach and updateNotch read them.
        uri = NotchUtils.getSettingUri()
        statusBarHeight = NotchUtils.getStatusBarHeight(context)
    }

    /**
     * 显示menu
     */
    fun showMenu() {
        // The view is made visible and padded before the slide starts. The offsets use the last
        // measured heights, so a bar that has never been measured has height 0 and does not slide.
        UiHelper.beforeShow()
        visibility = View.VISIBLE
        enterMenuExposure()
        ViewUtils.updateSystemBar(this, 0, false)

        updateNotch()

        mViewBinding.compMenuTitle.translationY =
            -mViewBinding.compMenuTitle.measuredHeight.toFloat()
        mViewBinding.compMenuTitle.animate().translationY(0f)
        mViewBinding.menuBottom.translationY = mViewBinding.menuBottom.measuredHeight.toFloat()
        // Clearing the listener stops the hide listener left on this animator from firing after
        // the show animation and making the menu invisible again.
        mViewBinding.menuBottom.animate().translationY(0f).setListener(null)
        // Draws the bottom panel above its siblings.
        mViewBinding.menuBottom.bringToFront()
    }

    private fun enterMenuExposure() {
        // Logs one popup exposure per showMenu call.
        DzTrackEvents.get().popupShowEvent().title("阅读器菜单").track()
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Every common reader event re-checks night mode and repaints, whatever the event carries.
        ReaderInsideEvents.get().getCommonEvent().observe(lifecycleOwner, lifecycleTag) {
            if (ReaderConfigUtils.isNightMode()) {
                setNightModel()
            } else {
                setDayModel()
            }
        }
    }
}
