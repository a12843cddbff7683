/*
 * Shows a tips dialog whose title, body text and confirm label come from the route intent held by
 * the view model. The same intent also sets the body's selectability, padding, pixel text size and
 * gravity. initListeners copies these values into the views, while initListener wires both buttons
 * to close the dialog.
 */
package com.dz.business.personal.ui.dialog

import android.content.Context
import android.util.TypedValue
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.personal.databinding.PersonalCommonTipsDialogBinding
import com.dz.business.personal.vm.CommonTipsDialogVM

/**
 *
 * @Description: 通过公用的弹窗
 */
class CommonTipsDialog(context: Context) :
    BaseDialogComp<PersonalCommonTipsDialogBinding, CommonTipsDialogVM>(context) {

    override fun initListeners() {
        // When there is no route intent, no view is changed and the layout's defaults stay.
        mViewModel.getRouteIntent()?.let { intent ->
            mViewBinding.tvTitle.text = intent.title
            // Only an explicit true makes the body selectable, so null or false leaves it
            // unselectable.
            mViewBinding.tvDec.setTextIsSelectable(intent.contentIsSelectable == true)
            mViewBinding.tvDec.text = intent.content
            // Each padding field must be non-null, because !! throws on null.
            mViewBinding.tvDec.setPadding(
                intent.desPaddingLeft!!,
                intent.desPaddingTop!!,
                intent.desPaddingRight!!,
                intent.desPaddingBottom!!
            )
            // A size of 0f keeps the layout's size; any other value, such as 42f, is applied as 42
            // px.
            if (intent.desTextSize!! != 0f) {
                mViewBinding.tvDec.setTextSize(TypedValue.COMPLEX_UNIT_PX, intent.desTextSize!!)
            }
            mViewBinding.tvDec.gravity = intent.gravity!!
            mViewBinding.tvDetermine.text = intent.sureText
        }
    }


    override fun initListener() {
        setClickListener(mViewBinding.tvCancel) {
            dismiss()
        }
        setClickListener(mViewBinding.tvDetermine) {
            dismiss()
        }
    }

    override fun initData() {


    }


}
