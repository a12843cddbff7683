/*
 * Shows a batch-purchase option that cannot be bought, with the same fields as the selectable
 * item. It registers no click handling and holds no listener, so the user can never select it.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.util.AttributeSet
import com.dz.business.reader.data.BatchOrderGear
import com.dz.business.reader.databinding.ReaderBatchOrderInvalidGearItemCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class BatchOrderInvalidGearItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderBatchOrderInvalidGearItemCompBinding, BatchOrderGear>(
    context,
    attrs,
    defStyleAttr
)  {
    override fun initViews() {}

    override fun initListener() {}

    override fun initData() {}

    /**
     * Null data leaves the views as they were.
     */
    override fun onBindData(data: BatchOrderGear?) {
        super.onBindData(data)
        data?.let {
            setViewData(it)
        }
    }

    private fun setViewData(data: BatchOrderGear) {
        mViewBinding.tvChapterNum.text = data.batchNum.toString()
        mViewBinding.tvAmount.text = data.amountText
        mViewBinding.clRoot.isSelected = data.isSelected

        // The badge is hidden for a null or empty mark and shown with its text otherwise.
        if (data.cornerMark.isNullOrEmpty()) {
            mViewBinding.tvCorner.visibility = GONE
        } else {
            mViewBinding.tvCorner.visibility = VISIBLE
            mViewBinding.tvCorner.text = data.cornerMark
        }

    }
}
