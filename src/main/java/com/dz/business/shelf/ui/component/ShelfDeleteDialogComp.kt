/*
 * Sets the delete confirmation dialog's texts and wires its three buttons to the routed intent
 * held by ShelfDeleteDialogVM. Cancel only dismisses the dialog. Confirm passes the check box
 * state to the intent's callback and then dismisses.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.shelf.R
import com.dz.business.shelf.databinding.ShelfDeleteDialogCompBinding
import com.dz.business.shelf.vm.ShelfDeleteDialogVM

/**
 * Confirms deleting selected shelf books when one of them is a recommended (quality) book; the
 * check box asks not to recommend such books again, and its state goes to the intent's onSure.
 */
class ShelfDeleteDialogComp(context: Context) : BaseDialogComp<ShelfDeleteDialogCompBinding, ShelfDeleteDialogVM>(context) {

    override fun initViews() {
        mViewBinding.tvTitle.text = context.getString(R.string.shelf_delete_shelf_book)
        mViewBinding.tvContent.text = context.getString(R.string.shelf_delete_refuse_recommend)
    }

    override fun initData() {
    }

    override fun initListener() {
        // The whole check row toggles the box, not only the box itself.
        setClickListener(mViewBinding.rlCheck) {
            mViewBinding.checkBox.isChecked = !mViewBinding.checkBox.isChecked
        }
        setClickListener(mViewBinding.tvCancel) {
            dismiss()
        }
        setClickListener(mViewBinding.tvDetermine) {
            // The check box state is read before dismiss; if there is no intent, the dialog just
            // closes.
            mViewModel.getRouteIntent()?.doSureBack(mViewBinding.checkBox.isChecked)
            dismiss()
        }
    }
}
