/*
 * Holds only a url string for a web channel page and has no loading logic.
 */
package com.dz.business.store.vm

import com.dz.business.base.vm.PageVM
import com.dz.foundation.router.RouteIntent
import event.EventCallbackSupport
import event.RequestCallback

class StoreChannelWebVM: PageVM<RouteIntent>(), EventCallbackSupport<RequestCallback> {
    var url = ""
}
