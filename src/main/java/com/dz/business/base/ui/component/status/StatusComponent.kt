/*
 * Draws a loading, empty or error overlay over a page's content FrameLayout, driven by StatusData
 * bound through onBindData. setViewData picks the state. Hide and content detach the view, loading
 * shows the spinner, and the other types fill in the icon, the message and one of two action
 * buttons. The overlay is added to contentLayout as a match-parent child whose top margin is
 * topOffset. attachAfterLayout can take that offset from an anchor view once the anchor is laid
 * out. A show requested before then is parked in pendingShow and finished by AnchorLayoutListener.
 */
package com.dz.business.base.ui.component.status

import action.ActionListener
import action.ActionListenerHolder
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import com.dz.business.base.databinding.BbaseStatusCompBinding
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.BaseFragment
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.util.DeviceUtils
import app.util.DisplayUtils

class StatusComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<BbaseStatusCompBinding, StatusData>(context, attrs, defStyleAttr),
    ActionListenerHolder<StatusComponent.StatusActionListener> {

    override var mActionListener: StatusActionListener? = null

    var mContentActionListener: ContentActionListener? = null
    var mOnVisibleListener: VisibleListener? = null

    /**
     * This is null when the primary constructor is used; showing then only changes visibility and
     * attaches nothing.
     */
    private var contentLayout: FrameLayout? = null
    private var topOffset: Int = 0
    private var waitForLayout: Boolean = false
    /**
     * This is set when a show arrives before the anchor is measured. The listener clears it after
     * attaching, and hideView clears it as well.
     */
    private var pendingShow: Boolean = false

    override fun initData() {

    }

    override fun initListener() {
        setClickListener(mViewBinding.btnAction) {
            performAction()
        }
        setClickListener(mViewBinding.btnActionSmall) {
            performAction()
        }

        setClickListener(mViewBinding.clContent) {
            mContentActionListener?.onContentClick()
        }
        // Swallows clicks on the overlay itself
        setClickListener(this) {

        }
    }

    override fun initViews() {

    }

    override fun onBindData(data: StatusData?) {
        super.onBindData(data)
        data?.let {
            setViewData(it)
            // The data's listener is reassigned and then cleared, so each bind uses it up. The
            // component keeps only what setViewData passed to setActionListener, which happens
            // only for states other than loading. A later submit of the same StatusData therefore
            // carries no listener unless one is set again.
            it.setActionListener(it.actionListener)
            it.clearActionListener()
        }
    }

    fun setContentBackground(resId: Int): StatusComponent {
        mViewBinding.clContent.setBackgroundResource(resId)
        return this
    }

    private fun setViewData(data: StatusData) {
        // Content (加载成功) shows the page itself, as hide does.
        if (data.type == StatusData.TYPE_HIDE || data.type == StatusData.TYPE_CONTENT) {
            hideView()
            return
        }

        showInLayout()

        if (data.type == StatusData.TYPE_LOADING) {
            // The spinner is not restarted when already showing, so repeated loading binds keep
            // the running animation.
            if (!mViewBinding.compLoading.isShowing()) {
                mViewBinding.compLoading.showLoading(data.loadingStyle, data.loadingDuration)
            }
            mViewBinding.clContent.visibility = View.GONE
            // The visibility callback follows clContent, not the overlay itself, so it reports
            // false while the spinner shows.
            mOnVisibleListener?.onVisibilityChanged(false)
            mViewBinding.compLoading.alpha = 1.0f
        } else {
            mViewBinding.compLoading.hide()
            mViewBinding.clContent.visibility = View.VISIBLE
            mOnVisibleListener?.onVisibilityChanged(true)

            val topHeight = data.getTopHeight()
            val iconResId = data.getIconResId()
            val buttonText = data.buttonText
            val actionListener = data.actionListener
            val message = data.getMessage()
            val descStyle = data.getDescStyle()

            setActionListener(actionListener)

            // Zero leaves the spacer at its current height. A nonzero value such as 40 becomes 40
            // dp converted to pixels.
            if (topHeight != 0) {
                val layoutParams = mViewBinding.viewTop.layoutParams
                layoutParams.height = DisplayUtils.dpToPx(context, topHeight)
                mViewBinding.viewTop.layoutParams = layoutParams
            }

            mViewBinding.ivStatusIcon.setImageResource(iconResId)
            // Only the two size constants resize the icon. The default 0 keeps the size from the
            // layout or from an earlier bind.
            if (data.iconSize == StatusData.ICON_SIZE_86) {
                val layoutParams = mViewBinding.ivStatusIcon.layoutParams
                layoutParams.width = DisplayUtils.dpToPx(context, 86)
                layoutParams.height = DisplayUtils.dpToPx(context, 86)
                mViewBinding.ivStatusIcon.layoutParams = layoutParams
            } else if (data.iconSize == StatusData.ICON_SIZE_120) {
                val layoutParams = mViewBinding.ivStatusIcon.layoutParams
                layoutParams.width = DisplayUtils.dpToPx(context, 120)
                layoutParams.height = DisplayUtils.dpToPx(context, 120)
                mViewBinding.ivStatusIcon.layoutParams = layoutParams
            }
            if (DeviceUtils.isDarkMode(context)) {
                mViewBinding.ivStatusIcon.alpha = 0.5f
            } else {
                mViewBinding.ivStatusIcon.alpha = 1f
            }
            // An 86 icon pairs with the small button, and any other size pairs with the full
            // button. An empty label hides both buttons; content and empty types give an empty
            // label by default.
            if (!TextUtils.isEmpty(buttonText)) {
                if (data.iconSize == StatusData.ICON_SIZE_86) {
                    mViewBinding.btnAction.visibility = View.GONE
                    mViewBinding.btnActionSmall.visibility = View.VISIBLE
                    mViewBinding.btnActionSmall.text = buttonText
                } else {
                    mViewBinding.btnActionSmall.visibility = View.GONE
                    mViewBinding.btnAction.visibility = View.VISIBLE
                    mViewBinding.btnAction.text = buttonText
                }
            } else {
                mViewBinding.btnAction.visibility = View.GONE
                mViewBinding.btnActionSmall.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(message)) {
                // The center style, which getDescStyle returns by default, uses tvDes. Any other
                // style uses tvDes1 and leaves tvDes INVISIBLE, so tvDes keeps its space.
                if (descStyle == StatusData.DESC_STYLE_CENTER) {
                    mViewBinding.tvDes1.visibility = View.GONE
                    mViewBinding.tvDes.visibility = View.VISIBLE
                    mViewBinding.tvDes.text = message
                } else {
                    mViewBinding.tvDes.visibility = View.INVISIBLE
                    mViewBinding.tvDes1.visibility = View.VISIBLE
                    mViewBinding.tvDes1.text = message
                }
            } else {
                mViewBinding.tvDes.visibility = View.GONE
                mViewBinding.tvDes1.visibility = View.GONE
            }
        }
    }

    fun attachToLayout(layout: FrameLayout) {
        // Removing the view first lets repeated shows re-add it with a fresh top margin, since
        // adding a child that already has a parent throws.
        layout.removeView(this)
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        layoutParams.topMargin = topOffset
        layout.addView(this, layoutParams)
    }

    // Shows the status view below the given anchor view
    fun attachAfterLayout(view: View): StatusComponent {
        // This flag is never cleared, so every later show also waits until topOffset is above
        // zero.
        waitForLayout = true
        positionWhenLaidOut(view)
        return this
    }

    private fun positionWhenLaidOut(view: View) {
        if (view.height > 0) {
            calculateTopOffset(view)
        } else {
            view.viewTreeObserver.addOnGlobalLayoutListener(
                AnchorLayoutListener(view, this)
            )
        }
    }

    private class AnchorLayoutListener(
        private val anchor: View,
        private val component: StatusComponent
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        /**
         * Passes where the anchor still has no height are ignored, and the listener stays
         * registered. Once the anchor has a height, the listener computes the offset, unregisters
         * itself and completes any parked show.
         */
        override fun onGlobalLayout() {
            val view = anchor
            if (view.height > 0) {
                component.calculateTopOffset(view)
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (component.pendingShow) {
                    component.showInLayout()
                    component.pendingShow = false
                }
            }
        }
    }

    // Distance from the top of the anchor's parent to the bottom of the anchor
    private fun calculateTopOffset(anchorView: View) {
        // Example: an anchor at window y 200 with height 100, inside a parent at y 150, gives a
        // topOffset of 150. The overlay then starts at the anchor's bottom. The anchor's parent
        // must be a View or the cast fails.
        val anchorLocation = intArrayOf(0, 0)
        val parentLocation = intArrayOf(0, 0)

        anchorView.getLocationInWindow(anchorLocation)
        val parent = anchorView.parent as View
        parent.getLocationInWindow(parentLocation)

        topOffset = anchorLocation[1] + anchorView.height - parentLocation[1]
    }

    private fun showInLayout() {
        visibility = VISIBLE
        contentLayout?.let { layout ->
            if (waitForLayout) {
                if (topOffset > 0) {
                    attachToLayout(layout)
                } else {
                    pendingShow = true
                }
            } else {
                attachToLayout(layout)
            }
        }
    }

    fun hideView() {
        pendingShow = false
        // pendingShow is cleared first so a parked show cannot attach after a hide. An already
        // hidden view returns without notifying listeners again.
        if (visibility == GONE) {
            return
        }
        visibility = GONE
        mViewBinding.compLoading.hide()
        mOnVisibleListener?.onVisibilityChanged(false)
        contentLayout?.removeView(this)
    }

    private fun performAction() {
        // A set listener handles the tap alone. Without one, a tap in the error state whose error
        // is a RequestException re-executes that exception's request asynchronously.
        if (mActionListener != null) {
            mActionListener?.onAction()
        } else {
            mData?.takeIf { it.type == StatusData.TYPE_ERROR && it.error is RequestException }
                ?.let {
                    val requestException = it.error as RequestException
                    requestException.dataRequest.executeAsync()
                }
        }
    }

    constructor(contentView: FrameLayout) : this(contentView.context) {
        contentLayout = contentView
    }

    fun interface StatusActionListener : ActionListener {
        fun onAction()
    }

    fun interface ContentActionListener {
        fun onContentClick()
    }

    fun interface VisibleListener {
        fun onVisibilityChanged(visible: Boolean)
    }

    companion object {
        /**
         * Both factories attach the overlay to the host's content root, so it covers the page
         * content.
         */
        fun forActivity(baseActivity: BaseActivity<*, *>): StatusComponent {
            return StatusComponent(baseActivity.contentRoot)
        }

        fun forFragment(baseFragment: BaseFragment<*, *>): StatusComponent {
            return StatusComponent(baseFragment.getContentRoot())
        }
    }
}
