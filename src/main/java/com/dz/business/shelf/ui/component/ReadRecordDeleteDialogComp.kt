/*
 * Two-button dialog: cancel dismisses it, and confirm passes the dialog to doSureBack on the view
 * model's route intent if there is one.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.shelf.databinding.ShelfReadRecordDeleteDialogCompBinding
import com.dz.business.base.vm.AlertDialogVM

class ReadRecordDeleteDialogComp(context: Context) : BaseDialogComp<ShelfReadRecordDeleteDialogCompBinding, AlertDialogVM>(context) {

    override fun initListener() {
        setClickListener(mViewBinding.tvCancel) {
            dismiss()
        }
        setClickListener(mViewBinding.tvDetermine) {
            mViewModel.getRouteIntent()?.doSureBack(this)
        }
    }

    override fun initViews() {

    }

    override fun initData() {
    }
}
