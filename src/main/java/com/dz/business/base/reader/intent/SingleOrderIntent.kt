/*
 * Dialog route intent with untyped data whose callback is the nested SingleOrderCallback, which
 * reports a nullable Boolean through onResult.
 */
package com.dz.business.base.reader.intent

import com.dz.platform.common.router.DialogRouteIntent
import com.dz.platform.common.router.RouteCallback
import com.dz.platform.common.router.RouteCallbackHolder

class SingleOrderIntent : DialogRouteIntent(),
    RouteCallbackHolder<SingleOrderIntent.SingleOrderCallback> {
    var data: Any? = null


    interface SingleOrderCallback : RouteCallback {
        fun onResult(result: Boolean?)
    }
}
