/*
 * Entry to the payment container: pay hands over a request together with its PayTaskHandler, and
 * the other two methods report what the container can do.
 */
package payapi

import com.dz.platform.pay.base.data.PayRequestInfo
import service.BaseService

/** The payment container (EvroLixModule registers EvroLixStarter): opens the pay page for a request. */
interface PayCoreService : BaseService {
    fun pay(info: PayRequestInfo?, handler: PayTaskHandler?)

    fun getChannelList(): Array<String>?

    fun isEnabled(): Boolean
}
