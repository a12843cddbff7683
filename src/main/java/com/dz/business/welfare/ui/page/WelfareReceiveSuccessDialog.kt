/*
 * Shows a brief reward confirmation that closes itself. initView fills the award text from the
 * route intent and hides the tomorrow line only when from is 0. initData makes the dialog
 * cancelable from outside, sets its backdrop and schedules a dismiss after delayMillis, and that
 * task is cancelled on detach.
 */
package com.dz.business.welfare.ui.page

import android.content.Context
import android.view.View
import com.dz.business.base.R as BaseR
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.welfare.databinding.WelfareDialogReceiveSuccessBinding
import com.dz.business.welfare.vm.WelfareDialogVM
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import exposure.RecyclerCell
import exposure.RecyclerCellHelper
import scope.ScopeCanceller

class WelfareReceiveSuccessDialog(context: Context) : BaseDialogComp<WelfareDialogReceiveSuccessBinding, WelfareDialogVM>(context) {
    /**
     * Handle of the scheduled auto-dismiss, kept so onDetachedFromWindow can cancel it.
     */
    private var taskHandle: ScopeCanceller? = null
    private val delayMillis = 1800L // 延时1.8秒关闭自身
    
    override fun initListener() {
        mViewBinding.clBg.clickView {
            dismiss()
        }
    }
    
    override fun initView() {
        mViewBinding.tvAward.text = "+${mViewModel.getRouteIntent()?.award}看点"
        // A null route intent compares unequal to 0, so the tomorrow line is shown.
        if (mViewModel.getRouteIntent()?.from == 0) {
            mViewBinding.tvTomorrow.visibility = View.GONE
        } else {
            mViewBinding.tvTomorrow.visibility = View.VISIBLE
        }
    }
    
    override fun initData() {
        dialogSetting.setOutsideCancelable(true)
        dialogSetting.backgroundColor = getColorCompat(BaseR.color.common_75_000000_60_000000)
        
        taskHandle = TaskManager.delayTask(delayMillis) {
            dismiss()
        }
    }
    
    override fun onDetachedFromWindow() {
        // Cancelling first keeps the delayed dismiss from firing after the dialog has left the
        // window, for example when it was tapped closed before 1800 ms passed.
        taskHandle?.cancel()
        super.onDetachedFromWindow()
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerCellHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerCellHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerCellHelper.getRecyclerViewItemPosition(this)
    }
}
