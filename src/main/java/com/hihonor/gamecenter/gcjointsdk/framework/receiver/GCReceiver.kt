/*
 * Declares a kept broadcast receiver that adds nothing to its proxy receiver base.
 */
package com.hihonor.gamecenter.gcjointsdk.framework.receiver

import androidx.annotation.Keep
import plugin.proxy.receiver.PluginProxyReceiver

@Keep
class GCReceiver:PluginProxyReceiver()
