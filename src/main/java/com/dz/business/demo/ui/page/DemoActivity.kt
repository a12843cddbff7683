/*
 * Demo screen whose buttons each launch a sample page, dialog, service lookup or toast.
 * initListener wires every button in the view binding to a handler, while initData and initView do
 * nothing. Most handlers get a route intent from DemoMR, BBaseMR or WebMR, may set its fields or
 * callbacks, and then call start(). The rest show a toast directly. The only outside state read is
 * the view model's routeIntent and the activity's own uiId and uiTag.
 */
package com.dz.business.demo.ui.page

import android.widget.Toast
import com.dz.business.base.BBaseMR
import com.dz.business.base.demo.DemoMR
import com.dz.business.base.demo.intent.DemoIntent
import com.dz.business.base.demo.intent.EventIntent
import com.dz.business.base.splash.SplashService
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.web.WebMR
import com.dz.business.demo.databinding.DemoActivityBinding
import com.dz.business.demo.vm.DemoActivityVM
import com.dz.foundation.base.module.AppModule
import app.util.Logger2
import com.dz.platform.common.router.withDismissCallback
import config.HostConfig
import toast.ToastUtil

/**
 * Demo页面，用来管理各个组件以及子页面的跳转
 */
class DemoActivity : BaseActivity<DemoActivityBinding, DemoActivityVM>() {
    override fun initListener() {
        registerClickListener()
    }

    override fun initData() {
    }

    override fun initView() {
    }

    // REGION [initListener 中使用] 事件监听逻辑

    private fun registerClickListener() {
        // Each button gets its handler through clickWithTrack; the debug H5 entry starts the web
        // route inline instead of through a helper method.
        with(mViewBinding) {
            tvActionService.clickWithTrack { showSplashService() }
            tvActionEvent.clickWithTrack { openEvent() }
            tvActionKv.clickWithTrack { openKvData() }

            tvActionIntent.clickWithTrack { showIntentInfo() }
            tvActionComponent.clickWithTrack { openPage() }
            tvActionNetwork.clickWithTrack { openNetwork() }
            tvActionList.clickWithTrack { openList() }
            tvActionDialog.clickWithTrack { toDialog() }
            tvActionDb.clickWithTrack { openDb() }
            tvWebview.clickWithTrack { openWebView() }
            tvToast.clickWithTrack { logHelloWorld() }
            tvShowAlert.clickWithTrack { showAlert() }
            tvActionDebugH5.clickWithTrack { DemoMR.get().web().start() }
            // The interceptor given to clickEventHandler returns false for every call.
            clickEventHandler.setInterceptor {
                false
            }
        }
    }

    // ENDREGION

    // REGION 页面方法逻辑

    /**
     * 解析启动携带的值
     */
    private fun showIntentInfo() {
        // Nothing is shown when the activity carries no routeIntent; otherwise the three fields
        // are joined with spaces, e.g. name A, sex m and title t give " A  m  t".
        viewModel.routeIntent?.let {
            Toast.makeText(this, " " + it.name + "  " + it.sex + "  " + it.title,
                Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * 弹窗展示
     */
    private fun showAlert() {
        // Fields are set inside apply before the callbacks are chained, so start() launches the
        // dialog with the title, content and both button labels already in place.
        BBaseMR.get().alertDialog().apply {
            title = "提示"
            content = "您还没有登录，为防止看点丢失，请您进行登录"
            cancelText = "暂时不"
            sureText = "去登录"
            withDismissCallback {
                // 弹窗关闭后回调
            }
                .onSure {
                    //  点击确认后回调
                }
                .start()
        }
    }

    /**
     *  输出文案
     */
    private fun logHelloWorld() {
        ToastUtil.show("hello world!")
    }

    /**
     *  打开数据存储页面
     */
    private fun openDb() {
        DemoMR.get().db().start()
    }

    /**
     * 打开弹窗页面
     */
    private fun toDialog() {
        val intent = DemoMR.get().dialog().apply {
            setTitle("hello")
            mode = 0
        }

        // The dismiss toast uses the application context rather than the activity.
        intent.withDismissCallback {
            Toast.makeText(AppModule.application, "onDismiss", Toast.LENGTH_LONG).show()
        }.start()

    }

    /**
     * 打开列表练习页
     */
    private fun openList() {
        DemoMR.get().list().start()
    }

    /**
     * 打开网络练习页面
     */
    private fun openNetwork() {
        DemoMR.get().network().start()
    }

    /**
     * 打开子页面
     */
    private fun openPage() {
        DemoMR.get().page().start()
    }

    /**
     *  打开事件学习页面
     */
    private fun openEvent() {
        DemoMR.get().event().apply {

            // The callback is registered under this activity's uiId, and every message it receives
            // is logged with this activity's uiTag.
            setRouteCallback(uiId, object : EventIntent.EventCallback {
                override fun onEvent(msg: String) {
                    Logger2.logger.log(uiTag, msg)
                }
            })
        }.start()
    }

    /**
     * 打开键值对组件演示页面
     */
    private fun openKvData() {
        DemoMR.get().kvData().start()
    }

    /**
     * 获取service，进行Toast展示
     */
    private fun showSplashService() {
        // If no SplashService implementation is returned, the handler does nothing.
        SplashService.HOLDER.getService()?.apply {
            Toast.makeText(this@DemoActivity, "splashService = " + this.getString(),
                Toast.LENGTH_LONG).show()
        }
    }

    /**
     *  打开webView
     */
    private fun openWebView() {
        WebMR.get().webViewPage().apply {
            // The URL is passed through HostConfig.fixedAddress before being set on the route.
            url = HostConfig.fixedAddress("https://www.baidu.com")
        }.start()
    }


}
