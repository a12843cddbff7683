/*
 * A second proxy activity with the same plugin image and the same onCreate steps as GCActivity,
 * but without @Keep.
 */
package com.hihonor.gamecenter.gcjointsdk.framework.activity

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager

import com.hihonor.gamecenter.gcjointsdk.utils.GCLog

import plugin.proxy.PluginProxyActivity

class GCBackActivity : PluginProxyActivity() {

    /**
     * Returns the same image name as GCActivity, so both proxies load one plugin.
     */
    override fun getPluginName(): String {
        return "hihonor_gcjointsdk.img"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        GCLog.d("ProxyActivity", "onCreate:pre")
        super.onCreate(savedInstanceState)
        GCLog.d("ProxyActivity", "onCreate:post")
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    override fun onNewIntent(i: Intent) {
        super.onNewIntent(i)
    }
}
