/*
 * Shows a logout confirmation dialog whose view model does the real work. The OK button hands this
 * dialog to ExitAccountVM.exitAccount, cancel only dismisses, and a back press asks the view model
 * to cancel the exit. State pushed through the view model's statusHolder is drawn by a
 * StatusComponent over the dialog content, so subscribeObserver must run for that state to show.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.personal.databinding.PersonalExitAccountDialogCompBinding
import com.dz.business.personal.vm.ExitAccountVM

/**
 * <pre>
 * page: 退出账号弹窗
 * </pre>
 */
class ExitAccountDialogComp(context: Context) :
    BaseDialogComp<PersonalExitAccountDialogCompBinding, ExitAccountVM>(context) {

    /**
     * Built on first access, which is the first statusHolder emission, so mViewBinding must
     * already be inflated by then.
     */
    private val statusComponent: StatusComponent by lazy {
        StatusComponent(mViewBinding.contentView)
    }

    override fun initListener() {
        setClickListener(mViewBinding.btnCancel) { dismiss() }
        setClickListener(mViewBinding.btnOk) { mViewModel.exitAccount(this@ExitAccountDialogComp) }
    }

    override fun subscribeObserver(owner: LifecycleOwner) {
        super.subscribeObserver(owner)
        mViewModel.statusHolder.observe(owner) { statusComponent.bindData(it) }
    }

    override fun handleBackPress(): Boolean {
        super.handleBackPress()
        mViewModel.cancelExit()
        // Returning true marks the back press as handled once cancelExit has run.
        return true
    }

    override fun initViews() {
        // With no routeIntent the title, message and both button labels below are left unset.
        mViewModel.routeIntent ?: return
        mViewBinding.tvTitle.text = "退出登录"
        mViewBinding.tvContent.text = "确认退出账号吗？"
        mViewBinding.btnCancel.text = "取消"
        mViewBinding.btnOk.text = "确认"
    }

    override fun initData() {
    }
}
