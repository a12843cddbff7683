/*
 * Gives its proxy content provider base the class name of the provider it stands in for and the
 * plugin file name, the same one GCService uses.
 */
package com.hihonor.gamecenter.gcjointsdk.framework.provider

import androidx.annotation.Keep
import plugin.proxy.provider.ProxyContentProvider

@Keep
class GCProvider:ProxyContentProvider() {
    override val realContentProviderClassName: String
        get() = "com.hihonor.gamesdk.okdownload.OkDownloadProvider"

    override val pluginName: String
        get() = "hihonor_gcjointsdk.img"
}
