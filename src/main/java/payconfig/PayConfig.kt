/*
 * Delegates to PayChannelManager, so only ids with an available channel appear.
 */
package payconfig

import payway.PayChannelManager

/** The pay way ids this build can pay with. */
object PayConfig {
    fun getChannels(): Array<String>? = PayChannelManager.getChannelIds()
}
