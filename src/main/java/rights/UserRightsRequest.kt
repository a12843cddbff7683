package rights

import com.dz.business.base.data.bean.RuleBean
import com.dz.business.base.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import params.putInt

/**
 * 1522: the rules of a user right (the coupon rules, the account-deletion notice) with the user's
 * account; the reply is parsed as RuleBean.
 */
class UserRightsRequest : BaseRequest<HttpResponseModel<RuleBean>>() {

    /** Which rule ([type]: 1 coupons, 2 account deletion) and from where it is asked ([source]). */
    fun setParams(type: Int, source: Int): UserRightsRequest {
        putInt("type", type)
        putInt("source", source)
        return this
    }
}
