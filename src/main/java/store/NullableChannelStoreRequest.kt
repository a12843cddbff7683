/*
 * Store request for StoreData whose setChannelId accepts null and skips adding channelId when the
 * value is null or empty, returning the request for chaining.
 */
package store

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.store.data.StoreData
import com.dz.business.base.network.BaseRequest
import params.RequestParams

class NullableChannelStoreRequest : BaseRequest<HttpResponseModel<StoreData>>() {

    fun setChannelId(channelId: String?): NullableChannelStoreRequest {
        if (!channelId.isNullOrEmpty()) {
            RequestParams.put(this, "channelId", channelId)
        }
        return this
    }

}
