/*
 * Request whose response is typed as HttpResponseModel<SearchResultBean>, built by chaining
 * keyword, page and type parameters.
 */
package app.search.network

import com.dz.business.base.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.search.data.SearchResultBean
import params.addIntParam
import params.addStringParam

/**
 * 搜索结果请求
 */
class SearchResultRequest : BaseRequest<HttpResponseModel<SearchResultBean>>() {

    /**
     * Each with-method adds one parameter and returns this instance, so the calls can be chained
     * in any order.
     */
    fun withKeyWord(keyWord: String): SearchResultRequest {
        this.addStringParam("keyWord", keyWord)
        return this
    }

    fun withPage(page: Int): SearchResultRequest {
        this.addIntParam("page", page)
        return this
    }

    fun withType(type: Int): SearchResultRequest {
        this.addIntParam("type", type)
        return this
    }
}
