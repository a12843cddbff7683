/*
 * Base class for reader menus that slide in from the bottom. show() updates the system bar,
 * refreshes padding and content, then animates the view up from one measured height below its
 * resting place; hide() slides it back down and makes it INVISIBLE. Subclasses customise it
 * through chains of open hooks (refresh → adjustPaddingViews → applyWindowPadding, updateContent →
 * refreshVoices and onNightModeChanged → applyTheme, shouldUpdateState → isPrimaryMenu →
 * isDismissible) and override whichever level they need. While the view is attached, an observer
 * on the notch URI re-runs refresh whenever that setting changes.
 */
package com.dz.business.reader.ui.component.menu

import action.ActionListener
import android.animation.Animator
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.databinding.ViewDataBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import screen.ScreenUtils
import screen.ViewUtils
import app.util.Logger2

/**
 * 阅读页菜单基类
 */
abstract class MenuBaseComp<VB : ViewDataBinding, M> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) :
    UIConstraintComponent<VB, M>(context, attrs, defStyleAttr) {

    /**
     * Cache for getNotchSize. It stays null until the first call; after that it holds the array
     * that every caller receives.
     */
    var mNotchSize: IntArray? = null
    // Looked up here too: UIConstraintComponent's constructor sets the component up (initViews)
    // before these fields are initialised.
    private var notchUri: Uri? = ScreenUtils.getNotchUri()
    var navigationBarSize = ScreenUtils.getNavigationBarSize(context)
    /**
     * True only between a register in onAttachedToWindow and the next detach, so unregister is
     * never attempted for an observer that was not registered, for example when notchUri is null.
     */
    private var observerRegistered = false
    /**
     * Optional; it receives onShown or onHidden when the slide animations end.
     */
    var animationListener: AnimationListener? = null

    // notchUri 内容变化时刷新
    private val notchObserver =
        object : ContentObserver(if (null == Looper.myLooper()) null else Handler(Looper.myLooper()!!)) {
            override fun onChange(selfChange: Boolean) {
                // refresh only re-runs the padding hook chain; content and visibility are left as
                // they are.
                refresh()
            }
        }

    override fun initViews() {
        notchUri = ScreenUtils.getNotchUri()
        navigationBarSize = ScreenUtils.getNavigationBarSize(context)
    }

    /**
     * 是否需要更新菜单栏状态
     */
    open fun shouldUpdateState(): Boolean = isPrimaryMenu()

    // The other names the listening menus give these hooks.
    open fun isPrimaryMenu(): Boolean = isDismissible()

    /**
     * This is the root of the shouldUpdateState → isPrimaryMenu → isDismissible chain; with no
     * overrides, every menu updates the system bar when it finishes hiding.
     */
    open fun isDismissible(): Boolean = true

    /**
     * Both aliases call hide with no argument, so isTriggerListener defaults to true and onHidden
     * is reported.
     */
    fun hideMenu() = hide()

    fun dismiss() = hide()

    /**
     * 隐藏菜单栏
     */
    open fun hide(isTriggerListener: Boolean = true) {
        // Resetting to 0 makes the slide start from the resting position; the view then moves down
        // by its own measured height over 300 ms.
        translationY = 0F
        animate().translationY(measuredHeight.toFloat())
            .setDuration(300L)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // INVISIBLE rather than GONE, so the menu keeps its laid-out size for the next
                    // show().
                    visibility = INVISIBLE
                    // hide(false) hides without calling onHidden; the system bar update below
                    // still runs.
                    if (isTriggerListener) {
                        animationListener?.onHidden(this@MenuBaseComp)
                    }
                    if (shouldUpdateState()) {
                        ViewUtils.updateSystemBar(
                            this@MenuBaseComp, 1, false
                        )
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
    }

    /**
     * 显示菜单栏
     */
    open fun show() {
        Logger2.debug("TTS_Menu", "展示菜单")
        ViewUtils.updateSystemBar(this, 0, false)
        refresh()
        updateContent()
        Logger2.debug("TTS_Menu", "measuredHeight:$measuredHeight")
        // Set to the measured height before VISIBLE so the menu first appears one height lower and
        // the animation slides it up to 0. A view with measured height 0 appears without sliding.
        translationY = measuredHeight.toFloat()
        visibility = VISIBLE
        animate().translationY(0F).setDuration(300L)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    Logger2.debug("TTS_Menu", "动画开始")
                }

                override fun onAnimationEnd(animation: Animator) {
                    Logger2.debug("TTS_Menu", "动画结束")
                    animationListener?.onShown(this@MenuBaseComp)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        // Raises the menu above its siblings in the parent's drawing order.
        bringToFront()
    }

    /**
     * 更新菜单
     */
    open fun updateContent() {
        // By default this runs refreshVoices and then the night-mode/theme hook; both do nothing
        // unless a subclass overrides them.
        refreshVoices()
        onNightModeChanged()
    }

    open fun refreshVoices() {}

    open fun onNightModeChanged() = applyTheme()

    open fun applyTheme() {}

    /**
     * 刷新
     */
    open fun refresh() = adjustPaddingViews()

    open fun adjustPaddingViews() = applyWindowPadding()

    open fun applyWindowPadding() {}

    /**
     * 获取刘海尺寸
     */
    fun getNotchSize(): IntArray {
        // ScreenUtils is queried only while the cache is null. If it returns null, a {0, 0} array
        // is cached instead, so the result is never null.
        if (mNotchSize == null) mNotchSize = ScreenUtils.getNotchSize()
        if (mNotchSize == null) {
            mNotchSize = IntArray(2)
            mNotchSize!![0] = 0
            mNotchSize!![1] = 0
        }
        return mNotchSize!!
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The observer is registered only when a notch URI exists; notifyForDescendants is true,
        // so changes under that URI also trigger refresh.
        notchUri?.let {
            observerRegistered = true
            context.contentResolver.registerContentObserver(
                it, true, notchObserver
            )
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (observerRegistered) {
            observerRegistered = false
            context.contentResolver.unregisterContentObserver(notchObserver)
        }
    }

    /**
     * Both callbacks run from onAnimationEnd with the menu itself as the view; onHidden is skipped
     * when hide(false) was used.
     */
    interface AnimationListener : ActionListener {
        fun onHidden(view: View)
        fun onShown(view: View)
    }
}
