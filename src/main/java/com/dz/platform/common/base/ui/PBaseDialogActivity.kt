/*
 * Activity that hosts a dialog component in place of a normal page. attachPageComponent builds the
 * component through its Context constructor, binds the route intent to it and shows it. The window
 * fills the screen, ignores outside touches and hides the status bar, and both transitions keep
 * the underlying page in place.
 */
package com.dz.platform.common.base.ui

import android.content.Context
import android.content.Intent
import android.view.WindowManager
import com.dz.platform.common.R
import com.dz.platform.common.base.ui.component.PPageComponent
import com.dz.platform.common.base.ui.dialog.PDialogComponent
import com.gyf.immersionbar.BarHide

/**
 *
 * DESC：对话框的Activity
 *
 */
class PBaseDialogActivity: PageComponentActivity() {
    private var dialogComponent: PDialogComponent<*>? = null

    override fun attachPageComponent(componentClazzP: Class<PPageComponent<*>>) {
        // The class must have a public constructor taking Context and must be a PDialogComponent,
        // or this line throws.
        dialogComponent = componentClazzP.getConstructor(Context::class.java)
            .newInstance(this) as PDialogComponent<*>

        dialogComponent?.apply {
            //将路由意图绑定给组件，一般由组件内部处理
            bindRouteIntent(getRouteIntent())
            show()
        }
    }


    /**
     * 启动页面时的动画
     * */
    override fun applyActivityTransition(intent: Intent?) {
        overridePendingTransition(R.anim.common_ac_in_from_right,R.anim.common_ac_out_keep)
    }

    /**
     * 界面结束时的动画
     * */
    override fun applyExitTransition() {
        overridePendingTransition(R.anim.common_ac_out_keep, R.anim.common_ac_out_keep)
    }

    /**
     * 使用窗口管理，自己设置自己的窗口大小
     */
    override fun initWindow() {
        window.attributes.let {
            it.height = WindowManager.LayoutParams.MATCH_PARENT
            it.width = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = it
        }

        setFinishOnTouchOutside(false)
    }

    override fun initStatusBar() {
        getImmersionBar()
            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
            .init()
    }
}
