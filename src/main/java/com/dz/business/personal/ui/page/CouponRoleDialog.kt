/*
 * Dialog that shows a coupon rule: initData copies the route intent's title and rule into the two
 * text views, leaving any null field at the layout's text, and the close icon dismisses it.
 */
package com.dz.business.personal.ui.page

import android.content.Context
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.personal.databinding.PersonalCouponRoleDialogBinding
import com.dz.business.personal.vm.CouponRoleVM

class CouponRoleDialog(context: Context) :
    BaseDialogComp<PersonalCouponRoleDialogBinding, CouponRoleVM>(context) {
    override fun initView() {
    }

    override fun initData() {
        mViewModel.getRouteIntent()?.let {
            it.title?.let {
                mViewBinding.tvTitle.text=it
            }
            it.rule?.let {
                mViewBinding.tvContent.text=it
            }
        }
    }

    override fun initListener() {
        setClickListener(mViewBinding.ivClose) {
            dismiss()
        }
    }
}
