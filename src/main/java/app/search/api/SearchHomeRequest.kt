package app.search.api

import com.dz.business.base.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.search.data.SearchHomeBean

/**
 * 发现-获取搜索页面信息
 */
class SearchHomeRequest : BaseRequest<HttpResponseModel<SearchHomeBean>>()
