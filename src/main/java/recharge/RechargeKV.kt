/*
 * Persists the pay way of the last successful payment in a named key-value store, empty by
 * default.
 */
package recharge

import app.kv.KvDataSource

object RechargeKV : KvDataSource {
    override fun getKvName(): String {
        return "com.dz.business.recharge.data.RechargeKV"
    }

    var paySucceedPayWay: String by kvProperty("paySucceedPayWay", "")
}
