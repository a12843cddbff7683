/*
 * Builds the custom-order request from an order number plus the device's current notification
 * permission state.
 */
package app.recharge2

import com.dz.business.base.network.BaseRequest
import app.util.NotificationUtils
import params.RequestParams
import com.dz.business.recharge.data.bean.CustomOrderResult
import com.dz.business.base.network.HttpResponseModel
import com.dz.foundation.base.module.AppModule

/**
 * 自定义下单请求
 */
class CustomOrderRequest : BaseRequest<HttpResponseModel<CustomOrderResult>>() {
    fun withOrderNum(orderNum: String): CustomOrderRequest = apply {
        RequestParams.putString(this, "orderNum", orderNum)
        val context = AppModule.application
        val isPushOpen = NotificationUtils.instance.areNotificationsEnabled(context)
        // push is 1 when app notifications are enabled and 2 otherwise, read at the moment
        // withOrderNum runs.
        RequestParams.putInt(this, "push", if (isPushOpen) 1 else 2)
    }
}
