package app.welfare

import com.dz.business.base.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.welfare.data.WelfareWidgetBookData

/**
 * 签到小组件书籍查询接口
 */
class WelfareWidgetBookRequest : BaseRequest<HttpResponseModel<WelfareWidgetBookData?>>()
