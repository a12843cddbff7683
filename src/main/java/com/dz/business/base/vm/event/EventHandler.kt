/*
 * Turns calls on a UiView callback interface into LiveData events for a registered callback,
 * delivered through its lifecycle owner. register builds a callback id and a dynamic proxy for the
 * callback's UiView interface. Each call on the proxy posts a CallbackResult with the id, the
 * method and the arguments. The observer invokes that method on the callback only when the posted
 * id equals the handler's current id. getProxy stays null until register finds such an interface.
 */
package com.dz.business.base.vm.event

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import event.UiView
import app.livedata.TagAwareLiveDataImpl
import util.ReflectUtil
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.UUID

class EventHandler<T : UiView> {
    private var callbackId: String? = null

    private val eventBus = TagAwareLiveDataImpl<CallbackResult>()

    private var proxy: T? = null

    private fun getCallbackId(eventHandler: EventHandler<*>): String? {
        return eventHandler.callbackId
    }

    /**
     * Posts nothing and returns null while callbackId is unset, that is, before register.
     */
    private fun dispatchInvocation(eventHandler: EventHandler<*>, proxy: Any?, method: Method, callBackParams: Array<Any?>?) =
        eventHandler.callbackId?.let {
            eventBus.setLatestValue(CallbackResult(it, method, callBackParams))
        }

    fun getProxy() = proxy

    /**
     * 创建回调接口的动态代理，代理上的调用经事件总线转发给已注册的回调
     */
    @Suppress("UNCHECKED_CAST")
    private fun createProxy(clazz: Class<*>) {
        val ih = InvocationHandler { proxy, method, args ->
            dispatchInvocation(this, proxy, method, args)
        }

        proxy = Proxy.newProxyInstance(
            UiView::class.java.classLoader, arrayOf<Class<*>>(clazz), ih
        ) as T
    }

    fun register(owner: LifecycleOwner, callback: T) {
        // The callback's hash code plus a random UUID gives each registration a distinct id, and a
        // later register replaces it.
        callbackId = "${callback.hashCode()}_${UUID.randomUUID()}"
        ReflectUtil.findInterface(callback, UiView::class.java)?.run { createProxy(this) }
        eventBus.observe(owner) {
            val result = (it as CallbackResult)
            // The id is compared with the handler's current id at delivery time, not with the id
            // captured at observe time.
            if (TextUtils.equals(getCallbackId(this), result.callBackId)) {
                // Proxy passes null arguments for methods with no parameters, so those methods go
                // through the no-argument invoke branch.
                if (result.callBackParams != null) {
                    result.method.invoke(callback, *result.callBackParams)
                } else {
                    result.method.invoke(callback)
                }
            }
        }
    }

    data class CallbackResult(val callBackId: String, val method: Method, val callBackParams: Array<Any?>?)
}
