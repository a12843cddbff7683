/*
 * Starts a payment by handing the request info and task handler to an intent from EvroLixMR, and
 * takes its channel list from PayConfig.
 */
package evrolix

import payconfig.PayConfig
import com.dz.platform.pay.base.data.PayRequestInfo
import com.dz.platform.pay.evrolix.intent.EvroLixMR
import pay.PayStarter
import payapi.PayTaskHandler

/**
 * 支付命令实现.
 */
class EvroLixStarter : PayStarter {

    override fun pay(info: PayRequestInfo?, handler: PayTaskHandler?) {
        val payIntent = EvroLixMR.instance.evroLix()
        payIntent.payTaskHandler = handler
        payIntent.payRequestInfo = info
        // Handler and request are assigned before start() so the intent already has both when it
        // runs.
        payIntent.start()
    }

    override fun getChannelList(): Array<String>? {
        return PayConfig.getChannels()
    }

    override fun isEnabled(): Boolean {
        // Always enabled, with no condition checked.
        return true
    }
}
