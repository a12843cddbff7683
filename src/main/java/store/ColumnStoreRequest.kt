/*
 * Store request for a column's CommonListData; setColumnId adds the columnId parameter
 * unconditionally and returns the same request for chaining.
 */
package store

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.store.data.CommonListData
import com.dz.business.base.network.BaseRequest
import params.RequestParams

class ColumnStoreRequest : BaseRequest<HttpResponseModel<CommonListData>>() {

    fun setColumnId(columnId: String): ColumnStoreRequest {
        RequestParams.put(this, "columnId", columnId)
        return this
    }

}
