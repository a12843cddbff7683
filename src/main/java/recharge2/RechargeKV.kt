package recharge2

import kv.KvDataSource

object RechargeKV : KvDataSource {

    var paySucceedPayWay by delegate("paySucceedPayWay", "")

    override fun kvName(): String = "com.dz.business.recharge.data.RechargeKV"
}
