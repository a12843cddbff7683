/*
 * Shows a coupon rule dialog: a title, scrollable rule text and a close button, all filled from
 * the view model's intent. When the intent carries no content, it asks the recharge API for the
 * rules and writes the returned title and rule text straight into the views. The close image is
 * the only handler that dismisses it.
 */
package com.dz.business.recharge.ui.dialog

import android.content.Context
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.recharge.databinding.RechargeCouponRuleDialogBinding
import com.dz.business.recharge.vm.RechargeCouponRuleVM
import app.network.onFinish
import app.network.onError
import app.network.onStart
import app.network.onSuccess
import app.network.withTag
import app.recharge2.RechargeApi

/**
 * 优惠券规则 弹窗
 */

class RechargeCouponRuleDialog(context: Context): BaseDialogComp<RechargeCouponRuleDialogBinding, RechargeCouponRuleVM>(context) {

    /**
     * Copied from the intent and sent as the first rule parameter in requestRule.
     */
    private var type = 0
    private var title: String? = ""
    private var content: String? = ""
    fun isCancelable() = true

    override fun initListeners() {
        mViewBinding.tvCouponRuleTitle.text = title
        // A trailing newline is appended so the last line of rule text is not flush with the
        // bottom when scrolled.
        mViewBinding.tvCouponRuleContent.text = "$content\n"
        // Lets long rule text scroll inside the TextView instead of being cut off.
        mViewBinding.tvCouponRuleContent.movementMethod = ScrollingMovementMethod()
    }

    override fun initData() {
        setClickListener(mViewBinding.imgCouponRuleClose) {//关闭
            dismiss()
        }
    }

    override fun initViews() {
        // Disables cancelling through the dialog settings, leaving the close image to dismiss it.
        dialogSetting.setCancelable(false)
        mViewModel.intent?.let {
            type = it.type
            title = it.title
            content = it.content
        }
        // TextUtils.isEmpty is true for both null and "", so either case triggers the remote
        // fetch.
        if(TextUtils.isEmpty(content)){
            requestRule()
        }
    }

    fun requestRule(){
        // The request is tagged with uiId; only a successful response with non-null data replaces
        // the title and rule text, and the other callbacks are left empty.
        RechargeApi.getApi().getRechargeStatus().withTag(uiId).withRuleParams(type, 0).onStart {
        }.onSuccess {
            if(it.isSuccess && it.data != null){
                mViewBinding.tvCouponRuleTitle.text = it.data!!.title
                mViewBinding.tvCouponRuleContent.text = it.data!!.rule
            }
        }.onError {
        }.onFinish {
        }.execute()
    }
}
