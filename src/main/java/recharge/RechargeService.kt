/*
 * Declares the recharge module's payment and text operations and looks up the implementation in
 * ModuleServiceRegistry by interface class.
 */
package recharge

import android.content.Context
import pay.PayResultCallback
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargePayInfo
import payment.RechargeResult
import registry.ModuleServiceRegistry
import service.BaseService

interface RechargeService : BaseService {
    fun createPayment(context: Context, data: RechargeDataBean?): RechargeResult
    fun pay(context: Context, info: RechargePayInfo, callback: PayResultCallback)
    fun getRechargeText(): String?

    companion object {
        // Read once when the companion is first initialized, so it stays null if no service was
        // registered by then; get() looks the service up on every call.
        val service: RechargeService? = ModuleServiceRegistry.get(RechargeService::class.java)

        /** The service as registered now (null until RechargeModule has been created). */
        fun get(): RechargeService? = ModuleServiceRegistry.get(RechargeService::class.java)
    }
}
