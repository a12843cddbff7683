/*
 * Action callback that handles both payment-way selection and batch-order gear selection, for
 * screens needing both choices.
 */
package app.recharge

import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.reader.data.BatchOrderGear
import action.ActionListener

interface PayListener : ActionListener {
    fun selectPayWay(payWayBean: RechargePayWayBean)
    fun selectGear(gear: BatchOrderGear)
}
