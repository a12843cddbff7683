/*
 * Supplies the paged coupon list to RefreshLoadMoreVM. It builds each request with page2 as its
 * type, starts paging at 1 and takes the rows from userCouponList.
 */
package com.dz.business.personal.vm

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.CouponBean
import com.dz.business.personal.data.CouponVo
import com.dz.business.personal.network.PersonalNetwork
import com.dz.business.base.network.BaseRequest

class CouponFragmentVM : RefreshLoadMoreVM<CouponBean, CouponVo>() {
    companion object
    var page2 = 0

    override val startPage: Int
        get() {
            return 1
        }
    override fun createRequest(): BaseRequest<HttpResponseModel<CouponBean>> {
        return PersonalNetwork.get().queryAccountCancelStatus()
            .setType(page2)
    }

    override fun parseItems(data: CouponBean): List<CouponVo>? {
        // Returns null when the response carries no list.
        return data.userCouponList
    }
}
