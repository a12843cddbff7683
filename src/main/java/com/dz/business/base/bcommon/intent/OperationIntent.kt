/*
 * Carries an operation bean and source node into a routed dialog, and lets the dialog fire close
 * and jump callbacks that the caller supplies.
 */
package com.dz.business.base.bcommon.intent

import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.track.trace.SourceNode
import com.dz.platform.common.router.DialogRouteIntent

class OperationIntent : DialogRouteIntent() {
    var operationBean: BaseOperationBean? = null
    var sourceNode: SourceNode? = null
    var close:(()->Unit)? =null
    var jump:(()->Unit)? =null

    /**
     * Does nothing when no close callback is set.
     */
    fun onClose(){
        close?.invoke()
    }

    fun onJump(){
        jump?.invoke()
    }
}
