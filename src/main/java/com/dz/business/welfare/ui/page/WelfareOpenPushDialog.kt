/*
 * Asks the user to turn on notifications. initData stores the view model's answer in pushEnabled,
 * and initView shows the step as incomplete or completed from that value. The button opens
 * notification settings only while push is off, and closes the dialog in either case.
 */
package com.dz.business.welfare.ui.page

import android.content.Context
import app.share.ShareStateService
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.welfare.R
import com.dz.business.welfare.databinding.WelfareDialogOpenPushBinding
import com.dz.business.welfare.vm.WelfareOpenPushDialogVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import exposure.RecyclerCell
import exposure.RecyclerCellHelper

/**
 * 开启Push面板
 */
class WelfareOpenPushDialog(context: Context) : BaseDialogComp<WelfareDialogOpenPushBinding, WelfareOpenPushDialogVM>(context) {
    
    /**
     * Starts false, so until initData has run the dialog shows and acts as if push is off.
     */
    private var pushEnabled = false
    
    override fun initListener() {
        
        val mBinding = mViewBinding
        
        mBinding.ivDismiss.clickView {
            dismiss()
        }
        
        mBinding.tvButton.clickView {
            if (!pushEnabled) {
                // Posts true to the shared isLoaded state just before the view model opens
                // notification settings.
                ShareStateService.HOLDER.service.isLoaded.post(true)
                mViewModel.openNotificationSettings(context)
            }
            // Closes the dialog whether or not settings were opened.
            dismiss()
        }
    }
    
    override fun initView() {
        val mBinding = mViewBinding
        if (!pushEnabled) {
            // 1. Push未开启
            mBinding.ivPlan1TvIc.setImageResource(R.drawable.welfare_add_shelf_plan_title_ic_incomplete)
            mBinding.tvPlan1.text = context.getString(R.string.welfare_step_1_incomplete)
            mBinding.tvPlan1.alpha = 1f
            
            // Only the opacity of the content text changes here; this dialog never sets its text.
            mBinding.tvPlan1Content.alpha = 1f
            
            mBinding.ivPlan1Ic.setImageResource(R.drawable.welfare_open_notification_step_1_incomplete)
            
            mBinding.tvButton.text = context.getString(R.string.welfare_to_complete)
        } else {
            // 2. Push已开启
            mBinding.ivPlan1TvIc.setImageResource(R.drawable.welfare_add_shelf_plan_title_ic_completed)
            mBinding.tvPlan1.text = context.getString(R.string.welfare_step_1_completed)
            // The completed state dims the title and content to 40% opacity.
            mBinding.tvPlan1.alpha = 0.4f
            
            mBinding.tvPlan1Content.alpha = 0.4f
            
            mBinding.ivPlan1Ic.setImageResource(R.drawable.welfare_open_notification_step_1_completed)
            
            mBinding.tvButton.text = context.getString(R.string.welfare_i_got_it)
        }
    }
    
    override fun initData() {
        pushEnabled = mViewModel.isNotificationEnabled(context)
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
