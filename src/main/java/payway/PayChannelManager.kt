/*
 * Maps each pay way id to a channel instance that is built on first use and kept for the process;
 * getChannel looks one up and getChannelIds lists the available ones.
 */
package payway

import app.pay.channel.PayChannel
import payservice.HonorPayService
import registry.ModuleServiceRegistry

/**
 * The pay channels by pay way id (the descId of the server's pay ways and orders): dd100 WeChat
 * app pay, dd200 WeChat web pay, dd300 Alipay app pay, dd400 Alipay web pay, dd600 Honor IAP (the channel HonorPayModule
 * registers). Channels are created once.
 */
object PayChannelManager {
    /**
     * Lazy, so the Honor lookup runs at first use; dd200 and dd400 share one WebPayChannel, and
     * dd600 is left out when no Honor service is registered.
     */
    private val channels: Map<String, PayChannel> by lazy {
        val web = WebPayChannel()
        val honor: PayChannel? = ModuleServiceRegistry.get(HonorPayService::class.java)
        mapOf("dd100" to WxPayChannel(), "dd200" to web, "dd300" to AliPayChannel(), "dd400" to web).plus(listOfNotNull(honor?.let { "dd600" to it }))
    }

    /** The pay way ids that a channel serves, sent to the server as the supported ones. */
    fun getChannelIds(): Array<String> = channels.filterValues { it.isAvailable() }.keys.toTypedArray()

    /**
     * A null or unknown id gives null.
     */
    fun getChannel(descId: String?): PayChannel? = descId?.let { channels[it] }
}
