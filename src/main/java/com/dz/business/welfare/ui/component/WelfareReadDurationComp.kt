/*
 * Shows a row of reading-duration reward cells, one grid column per DailySubItem, together with a
 * progress bar for the reading time reached so far. The view model is fetched in initViews and is
 * used later by updateView to turn the items into cells. setData only posts the work, so the
 * layout math in updateView runs later on the UI thread and reads the view's current width.
 */
package com.dz.business.welfare.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.component.getComponentVM
import com.dz.business.welfare.data.DailySubItem
import com.dz.business.welfare.databinding.WelfareReadDurationBinding
import com.dz.business.welfare.vm.WelfareReadDurationVM
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import kotlin.jvm.JvmOverloads

class WelfareReadDurationComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<WelfareReadDurationBinding, Any>(context, attrs, defStyleAttr) {
    private var viewModel: WelfareReadDurationVM? = null
    override fun initViews() {
        viewModel = getComponentVM(WelfareReadDurationVM::class.java)
    }

    override fun initListeners() {
    }

    override fun initData() {
    }

    fun setData(
        list: List<DailySubItem>, maxProgress: Long, progress: Long
    ) {
        // Deferring to post lets updateView read the width from a later point on the UI thread
        // rather than during the setData call.
        post {
            updateView(list, maxProgress, progress)
        }
    }

    private fun updateView(list: List<DailySubItem>, maxProgress: Long, progress: Long) {
        // Side margins are a third of one column's width
        val margin: Int = width / list.size / 3
        (mViewBinding.rvReadDuration.layoutParams as ConstraintLayout.LayoutParams).setMargins(margin, 0, margin, 0)
        mViewBinding.rvReadDuration.setGridSpanCount(list.size)
        // Clearing first makes each setData call replace the cells instead of adding to them.
        mViewBinding.rvReadDuration.clearCells()
        // If initViews has not run yet, viewModel is null and null is passed on as the cell list.
        mViewBinding.rvReadDuration.appendCells(viewModel?.createDurationCells(list))
        mViewBinding.pb.max = maxProgress.toInt()
        mViewBinding.pb.progress = progress.toInt()
    }
}
