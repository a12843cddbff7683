/*
 * Drives the splash screen's startup work. doSplashRequest runs the init request; on success it
 * publishes the InitBean, registers push, starts user reporting, notifies the startup module and
 * initializes the login SDK after a delay. requestHoldPopSwitch fetches a switch bean into its own
 * live data, independently of init. Views observe results through getInitData and getHoldPopData,
 * and getCopyrightText builds the footer string.
 */
package com.dz.business.splash.vm

import android.util.Log
import appinfo.AppInfo
import com.dz.business.base.splash.SplashCallback
import app.network.onSuccess
import app.network2.ApiService
import app.util.Logger2
import com.dz.business.base.splash.data.InitBean
import com.dz.business.base.utils.OaidUtil
import com.dz.business.base.vm.PageVM
import com.dz.business.splash.R
import com.dz.business.splash.data.HoldPopSwitchBean
import com.dz.business.splash.utils.InitUtil
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.router.RouteIntent
import push.PushRegisterCallback
import push.PushHelper
import login.LoginModule
import report.UserReporter
import startup.StartupModule
import livedata.ObservableLiveData

class SplashActivityVM : PageVM<RouteIntent>() {
    private val initData = ObservableLiveData<InitBean>()
    private val holdPopData = ObservableLiveData<HoldPopSwitchBean>()
    fun doSplashRequest() {
        InitUtil.doInitRequest(object : SplashCallback {
            override fun onSuccess(initBean: InitBean) {
                // A bean without a userId is not published, but the steps below still run, and
                // UserReporter then gets an empty user id.
                initBean.userId?.let {
                    initData.setData(initBean)
                }
                Logger2.d("king_splash", "用户注册成功，开始上报")
                uploadPushInfo()
                UserReporter.init(AppModule.application, initBean.userId.orEmpty(), OaidUtil.getOaid(), AppInfo.getChannelCode())
                StartupModule.getInstance()?.onInitSuccess()
                // Login SDK init is deferred by 500 ms through TaskManager, so it runs after the
                // other success steps above.
                TaskManager.delayTask(500L) {
                    Logger2.d(
                        "king_splash",
                        "登录SDK初始化-----",
                    )

                    LoginModule.getInstance()?.initSdk()
                }
            }

            // Init failures are swallowed, and initData then receives nothing.
            override fun onError(e: RequestException) {
            }
        })

    }

    fun getHoldPopData(): ObservableLiveData<HoldPopSwitchBean> = holdPopData
    fun requestHoldPopSwitch() {
        ApiService.createService().holdPopSwitchRequest().onSuccess {
            // A response with null data leaves holdPopData unchanged.
            it.data?.let { bean -> holdPopData.setData(bean) }
        }.executeAsync()
    }

    fun getCopyrightText(): CharSequence? {
        // For example, resource text "X", build label "L" and version "1.2.0" give "X L V1.2.0".
        return AppModule.resources.getString(R.string.splash_copy_right) + " " + AppInfo.getBuildLabel() + " V" + AppModule.appVersionName
    }

    fun uploadPushInfo() {
        // 定义push回调
        PushHelper.requestRegisterId(AppModule.application, object : PushRegisterCallback {
            override fun onRegistered(pushType: String, registerId: String) {
                Log.d("king_push", "上报push信息 读取本地push信息：pushType=$pushType  cid = $registerId")
                // Binds the device with the push register id and type. The result is only logged,
                // with status 1 counting as success.
                ApiService.createService().deviceBindRequest().withDevice(registerId, pushType).onSuccess {
                    it.data?.let { pushData ->
                        Log.d("king_push", "上报push信息 上报结果成功 ${pushData.status == 1}")
                    }
                }.executeAsync()
            }

        })
    }

    fun getInitData(): ObservableLiveData<InitBean> = initData

}
