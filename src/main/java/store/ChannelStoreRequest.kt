/*
 * Builds a StoreData request through chained setters: channelId, needChannel sent as "1" or "0",
 * and the stored personReadPref level.
 */
package store

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.store.data.StoreData
import com.dz.business.base.network.BaseRequest
import params.RequestParams
import app.prefs.AppPrefs

class ChannelStoreRequest : BaseRequest<HttpResponseModel<StoreData>>() {

    fun setChannelId(channelId: String): ChannelStoreRequest {
        RequestParams.put(this, "channelId", channelId)
        return this
    }

    fun setNeedChannel(needChannel: Boolean): ChannelStoreRequest {
        RequestParams.put(this, "needChannel", if (needChannel) "1" else "0")
        return this
    }

    fun applyUserLevel() : ChannelStoreRequest{
        val uv = AppPrefs.personReadPref
        // Only levels 1 and 2 are sent; any other stored value, such as 0, adds nothing.
        if(uv == 1 || uv == 2){
            RequestParams.put(this, "", uv)
        }
        return this
    }

}
