/*
 * Callback for a tapped gear cell, reporting the cell's list position and the RechargeMoneyBean
 * behind it.
 */
package com.dz.business.recharge.ui.component

import action.ActionListener

/** Told when a recharge gear cell is tapped, with its position and gear. */
interface MoneyActionListener : ActionListener {
    fun onMoneyClick(position: Int, money: com.dz.business.base.recharge.data.RechargeMoneyBean)
}
