/*
 * Creates API objects as dynamic proxies whose methods build a configured DataRequest instead of
 * running it. It also keeps the interceptor list that intercept consults and the set of live
 * requests that cancelByTag works on. The return type of an API method must be a DataRequest
 * subclass with a no-argument constructor, because invokeApi creates it by reflection.
 */
package app.network

import android.text.TextUtils
import app.interceptor.HttpInterceptor
import app.util.Logger2
import com.dz.foundation.network.DataRequest
import com.dz.foundation.network.annotation.GET
import com.dz.foundation.network.annotation.POST
import com.dz.foundation.network.annotation.UPLOAD
import com.dz.foundation.network.annotation.URL
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.lang.reflect.Type

object NetworkManager {

    /**
     * Filled by addRequest and emptied by removeRequest, and cancelByTag reads it.
     */
    private val activeRequests = mutableSetOf<DataRequest<*>>()
    private val interceptors = mutableListOf<HttpInterceptor>()
    /**
     * Interceptors are consulted in the order they were added, and adding one that is already
     * present does nothing.
     */
    fun addInterceptor(httpInterceptor: HttpInterceptor) {
        if (interceptors.contains(httpInterceptor)) return
        interceptors.add(httpInterceptor)
    }

    /**
     * Returns true when at least one interceptor is registered, whatever the request set holds.
     */
    fun hasActiveRequests(): Boolean {
        return interceptors.size > 0
    }

    /**
     * The first interceptor that returns true ends the walk and makes this return true, and with
     * none registered the answer is false at once. On each call, one fresh InterceptorChain is
     * shared by all the interceptors.
     */
    fun intercept(request: DataRequest<*>, result: Any?): Boolean {
        if (!hasActiveRequests()) {
            return false
        }
        val interceptCallback = InterceptorChain()
        for (interceptor in interceptors) {
            if (interceptor.intercept(request, result, interceptCallback)) {
                return true
            }
        }
        return false
    }

    class InterceptorChain : HttpInterceptor.InterceptorCallback {

    }

    fun <T : ApiDefinition> createApi(api: Class<T>): T {
        // Every method call on the proxy, whatever its name, is routed to invokeApi.
        val handler = InvocationHandler { _, method, args -> invokeApi(method, args) }
        val proxy = Proxy.newProxyInstance(
            NetworkManager::class.java.classLoader,
            arrayOf<Class<*>>(api),
            handler,
        ) as T
        return proxy;
    }

    private fun invokeApi(method: Method, args: Array<out Any?>?): Any {
        // A URL annotation value is passed through HostConfig.fixedAddress, and without one the
        // path starts empty.
        val url = findUrl(method)?.value?.let { config.HostConfig.fixedAddress(it) } ?: ""
        val request = method.returnType.newInstance() as DataRequest<*>
        val upload = findUpload(method)
        var path = url
        // An upload sets method 2 and replaces the path with the UPLOAD value, ignoring any URL.
        if (upload != null) {
            request.setMethod(2)
            path = upload.value;
        }
        request.setUrl(path)
        val get = findGet(method)
        if (get != null) {
            request.setMethod(0)
            request.setTag(get.value)
        }
        // POST is checked after GET, so a method carrying both ends up as method 1 with the POST
        // value as its tag. For UserApi.requestShelf this gives method 1 and tag 1117.
        val post = findPost(method)
        if (post != null) {
            request.setMethod(1)
            request.setTag(post.value)
        }
        val returnType = method.genericReturnType
        // Only a generic return type sets the response type, taken from its first type argument.
        // PasswordRequest and ShelfRequest are plain classes, so their requests skip this step.
        if (returnType is ParameterizedType) {
            val typeRequest: Type = returnType.actualTypeArguments.takeIf { it.isNotEmpty() }
                ?.get(0) ?: return request
            request.setResponseType(typeRequest)
        }
        return request
    }

    /**
     * Each find method reads one annotation and returns null when it is absent or when the lookup
     * throws.
     */
    fun findUrl(method: Method): URL? {
        val annotation = try {
            method.getAnnotation(URL::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        return annotation
    }

    fun findPost(method: Method): POST? {
        val annotation = try {
            method.getAnnotation(POST::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        return annotation
    }

    fun findGet(method: Method): GET? {
        val annotation = try {
            method.getAnnotation(GET::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        return annotation
    }

    fun findUpload(method: Method): UPLOAD? {
        val annotation = try {
            method.getAnnotation(UPLOAD::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        return annotation
    }

    fun addRequest(request: DataRequest<*>) {
        activeRequests.add(request)
        Logger2.helper.debug("DzNetWorkManager","addRequest:$request  size=${activeRequests.size}")
    }

    fun removeRequest(request: DataRequest<*>) {
        activeRequests.remove(request)
        Logger2.helper.debug("DzNetWorkManager","removeRequest:$request  size=${activeRequests.size}")
    }

    /**
     * Requests whose encoding equals the tag are gathered first and cancelled afterwards, so the
     * set is not being iterated while cancel runs. TextUtils.equals lets a request with a null
     * encoding be compared without error, and such a request never matches.
     */
    fun cancelByTag(tag: String){
        val tempActiveRequests = mutableListOf<DataRequest<*>>()
        for (activeRequest in activeRequests) {
            if(TextUtils.equals(activeRequest.encoding,tag)){
                tempActiveRequests.add(activeRequest)
            }
        }
        for (tempActiveRequest in tempActiveRequests) {
            tempActiveRequest.cancel()
        }
    }
}
