package app.api

import com.dz.business.base.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.teenager.data.ShelfBean

/**
 * 青少年书架请求
 */
class ShelfRequest :BaseRequest<HttpResponseModel<ShelfBean>>()
