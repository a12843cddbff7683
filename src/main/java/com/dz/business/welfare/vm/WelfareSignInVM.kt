/*
 * Backs the sign-in section: it builds list cells for the sign-in items and sends the sign-in
 * request. signIn follows the pattern of WelfareCommonVM.requestReceive. The requesting flag drops
 * repeat taps until the request answers, and the success page is shown only while WelfareActivity
 * is on top.
 */
package com.dz.business.welfare.vm

import android.content.Context
import com.dz.business.base.vm.ComponentVM
import app.share.ShareStateService
import com.dz.business.base.welfare.WelfareMR
import com.dz.business.welfare.R
import com.dz.business.welfare.data.SignItem
import com.dz.business.welfare.network.WelfareNetWork
import com.dz.business.welfare.ui.component.WelfareSignInItemComp
import com.dz.business.welfare.ui.page.WelfareActivity
import app.util.ActivityStackManager
import com.dz.foundation.network.withOnError
import com.dz.foundation.network.withOnSuccess
import exposure.RecyclerCell
import toast.ToastUtil

class WelfareSignInVM : ComponentVM() {
    private var requesting = false

    /**
     * A null list gives an empty list. Each SignItem becomes one cell rendered by
     * WelfareSignInItemComp, in input order.
     */
    fun buildSignItems(list: List<SignItem>?): List<RecyclerCell<*>> {
        return mutableListOf<RecyclerCell<SignItem>>().apply {
            list?.forEach {
                add(RecyclerCell<SignItem>().apply {
                    setType(WelfareSignInItemComp::class.java)
                    data = it
                })
            }
        }
    }

    fun signIn(context: Context, actionType: Int) {
        if (requesting) return
        requesting = true
        WelfareNetWork.getNetWork().requestReport()
            .withActionType(actionType)
            .withOnSuccess {
                requesting = false
                if (ActivityStackManager.getTopActivity() is WelfareActivity) {
                    val receiveSuccessIntent = WelfareMR.get().receiveSuccess()
                    receiveSuccessIntent.award = it?.data?.award ?: 0
                    // A from value of 1 separates a sign-in reward from a task claim, which uses
                    // 0.
                    receiveSuccessIntent.from = 1
                    receiveSuccessIntent.start()
                }
                ShareStateService.HOLDER.service.limit.post(actionType)
            }.withOnError {
                // On failure only the flag is reset and a toast is shown. Unlike requestReceive,
                // nothing is posted to limit.
                requesting = false
                ToastUtil.show(context.resources.getString(R.string.welfare_network_error))
            }.doRequest()
    }
}
