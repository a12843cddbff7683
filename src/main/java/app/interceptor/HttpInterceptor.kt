/*
 * Return false to let the reply reach the request as usual. InterceptorCallback has no members, so
 * it only marks what the interceptor is passed.
 */
package app.interceptor

import com.dz.foundation.network.DataRequest

/**
 * Sees every parsed reply before the request's own callbacks (NetworkManager.intercept). Returning
 * true claims the reply: the request's onSuccess and onFinish are not called.
 */
interface HttpInterceptor {

    fun intercept(request: DataRequest<*>, response: Any?, callback: InterceptorCallback?): Boolean

    /** Handed to each interceptor along with the reply. */
    interface InterceptorCallback
}
