/*
 * Request for the search suggestion endpoint. setKeyWord adds the keyword as the string parameter
 * "keyWord" and returns the same request, so calls can be chained.
 */
package app.search.api

import com.dz.business.base.network.BaseRequest
import params.RequestParams
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.search.data.SearchAssociateBean

/**
 * 发现-搜索页，联想接口
 */
class SearchAssociateRequest : BaseRequest<HttpResponseModel<SearchAssociateBean>>() {
    fun setKeyWord(keyWord: String): SearchAssociateRequest {
        RequestParams.addStringParam(this, "keyWord", keyWord)
        return this
    }

}
