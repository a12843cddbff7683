/*
 * Shows the slide-in control menu for text-to-speech listening in the reader and links its
 * buttons, seek bar and title bar to the shared TtsController. initViews runs initView (theme and
 * child listeners) and reads the notch settings; initListener wires the clicks; subscribeEvent
 * keeps labels, icons, progress and the loading spinner in step with AppServices live data. show
 * and hideWithAnimation slide the title bar and bottom panel in and out and set the padding for
 * the notch, status bar and navigation bar. Most actions do nothing unless the controller reports
 * that it is active. While a chapter is loading, the exit button and the menu itself are the only
 * targets the click interceptor lets through.
 */
package com.dz.business.reader.ui.component.menu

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
import android.view.WindowInsets
import android.widget.SeekBar
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LifecycleOwner
import app.util.DisplayUtils
import app.util.Logger2
import entity.BookEntity
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.audio.TtsController
import com.dz.business.reader.data.VoiceListConf
import com.dz.business.reader.databinding.ReaderTtsMainMenuCompBinding
import com.dz.business.reader.utils.ReaderResources
import com.dz.business.track.events.DzTrackEvents
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.gyf.immersionbar.ImmersionBar
import action.ActionListener
import action.ActionListenerHolder
import reader.progress.BatchOrderView
import screen.ViewUtils
import screen.NotchUtils
import services.AppServices
import toast.ToastUtil
import track.trackClick

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class MenuTtsMainComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<ReaderTtsMainMenuCompBinding, VoiceListConf>(
    context,
    attrs,
    defStyleAttr
), ActionListenerHolder<MenuTtsMainComp.MenuTtsListener> {

    /**
     * A single bean that the progressLiveData observer updates in place and binds again, so each
     * progress tick reuses the same object.
     */
    private val sectionProgressData = MenuSectionProgress.SectionProgressBean(0)
    /**
     * Time of the last back press that showed the exit toast. Zero means none is pending, so the
     * next press always shows the toast.
     */
    private var lastBackPressTime: Long = 0
    /**
     * True while the user holds the seek bar thumb. While it is set, background taps and chapter
     * buttons are ignored.
     */
    var progressDragging = false

    /**
     * Set in initViews from NotchUtils. The observer is registered on attach only when this is
     * non-null.
     */
    private var settingsUri: Uri? = null
    private var notchHeight = 0
    /**
     * Cached on first use by getNotchSize.
     */
    private var notchSize: IntArray? = null
    /**
     * Tracks whether the observer is registered, so detach unregisters only what attach
     * registered.
     */
    private var observerRegistered = false
    /**
     * The handler wraps the looper of the thread that builds the view, so onChange runs there. A
     * settings change runs the padding layout again.
     */
    private val settingsObserver = object : ContentObserver(Looper.myLooper()?.let { Handler(it) }) {
        override fun onChange(selfChange: Boolean) {
            updateWindowPadding()
        }
    }

    override var mActionListener: MenuTtsListener? = null

    override fun initView() {
        applyTheme()

        // Seeds the seek bar from the presenter's current value. Later values arrive through
        // progressLiveData.
        mViewBinding.compSectionProgress.bindData(
            MenuSectionProgress.SectionProgressBean(
                TtsController.getInstance().progressPresenter.sectionProgress
            )
        )
        mViewBinding.compSectionProgress.setActionListener(
            object : MenuSectionProgress.SectionProgressListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    //进度变化
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    progressDragging = true
                }

                // Seeks only when the thumb is released, so dragging through positions does not
                // restart playback at each step.
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    progressDragging = false
                    seekBar?.let {
                        Logger2.helper.debug(
                            "TTS",
                            "用户拖动语音播放的进度，progress：${it.progress}"
                        )
                        TtsController.getInstance().progressPresenter.seekTo(
                            it.progress
                        )
                    }
                }
            })
        mViewBinding.compTimbre.setActionListener(object :
            MenuTtsTimbreComp.TimbreListener {
            override fun onSwitchClick() {
                if (!TtsController.getInstance().isActive()) {
                    return
                }
                // Clears the pending back press so that the next back starts the two-press exit
                // again.
                lastBackPressTime = 0
                // The callback runs only when the bottom panel's slide-out ends, so the next
                // screen opens after the menu has gone.
                hideWithAnimation {
                    mActionListener?.onTimbreClick()
                }
            }
        })
        // commit is passed on as onBackClick, and refresh does nothing here.
        mViewBinding.compMenuTitle.setActionListener(object : BatchOrderView {
            override fun refresh() {}

            override fun addToShelf() {
                mActionListener?.onAddShelfClick()
            }

            override fun batchOrder() {
                mActionListener?.batchOrder()
            }

            override fun commit() {
                mActionListener?.onBackClick()
            }
        })

        mViewBinding.layoutPreChapter.trackClick(elementContent = "TTS上一章")
        // The tracked element name uses the label at init time. The ttsPlaying observer
        // re-registers it, so the name follows the play or pause label.
        mViewBinding.layoutPlay.trackClick(elementContent = "TTS${mViewBinding.tvSwitch.text}")
        mViewBinding.layoutNextChapter.trackClick(elementContent = "TTS下一章")
        mViewBinding.layoutCatalog.trackClick(elementContent = "TTS目录")
        mViewBinding.layoutTimer.trackClick(elementContent = "TTS定时")
    }

    override fun initListener() {
        // A tap on the menu's own area outside its children hides it, unless the seek bar is being
        // dragged.
        setClickListener(this) {
            if (isDragging()) {
                return@setClickListener
            }
            hideWithAnimation()
        }
        // The interceptor predicate can only be true while the controller reports that a chapter
        // is loading.
        mViewBinding.run {
            // 拦截除退出按钮和菜单自身之外的点击
            clickEventHandler.setInterceptor { clickableView ->
                clickableView != layoutExit
                        && clickableView != this@MenuTtsMainComp
                        && TtsController.getInstance().isLoadingChapter()
            }
            // Unlike timer and timbre, the catalog callback fires at once and does not wait for
            // the hide animation.
            setClickListener(layoutCatalog) {
                hideWithAnimation()
                mActionListener?.onCatalogClick()
            }
            // Exit uses a plain click listener, so it stops playback even when the controller is
            // not active.
            setClickListener(layoutExit) {
                TtsController.getInstance().stopPlayback()
            }
            // The timer button clears the back press state and opens the timer only after the hide
            // animation ends.
            layoutTimer.registerTtsClickAction {
                lastBackPressTime = 0
                hideWithAnimation {
                    mActionListener?.onTimerClick()
                }
            }

            // Both chapter buttons are ignored while the seek bar is dragged and when the
            // controller is not active.
            layoutNextChapter.registerTtsClickAction {
                if (isDragging()) {
                    return@registerTtsClickAction
                }
                TtsController.getInstance().chapterPresenter.switchChapter()
            }
            layoutPreChapter.registerTtsClickAction {
                if (isDragging()) {
                    return@registerTtsClickAction
                }
                TtsController.getInstance().chapterPresenter.onChapterError()
            }
            layoutPlay.registerTtsClickAction {
                TtsController.getInstance().playOrPay()
            }
        }
    }

    fun bookInfoBind(bookInfo: BookEntity) {
        mViewBinding.compMenuTitle.bindData(bookInfo)
    }

    fun isDragging(): Boolean {
        return progressDragging
    }

    /**
     * Resets both panels to their resting position, then slides the title up by its measured
     * height and the bottom panel down by its own; for example, a 300px bottom panel moves from 0
     * to 300. The end listener sits on the bottom panel only, and it hides the whole component and
     * then runs onHide.
     */
    fun hideWithAnimation(onHide: (() -> Unit)? = null) {
        ViewUtils.updateSystemBar(this, 1, false)
        mViewBinding.compMenuTitle.translationY = 0f
        mViewBinding.compMenuTitle.animate().translationY(-mViewBinding.compMenuTitle.measuredHeight.toFloat())
        mViewBinding.menuBottom.translationY = 0f
        mViewBinding.menuBottom.animate()
            .translationY(mViewBinding.menuBottom.measuredHeight.toFloat())
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    visibility = INVISIBLE
                    onHide?.invoke()
                }
            })
        animateScale(mViewBinding.ivTts, false)
    }


    /**
     * Returns false when TTS is inactive, so the caller handles back itself. Otherwise it consumes
     * the press: a press at 100000 ms stores that time and shows a toast; a second press at 105000
     * ms (5000 < 10000) stops playback; a press at 112000 ms would show the toast again.
     */
    fun handleBackPressed(): Boolean {
        val controller = TtsController.getInstance()
        if (!controller.isActive()) {
            return false
        }
        val currentTime = System.currentTimeMillis()
        // 10秒内再次返回则退出听书
        if (currentTime - lastBackPressTime < 10000L) {
            controller.stopPlayback()
            lastBackPressTime = 0
        } else {
            lastBackPressTime = currentTime
            ToastUtil.show("再按一次退出")
        }
        return true
    }

    /**
     * Declared inside the component so that it uses the component's setClickListener. The action
     * runs only while the controller is active.
     */
    fun <T : View> T.registerTtsClickAction(clickAction: (View) -> Unit) {
        setClickListener(this) {
            if (!TtsController.getInstance().isActive()) {
                return@setClickListener
            }
            clickAction.invoke(this)
        }
    }

    /**
     * 适配全面屏
     */
    fun updateWindowPadding() {
        // Padding is applied by changing the layoutParams of the spacer views and the title's top
        // padding.
        val notch = NotchUtils.hasNotch(context)
        val landNotch = NotchUtils.isNotchLandscape(context)
        val barHeight = ImmersionBar.getStatusBarHeight(((context) as Activity))
        val navigationBarHeight = DisplayUtils.getNavigationBarHeight((context as Activity))
        val isInMultiWindowMode =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) (context as Activity).isInMultiWindowMode else false
        // In multi-window mode all spacer sizes become zero.
        if (isInMultiWindowMode) {
            mViewBinding.leftPaddingView.layoutParams.width = 0
            mViewBinding.rightPaddingView.layoutParams.width = 0
            mViewBinding.bottomPaddingView.layoutParams.height = 0
        } else {
            //横竖屏适配
            if ((context as Activity).requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                mViewBinding.bottomPaddingView.layoutParams.height = 0
                // Only the exact SCREEN_ORIENTATION_LANDSCAPE value takes this branch; other
                // orientation values fall through to the portrait layout. The left spacer takes
                // the second entry of the notch size, and the right spacer takes the notch height
                // only when a notch is present and isNotchLandscape is false.
                mViewBinding.leftPaddingView.layoutParams.width = getNotchSize()[1]
                mViewBinding.rightPaddingView.layoutParams.width =
                    if (notch && !landNotch) notchHeight else 0
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // On Android Q and later the sizes are set when insets are dispatched, from
                    // the system bar insets, not read at once.
                    setOnApplyWindowInsetsListener { v: View, insets: WindowInsets ->
                        val inset = WindowInsetsCompat.toWindowInsetsCompat(insets, v)
                            .getInsets(WindowInsetsCompat.Type.systemBars())
                        mViewBinding.leftPaddingView.layoutParams.width = 0
                        mViewBinding.rightPaddingView.layoutParams.width = 0
                        mViewBinding.bottomPaddingView.layoutParams.height = inset.bottom
                        mViewBinding.compMenuTitle.setPadding(0, inset.top, 0, 0)
                        insets
                    }
                } else {
                    // Before Q, the navigation bar height and status bar height read at the start
                    // of this method are used directly.
                    mViewBinding.leftPaddingView.layoutParams.width = 0
                    mViewBinding.rightPaddingView.layoutParams.width = 0
                    mViewBinding.bottomPaddingView.layoutParams.height = navigationBarHeight
                    mViewBinding.compMenuTitle.setPadding(0, barHeight, 0, 0)
                }
            }
        }
    }

    /**
     * Looks up the notch size once. A null lookup is replaced by a cached two-entry array of
     * zeros, so later calls never query NotchUtils again.
     */
    private fun getNotchSize(): IntArray {
        if (notchSize == null) {
            notchSize = NotchUtils.getNotchSize()
        }
        if (notchSize == null) {
            notchSize = IntArray(2)
            notchSize!![0] = 0
            notchSize!![1] = 0
        }
        return notchSize!!
    }

    fun show() {
        // Dismisses any toast on screen, such as the exit prompt.
        ToastUtil.dismiss()
        mViewBinding.compTimbre.bindData(TtsController.getInstance().infoPresenter.currentVoice)
        visibility = VISIBLE
        trackMenuShow()
        ViewUtils.updateSystemBar(this, View.VISIBLE, false)

        //适配全面屏
        updateWindowPadding()
        // Starts each panel off screen by its measured height, then slides it back to zero, the
        // mirror of hideWithAnimation.
        mViewBinding.compMenuTitle.translationY =
            -mViewBinding.compMenuTitle.measuredHeight.toFloat()
        mViewBinding.compMenuTitle.animate().translationY(0f)
        mViewBinding.menuBottom.translationY = mViewBinding.menuBottom.measuredHeight.toFloat()
        // Clears the hide listener, so a slide-out that is still running cannot make the menu
        // invisible or run its callback after it has been shown again.
        mViewBinding.menuBottom.animate().translationY(0f).setListener(null)
        mViewBinding.menuBottom.bringToFront()
        animateScale(mViewBinding.ivTts, true)
    }

    /**
     * Animates the scale from 0 to 1 when showing and from 1 to 0 when hiding, starting each time
     * from a fixed value.
     */
    fun animateScale(view: View, show: Boolean) {
        if (show) {
            view.scaleX = 0f
            view.scaleY = 0f
            view.animate().scaleX(1f).scaleY(1f)
        } else {
            view.scaleX = 1f
            view.scaleY = 1f
            view.animate().scaleX(0f).scaleY(0f)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registers for changes to descendant URIs as well, so a change under the settings URI
        // also updates the padding.
        if (settingsUri != null) {
            observerRegistered = true
            context.contentResolver.registerContentObserver(
                settingsUri!!, true, settingsObserver
            )
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clears the flag first, so each attach is matched by at most one unregister.
        if (observerRegistered) {
            observerRegistered = false
            context.contentResolver.unregisterContentObserver(settingsObserver)
        }
    }

    /**
     * Runs initView (theme, progress and title listeners) and the NotchUtils lookups once. Attach
     * reads settingsUri, and landscape padding reads notchHeight.
     */
    override fun initViews() {
        initView()
        settingsUri = NotchUtils.getSettingsUri()
        notchHeight = NotchUtils.getNotchHeight(context)
    }

    fun trackMenuShow() {
        DzTrackEvents.get().popupShowEvent()
            .title("听书菜单")
            .track()
    }

    fun applyTheme() {
        mViewBinding.compMenuTitle.setBackgroundColor(getColorCompat(ReaderResources.darkTextColor))
        mViewBinding.menuBottom.setBackgroundColor(getColorCompat(ReaderResources.darkTextColor))
        mViewBinding.ivPreChapter.setImageResource(ReaderResources.arrowLeftIcon)
        // Chooses the icon from the current label text, so applying the theme again keeps the play
        // or pause state that the ttsPlaying observer set.
        if (mViewBinding.tvSwitch.text.toString() == context.getString(R.string.reader_pause)) {
            mViewBinding.ivSwitch.setImageResource(ReaderResources.getPauseIcon())
        } else {
            mViewBinding.ivSwitch.setImageResource(ReaderResources.getPlayIcon())
        }
        mViewBinding.ivNextChapter.setImageResource(ReaderResources.arrowRightIcon4)
        mViewBinding.tvPreChapter.setTextColor(getColorCompat(ReaderResources.lightIconColor))
        mViewBinding.tvSwitch.setTextColor(getColorCompat(ReaderResources.whiteColor))
        mViewBinding.tvNextChapter.setTextColor(getColorCompat(ReaderResources.lightTextColor))
        mViewBinding.loading.setBackgroundResource(ReaderResources.ttsLoadingBackground)
        mViewBinding.ivTime.setImageResource(ReaderResources.timingIcon)
        updateTimeColor()
        mViewBinding.compTimbre.initView()
        mViewBinding.ivCatalog.setImageResource(ReaderResources.catalogIcon)
        mViewBinding.tvCatalog.setTextColor(getColorCompat(ReaderResources.secondaryTextColor))
        mViewBinding.ivExit.setImageResource(ReaderResources.exitIcon)
        mViewBinding.tvExit.setTextColor(getColorCompat(ReaderResources.disabledTextColor))
        mViewBinding.compSectionProgress.initView()
        mViewBinding.compSpeechRate.applyTheme()
    }

    fun updateTimeColor() {
        mViewBinding.run {
            // The default label gets the secondary color, and any countdown text gets the orange
            // highlight.
            if (tvTime.text == "定时") {
                tvTime.setTextColor(getColorCompat(ReaderResources.secondaryTextColor))
            } else {
                tvTime.setTextColor(getColorCompat(ReaderResources.orangeHighlightColor))
            }
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        val appServices = AppServices.getInstance()
        // Each new voice is bound to the timbre panel.
        appServices.voiceChanged.observeNew(lifecycleOwner) {
            Logger2.helper.debug("TTS", "音色变化：${it.title}")
            mViewBinding.compTimbre.bindData(it)
        }
        appServices.ttsPlaying().observeNew(lifecycleOwner) { isPlaying ->
            if (isPlaying) {
                mViewBinding.tvSwitch.text = context.getString(R.string.reader_pause)
                mViewBinding.ivSwitch.setImageResource(ReaderResources.getPauseIcon())
            } else {
                mViewBinding.tvSwitch.text = context.getString(R.string.reader_play)
                mViewBinding.ivSwitch.setImageResource(ReaderResources.getPlayIcon())
            }

            mViewBinding.layoutPlay.trackClick(
                elementContent = "TTS${mViewBinding.tvSwitch.text}"
            )
        }
        // State 3 resets the seek bar maximum from the controller's progress and state 7 hides the
        // menu. Other states are ignored.
        appServices.ttsState().observeNew(lifecycleOwner) { state ->
            when (state) {
                3 -> {
                    mViewBinding.compSectionProgress.setMaxCount(TtsController.getInstance().getProgress())
                }

                7 -> hideWithAnimation()
            }
        }
        appServices.progressLiveData.observeNew(lifecycleOwner) { progress ->
            sectionProgressData.sectionProgress = progress
            mViewBinding.compSectionProgress.bindData(sectionProgressData)
        }
        appServices.loadingData.observeNew(lifecycleOwner) { state ->
            if (state == null || state != 0) {
                mViewBinding.ivSwitch.visibility = INVISIBLE
                mViewBinding.loading.visibility = VISIBLE
                mViewBinding.loading.playAnimation()
            } else {
                mViewBinding.ivSwitch.visibility = VISIBLE
                mViewBinding.loading.visibility = GONE
                mViewBinding.loading.cancelAnimation()
            }
        }

        // The timer label and its color follow each countdown text.
        appServices.countdownText.observeNew(lifecycleOwner) {
            mViewBinding.tvTime.text = it
            updateTimeColor()
        }

        // A theme change in the reader repaints every themed view.
        ReaderInsideEvents.getEvents()
            .getCommonEvent().observeNewWithTag(lifecycleOwner, lifecycleTag) {
                applyTheme()
            }
    }

    /**
     * Combines the base listener, the title bar callbacks and the timbre switch callback, and adds
     * catalog and timer-finished events.
     */
    interface MenuTtsMainActionListener : ActionListener, BatchOrderView, MenuTtsTimbreComp.TimbreListener {
        fun onCatalogClick()
        fun onTimerFinished()
    }

    /** The reader's side of the listening menu (its presenter). */
    interface MenuTtsListener : ActionListener {
        /**
         * Forwarded from the title bar's batchOrder.
         */
        fun batchOrder()
        /**
         * Forwarded from the title bar's commit.
         */
        fun onBackClick()
        /**
         * Called after the menu has finished hiding, and only while TTS is active.
         */
        fun onTimbreClick()
        /**
         * Called after the menu has finished hiding.
         */
        fun onTimerClick()
        /**
         * Called right after the hide animation starts.
         */
        fun onCatalogClick()
        /**
         * Forwarded from the title bar's addToShelf.
         */
        fun onAddShelfClick()
    }
}
