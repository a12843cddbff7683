/*
 * Declares a kept service that gives its proxy base the plugin file name, the same one GCProvider
 * uses.
 */
package com.hihonor.gamecenter.gcjointsdk.framework.service

import androidx.annotation.Keep
import plugin.proxy.service.PluginProxyService

@Keep
class GCService : PluginProxyService() {
    override val pluginName: String
        get() = "hihonor_gcjointsdk.img"
}
