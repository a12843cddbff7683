package app.support

import com.hihonor.gamecenter.gcjointsdk.utils.GCLog

object ReflectUtils {

    /**
     * 反射调用普通方法
     *
     * @param invokeObj   实例对象
     * @param className   要调用的类名
     * @param methodName  要调用的方法名
     * @param paramTypes  要调用方法的参数类型
     * @param paramValues 要调用方法的参数
     * @return 可能有返回值；调用失败时返回 Unit
     */
    fun invokeMethod(
        invokeObj: Any?,
        className: String?,
        methodName: String?,
        paramTypes: Array<Class<*>>,
        vararg paramValues: Any?
    ): Any? {
        var retureObj: Any?
        try {
            val obj = Class.forName(className)
            val method = obj.getDeclaredMethod(methodName, *paramTypes)
            // Needed to call private methods. getDeclaredMethod finds only methods declared on
            // that class, not inherited ones.
            method.isAccessible = true
            retureObj = method.invoke(invokeObj, *paramValues)
        } catch (e: Exception) {
            // Unit marks a failed call, so callers can tell it apart from a method that returned
            // null.
            retureObj = Unit
            GCLog.e("ReflectUtils", GCLog.getThrowableMessage(e))
        }
        return retureObj
    }
}
