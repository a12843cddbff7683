/*
 * Runs the logout request behind the exit dialog and lets it be cancelled. exitAccount shows
 * loading, starts the request through ExitLoginUtil and keeps the returned request. Success
 * dismisses the dialog, while an error keeps it open and shows a network-error toast.
 */
package com.dz.business.personal.vm

import request.ExitLoginRequest
import com.dz.business.base.personal.data.ExitLoginBean
import com.dz.business.base.vm.PageVM
import com.dz.business.personal.util.ExitLoginUtil
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.base.ui.dialog.PDialogComponent
import com.dz.platform.common.router.DialogRouteIntent
import callback.ExitLoginCallback
import toast.ToastUtil

/** 退出登录对话框ViewModel */
class ExitAccountVM :PageVM<DialogRouteIntent>(){
    /** 退出登录请求，用于取消请求时使用 */
    private var exitRequest: ExitLoginRequest? = null

    /** 退出账号 */
    fun exitAccount(dialog: PDialogComponent<*>){
        statusHolder.showLoading().submit()
        // Each call overwrites exitRequest, so only the most recently started request can be
        // cancelled.
        exitRequest = ExitLoginUtil.doExitLogin(object : ExitLoginCallback{
            override fun onError(e: RequestException) {
                statusHolder.hide().submit()
                ToastUtil.show("网络异常，请稍后重试")
            }

            override fun onSuccess(exitLoginBean: ExitLoginBean) {
                statusHolder.hide().submit()
                dialog.dismiss()
            }

        })

    }

    /** 取消退出登录请求 */
    fun cancelExit(){
        // Does nothing before exitAccount has run; otherwise cancels the stored request.
        exitRequest?.cancel()
    }
}
