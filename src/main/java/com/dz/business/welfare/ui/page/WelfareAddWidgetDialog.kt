/*
 * Guides the user through adding a home-screen widget. initView picks one of three states, records
 * it in planStatus and sets the step title, text, image and button label to match. The button
 * handler then reads planStatus to choose between opening permission settings and asking to pin
 * Book4x1Widget, and closes the dialog afterwards. initData asks the view model to prepare the
 * widget book.
 */
package com.dz.business.welfare.ui.page

import android.app.Activity
import android.content.Context
import app.share.ShareStateService
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.welfare.R
import com.dz.business.welfare.databinding.WelfareDialogAddWidgetBinding
import com.dz.business.welfare.ui.widget.AppWidgetHelper
import com.dz.business.welfare.ui.widget.Book4x1Widget
import com.dz.business.welfare.vm.WelfareDialogVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import exposure.RecyclerCell
import exposure.RecyclerCellHelper
import permission.WidgetPermissionChecker
import helper.ActivityHelper

class WelfareAddWidgetDialog(context: Context) : BaseDialogComp<WelfareDialogAddWidgetBinding, WelfareDialogVM>(context) {
    
    // 0: 小米手机未授权, 1: 未添加小组件, 2: 已添加小组件
    private var planStatus = -1
    
    override fun initListener() {
        
        val mBinding = mViewBinding
        
        mBinding.ivDismiss.clickView {
            dismiss()
        }
        
        mBinding.tvButton.clickView {
            when (planStatus) {
                0 -> {
                    // The shared flag is posted before settings open; this dialog never reads it
                    // back.
                    ShareStateService.HOLDER.service.isEnabled.post(true)
                    ActivityHelper.openPermissionSetting(context as Activity)
                }
                1 -> {
                    // The shared helper's widgetId is set before the pin request, so the request
                    // runs with it already at 1.
                    AppWidgetHelper.widgetId = 1
                    AppWidgetHelper.requestPinWidget(context, Book4x1Widget::class.java)
                }
            }
            // Runs for every state, so the dialog closes even when the tap starts no action.
            dismiss()
        }
    }
    
    override fun initView() {
        val mBinding = mViewBinding
        // The permission check comes first: when it fails the method returns early and hasWidget
        // is never consulted, so planStatus is 0 even if a widget already exists.
        if (WidgetPermissionChecker.isSupported() && !WidgetPermissionChecker.hasPermission(context)){
            planStatus = 0
            // 小米手机 - 未完成
            mBinding.ivPlan1TvIc.setImageResource(R.drawable.welfare_add_shelf_plan_title_ic_incomplete)
            mBinding.tvPlan1.text = context.getString(R.string.welfare_step_1_incomplete)
            mBinding.tvPlan1.alpha = 1f
            
            mBinding.tvPlan1Content.text = context.getString(R.string.welfare_step_1_content_xiaomi)
            mBinding.tvPlan1Content.alpha = 1f
            
            mBinding.ivPlan1Ic.setImageResource(R.drawable.welfare_add_desktop_component_1_xiaomi)
            
            mBinding.tvButton.text = context.getString(R.string.welfare_to_set)
            return
        }
        // With the permission granted or not required, the widget's presence alone chooses between
        // the incomplete state 1 and the completed state 2.
        if (!AppWidgetHelper.hasWidget(context)) {
            planStatus = 1
            // 1. 未添加小组件
            mBinding.ivPlan1TvIc.setImageResource(R.drawable.welfare_add_shelf_plan_title_ic_incomplete)
            mBinding.tvPlan1.text = context.getString(R.string.welfare_step_1_incomplete)
            mBinding.tvPlan1.alpha = 1f
            
            mBinding.tvPlan1Content.text = context.getString(R.string.welfare_add_desktop_component_1_content)
            mBinding.tvPlan1Content.alpha = 1f

            mBinding.ivPlan1Ic.setImageResource(R.drawable.welfare_add_desktop_component_1_incomplete)
            
            mBinding.tvButton.text = context.getString(R.string.welfare_to_complete)
        } else {
            planStatus = 2
            // 2. 已添加小组件
            mBinding.ivPlan1TvIc.setImageResource(R.drawable.welfare_add_shelf_plan_title_ic_completed)
            mBinding.tvPlan1.text = context.getString(R.string.welfare_step_1_completed)
            // Completed steps are dimmed to 40% opacity, while the incomplete branches keep full
            // opacity.
            mBinding.tvPlan1.alpha = 0.4f
            
            mBinding.tvPlan1Content.text = context.getString(R.string.welfare_add_desktop_component_1_content)
            mBinding.tvPlan1Content.alpha = 0.4f
            
            mBinding.ivPlan1Ic.setImageResource(R.drawable.welfare_add_desktop_component_1_completed)
            
            mBinding.tvButton.text = context.getString(R.string.welfare_i_got_it)
        }
    }
    
    override fun initData() {
        mViewModel.initWidgetBook()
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
