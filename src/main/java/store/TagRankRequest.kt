/*
 * Builds a tag ranking request for TagRankData. setRankName and setTagId each add their parameter
 * only when the value is non-null and non-empty, and return the same request for chaining.
 */
package store

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.store.data.TagRankData
import com.dz.business.base.network.BaseRequest
import params.RequestParams

class TagRankRequest : BaseRequest<HttpResponseModel<TagRankData>>() {

    fun setRankName(rankName: String?): TagRankRequest {
        if (!rankName.isNullOrEmpty()) {
            RequestParams.put(this, "rankName", rankName)
        }
        return this
    }

    fun setTagId(tagId: String?): TagRankRequest {
        if (!tagId.isNullOrEmpty()) {
            RequestParams.put(this, "tagId", tagId)
        }
        return this
    }
}
