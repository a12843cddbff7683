package com.dz.business.base.recharge.data

import com.dz.business.base.data.bean.BaseBean

/** The pay agreement shown under a recharge: whether it starts ticked (checkAgreement 1) and the gear type it is for. */
data class RechargeAgreementBean(
    var checkAgreement: Int? = 0,
    var gearLx: Int? = 0,
) : BaseBean()
