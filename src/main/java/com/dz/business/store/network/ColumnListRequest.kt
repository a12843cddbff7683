/*
 * Builds a request whose response is parsed as CommonListData; setColumnId adds the column id as
 * given and returns the same instance so calls can chain.
 */
package com.dz.business.store.network

import com.dz.business.base.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.store.data.CommonListData
import params.RequestParams

class ColumnListRequest : BaseRequest<HttpResponseModel<CommonListData>>() {

    fun setColumnId(columnId: String): ColumnListRequest {
        RequestParams.addParam(this, "columnId", columnId)
        return this
    }

}
