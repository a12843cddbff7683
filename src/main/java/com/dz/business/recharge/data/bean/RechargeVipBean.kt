/*
 * Adds three nullable user fields to the inherited recharge data; each stays null until set, so
 * readers must handle absence.
 */
package com.dz.business.recharge.data.bean

import com.dz.business.base.recharge.data.RechargeDataBean

/** The VIP page (1404): the VIP gears and pay ways as on the recharge page, and the user's VIP state. */
class RechargeVipBean : RechargeDataBean() {
    var avatar: String? = null
    var nickName: String? = null
    /** 1 VIP, 0 never VIP, else expired. */
    var vipStatus: Int? = null
}
