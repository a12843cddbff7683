/*
 * Relays calls on a RouteCallback interface through the bus. register stores a random key, builds
 * a dynamic proxy of the callback's RouteCallback sub-interface and observes RouteCallbackEvent
 * under the lifecycle tag. A call on proxy posts a CallbackResult carrying that key, and the
 * observer runs the same method on the original callback only when the keys match. register must
 * run before proxy is used, since proxy stays null until then and the key is null before
 * registration, so earlier calls post nothing.
 */
package com.dz.platform.common.router

import android.text.TextUtils
import androidx.lifecycle.Observer
import util.ReflectUtil
import java.lang.reflect.Proxy
import java.util.UUID

class RouteCallbackHandler<T : RouteCallback> {

    private var callbackKey: String? = null
    private var lifecycleTag: String? = null
    var proxy: T? = null
        private set

    fun createProxy(clazz: Class<T>) {
        val proxy = Proxy.newProxyInstance(
            RouteCallback::class.java.classLoader,
            arrayOf(clazz)
        ) { _, method, args ->
            // 将调用转发给注册时的回调
            callbackKey?.let {
                RouteCallbackEvent.getInstance().events.setLatestValue(CallbackResult(
                    it,
                    method,
                    args
                ))
            }
        }
        this.proxy = proxy as T
    }

    fun register(lifecycleTag: String, callback: T) {
        this.lifecycleTag = lifecycleTag
        // Hash code plus a random UUID keeps keys distinct even when the same callback object is
        // registered twice.
        callbackKey = callback.hashCode().toString() + "_" + UUID.randomUUID().toString()
        val findInterface = ReflectUtil.findInterface(callback, RouteCallback::class.java)
        // When no RouteCallback sub-interface is found, no proxy is built, so proxy keeps its
        // earlier value or stays null.
        if (findInterface is Class<*>) {
            createProxy(findInterface as Class<T>)
        }
        RouteCallbackEvent.getInstance().events.observeForeverWithTag(lifecycleTag,
            Observer<CallbackResult> {
                // Every handler observing the shared stream receives every result, so this key
                // check routes each call to its own callback.
                if (TextUtils.equals(callbackKey, it.callBackId)) {
                    callback?.let { p ->
                        val method = it.method
                        val objects = it.callBackParams
                        if (objects != null) {
                            method.invoke(p, *objects)
                        } else {
                            method.invoke(p)
                        }
                    }
                }
            })
    }
}
