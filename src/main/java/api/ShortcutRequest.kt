/*
 * Request with no extra parameters whose response carries a ShortcutBean.
 */
package api

import com.dz.business.base.network.BaseRequest
import com.dz.business.base.data.bean.ShortcutBean
import com.dz.business.base.network.HttpResponseModel

class ShortcutRequest : BaseRequest<HttpResponseModel<ShortcutBean>>()
