/*
 * Shows a policy agreement dialog whose texts, animation and confirm action come from the view
 * model's current intent. initData blocks cancelling except by back press and asks the view model
 * to load data. initListeners fills the title, clickable content and button labels, then tracks a
 * popup-show event. initView wires both buttons to dismiss and record the click, and only the OK
 * button also runs the intent's sure listener.
 */
package com.dz.business.bcommon.ui

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.bcommon.databinding.BcommonPolicyTipsCompBinding
import com.dz.business.bcommon.vm.PolicyTipsVM
import com.dz.business.track.events.DzTrackEvents
import track.trackClick

class PolicyTipsDialogComp(context: Context) :
    BaseDialogComp<BcommonPolicyTipsCompBinding, PolicyTipsVM>(context) {

    override fun initData() {
        dialogSetting.setCancelable(false)
        dialogSetting.cancelOnBackPress = true
        mViewModel.loadData()
    }

    /**
     * Returns -1 to disable the animation unless the intent asks for one. A missing intent also
     * counts as no animation.
     */
    override val enterAnim: Int
        get() = if (mViewModel.currentIntent()?.needAnimation == true) {
            super.enterAnim
        } else {
            -1
        }

    override val exitAnim: Int
        get() = if (mViewModel.currentIntent()?.needAnimation == true) {
            super.exitAnim
        } else {
            -1
        }

    fun trackPolicyDialogShow() {
        // A missing intent or type defaults to 0. A type of 3 or more selects the first title, and
        // anything lower selects the second.
        val policyType = mViewModel.currentIntent()?.policyType ?: 0
        val popupName = if (policyType >= 3) {
            "充值协议勾选弹窗"
        } else {
            "登录协议勾选弹窗"
        }
        DzTrackEvents.get().popupShowEvent().title(popupName).track()
        // Also forwards the attach callback to the parent class
        super.onAttachedToWindow()
    }

    override fun initListeners() {
        mViewModel.currentIntent()?.let {
            mViewBinding.tvContent.apply {
                text = mViewModel.buildContent(context)
                // LinkMovementMethod makes the link spans in the built content clickable, and the
                // transparent highlight hides the tap flash.
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
            }
            mViewBinding.tvTitle.text = mViewModel.getTitleText()
            mViewBinding.btnCancel.text = mViewModel.getCancelText()
            mViewBinding.btnOk.text = mViewModel.getOkText()
        }
        trackPolicyDialogShow()
    }

    fun initAnalytics(): Boolean {
        return true
    }

    override fun initView() {
        setClickListener(mViewBinding.btnCancel) {
            dismiss()
            it.trackClick(
                elementContent = mViewBinding.btnCancel.text.toString(),
                pType = mViewModel.currentIntent()?.pType
            )
        }
        setClickListener(mViewBinding.btnOk) {
            dismiss()
            // The listener runs after dismiss, and the click is tracked with the button's current
            // label.
            mViewModel.currentIntent()?.sureListener?.invoke()
            it.trackClick(
                elementContent = mViewBinding.btnOk.text.toString(),
                pType = mViewModel.currentIntent()?.pType
            )
        }
    }
}
