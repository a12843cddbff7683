/*
 * Request that sends a list of file paths under uploadFile to the base URL from UrlConfig and
 * answers false to isNeedCache.
 */
package request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.UploadImgBean
import com.dz.business.base.network.BaseRequest
import config.UrlConfig
import params.putList

class UploadImgRequest : BaseRequest<HttpResponseModel<UploadImgBean>>() {

    override fun getUrl() = UrlConfig.getBaseUrl()

    fun setPaths(path: List<String>): UploadImgRequest {
        // The paths go in as one list under a single key.
        putList("uploadFile", path)
        return this
    }

    override fun isNeedCache() = false

}
