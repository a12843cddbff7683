/*
 * Builds a store data request parsed as StoreData, adding channel, channel flag, personalization
 * and read-mode parameters through chained setters that each return this instance.
 */
package com.dz.business.store.network

import com.dz.business.base.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.store.data.StoreData
import params.RequestParams
import app.prefs.AppPrefs

class StoreDataRequest : BaseRequest<HttpResponseModel<StoreData>>() {

    fun setChannelId(channelId: String): StoreDataRequest {
        RequestParams.addParam(this, "channelId", channelId)
        return this
    }

    fun setNeedChannel(needChannel: Boolean): StoreDataRequest {
        RequestParams.addParam(this, "needChannel", if (needChannel) "1" else "0")
        return this
    }

    fun applyPersonalize(): StoreDataRequest {
        // The personalize parameter is "off" unless the stored default is exactly the string "1",
        // so a value such as "0" also gives "off".
        val persAlter = if (AppPrefs.personalizeDefault == "1") "" else "off"
        RequestParams.addParam(this, "personalize", persAlter)
        return this
    }

    fun applyModeParam(): StoreDataRequest {
        val personReadPref = AppPrefs.personReadPref
        // Only the values 1 and 2 add a parameter; for example, 0 or 3 sends nothing here.
        if (personReadPref == 1
            || personReadPref == 2) {
            RequestParams.addIntParam(this,"", personReadPref)
        }
        return this
    }
}
