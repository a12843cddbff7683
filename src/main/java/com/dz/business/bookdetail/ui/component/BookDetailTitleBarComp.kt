/*
 * A title bar for the book detail page that shows the bound book name, fades in its white
 * background, back icon and name as the page scrolls, and passes close-icon taps to the registered
 * CloseListener. Each bindData call resets the fade to zero.
 */
package com.dz.business.bookdetail.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.bookdetail.R
import com.dz.business.bookdetail.databinding.BookdetailTitlebarBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import action.ActionListener
import action.ActionListenerHolder

class BookDetailTitleBarComp @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<BookdetailTitlebarBinding, String>(context, attr, defStyleAttr),
    ActionListenerHolder<BookDetailTitleBarComp.CloseListener> {
    override var mActionListener: CloseListener? = null

    override fun initViews() {
    }

    override fun initData() {
        // updateScrollAlpha later fades this color through background.alpha.
        setBackgroundColor(getColorCompat(R.color.common_card_FFFFFFFF))
    }

    override fun initListener() {
        setClickListener(mViewBinding.ivClose) {
            // With no listener set, a tap does nothing.
            mActionListener?.onCloseClick()
        }
    }

    override fun bindData(value: String?) {
        super.bindData(value)
        mViewBinding.tvBookName.text = value
        updateScrollAlpha(0)
    }

    /**
     * 0-0.8*255渐变,滑动停止渐变100%
     *
     * @param factor 0-255*0.8
     */
    fun updateScrollAlpha(factor: Int) {
        val endFactor = 0.8f

        // Example: a factor of 100 gives 125, and a factor of 204 or more reaches the 255 cap, so
        // the bar is fully opaque at 80% of the input scale.
        val a = factor / endFactor

        val fa = if (a > 255) {
            255f
        } else {
            a
        }
        background.alpha = fa.toInt()

        // While any fade is visible, the dark arrow fades with the bar. At zero the white arrow
        // shows at full opacity.
        if (fa > 0) {
            mViewBinding.ivClose.setImageResource(R.drawable.bbase_arrow_back)
            mViewBinding.ivClose.alpha = fa / 255
        } else {
            mViewBinding.ivClose.setImageResource(R.drawable.bbase_ic_white_arrow_back)
            mViewBinding.ivClose.alpha = 1f
        }

        mViewBinding.tvBookName.alpha = fa / 255
    }

    interface CloseListener : ActionListener {
        fun onCloseClick()
    }
}
