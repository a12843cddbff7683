/*
 * Builds a request whose response parses as HttpResponseModel<PushUploadData>; withCidPlatform
 * adds cid and platform and returns the same request for chaining.
 */
package app.network.request

import com.dz.business.base.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import params.RequestParams
import storage.PushUploadData

class CategoryRequest : BaseRequest<HttpResponseModel<PushUploadData>>() {

    fun withCidPlatform(cid: String, platform: String): CategoryRequest {
        RequestParams.put(this, "cid", cid)
        RequestParams.put(this,"platform", platform)
        return this
    }

}
