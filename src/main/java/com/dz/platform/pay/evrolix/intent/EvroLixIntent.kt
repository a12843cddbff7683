package com.dz.platform.pay.evrolix.intent

import payapi.PayTaskHandler
import com.dz.foundation.router.RouteIntent
import com.dz.platform.pay.base.data.PayRequestInfo

/**
 * Read in EvroLixActivity.initView; if payTaskHandler stays null, startPay does nothing.
 */
class EvroLixIntent :RouteIntent(){

    var payTaskHandler: PayTaskHandler? = null
    var payRequestInfo: PayRequestInfo? = null


}
