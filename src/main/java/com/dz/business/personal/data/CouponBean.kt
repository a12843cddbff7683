/*
 * Wraps a nullable, mutable list of CouponVo items under RefreshLoadMoreBean.
 */
package com.dz.business.personal.data

import com.dz.business.personal.base.RefreshLoadMoreBean

data class CouponBean(val userCouponList: MutableList<CouponVo>?) : RefreshLoadMoreBean()
