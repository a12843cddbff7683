package rechargeitem

/** The recharge page's name for the gear cells' listener. */
typealias RechargeItemActionListener = com.dz.business.recharge.ui.component.MoneyActionListener
