/*
 * Request behind ShelfApi.readRecord. withPageFlag adds pageFlag only when it is non-null and
 * non-empty, and returns the same request for chaining.
 */
package app.shelf.network

import com.dz.business.base.network.BaseRequest
import params.addStringParam
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.shelf.data.ReadRecordBean

class ReadRecordRequest : BaseRequest<HttpResponseModel<ReadRecordBean>>() {
    fun withPageFlag(pageFlag: String?): ReadRecordRequest {
        pageFlag?.takeIf { it.isNotEmpty() }?.let {
            addStringParam("pageFlag", it)
        }
        return this
    }
}
