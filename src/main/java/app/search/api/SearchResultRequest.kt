/*
 * Request for the search result endpoint. Its chained setters add type and page as int parameters
 * and the keyword as a string parameter. Each setter returns the same request, so they can be
 * combined in one expression before the request is sent.
 */
package app.search.api

import com.dz.business.base.network.BaseRequest
import params.RequestParams
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.search.data.SearchResultBean

/**
 *
 * 发现-搜索页
 */
class SearchResultRequest : BaseRequest<HttpResponseModel<SearchResultBean>>() {
    /**
     * type	搜索类型
     */
    fun setType(type: Int): SearchResultRequest {
        RequestParams.addIntParam(this, "type", type)
        return this
    }

    /**
     * keyWord	搜索关键词
     */
    fun setKeyWord(keyWord: String): SearchResultRequest {
        RequestParams.addStringParam(this, "keyWord", keyWord)
        return this
    }

    /**
     * page	搜索页数
     */
    fun setPage(page: Int): SearchResultRequest {
        RequestParams.addIntParam(this, "page", page)
        return this
    }

}
