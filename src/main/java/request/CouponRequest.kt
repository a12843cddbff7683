/*
 * Request for CouponBean results, where setType adds an integer type parameter and returns the
 * same request for chaining.
 */
package request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.CouponBean
import com.dz.business.base.network.BaseRequest
import params.putInt

class CouponRequest : BaseRequest<HttpResponseModel<CouponBean>>() {
    fun setType(type:Int): CouponRequest {
        putInt("type",type)
        return this
    }
}
