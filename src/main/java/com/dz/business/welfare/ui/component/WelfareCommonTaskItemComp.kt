/*
 * Renders one welfare task row with a title, subtitle, award, a status-styled action button and,
 * for read-duration tasks, a progress view. bindData uses actionType and status to pick what is
 * visible and how the button looks, and may install a touch listener that dims the button while it
 * is pressed. A click on the button passes the last bound item to WelfareCommonVM.handleItemClick.
 * The click does nothing unless initData has set the vm and bindData has set a non-null item.
 */
package com.dz.business.welfare.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.dz.business.welfare.R
import com.dz.business.welfare.data.DailyItem
import com.dz.business.welfare.databinding.WelfareCommonTaskItemBinding
import com.dz.business.welfare.vm.WelfareCommonVM
import app.util.dp
import app.util.DensityUtils
import com.dz.foundation.ui.widget.setShapeBackground
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.component.getComponentVM

/**
 * 福利任务通用Item
 */
class WelfareCommonTaskItemComp @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    UIConstraintComponent<WelfareCommonTaskItemBinding, DailyItem>(context, attrs, defStyleAttr) {
    private var vm: WelfareCommonVM? = null
    /**
     * This is the last bound item, which the click handler reads. When it is null, a click does
     * nothing.
     */
    private var item: DailyItem? = null

    // 按钮是否处于按下状态
    private var pressed = false

    /**
     * 按钮触摸事件，按下时按钮半透明
     */
    private fun onTouchButton(view: View, event: MotionEvent?): Boolean {
        // Returning false leaves the event unconsumed, so the button's own click handling still
        // runs after the alpha change.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // The pressed flag means repeated DOWN events do not reapply the alpha, and only
                // the first UP or CANCEL restores it.
                if (!pressed) {
                    pressed = true
                    mViewBinding.tvButton.alpha = 0.5f
                }
            }

            MotionEvent.ACTION_UP -> {
                if (pressed) {
                    pressed = false
                    mViewBinding.tvButton.alpha = 1f
                }
            }

            // A cancelled gesture gets no UP, so opacity must be restored here as well, or the
            // button would stay at 0.5.
            MotionEvent.ACTION_CANCEL -> {
                if (pressed) {
                    pressed = false
                    mViewBinding.tvButton.alpha = 1f
                }
            }
        }
        return false
    }

    override fun bindData(data: DailyItem?) {
        super.bindData(data)
        item = data
        mViewBinding.tvTitle.text = data?.title

        // isInvisible hides the award icon and number but keeps their space in the layout, unlike
        // GONE.
        if (data != null && data.actionType == 14) {
            // 读书时长，隐藏金币和奖励数量
            mViewBinding.ivAward.isInvisible = true
            mViewBinding.tvAwardNumber.isInvisible = true
        } else {
            mViewBinding.ivAward.isVisible = true
            // An award of 50 is shown as "+50".
            mViewBinding.tvAwardNumber.text = "+" + data?.award
            mViewBinding.tvAwardNumber.isVisible = true
        }

        mViewBinding.tvSubtitle.text = data?.subTitle
        mViewBinding.tvButton.text = data?.buttonText

        // Only status 0, 1 and 2 restyle the button. Any other status, or a null item, leaves the
        // button as the previous bind left it.
        when (data?.status) {
            0 -> {
                // Status 0 with an actionType from 8 to 12 inclusive, for example 10, disables the
                // button but keeps the same orange outlined style.
                if (data.actionType in 8..12) {
                    // 该类任务按钮不可点击
                    mViewBinding.tvButton.isEnabled = false
                } else {
                    bindTouchListener()
                    mViewBinding.tvButton.isEnabled = true
                }
                mViewBinding.tvButton.setTextColor(getColorCompat(R.color.common_btn_FFFF6B35))
                mViewBinding.tvButton.setShapeBackground(
                    radius = 22.dp.toFloat(),
                    strokeColor = getColorCompat(R.color.common_btn_FFFF6B35),
                    strokeWidth = DensityUtils.dpToPxFloat(0.5f)
                )
            }

            1 -> {
                // 可点击
                bindTouchListener()
                mViewBinding.tvButton.isEnabled = true
                mViewBinding.tvButton.setTextColor(getColorCompat(R.color.common_FFFFFFFF))
                mViewBinding.tvButton.setShapeBackground(
                    radius = 22.dp.toFloat(),
                    gradientOrientation = 1,
                    gradientStartColor = getColorCompat(R.color.common_btn_FFFF9047),
                    gradientEndColor = getColorCompat(R.color.common_btn_FFFF6B35)
                )
            }

            2 -> {
                // 不可点击
                mViewBinding.tvButton.isEnabled = false
                mViewBinding.tvButton.setTextColor(getColorCompat(R.color.common_FFFFFFFF))
                mViewBinding.tvButton.setShapeBackground(
                    radius = 22.dp.toFloat(),
                    gradientOrientation = 1,
                    gradientStartColor = getColorCompat(R.color.common_btn_FFE7E7E7),
                    gradientEndColor = getColorCompat(R.color.common_btn_FFC9C9C9)
                )
            }
        }

        // The progress view is shown only when actionType is 14 and subItems has at least one
        // entry. Otherwise it is GONE and takes no space.
        if (data != null && data.actionType == 14 && !data.subItems.isNullOrEmpty()) {
            // 读书时长，更新数据
            mViewBinding.readDuration.setData(
                data.subItems,
                data.totalMinutes,
                data.readMinutes
            )
            mViewBinding.readDuration.visibility = View.VISIBLE
        } else {
            mViewBinding.readDuration.visibility = View.GONE
        }
    }

    /**
     * 按钮可操作的时候监听按钮touch事件
     */
    private fun bindTouchListener() {
        // setOnTouchListener replaces any earlier listener, so calling this on each bind does not
        // stack listeners.
        mViewBinding.tvButton.setOnTouchListener { view, event ->
            onTouchButton(view, event)
        }
    }

    override fun initData() {
        vm = getComponentVM(WelfareCommonVM::class.java)
    }

    override fun initView() {
        // 16dp of left and right padding and 14dp of top and bottom padding are converted to
        // pixels before being applied.
        setPadding(16.dp, 14.dp, 16.dp, 14.dp)
    }

    override fun initListener() {
        mViewBinding.tvButton.clickView {
            // 按钮被点击
            item?.let {
                vm?.handleItemClick(context, it)
            }
        }
    }
}
