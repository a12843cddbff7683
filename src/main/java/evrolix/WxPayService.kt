/*
 * Declares a bus event channel carrying WxPayOnRespBean results, where getService returns a proxy
 * that LiveDataBus builds for this interface.
 */
package evrolix

import app.livedata.LiveDataBus
import app.livedata.BusEvents
import app.livedata.TagAwareLiveData
import com.dz.platform.pay.evrolix.bean.WxPayOnRespBean

/**
 * 支付.
 */
interface WxPayService : BusEvents {
    fun getWxPayResult(): TagAwareLiveData<WxPayOnRespBean>

    companion object HOLDER {

        fun getService(): WxPayService {
            return LiveDataBus.newProxy<WxPayService>(WxPayService::class.java)
        }
    }
}
