/*
 * Sets up the demo module when it is created. It maps each DemoMR route to its demo screen and
 * adds a route interceptor that passes every route on unchanged. It also registers NoOpBridge as
 * the implementation for ApiMarker. The module reports priority 2 and does nothing on app exit or
 * on protocol consent.
 */
package com.dz.business.demo

import registry.ModuleServiceRegistry
import app.api2.ApiMarker
import app.router.intent.RouteInterceptor
import app.router.intent.Router
import app.router.intent.navigate
import app.stub.NoOpBridge
import com.dz.business.base.demo.DemoMR
import com.dz.business.demo.ui.dialog.DemoDialogComp
import com.dz.business.demo.ui.dialog.DisplayDialogComp
import com.dz.business.demo.ui.page.ActionListActivity
import com.dz.business.demo.ui.page.DemoActivity
import com.dz.business.demo.ui.page.DemoDBPageComp
import com.dz.business.demo.ui.page.DemoEventActivity
import com.dz.business.demo.ui.page.DemoKVDataFragment
import com.dz.business.demo.ui.page.DemoPageComp
import com.dz.business.demo.ui.page.DemoWebActivity
import com.dz.business.demo.ui.page.ListViewActivity
import com.dz.business.demo.ui.page.NetworkPageComp
import com.dz.business.demo.ui.page.RefreshLoadMoreActivity
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.RouteIntent

class DemoModule : LibModule() {
    /**
     * Calls proceed with the intent it received and never changes or blocks a route.
     */
    class DemoRouteInterceptor : RouteInterceptor {
        override fun intercept(
            intent: RouteIntent,
            callback: RouteInterceptor.Callback
        ) {
            // Every route passes through unchanged.
            callback.proceed(intent)
        }

        /**
         * A fixed value of 0, returned the same on every call.
         */
        override fun getPriority(): Int = 0
    }

    /**
     * Each navigate call binds the path returned by a DemoMR method to a target class. The targets
     * are activities, a fragment and page or dialog components.
     */
    private fun initRouter() {
        DemoMR.instance.apply {
            //demo首页
            navigate(demo(), DemoActivity::class.java)
            //列表
            navigate(actionList(), ActionListActivity::class.java)
            //事件总线
            navigate(event(), DemoEventActivity::class.java)
            //keyvalue数据
            navigate(kvData(), DemoKVDataFragment::class.java)
            //页面状态
            navigate(page(), DemoPageComp::class.java)
            //网络请求
            navigate(network(), NetworkPageComp::class.java)
            //列表效果
            navigate(list(), ListViewActivity::class.java)
            //刷新加载
            navigate(refresh(), RefreshLoadMoreActivity::class.java)
            //弹窗
            navigate(dialog(), DemoDialogComp::class.java)
            //新弹窗
            navigate(displayInfoDialog(), DisplayDialogComp::class.java)
            //数据库
            navigate(db(), DemoDBPageComp::class.java)
            //webView
            navigate(web(), DemoWebActivity::class.java)
            // This runs once per initRouter call, and each call adds another interceptor instance.
            Router.getInstance().addInterceptor(DemoRouteInterceptor())
        }
    }

    /**
     * The routes are registered before the service mapping, all inside this callback.
     */
    override fun onCreate() {
        initRouter()
        //注册接口与实现类
        ModuleServiceRegistry.register(ApiMarker::class.java, NoOpBridge::class.java)
    }

    /**
     * A constant 2, computed anew by the getter on every read.
     */
    override val priority: Int get() {
        return 2
    }

    /**
     * Empty, so nothing is released when the app exits.
     */
    override fun onAppExit() {

    }

    /**
     * Ignores the agreed flag entirely.
     */
    override fun onAgreeProtocol(agreed: Boolean) {

    }
}
