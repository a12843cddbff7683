package com.dz.platform.common.router

import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.base.ui.dialog.PDialogComponent

open class DialogRouteIntent : RouteIntent() {
    open var activityPageId: String? = null
    
    /**
     * 弹窗显示，关闭监听
     */
    var showCallbackBlock: ((PDialogComponent<*>) -> Unit?)? = null
    /**
     * The Unit? return type lets a block whose last expression is a safe call, such as x?.foo(),
     * be assigned here.
     */
    var dismissCallbackBlock: (() -> Unit?)? = null
    
    /**
     * 弹窗类型
     */
    @MODE
    open var mode: Int = 0
    
    /**
     * 不支持转场动画
     */
    override val enterAnim: Int
        get() = 0
    override val exitAnim: Int
        get() = 0
}

/**
 * Runs block when the dialog of this route is dismissed (BaseDialogComp calls dismissCallbackBlock).
 */
fun <T : DialogRouteIntent> T.withDismissCallback(block: () -> Unit): T {
    dismissCallbackBlock = block
    return this
}
