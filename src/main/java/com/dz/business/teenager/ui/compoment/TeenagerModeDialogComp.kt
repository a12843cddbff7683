/*
 * Bottom dialog explaining teenager mode, whose description text comes from
 * TeenagerModeDialogCompVM with tappable links enabled in initData. Each of its three buttons
 * dismisses it, and only the enter button first starts the teenager-mode entry route through
 * TeenagerMR.
 */
package com.dz.business.teenager.ui.compoment

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.teenager.R
import com.dz.business.teenager.databinding.TeenagerModeDialogCompBinding
import com.dz.business.teenager.vm.TeenagerModeDialogCompVM

class TeenagerModeDialogComp(context: Context) :
    BaseDialogComp<TeenagerModeDialogCompBinding, TeenagerModeDialogCompVM>(context) {

    override fun initData() {
        mViewBinding.tvDec.text = mViewModel.buildDialogText(context)
        mViewBinding.tvDec.movementMethod = LinkMovementMethod.getInstance()
        // Transparent highlight hides the press color when LinkMovementMethod handles a link tap.
        mViewBinding.tvDec.highlightColor = Color.parseColor("#00000000")
    }

    override fun initView() {
    }

    override fun initListener() {
        setClickListener(mViewBinding.tvEnterTeenagerMode) {
            // Starts the entry route before closing; the determine and close buttons only close
            // the dialog.
            TeenagerMR.get()
                .enterTeenager()
                .start()
            dismiss()
        }
        setClickListener(mViewBinding.tvDetermine) {
            dismiss()
        }
        setClickListener(mViewBinding.ivClose) {
            dismiss()
        }
    }

    /**
     * Slides in from and out to the bottom using the shared common animations.
     */
    override val enterAnim: Int
        get() = R.anim.common_bottom_in

    override val exitAnim: Int
        get() = R.anim.common_bottom_out
}
