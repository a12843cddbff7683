/*
 * Builds a ranking request for StoreRankData. Each of its five setters adds its parameter only
 * when the value is non-null and non-empty, then returns the same request. Callers can therefore
 * chain every setter and pass through missing values without sending blank parameters. For
 * example, setDateType(null) followed by setRankId("7") sends only rankId.
 */
package store

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.store.data.StoreRankData
import com.dz.business.base.network.BaseRequest
import params.RequestParams

class StoreRankRequest : BaseRequest<HttpResponseModel<StoreRankData>>() {

    fun setDateType(dateType: String?): StoreRankRequest {
        if (!dateType.isNullOrEmpty()) {
            RequestParams.put(this, "dateType", dateType)
        }
        return this
    }

    fun setIndexId(indexId: String?): StoreRankRequest {
        if (!indexId.isNullOrEmpty()) {
            RequestParams.put(this, "indexId", indexId)
        }
        return this
    }

    fun setRankChannelId(id: String?): StoreRankRequest {
        if (!id.isNullOrEmpty()) {
            RequestParams.put(this, "rankChannelId", id)
        }
        return this
    }

    fun setRankId(id: String?): StoreRankRequest {
        if (!id.isNullOrEmpty()) {
            RequestParams.put(this, "rankId", id)
        }
        return this
    }

    fun setRankType(rankType: String?): StoreRankRequest {
        if (!rankType.isNullOrEmpty()) {
            RequestParams.put(this, "rankType", rankType)
        }
        return this
    }

}
