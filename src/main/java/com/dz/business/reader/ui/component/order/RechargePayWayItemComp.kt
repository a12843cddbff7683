/*
 * Shows one recharge payment option in a list row and reports taps on it. onBindData draws the
 * bean's title, icon and selection tag. The click listener set up in initListener passes the bound
 * bean and its row position to mActionListener. Rows whose bean is not valid are dimmed and ignore
 * taps.
 */
package com.dz.business.reader.ui.component.order

import action.ActionListenerHolder
import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.reader.databinding.ReaderPayWayItemCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.imageload.loadImage

class RechargePayWayItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    UIConstraintComponent<ReaderPayWayItemCompBinding, RechargePayWayBean>(
        context, attrs, defStyleAttr
    ), ActionListenerHolder<RechargePayWayItemComp.ActionListener> {


    override var mActionListener: ActionListener? = null

    override fun initListener() {
        setClickListener {
            // Taps that arrive before any bean is bound are ignored.
            val data = mData ?: return@setClickListener
            // Unavailable pay ways cannot be chosen
            if (!data.isValid) return@setClickListener
            // The listener decides what choosing means; this view never changes isSelected itself.
            mActionListener?.onItemClick(getRecyclerViewItemPosition(), data)
        }
    }

    override fun initData() {
    }

    override fun initView() {
    }

    override fun onBindData(data: RechargePayWayBean?) {
        super.onBindData(data)
        data ?: return
        mViewBinding.tvPayWayName.text = data.title
        mViewBinding.imgIcon.loadImage(data.icon)
        // An invalid row is drawn at 0.3 alpha, and its tag is shown unselected even when the
        // bean's isSelected is true.
        if (data.isValid) {
            mViewBinding.rlRoot.setAlpha(1f)
            mViewBinding.imgPaySelectTag.isSelected = data.isSelected
        } else {
            mViewBinding.rlRoot.setAlpha(0.3f)
            mViewBinding.imgPaySelectTag.setSelected(false)
        }
    }

    interface ActionListener : action.ActionListener {
        /**
         * 点击充值方式
         */
        fun onItemClick(position: Int, bean: RechargePayWayBean)
    }
}
