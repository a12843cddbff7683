/*
 * Request that binds a device by sending its cid and platform; withDevice returns this same
 * request so calls can be chained.
 */
package app.network2

import app.splash.PushUploadData
import com.dz.business.base.network.HttpResponseModel
import params.put
import com.dz.business.base.network.BaseRequest

class DeviceBindRequest : BaseRequest<HttpResponseModel<PushUploadData>>() {
    fun withDevice(cid: String, platform: String): DeviceBindRequest {
        put("cid", cid)
        put("platform", platform)
        return this
    }
}
