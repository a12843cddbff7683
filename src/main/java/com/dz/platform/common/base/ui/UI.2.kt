package com.dz.platform.common.base.ui

import android.app.Activity
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.click.ClickListener
import app.click.ViewClickGuard
import com.dz.foundation.base.utils.UiElement
import com.dz.foundation.base.utils.UiElement.Companion.uiId
import com.dz.platform.common.base.ui.component.UIComponent
import app.util.Logger2
import helper.ActivityHelper

interface UI : UiElement {

    // 当前UI元素绑定到的 生命周期对象
    val UILifecycleOwner: LifecycleOwner?
        get() = when (this) {
            is ComponentActivity -> {
                // 如果是Activity,则绑定到Activity上
                this
            }

            is Fragment -> {
                // 如果是Fragment,则绑定到Fragment的生命周期上
                this
            }

            is UIComponent<*, *> -> {
                // 如果是子UI组件,则绑定到Fragment生命周期上
                // 如果当前的UI组件没有绑定到Fragment管理器里面,就绑定到Activity上
                containerFragment ?: (this as View).findFragmentActivity()
            }

            else -> null
        }


    // 获取当前UI元素所在的Activity对象
    fun View.findFragmentActivity(): FragmentActivity? {
        // Null when no Activity is found for the view or the one found is not a FragmentActivity.
        return ActivityHelper.findActivity(this) as? FragmentActivity
    }

    // 解除当前页面的生命周期绑定
    fun unregisterLifecycle(lifecycleOwner: LifecycleOwner) {

    }

    // 添加新的生命周期绑定
    fun registerLifecycle(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {

    }

    // 添加一些懒加载的初始化内容,用于某些属性需要初始化的时候来处理
    val mLazyFiledMap: MutableMap<String, Any>

    /**
     * The cast is unchecked: a key must always be read as the type first stored under it, or the
     * caller fails with ClassCastException.
     */
    private fun <T : Any> getLazyFiledOrPut(key: String, defaultValue: () -> T): T {
        return mLazyFiledMap.getOrPut(key, defaultValue) as T
    }

    // 默认的页面指纹,这个主要可以用来标记页面
    // 如果是Fragment类型,则会进行查找这个Fragment属于哪个Activity
    val activityPageId: String
        get() {
            // An empty string is returned when no Activity can be reached, such as a Fragment not
            // yet attached.
            var uiId = ""
            if (this is Activity) { // Activity不允许为null
                uiId = this.uiId
            } else if (this is Fragment) {// Fragment内容可能为null
                val act = this.activity ?: return uiId
                uiId = act.uiId ?: return uiId // 获取Activity对应的uiId
            } else if (this is View) {// View通过自身查找所在的Activity
                val act = ActivityHelper.findActivity(this) ?: return uiId
                uiId = act.uiId ?: return uiId
            }
            return uiId
        }

    // 获取带点击事件管理的对象
    val clickEventHandler: ViewClickGuard
        get() = getLazyFiledOrPut("mClickEventHandler") {
            // Created on first access and then reused, so each UI instance holds one guard.
            ViewClickGuard.create()
        }

    /**
     * 防抖点击
     */
    fun <T : View> T.clickWithDebounce(interval: Long, clickAction: (v: View) -> Unit) {
        // this@UI selects the UI's guard; a plain this here is the View receiver.
        this@UI.clickEventHandler.bindClickBlock(interval, this, ClickListener(clickAction))
    }

    /**
     * 快捷设置点击事件
     */
    fun <T : View> T.clickView(clickAction: (v: View) -> Unit) {
        this.setViewClick(clickAction)
    }

    private fun View.setViewClick(action: (v: View) -> Unit) {
        this@UI.clickEventHandler.bindClickBlock(-1, this, ClickListener(action))
    }

    // 刷新生命周期: 先解除绑定,再以uiId重新注册
    fun refreshLifecycle() {
        val lifecycleOwner = UILifecycleOwner
        if (lifecycleOwner != null) {
            // Unregister first so the same owner is not registered twice.
            unregisterLifecycle(lifecycleOwner)
            registerLifecycle(lifecycleOwner, uiId)
        }
    }

    fun logUiId() {
        logMessage(uiId)
    }

    private fun logMessage(msg: String) {
        Logger2.d(msg)
    }
}
