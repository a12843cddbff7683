/*
 * Shows one selectable problem-type chip bound to a ProblemTypeItemBean and reports each toggle to
 * its listener. A click flips the text view's selected state, copies it into the bound bean, calls
 * onSelectChanged with that bean, then repaints. bindData paints from the bean's stored flag, so a
 * rebound cell keeps its look. setTextViewBg maps the flag to a pair of color resources, and
 * applyColors turns those into the text color and a rounded, stroked background.
 */
package com.dz.business.personal.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalFbkProblemTypeItemCompBinding
import com.dz.foundation.ui.widget.setShapeStyle
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import action.ActionListener
import action.ActionListenerHolder
import personal.settings.ProblemTypeItemBean
import app.util.DensityUtils
import app.util.Logger2

// 问题类型条目
class ProblemTypeItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalFbkProblemTypeItemCompBinding, ProblemTypeItemBean?>(
    context, attrs, defStyleAttr
), ActionListenerHolder<ProblemTypeItemComp.ProblemTypeItemListener> {

    override var mActionListener: ProblemTypeItemListener? = null


    override fun initData() {
        mViewBinding.run {
            setClickListener(this@ProblemTypeItemComp) {
                // The view's selected state drives the click. The bean is updated from it before
                // the listener runs, so the listener sees the new value.
                tvType.isSelected = !(tvType.isSelected)
                mData?.apply {
                    isSelected = tvType.isSelected
                }
                mActionListener?.onSelectChanged(mData)
                // Needs a bound bean, because a null mData makes this non-null assertion throw.
                setTextViewBg(mData?.isSelected!!)
            }
        }
    }

    override fun bindData(data: ProblemTypeItemBean?) {
        super.bindData(data)
        mViewBinding.apply {
            tvType.text = mData?.text
            // Paints from the bean rather than from the view, so a reused view shows the bound
            // item's state.
            setTextViewBg(mData?.isSelected!!)
        }

    }

    private fun setTextViewBg(isSelect: Boolean) {
        if (isSelect) {
            applyColors(R.color.common_FF7238, R.color.common_FF7238)
        } else {
            applyColors(R.color.common_40_000000, R.color.common_FFF8F8F8_FF2E2E2E)
        }
    }

    // Color resources hold color strings, which are parsed here
    @SuppressLint("ResourceType")
    fun applyColors(colorText: Int, borderColor: Int) {
        // Each resource id is read as a string and parsed by Color.parseColor, which throws on
        // text it cannot parse. The fill color is the same in both states; only the text and
        // stroke colors change.
        mViewBinding.run {
            tvType.setTextColor(
                Color.parseColor(
                    context.resources.getString(
                        colorText
                    )
                )
            )
            // The 17dp radius and 1dp stroke are converted to pixels, which gives fully rounded
            // ends for chips up to 34dp tall.
            tvType.setShapeStyle(
                solidColor = Color.parseColor(context.resources.getString(R.color.common_FFF8F8F8_FF2E2E2E)),
                radius = DensityUtils.dpToPx(17f),
                strokeWidth = DensityUtils.dpToPx(1f),
                strokeColor = Color.parseColor(context.resources.getString(borderColor))
            )
            Logger2.d("", "")
        }
    }

    @SuppressLint("ResourceType")
    override fun initListeners() {
    }

    interface ProblemTypeItemListener : ActionListener {
        fun onSelectChanged(data: ProblemTypeItemBean?)
    }

    override fun initViews() {
    }
}
