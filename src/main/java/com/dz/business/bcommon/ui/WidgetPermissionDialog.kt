/*
 * Shows a dialog asking the user to turn on notifications. The close button only dismisses. The OK
 * button posts the intent's callback block on the operation dialog's dismiss event, opens
 * notification settings, then dismisses. initData and initListeners are empty, and all click
 * wiring sits in initListener.
 */
package com.dz.business.bcommon.ui

import android.content.Context
import com.dz.business.base.bcommon.OperationDialogApi
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.bcommon.databinding.BcommonWidgetPermissonBinding
import com.dz.business.bcommon.vm.WidgetPermissionVM
import app.util.ActivityStackManager
import app.util.NotificationUtils

class WidgetPermissionDialog(context: Context) :
  BaseDialogComp<BcommonWidgetPermissonBinding, WidgetPermissionVM>(context) {
  override fun initData() {

  }

  override fun initListeners() {

  }

  override fun initListener() {
    mViewBinding.ivClose.clickView {
      dismiss()
    }
    mViewBinding.btnOk.clickView {
      OperationDialogApi.router.dismissEvent().post(mViewModel.currentIntent()?.callbackBlock)
      // Skipped when no current activity is on the stack.
      ActivityStackManager.currentActivity()?.let { NotificationUtils.openNotificationSettings(it) }
      dismiss()
    }
  }
}
