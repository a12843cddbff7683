package recharge

import kv.CacheCleaner

/**
 * Store name plus a newKV property keyed "paySucceedPayWay", defaulting to empty.
 */
object RechargeKV : CacheCleaner {
    override fun kvName(): String {
        return "com.dz.business.recharge.data.RechargeKV"
    }

    var paySucceedPayWay: String by newKV("paySucceedPayWay", "")
}
