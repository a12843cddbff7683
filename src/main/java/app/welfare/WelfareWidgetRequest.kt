/*
 * Welfare widget request whose response wraps nullable WelfareData.
 */
package app.welfare

import com.dz.business.base.network.BaseRequest
import params.addParam
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.welfare.data.WelfareData

class WelfareWidgetRequest : BaseRequest<HttpResponseModel<WelfareData?>>() {

    /**
     * 是否是签到组件使用的组件接口请求
     */
    fun withWidget(isWidget: Boolean): WelfareWidgetRequest {
        // The flag is sent as an integer: true becomes 1 and false becomes 2, never 0.
        addParam("widget", if (isWidget) 1 else 2)
        return this
    }
}
