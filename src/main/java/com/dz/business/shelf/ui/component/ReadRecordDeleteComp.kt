/*
 * Bottom bar for deleting selected read records: a tap on tvDelete calls onDelete on the
 * registered DeleteActionListener, and updateCheckedCount shows the selected count or hides it and
 * dims the delete button when nothing is selected.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import com.dz.business.shelf.R
import com.dz.business.shelf.data.UserReadRecordVo
import com.dz.business.shelf.databinding.ShelfReadRecordDeleteCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import action.ActionListener
import action.ActionListenerHolder

/**
 * 阅读记录删除组件
 */
class ReadRecordDeleteComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<ShelfReadRecordDeleteCompBinding, ArrayList<UserReadRecordVo>>(
    context,
    attrs,
    defStyleAttr
),
    ActionListenerHolder<ReadRecordDeleteComp.DeleteActionListener> {
    override fun initListener() {
        setClickListener(mViewBinding.tvDelete) {
            // With no listener set, the tap does nothing.
            mActionListener?.onDelete()
        }
    }

    override fun initViews() {
    }

    override fun initData() {
    }

    fun updateCheckedCount(count: Int?) {
        // A null count counts as 0; for example, null hides tvCheck and sets tvDelete alpha to
        // 0.5, while 3 shows the formatted text and full alpha.
        val count = count ?: 0
        if (count > 0) {
            mViewBinding.tvCheck.visibility = View.VISIBLE
            val format = context.resources.getString(R.string.shelf_selected)
            val str = String.format(format, count)
            mViewBinding.tvCheck.text = str
            mViewBinding.tvDelete.alpha = 1f
        } else {
            mViewBinding.tvCheck.visibility = View.GONE
            mViewBinding.tvDelete.alpha = .5f
        }
    }

    /**
     * It is read when the tap happens, so it can be set or replaced after initListener has run.
     */
    override var mActionListener: DeleteActionListener? = null

    interface DeleteActionListener : ActionListener {
        fun onDelete()

    }
}
