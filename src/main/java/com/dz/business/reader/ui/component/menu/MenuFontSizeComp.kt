/*
 * Shows the current reading font size between a minus and a plus button and steps it by 2 within
 * the 12 to 60 range. A tap changes the bound FontSizeBean in place, sends the new size to
 * mActionListener, updates the text and records a click. Touch listeners dim the buttons while
 * pressed. Colours follow ReaderConfigUtils.isNightMode() and are reapplied whenever
 * fontModeChanged fires for the lifecycle given to attachLifecycleTag.
 */
package com.dz.business.reader.ui.component.menu

import com.dz.foundation.ui.widget.setShapeBackground
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.lifecycle.LifecycleOwner
import app.util.DensityUtils
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.fontModeChanged
import com.dz.business.reader.databinding.ReaderMenuFontSizeCompBinding
import com.dz.business.reader.utils.ReaderConfigUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import action.ActionListener
import action.ActionListenerHolder
import toast.ToastUtil
import track.trackClick

/**
 * 功能定义：字体大小控制组件 - 调整阅读字体大小
 */
class MenuFontSizeComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderMenuFontSizeCompBinding, MenuFontSizeComp.FontSizeBean>(
    context,
    attrs,
    defStyleAttr
), ActionListenerHolder<MenuFontSizeComp.FontSizeListener> {
    /**
     * Receives each accepted size change; while it is null, sizes still change on screen but
     * nobody else is told.
     */
    override var mActionListener: FontSizeListener? = null

    /**
     * The default reads the stored size once, when the bean is created. increaseFontSize and
     * reduceFontSize then change this same object rather than a copy.
     */
    data class FontSizeBean(
        var fontSize: Int = ReaderConfigUtils.getCurrentFontSize()
    )

    interface FontSizeListener : ActionListener {
        fun setFontSize(fontSize: Int)
    }

    /**
     * These flags make sure each press is dimmed once per down and restored once per up, even if
     * several down events arrive.
     */
    private var reducePressed = false
    private var increasePressed = false

    /**
     * Reached only after the bound check has passed, so the listener never gets a size outside 12
     * to 60.
     */
    private fun setFontSize(fontSize: Int) {
        mActionListener?.setFontSize(fontSize)
    }

    private fun setViewData(bean: FontSizeBean) {
        mViewBinding.tvFontSize.text = bean.fontSize.toString()
    }

    override fun initViews() {}

    override fun initListeners() {
        setPadding(0, DensityUtils.dpToPxInt(4), 0, 0)
        refreshTheme()
        updateButtonStates()
    }

    override fun initData() {
        // Taps go to the step methods. The touch listeners below only change alpha.
        setClickListener(mViewBinding.llReduce) { reduceFontSize() }
        // 按下时降低透明度作为按压反馈，抬起后恢复
        mViewBinding.llReduce.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (!reducePressed) {
                        reducePressed = true
                        mViewBinding.tvReduce.alpha = 0.5f
                        mViewBinding.llReduce.alpha = 0.7f
                    }
                }

                MotionEvent.ACTION_UP -> {
                    if (reducePressed) {
                        reducePressed = false
                        mViewBinding.tvReduce.alpha = 1.0f
                        mViewBinding.llReduce.alpha = 1.0f
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the click listener set above still
            // runs.
            false
        }
        setClickListener(mViewBinding.llIncrease) { increaseFontSize() }
        mViewBinding.llIncrease.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (!increasePressed) {
                        increasePressed = true
                        mViewBinding.tvIncrease.alpha = 0.5f
                        mViewBinding.llIncrease.alpha = 0.7f
                    }
                }

                MotionEvent.ACTION_UP -> {

                    if (increasePressed) {
                        increasePressed = false
                        mViewBinding.tvIncrease.alpha = 1.0f
                        mViewBinding.llIncrease.alpha = 1.0f
                    }
                }
            }
            false
        }
    }

    /**
     * A null bean leaves the old text shown. mData may still be needed by the step methods.
     */
    override fun onBindData(data: FontSizeBean?) {
        super.onBindData(data)
        data?.let {
            setViewData(it)
        }
    }

    /**
     * With no bean bound this does nothing. At 60 or more it only shows a toast. Otherwise the
     * size goes up by 2, so 58 becomes 60 and the next tap shows the toast. The listener, the text
     * and the click record all see the new value.
     */
    fun increaseFontSize() {
        mData?.let { data ->
            if (data.fontSize >= 60) {
                ToastUtil.showToast("已是最大字号")
                return
            }

            data.fontSize += 2

            setFontSize(data.fontSize)
            setViewData(data)
            mViewBinding.llIncrease.trackClick(
                elementId = data.fontSize.toString()
            )
        }
    }

    /**
     * The mirror of increaseFontSize with a floor of 12: 14 becomes 12, and the next tap only
     * shows a toast.
     */
    fun reduceFontSize() {
        mData?.let { data ->
            if (data.fontSize <= 12) {
                ToastUtil.showToast("已是最小字号")
                return
            }

            data.fontSize -= 2

            setFontSize(data.fontSize)
            setViewData(data)

            mViewBinding.llReduce.trackClick(
                elementId = data.fontSize.toString()
            )
        }
    }

    /**
     * The observer is tied to lifecycleOwner and lifecycleTag, so the theme updates again each
     * time the event fires while that owner is observing.
     */
    override fun attachLifecycleTag(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        ReaderInsideEvents.getInstance().fontModeChanged.observe(lifecycleOwner, lifecycleTag) {
            refreshTheme()
        }
    }


    /**
     * The light theme outlines both buttons with a 1dp stroke and 18dp corners.
     */
    fun applyNormalTheme() {
        mViewBinding.apply {
            tvFontSizeTitle.setTextColor(getColorCompat(R.color.reader_color_60_ffffff))
            llReduce.setShapeBackground(
                strokeColor = getColorCompat(R.color.reader_color_50_ffffff),
                strokeWidth = DensityUtils.dpToPx(1f),
                radius = DensityUtils.dpToPxInt(18).toFloat()
            )
            tvReduce.setTextColor(getColorCompat(R.color.reader_color_80_ffffff))
            tvFontSize.setTextColor(getColorCompat(R.color.reader_color_FFFF7238))
            llIncrease.setShapeBackground(
                strokeColor = getColorCompat(R.color.reader_color_50_ffffff),
                strokeWidth = DensityUtils.dpToPx(1f),
                radius = DensityUtils.dpToPxInt(18).toFloat()
            )
            tvIncrease.setTextColor(getColorCompat(R.color.reader_color_80_ffffff))
        }
    }

    /**
     * The dark theme swaps the outline for a solid fill with the same 18dp corners and uses dimmer
     * text colours.
     */
    fun applyDarkTheme() {
        mViewBinding.apply {
            tvFontSizeTitle.setTextColor(getColorCompat(R.color.reader_color_FF8A8A8A))
            llReduce.setShapeBackground(
                solidColor = getColorCompat(R.color.reader_color_2E2E2E),
                radius = DensityUtils.dpToPxInt(18).toFloat()
            )
            tvReduce.setTextColor(getColorCompat(R.color.reader_color_FF8A8A8A))
            tvFontSize.setTextColor(getColorCompat(R.color.reader_color_FFDB7D06))
            llIncrease.setShapeBackground(
                solidColor = getColorCompat(R.color.reader_color_2E2E2E),
                radius = DensityUtils.dpToPxInt(18).toFloat()
            )
            tvIncrease.setTextColor(getColorCompat(R.color.reader_color_FF8A8A8A))
        }
    }

    /**
     * This reads the night mode flag each time it runs, so any caller gets the current mode.
     */
    fun refreshTheme() {
        if (ReaderConfigUtils.isNightMode()) {
            applyDarkTheme()
        } else {
            applyNormalTheme()
        }
    }

    /**
     * This only calls trackClick with ignoreAutoTrack = true on both buttons. It does not change
     * their enabled state or look.
     */
    fun updateButtonStates() {
        mViewBinding.llReduce.trackClick(ignoreAutoTrack = true)
        mViewBinding.llIncrease.trackClick(ignoreAutoTrack = true)
    }
}
