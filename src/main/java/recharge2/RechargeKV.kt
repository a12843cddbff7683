/*
 * Key-value store keeping one string, paySucceedPayWay, empty by default.
 */
package recharge2

import app.kv.KvDataSource

object RechargeKV : KvDataSource {

    var paySucceedPayWay by kvProperty("paySucceedPayWay", "")

    override fun getKvName(): String = "com.dz.business.recharge.data.RechargeKV"
}
