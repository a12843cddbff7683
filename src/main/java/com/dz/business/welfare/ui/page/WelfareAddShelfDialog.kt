/*
 * Presents a dialog with no setup of its own: tapping the dismiss icon closes it, and initView and
 * initData do nothing. The recycler cell, recycler view and item position are each resolved by
 * handing this dialog to RecyclerCellHelper, so the dialog keeps no list state itself.
 */
package com.dz.business.welfare.ui.page

import android.content.Context
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.welfare.databinding.WelfareDialogAddShelfBinding
import com.dz.business.welfare.vm.WelfareDialogVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import exposure.RecyclerCell
import exposure.RecyclerCellHelper

class WelfareAddShelfDialog(context: Context) : BaseDialogComp<WelfareDialogAddShelfBinding, WelfareDialogVM>(context) {
    
    override fun initListener() {
        mViewBinding.ivDismiss.clickView {
            dismiss()
        }
    }
    
    override fun initView() {
    }
    
    override fun initData() {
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
