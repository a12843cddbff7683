/*
 * Lazily casts the route intent data to LoadOneChapterBean as the order bean, whose source seeds
 * the exit-retain node.
 */
package com.dz.business.reader.vm

import com.dz.business.base.reader.intent.SingleOrderIntent
import com.dz.business.base.recharge.data.RechargeExitRetainBean
import com.dz.business.base.vm.PageVM
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.track.trace.SourceNode
import com.dz.platform.common.router.SchemeRouter

class SingleOrderVM : PageVM<SingleOrderIntent>() {

    /**
     * The cast runs on first access; null data throws instead of giving null.
     */
    val orderPageVo = lazy {
        routeIntent?.data as LoadOneChapterBean
    }

    fun createExitRetainNode(exitRetainAct: RechargeExitRetainBean): SourceNode? {
        // A null parse gives null; otherwise the content type is the deep link's action, or empty.
        return SourceNode.parse(getOrderBean()?.source)?.apply {
            columnId = "czwltc"
            columnName = "充值挽留弹窗"
            contentType = SchemeRouter.getActionFromDeepLink(exitRetainAct.action).orEmpty()
        }
    }

    fun getOrderBean() = orderPageVo.value

    fun currentOrderBean() = getOrderBean()
}
