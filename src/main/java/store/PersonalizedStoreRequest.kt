/*
 * Builds a personalized StoreData request through chained setters. channelId is always added, and
 * needChannel is sent as "1" or "0". applyPersonalize sends "off" whenever the stored
 * personalizeDefault is anything other than "1". applyUserLevel adds the stored personReadPref
 * only when it is 1 or 2.
 */
package store

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.store.data.StoreData
import com.dz.business.base.network.BaseRequest
import params.RequestParams
import app.prefs.AppPrefs

class PersonalizedStoreRequest : BaseRequest<HttpResponseModel<StoreData>>() {

    fun setChannelId(channelId: String): PersonalizedStoreRequest {
        RequestParams.put(this, "channelId", channelId)
        return this
    }

    fun setNeedChannel(needChannel: Boolean): PersonalizedStoreRequest {
        RequestParams.put(this, "needChannel", if (needChannel) "1" else "0")
        return this
    }

    fun applyPersonalize(): PersonalizedStoreRequest {
        RequestParams.put(this, "personalize", if (AppPrefs.personalizeDefault == "1") "" else "off")
        return this
    }

    fun applyUserLevel() : PersonalizedStoreRequest{
        val uv = AppPrefs.personReadPref
        if(uv == 1 || uv == 2){
            RequestParams.put(this, "", uv)
        }
        return this
    }

}
