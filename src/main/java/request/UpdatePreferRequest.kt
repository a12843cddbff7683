/*
 * Request that updates preferences, sending only the fields the caller actually set.
 */
package request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.UpdatePreferBean
import com.dz.business.base.network.BaseRequest
import params.putInt
import params.putString

class UpdatePreferRequest : BaseRequest<HttpResponseModel<UpdatePreferBean>>() {

    fun withPersonalize(personalize: String? = "", sex: Int? = 0): UpdatePreferRequest {
        // An empty personalize or a sex of 0 or less is omitted, so ("", 2) sends only sex=2.
        if (personalize!!.isNotEmpty()) {
            putString("personalize", personalize)
        }
        if (sex!! > 0) {
            putInt("sex", sex)
        }
        return this
    }
}
