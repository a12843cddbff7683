package com.dz.platform.common.base.ui

import android.app.Activity
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.click.ClickBinder
import app.click.ClickBlock
import com.dz.platform.common.base.ui.component.UiComponentContract
import helper.ActivityHelper
import app.livedata.LiveDataBus
import app.util.ActivityStackManager
import app.util.Logger2
import com.dz.foundation.base.utils.UiElement

/**
 * --------------------------------------------------------------
 * 公共抽象
 * --------------------------------------------------------------
 */
interface UI : UiElement {

    /**
     * 惰性的延迟操作类
     */
    val mLazyFiledMap: MutableMap<String, Any>

    /**
     * 获取惰性字段
     */
    private fun <T : Any> getLazyFiledOrPut(key: String, create: () -> T): T {
        val lazyFieldMap = mLazyFiledMap
        // Get-or-create per key. The cast is unchecked, so reusing a key with another type fails
        // where the value is used.
        return lazyFieldMap[key] as T? ?: create().also { lazyFieldMap[key] = it }
    }

    /**
     * 获取lazy的防抖点击处理
     */
    val clickEventHandler: ClickBinder
        get() = getLazyFiledOrPut("mClickEventHandler") { ClickBinder.newBinder() }

    /**
     * 获取 PageId
     */
    val activityPageId: String
        get() {
            // Fragments and views resolve through their host activity. It is empty when none is
            // found.
            return when (this) {
                is Activity -> {
                    this.uiId
                }
                is Fragment -> {
                    this.activity?.let { ActivityStackManager.getUiIdOf(it) } ?: ""
                }
                is View -> {
                    ActivityHelper.findActivity(this)?.let { ActivityStackManager.getUiIdOf(it) } ?: ""
                }
                else -> {
                    ""
                }
            }
        }

    /**
     * 当前UI 附着的owner
     */
    val uiLifecycleOwner: LifecycleOwner?
        get() = when (this) {
            is ComponentActivity -> this
            is Fragment -> this
            is UiComponentContract<*, *> -> this.getContainerFragment() ?: this.findHostActivity(this as View)
            else -> null
        }

    /**
     * Empty default hook, called from attachLifecycleOwner.
     */
    fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        subscribeObserver(lifecycleOwner)
    }

    /**
     * Hook for the observers of a page or component, called through observeLifecycle.
     */
    fun subscribeObserver(lifecycleOwner: LifecycleOwner) {}

    fun attachLifecycleTag(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        registerLifecycle(lifecycleOwner, lifecycleTag)
        subscribeEvent(lifecycleOwner, lifecycleTag)
    }

    // 解除当前页面的生命周期绑定
    fun unregisterLifecycle(lifecycleOwner: LifecycleOwner) {

    }

    /** Hook for the events a component subscribes to under its page's tag (after registerLifecycle). */
    fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {}

    // 添加新的生命周期绑定
    fun registerLifecycle(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {

    }

    // 刷新生命周期: 先解除绑定,再以uiId重新注册
    fun refreshLifecycle() {
        val lifecycleOwner = uiLifecycleOwner
        if (lifecycleOwner != null) {
            // Unregister first so the same owner is not registered twice.
            unregisterLifecycle(lifecycleOwner)
            registerLifecycle(lifecycleOwner, uiId)
        }
    }

    /**
     * 简化设置ClickListener(防抖)
     */
    fun <T : View> setClickListener(
        receiver: T,
        delay: Long,
        clickAction: (View) -> Unit,
    ) {
        clickEventHandler.bindClick(
            delay,
            receiver,
            ClickBlock(clickAction)
        )
    }

    fun <T : View> setClickListener(receiver: T, clickAction: (View) -> Unit) {
        bindClickListener(receiver, clickAction)
    }

    /**
     * 防抖点击
     */
    fun <T : View> T.clickWithDebounce(interval: Long, clickAction: (v: View) -> Unit) {
        // this@UI selects the UI's handler; a plain this here is the View receiver.
        this@UI.setClickListener(this, interval, clickAction)
    }

    /**
     * 快捷设置点击事件
     */
    fun <T : View> T.clickView(clickAction: (v: View) -> Unit) {
        this@UI.setClickListener(this, clickAction)
    }

    fun <T : View> T.clickWithTrack(clickAction: (v: View) -> Unit) = clickView(clickAction)

    /** Click with the handler's repeat guard, as clickView. */
    fun <T : View> T.clickNoRepeat(clickAction: (v: View) -> Unit) = clickView(clickAction)

    fun <T : View> T.clickDebounce(clickAction: (v: View) -> Unit) = clickView(clickAction)

    fun logUiId() {
        Logger2.d("UI", uiId)
    }

    private fun bindClickListener(view: View, l: ((view: View) -> Unit)) {
        // This overload passes -1L instead of a caller-given delay.
        clickEventHandler.bindClick(
            -1L,
            view,
            ClickBlock(l)
        )

    }


    /**
     * 按tag移除观察者
     */
    private fun releaseLifecycle(lifecycleTag: String) {
        LiveDataBus.removeObserversByTag(lifecycleTag)
    }

    /**
     * 释放 tag
     */
    fun releaseUiLifecycle() {
        // Uses uiId, the same tag attachLifecycleOwner hands to attachLifecycleTag.
        releaseLifecycle(uiId)
    }

    /**
     * 寻找页面的 activity
     */
    fun findHostActivity(view: View): FragmentActivity? =
        ActivityHelper.findActivity(view) as? FragmentActivity

    fun attachLifecycleOwner() {
        // Does nothing when no owner resolves, for example a component outside any fragment or
        // FragmentActivity.
        uiLifecycleOwner?.let {
            observeLifecycle(it)
            attachLifecycleTag(it, uiId)
        }
    }
}
