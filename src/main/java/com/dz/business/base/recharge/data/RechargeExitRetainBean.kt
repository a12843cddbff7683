package com.dz.business.base.recharge.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.BaseOperationBean

/** The dialog that asks a user leaving the recharge page to stay: its operation and the deep link it opens. */
data class RechargeExitRetainBean(
    var exitRetainInfo: BaseOperationBean,
    var action: String? = null,
) : BaseBean()
