package payment

/** RechargeService's name for the embeddable recharge block. */
typealias RechargeResult = rechargemodule.RechargeModuleApi
