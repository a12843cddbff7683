/*
 * Builds a preference update request that sends only the fields the caller set.
 */
package com.dz.business.personal.network

import com.dz.business.base.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.UpdatePreferBean
import params.putInt
import params.putString

class UpdatePreferRequest : BaseRequest<HttpResponseModel<UpdatePreferBean?>>() {

    fun setPreferParams(
        personalize: String? = "",
        sex: Int? = 0
    ) = apply {
        // An empty string, the default, leaves personalize out of the request.
        if (personalize!!.length > 0) {
            putString(key = "personalize", value = personalize)
        }
        // Only positive values are sent: sex = 2 is added, and the default 0 is dropped.
        if (sex!! > 0) {
            putInt(key = "sex", value = sex)
        }
    }
}
