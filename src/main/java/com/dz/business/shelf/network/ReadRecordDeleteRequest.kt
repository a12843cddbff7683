/*
 * Builds a read-record delete request: setBookIdList puts the ids under bookIdList and returns
 * this for chaining, with the reply read as ReadRecordDeleteBean.
 */
package com.dz.business.shelf.network

import com.dz.business.base.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.shelf.data.ReadRecordDeleteBean
import params.RequestParams

class ReadRecordDeleteRequest : BaseRequest<HttpResponseModel<ReadRecordDeleteBean>>() {

    fun setBookIdList(bookIdList: List<String>): ReadRecordDeleteRequest {
        RequestParams.put(this, "bookIdList", bookIdList)
        return this
    }
}
