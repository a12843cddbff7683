/*
 * Request behind ShelfApi.deleteReadRecord. withBookIdList adds the ids under bookIdList and
 * returns the same request for chaining.
 */
package app.shelf.network

import com.dz.business.base.network.BaseRequest
import params.addListParam
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.shelf.data.ReadRecordDeleteBean

class ReadRecordDeleteRequest : BaseRequest<HttpResponseModel<ReadRecordDeleteBean>>() {
    fun withBookIdList(bookIdList: List<String>): ReadRecordDeleteRequest {
        addListParam("bookIdList", bookIdList)
        return this
    }
}
