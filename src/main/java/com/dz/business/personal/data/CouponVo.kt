/*
 * Describes one coupon with nullable fields: strings for text and amounts, Int codes for type and
 * jump target, and only jumpPosition read-only.
 */
package com.dz.business.personal.data

import com.dz.business.personal.base.RefreshLoadMoreChildBean

data class CouponVo(
    var des: String?,
    var expireTime: String?,
    var limitPrice: String?,
    var couponPrice: String?, //券面额
    var couponUnit: String?,
    var title: String?,
    var cId: String?,
    var type: Int?,
    val jumpPosition: Int?,
):RefreshLoadMoreChildBean()
