/*
 * Turns an interface of event factory methods into a working object by using a dynamic proxy. Each
 * call on the proxy creates a new instance of the called method's return type. When that instance
 * is a TrackEvent, it is named after the method's EventName annotation value or, failing that,
 * after the method name. Call arguments are ignored, so parameters are added afterwards with
 * withParam.
 */
package track

import android.text.TextUtils
import com.dz.business.track.annotation.EventName
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy

class TrackEventManager {

    companion object {
        fun <T : TrackEventsBase> create(clazz: Class<T>): T {
            val eventHandler = EventHandler2(clazz)
            return Proxy.newProxyInstance(
                TrackEvent::class.java.classLoader,
                arrayOf(clazz),
                eventHandler
            ) as T
        }

        private class EventHandler2(val eventClass: Class<out TrackEventsBase>) :
            InvocationHandler {

            fun getEventName(method: Method): String {
                method.isAccessible = true
                val eventName = findAnnotation<EventName>(EventName::class.java, method)
                if (eventName != null) {
                    val value = eventName.value
                    if (!TextUtils.isEmpty(value)) {
                        return value
                    }
                }

                // Used when there is no annotation or its value is empty; for example, a method
                // signInClick without EventName yields the name "signInClick".
                return method.name
            }

            override fun invoke(proxy: Any, method: Method, args: Array<out Any>?): Any {
                val eventName = getEventName(method)

                val returnType = method.returnType
                returnType?.let {
                    // The return type needs a public no-argument constructor; otherwise
                    // newInstance throws out of the proxy call.
                    val event = it.newInstance()
                    if (event is TrackEvent) {
                        event.withName(eventName)
                    }
                    return event
                }

                return TrackEvent().withName(eventName)
            }

            private companion object {
                fun <T : Any?> findAnnotation(
                    annoClazz: Class<EventName>,
                    method: Method
                ): T? {
                    return try {
                        val annototion = method.getAnnotation(annoClazz)
                        annototion as? T
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }

                }
            }

        }
    }

}
