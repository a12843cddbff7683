/*
 * Proxy activity that hosts the plugin image named by getPluginName, logging before and after the
 * parent onCreate and then making its window fullscreen.
 */
package com.hihonor.gamecenter.gcjointsdk.framework.activity

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager

import androidx.annotation.Keep

import com.hihonor.gamecenter.gcjointsdk.utils.GCLog

import plugin.proxy.PluginProxyActivity

@Keep
/**
 * 插件sdk的代理activity
 */
class GCActivity : PluginProxyActivity() {

    companion object {
        private const val TAG = "ProxyActivity"
    }


    override fun getPluginName(): String {
        return "hihonor_gcjointsdk.img"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        GCLog.d("$TAG", "onCreate:pre")
        super.onCreate(savedInstanceState)
        GCLog.d("$TAG", "onCreate:post")
        // The fullscreen flag is set only after the parent onCreate returns, so it applies to the
        // window as the parent left it.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    /**
     * Only delegates; new intents are handled by the parent proxy.
     */
    override fun onNewIntent(i: Intent) {
        super.onNewIntent(i)
    }
}
