/*
 * A checkable option row that shows an AccountSelectorInfo's title and subtitle. It switches its
 * background, text colours and check icon between a checked look and an unchecked look. A click on
 * the container can only check the row; unchecking is left to the listener. The listener gets
 * onItemChecked each time the row goes from unchecked to checked. The selected flag makes
 * setChecked skip repeat calls, so the row is restyled and the listener notified only on a real
 * change of state.
 */
package com.dz.business.personal.ui.component

import action.ActionListener
import action.ActionListenerHolder
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.AttrRes
import com.dz.business.personal.R
import com.dz.business.personal.data.AccountSelectorInfo
import com.dz.business.personal.databinding.PersonalLoginAccountItemBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.util.DensityUtils
import com.dz.foundation.ui.widget.ShapeWidget

class PersonalAccountSelectorItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0,
) : UIConstraintComponent<PersonalLoginAccountItemBinding, AccountSelectorInfo>(
    context, attrs, defStyleAttr
), ActionListenerHolder<PersonalAccountSelectorItem.ItemCheckListener>{

    private var selected: Boolean = false

    override fun initListener() {
        // Clicking a row that is already checked does nothing, because setChecked returns early
        // when the state is unchanged.
        setClickListener(mViewBinding.layoutAccountContainer) {
            setChecked(true)
        }
    }

    override fun bindData(data: AccountSelectorInfo?) {
        super.bindData(data)
        data?.apply {
            bindText(mViewBinding.tvTitle, title)
            bindText(mViewBinding.tvSubtitle, subTitle)
            // Since selected starts false, this call returns early on a fresh item and applies no
            // styling. It only resets a row that was checked.
            setChecked(false)
        } ?: run {
            // With null data both text views are hidden, and the checked state stays as it was.
            mViewBinding.tvTitle.visibility = View.GONE
            mViewBinding.tvSubtitle.visibility = View.GONE
        }
    }

    fun setChecked(select: Boolean) {
        // This guard keeps the listener from being notified twice and skips restyling when nothing
        // changed.
        if (select == selected) {
            return
        }
        selected = select
        if (!select) {
            // Both states use a 12 dp corner radius; only the fill colour differs.
            ShapeWidget.setShapeBackground(mViewBinding.layoutAccountContainer, getColorCompat(R.color.common_FFFFFFFF_FF404040), DensityUtils.dpToPx(12f).toFloat())
            mViewBinding.tvTitle.setTextColor(getColorCompat(R.color.common_FFB2B2B2_FFAEAEAE))
            mViewBinding.tvSubtitle.setTextColor(getColorCompat(R.color.common_FFB2B2B2_FFAEAEAE))
            mViewBinding.ivCheck.setImageResource(R.drawable.personal_login_ic_uncheck_orange)
        } else {
            ShapeWidget.setShapeBackground(mViewBinding.layoutAccountContainer, getColorCompat(R.color.common_0FE55749_0FB45244), DensityUtils.dpToPx(12f).toFloat())
            mViewBinding.tvTitle.setTextColor(getColorCompat(R.color.common_FF222222))
            mViewBinding.tvSubtitle.setTextColor(getColorCompat(R.color.common_FF7A7B7F))
            mViewBinding.ivCheck.setImageResource(R.drawable.personal_login_ic_checked_orange)
            // The listener is notified only when the row becomes checked, after the new look is
            // applied. PersonalAccountSelector relies on this to uncheck the sibling rows.
            mActionListener?.onItemChecked(this)
        }
    }

    // Shows the text, or hides the view when there is none
    fun bindText(view: TextView, text: String?) {
        // isNullOrEmpty treats null and "" alike, so the second option's empty subtitle hides its
        // line.
        if (!text.isNullOrEmpty()) {
            view.text = text
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    override var mActionListener: ItemCheckListener? = null

    interface ItemCheckListener: ActionListener {
        fun onItemChecked(item: PersonalAccountSelectorItem)
    }

    override fun initData() {
    }

    override fun initView() {
    }
}
