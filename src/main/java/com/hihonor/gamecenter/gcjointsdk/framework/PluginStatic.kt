/*
 * Gathers the string keys used to pass the plugin name, target component, theme, log settings,
 * resource choice and activity results between host and plugin. It also holds two int flags, 1 for
 * using host resources and -1 for not, and the class loader shared by plugin code.
 */
package com.hihonor.gamecenter.gcjointsdk.framework

import androidx.annotation.Keep

@Keep
/**
 * 插件框架的公共常量
 */
object PluginStatic {

    /**
     * 用于标记插件名字的默认参数键值
     */
    @Keep
    const val PARAM_PLUGIN_NAME = "PLUGIN_NAME"

    /**
     * 用于标记插件目标组件名字的默认参数键值
     */
    @Keep
    const val PARAM_LAUNCH_COMPONENT = "LAUNCH_COMPONENT"

    /**
     * 是否启动插件内部Activity的参数键值
     */
    const val PARAM_START_PLUGIN_INTERNAL_ACTIVITIE = "PARAM_START_PLUGIN_INTERNAL_ACTIVITIE"

    /**
     * ActivityResult的code
     */
    const val ACTIVITY_RESULT_CODE = "ACTIVITY_RESULT_CODE"

    /**
     * ActivityResult的内容
     */
    const val ACTIVITY_RESULT_CONTENT = "ACTIVITY_RESULT_CONTENT"

    /**
     * Declared lateinit with no default, so reading it before it is assigned throws
     * UninitializedPropertyAccessException; as a field of an object, one loader is shared by every
     * caller.
     */
    lateinit var sClassloader: ClassLoader

    /**
     * 使用宿主资源
     */
    const val USER_HOST_RESOURCES: Int = 1

    /**
     * 主题参数的键值
     */
    @Keep
    const val PARAM_THEME = "param_theme"

    @Keep
    const val PARAM_COMM_ACT_NAME = "PARAM_COMM_ACT_NAME"

    /**
     * 参数是Log开关的key
     */
    const val PARAM_LOG_ENABLE = "LOG_ENABLE"

    /**
     * 参数是Log tag的key
     */
    const val PARAM_LOG_TAG = "LOG_TAG"

    /**
     * 不使用宿主资源
     */
    const val NOT_USE_HOST_RESOURCES: Int = -1


    /**
     * 是否使用宿主Resources的参数键值
     */
    @Keep
    const val PARAM_USE_HOST_RESOURCES: String = "USE_HOST_RESOURCES"

    const val PARAM_CLEAR_TOP: String = "CLEAR_TOP"
}
