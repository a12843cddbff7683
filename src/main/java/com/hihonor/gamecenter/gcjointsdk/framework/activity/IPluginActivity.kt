package com.hihonor.gamecenter.gcjointsdk.framework.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.Keep

import com.hihonor.gamecenter.gcjointsdk.framework.IPlugin

/**
 * 插件activity需要实现的接口
 *
 */
@Keep
interface IPluginActivity : IPlugin {

    /**
     * 将代理activity的上下文传给插件activity(activity可能为空)
     *
     * @param apkFilePath    插件文件路径
     * @param activity    代理运行的Activity实例
     * @param classLoader    加载插件所用的classloader
     * @param packageInfo    所加载插件的信息
     * @param useHostResources    是否使用宿主的资源
     */
    fun init(
        apkFilePath: String, activity: Activity?, classLoader: ClassLoader,
        packageInfo: PackageInfo, useHostResources: Boolean
    )

    /**
     * 在onCreate之前调用
     */
    fun preOnCreate()

    /**
     * 设置TabActivity标记
     */
    fun setTabActivityFlag()

    /**
     * 获取宿主ProxyActivity的Resources
     *
     * @return 宿主ProxyActivity的Resources
     */
    fun getResources(): Resources

    /**
     * 使用代理 Activity的 Inflater
     *
     * @return 代理 Activity的 Inflater
     */
    fun getLayoutInflater(): LayoutInflater

    /**
     * 获取当前业务的contentView
     */
    fun getContentView(): View

    /**
     * 执行宿主ProxyActivity的startActivityForResult方法
     *
     * @param intent
     * @param code
     */
    fun startActivityForResult(intent: Intent, code: Int)
}
