/*
 * Implements RechargeService by delegation. createPayment builds a RechargeAvailableToOutsideComp
 * bound to the data. pay copies the public pay info into PayManager's own PayInfo and starts the
 * payment through PayManager.create(). The recharge text is read from RechargeKV.
 */
package impl

import android.content.Context
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.recharge.data.bean.PayInfo
import com.dz.business.recharge.ui.component.RechargeAvailableToOutsideComp
import com.dz.business.recharge.utils.PayManager
import pay.PayResultCallback
import payment.RechargeResult
import recharge.RechargeService

/**
 * The recharge service that RechargeModule registers: every payment of the app (the recharge and
 * VIP pages, chapter orders, the web pages' Recharge.doPay) goes through PayManager here; it also
 * makes the recharge block other pages embed.
 */
class RechargeServiceImpl : RechargeService {

    override fun createPayment(context: Context, data: RechargeDataBean?): RechargeResult =
        RechargeAvailableToOutsideComp(context).apply { bindData(data) }

    override fun pay(context: Context, info: RechargePayInfo, callback: PayResultCallback) {
        // Only these eight fields are carried over; no other field of RechargePayInfo reaches
        // PayManager, and the callback is handed through unchanged.
        PayManager.create().startPay(context, PayInfo().apply {
            id = info.id
            descId = info.descId
            source = info.source
            sourceInfo = info.sourceInfo
            verifyParam = info.verifyParam
            yhqId = info.yhqId
            sourceType = info.sourceType
            sourceExtend = info.sourceExtend
        }, callback)
    }

    /** The text of the last pay way that paid, if any. */
    override fun getRechargeText(): String? = recharge.RechargeKV.paySucceedPayWay.takeIf { it.isNotEmpty() }
}
