/*
 * Shows a dialog with a single confirm button. Its title, body and button label come from the
 * route intent in the view model, and the button only closes it.
 */
package com.dz.business.personal.ui.dialog

import android.content.Context
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.personal.databinding.PersonalTelephoneNumDialogCompBinding
import com.dz.business.personal.vm.TelephoneNumDialogCompVM

/**
 *
 * @Description: 通过公用的弹窗
 */
class TelephoneNumDialogComp(context: Context) :
    BaseDialogComp<PersonalTelephoneNumDialogCompBinding, TelephoneNumDialogCompVM>(context) {

    override fun initListeners() {

        mViewModel.getRouteIntent()?.let { intent ->
            mViewBinding.tvTitle.text = intent.title
            // Only an explicit true makes the body selectable.
            mViewBinding.tvDec.setTextIsSelectable(intent.contentIsSelectable == true)
            mViewBinding.tvDec.text = intent.content
            mViewBinding.tvDetermine.text = intent.sureText
        }
    }


    override fun initListener() {
        // This is the dialog's only button, and it only dismisses.
        setClickListener(mViewBinding.tvDetermine) {
            dismiss()
        }
    }

    override fun initData() {


    }


}
