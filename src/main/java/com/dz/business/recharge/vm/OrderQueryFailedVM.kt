package com.dz.business.recharge.vm

import com.dz.business.base.recharge.intent.OrderQueryFailedIntent
import com.dz.business.base.vm.PageVM

/** ViewModel of OrderQueryFailedDialog: holds the OrderQueryFailedIntent it was routed with. */
class OrderQueryFailedVM : PageVM<OrderQueryFailedIntent>()
