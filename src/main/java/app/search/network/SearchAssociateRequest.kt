/*
 * Request whose response is typed as HttpResponseModel<SearchAssociateBean> and carries the
 * keyword.
 */
package app.search.network

import com.dz.business.base.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.search.data.SearchAssociateBean
import params.addStringParam

/**
 * 搜索联想词请求
 */
class SearchAssociateRequest : BaseRequest<HttpResponseModel<SearchAssociateBean>>() {

    /**
     * Adds the keyword as a string parameter and returns the same instance so calls can be
     * chained.
     */
    fun withKeyWord(keyWord: String): SearchAssociateRequest {
        this.addStringParam("keyWord", keyWord)
        return this
    }
}
