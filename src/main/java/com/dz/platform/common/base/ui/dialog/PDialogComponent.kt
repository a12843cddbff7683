/*
 * Base for dialogs drawn as views over the host activity's decor view rather than as separate
 * windows. show wires the tap listeners, finds or creates the DialogManager kept as a tag on the
 * decor view, adds itself there, plays the enter animation and calls the show listener. dismiss
 * plays the exit animations, and onCloseStep counts their ends. When the count is reached,
 * finishDismiss removes the dialog from the manager, finishes a PBaseDialogActivity host and calls
 * the dismiss listener. DialogSetting holds the per-dialog cancel, dim and exposure flags read
 * along this path.
 */
package com.dz.platform.common.base.ui.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import exposure.RecyclerCellHelper
import com.dz.foundation.base.module.AppModule
import app.util.Logger2
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import exposure.RecyclerCell
import com.dz.platform.common.R
import com.dz.platform.common.base.bean.UIContainerProps
import com.dz.platform.common.base.ui.PBaseDialogActivity
import com.dz.platform.common.base.ui.component.PPageComponent
import helper.ActivityHelper

/**
 * 弹窗的基类 子类自定义view并且继承Component实现
 */
abstract class PDialogComponent<VB : ViewDataBinding>(context: Context) : PPageComponent<VB>(context) {
    /**
     * dismissing makes dismiss run once per instance; closeCount counts finished exit animations
     * for onCloseStep.
     */
    var dismissing = false // 是否正在dismiss
    var closeCount = 0
    var dismissListener: (() -> Unit)? = null
    var showListener: ((PDialogComponent<*>) -> Unit)? = null

    /**
     * Read by DialogManager for the container color and by the back and outside-tap handlers.
     */
    val dialogSetting = DialogSetting()

    /**
     * Limit of dialogs sharing this uiTag that may show together; DialogManager.addDialog closes
     * the last one when it is reached.
     */
    open val maxDialogCount: Int
        get() = 1

    init {
        // 设置容器标签
        setTag(R.id.common_container_tag, uiTag)
        Logger2.logger.log("PDialogComponent", "constructor finish")
    }

    override fun initComponent(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
    }

    /**
     * Subclasses may return 0 for either animation: show then skips the enter animation and
     * dismiss finishes at once.
     */
    open val enterAnim = R.anim.common_dialog_in

    open val exitAnim = R.anim.common_dialog_out

    override fun getRecyclerView(): DzRecyclerView? = RecyclerCellHelper.getRecyclerView(this)
    override fun getRecyclerViewItemPosition(): Int = RecyclerCellHelper.getRecyclerViewItemPosition(this)
    override fun getRecyclerCell(): RecyclerCell<*>? = RecyclerCellHelper.getRecyclerCell(this)

    //设置标题
    fun setTitle(title: String) {
        setContainerTitle(title)
    }

    /**
     * 获取容器参数
     */
    val containerProps: UIContainerProps
        get() {
            // Created on first access and stored as a view tag, so later reads return the same
            // object.
            var props = getTag(R.id.common_container_props)
            if (props == null) {
                props = UIContainerProps()
                setTag(R.id.common_container_props, props)
            }
            return props as UIContainerProps
        }

    private val cancel: Boolean
        get() {
            Logger2.logger.log("PDialogComponent", "getCancel")
            return false
        }

    //设置标题
    private fun setContainerTitle(value: String) {
        setTag(R.id.common_container_title, value)
    }

    fun setOnDismissListener(block: () -> Unit) {
        dismissListener = block
    }

    fun setOnShowListener(block: (PDialogComponent<*>) -> Unit) {
        showListener = block
    }

    fun dismiss() {
        if (dismissing) return
        dismissing = true
        if (exitAnim > 0) {
            dismissWithAnimation()
        } else {
            finishDismiss()
        }
    }

    // 结束dismiss 但释放
    fun finishDismiss() {
        // The dialog leaves the manager first, a PBaseDialogActivity host is then finished, and
        // the dismiss listener runs last even when no activity is found.
        val activity = ActivityHelper.getActivity(this)
        if (activity != null) {
            // 通知内部组件移除窗口
            val rootView = activity.window.decorView as FrameLayout
            // 通知释放窗口
            val dialogManager = rootView.getTag(R.id.common_dialog_manager_tag)
            if (dialogManager != null && dialogManager is DialogManager) {
                if (dialogManager.dialogCount > 0) {
                    dialogManager.removeDialog(this)
                }
            }
            if (activity is PBaseDialogActivity) {
                activity.finish()
            }
        }
        notifyDismissed()
    }

    /**
     * Each exit animation end calls this. When the dialog is alone, dismissWithAnimation runs two
     * animations, one on the component and one on its background. Two calls are then needed: the
     * first leaves closeCount at 1, and the second reaches 2, resets it and finishes. With other
     * dialogs showing, only the component animates, so one call finishes.
     */
    fun onCloseStep() {
        closeCount++
        var stepCount = if (hasMultipleDialogs) {
            1
        } else {
            2
        }
        if (closeCount == stepCount) {
            closeCount = 0
            finishDismiss()
        }
    }

    /**
     * The component is built once its route intent is bound (the host activity hands it over).
     */
    open fun bindRouteIntent(routeIntent: RouteIntent?) {
        // The own initComponent override is empty, so the parent's component setup runs here,
        // through super, once the host passes the route intent.
        super.initComponent(context, null, 0)
    }

    fun showWithAnimation() {
        // 加入滑动动画
        val enterAnim = AnimationUtils.loadAnimation(context, this@PDialogComponent.enterAnim).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    // Clicks are disabled while the dialog slides in, so an outside tap cannot
                    // dismiss it mid-animation; show sets the click listener before this, so that
                    // call does not re-enable clicking.
                    isClickable = false
                }

                override fun onAnimationEnd(animation: Animation) {
                    isClickable = true
                }

                override fun onAnimationRepeat(animation: Animation) {

                }
            })
        }
        Logger2.logger.log("是否有多个弹窗", "show ${hasMultipleDialogs}")
        // The background container fades in only when this is the sole dialog; otherwise only the
        // component animates.
        if (!hasMultipleDialogs) {
            (parent as ViewGroup).startAnimation(
                AnimationUtils.loadAnimation(context, R.anim.common_alpha_in)
            )
        }
        startAnimation(enterAnim)
    }

    fun dismissWithAnimation() {
        val exitAnim = AnimationUtils.loadAnimation(context, this@PDialogComponent.exitAnim)
        exitAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                onExitFinished(this@PDialogComponent)
            }

            override fun onAnimationRepeat(animation: Animation) {

            }

        })
        // The background fade takes the component's duration so both ends arrive together for
        // onCloseStep.
        val bgExitAnim = AnimationUtils.loadAnimation(context, R.anim.common_alpha_out).apply {
            duration = exitAnim.duration
        }
        bgExitAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                onExitFinished(this@PDialogComponent)
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

        })
        startAnimation(exitAnim)
        Logger2.logger.log("是否有多个弹窗", "dismiss ${hasMultipleDialogs}")
        if (!hasMultipleDialogs) {
            (parent as ViewGroup).startAnimation(bgExitAnim)
        }
    }

    /**
     * Reads the manager's count, which includes this dialog once added, so true means at least one
     * other dialog is in the list.
     */
    val hasMultipleDialogs: Boolean
        get() {
            val activity = ActivityHelper.getActivity(this)
            if (activity != null) {
                val rootView = activity.window.decorView as FrameLayout
                val dialogManager = rootView.getTag(R.id.common_dialog_manager_tag)
                if (dialogManager != null && dialogManager is DialogManager) {
                    if (dialogManager.dialogCount > 1) {
                        return true
                    }
                }
            }
            return false
        }

    /**
     * Back is always consumed while this dialog is on top, even when cancelOnBackPress is off.
     */
    open fun handleBackPress(): Boolean {
        if (dialogSetting.cancelOnBackPress) {
            dismiss()
        }
        return true
    }

    open fun notifyDismissed() {
        dismissListener?.invoke()
    }

    fun notifyShown() {
        showListener?.invoke(this)
    }

    open fun show() {
        Logger2.logger.log("thisDialog", "${this::class.java.simpleName}")
        // Without an attached activity nothing is shown and the show listener is not called.
        val activity = ActivityHelper.getActivity(this)
        // The listener on the binding root takes taps on the dialog's content so they don't reach
        // the component's own listener. That listener dismisses only on taps outside the content,
        // and only when cancelOnClick is set.
        if (activity != null) {
            //点击自身不隐藏弹窗
            mViewBinding.root.setOnClickListener { view ->
                onRootClick(view)
            }
            //点击其他区域隐藏弹窗
            setOnClickListener { view ->
                onComponentClick(this@PDialogComponent, view)
            }
            val rootView = activity.window.decorView as FrameLayout
            // 获取或创建弹窗管理器
            var dialogManager = rootView.getTag(R.id.common_dialog_manager_tag)
            // One manager per decor view, created by the first dialog shown there and reused by
            // later ones and by finishDismiss.
            if (dialogManager == null) {
                dialogManager = DialogManager(rootView)
                rootView.setTag(R.id.common_dialog_manager_tag, dialogManager)
            }
            // 同一个Activity支持多个弹窗显示

            (dialogManager as DialogManager).addDialog(this)
            if (enterAnim > 0) {
                showWithAnimation()
            }
            notifyShown()
        }
    }

    class DialogSetting {
        var cancelOnClick = true
            private set
        var cancelOnBackPress = true
        /**
         * Sets both flags; calling setOutsideCancelable afterwards can change the outside-tap flag
         * alone.
         */
        fun setCancelable(cancelable: Boolean) {
            this.cancelOnBackPress = cancelable
            this.cancelOnClick = cancelable
        }

        /** Whether a tap outside the dialog closes it; back keeps its own setting. */
        fun setOutsideCancelable(cancelable: Boolean) {
            this.cancelOnClick = cancelable
        }

        /**
         * DialogManager paints this on the dialog's container; 0 leaves it transparent.
         */
        var backgroundColor = ContextCompat.getColor(AppModule.application, R.color.common_75_000000_60_000000)

        /** Whether the page behind the dialog is dimmed (the default) or shows through. */
        fun dimBackground(dim: Boolean) {
            backgroundColor = if (dim) ContextCompat.getColor(AppModule.application, R.color.common_75_000000_60_000000) else 0
        }

        /** Whether the dialog's showing is reported as an exposure. */
        var exposureEnable = true
            private set
        fun setExposureEnable(enable: Boolean) {
            this.exposureEnable = enable
        }
    }

    companion object {
        /**
         * Both exit animation listeners end here, so their ends are counted together.
         */
        private fun onExitFinished(dialogComp: PDialogComponent<*>) {
            dialogComp.onCloseStep()
        }

        //点击弹窗外区域 可取消时关闭弹窗
        private fun onComponentClick(dialogComp: PDialogComponent<*>, view: View) {
            if (dialogComp.dialogSetting.cancelOnClick) {
                dialogComp.dismiss()
            }
        }

        private fun onRootClick(view: View) {
        }
    }
}
