/*
 * Response bean that splits recharge coupons into valid and invalid lists, either of which may be
 * null.
 */
package com.dz.business.recharge.data.bean

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean

data class RechargeCouponListBean(
    var invalidList: ArrayList<RechargeCouponItemBean>? = null,
    var validList: ArrayList<RechargeCouponItemBean>? = null,
) : BaseBean()
