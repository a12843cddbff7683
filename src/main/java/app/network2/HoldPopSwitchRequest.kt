package app.network2

import com.dz.business.base.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.splash.data.HoldPopSwitchBean

/** The switch of the privacy hold dialog (xstc == 1: ask once more after a refusal). */
class HoldPopSwitchRequest : BaseRequest<HttpResponseModel<HoldPopSwitchBean>>()
