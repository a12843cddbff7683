/*
 * Builds the category main-page request through chainable setters that write into the request's
 * parameters.
 */
package category

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.category.data.CategoryMainData
import com.dz.business.base.network.BaseRequest
import params.RequestParams

class CategoryMainRequest : BaseRequest<HttpResponseModel<CategoryMainData>>() {

    fun setChannelId(channelId: String): CategoryMainRequest {
        RequestParams.put(this, "channelId", channelId)
        return this
    }

    /**
     * A null or empty sex adds nothing, so no sex key is put.
     */
    fun setSex(sex: String?): CategoryMainRequest {
        if (!sex.isNullOrEmpty()) {
            RequestParams.put(this, "sex", sex)
        }
        return this
    }
}
