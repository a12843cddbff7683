/*
 * ActionListener callback that is called once a recharge payment way is chosen.
 */
package app.recharge

import com.dz.business.base.recharge.data.RechargePayWayBean
import action.ActionListener

interface PayWayListener : ActionListener {
    fun onPayWaySelected(payWay: RechargePayWayBean)
}
