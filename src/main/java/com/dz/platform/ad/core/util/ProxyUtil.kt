/*
 * Wraps an ad-callback object behind a dynamic proxy for a given interface, so each call made
 * through the proxy is logged, passed to an optional set of extra listeners and then forwarded to
 * the wrapped object. createProxy builds the proxy around AdListenerProxyInvocationHandler. Each
 * call enters invoke, moves to the main thread when needed, and runs invokeCore, which calls
 * notifyInterceptListeners before the real target. Exceptions from the target are printed and
 * become a null result instead of reaching the caller.
 */
package com.dz.platform.ad.core.util

import app.util.Logger2
import app.util.ThreadUtils
import com.dz.foundation.base.manager.task.TaskManager
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.HashSet

class ProxyUtil {

    companion object {
        /**
         * apiClass must be an interface visible from ProxyUtil's class loader, or
         * Proxy.newProxyInstance throws; resultAdListener must implement it, otherwise every
         * forwarded call fails inside invokeCore and yields null.
         */
        fun <T> createProxy(apiClass: Class<T>, resultAdListener: Any): T {
            return Proxy.newProxyInstance(
                ProxyUtil::class.java.classLoader,
                arrayOf<Class<*>>(apiClass),
                AdListenerProxyInvocationHandler(apiClass, resultAdListener)
            ) as T
        }

        open class AdListenerProxyInvocationHandler(val apiClass: Class<*>, val resultAdListener: Any) :
            InvocationHandler {

            val interceptListeners: HashSet<Any> = HashSet()

            @Throws(Throwable::class)
            override fun invoke(proxy: Any, method: Method, args: Array<Any?>?): Any? {
                // Off the main thread the call is handed to TaskManager.runOnMainThread, and the
                // proxy returns whatever the block has written into obj by the time that call
                // returns.
                return if (ThreadUtils.isMainThread()) {
                    invokeCore(proxy, method, args)
                } else {
                    var obj: Any? = null
                    TaskManager.runOnMainThread {
                        obj = invokeCore(proxy, method, args)
                    }
                    obj
                }
            }

            private fun invokeCore(proxy: Any?, method: Method, args: Array<Any?>?): Any? {
                return try {
                    notifyInterceptListeners(apiClass, method, args)
                    if (!args.isNullOrEmpty()) {
                        method.invoke(resultAdListener, *args)
                    } else {
                        method.invoke(resultAdListener)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }

            fun preInvoke(clazz: Class<*>, method: Method, args: Array<Any?>?) {
                interceptInvoke(clazz, method, args)
                logInvoke(clazz, method, args)
            }

            /**
             * A failure in the hook, the log or any listener is caught here and ends the loop, so
             * later listeners are skipped; it does not stop invokeCore from calling the real
             * target.
             */
            fun notifyInterceptListeners(clazz: Class<*>, method: Method, args: Array<Any?>?) {
                try {
                    preInvoke(clazz, method, args)
                    val iterator = interceptListeners.iterator()
                    while (iterator.hasNext()) {
                        val listener = iterator.next()
                        if (!args.isNullOrEmpty()) {
                            method.invoke(listener, *args)
                        } else {
                            method.invoke(listener)
                        }
                    }
                } catch (e: Throwable) {
                    Logger2.helper.debug("adListener", "AdListenerProxy Exception:" + e.message)
                }
            }

            fun logInvoke(clazz: Class<*>, method: Method, args: Array<Any?>?) {
                val builder = StringBuilder()
                builder.append("args:")
                // Null arguments print as empty text, so args ("a", null, 3) log as "args: a  3".
                if (!args.isNullOrEmpty()) {
                    for (arg in args) {
                        builder.append(" ")
                        builder.append(arg?.toString() ?: "")
                    }
                }
                val name = clazz.name
                Logger2.helper.debug(
                    "king_ad-adListener",
                    "AdListenerProxy [" + name + "@" + resultAdListener + "] method:" + method.name + "  " + builder
                )
            }

            // 调用前的预留处理，默认不做任何事
            fun interceptInvoke(clazz: Class<*>, method: Method, args: Array<Any?>?) {
            }
        }
    }

}
