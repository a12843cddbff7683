/*
 * Builds the category request fluently. Each setter adds a parameter to this request through
 * RequestParams and returns the same instance, so calls can be chained.
 */
package category

import com.dz.business.base.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.category.data.CategoryMainData
import params.RequestParams

class CategoryRequest : BaseRequest<HttpResponseModel<CategoryMainData>>() {

    fun setSex(sex: String?): CategoryRequest {
        // A null or empty sex adds nothing, while setChannelId always adds its value.
        if (!sex.isNullOrEmpty()) {
            RequestParams.addParam(this, "sex", sex)
        }

        return this
    }

    fun setChannelId(channelId: String): CategoryRequest {
        RequestParams.addParam(this, "channelId", channelId)
        return this
    }

}
