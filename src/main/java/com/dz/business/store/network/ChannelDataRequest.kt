/*
 * Builds a request for a channel's store data, parsed as StoreData; callers chain setters on one
 * instance, each adding a named parameter and returning the same request.
 */
package com.dz.business.store.network

import com.dz.business.base.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.store.data.StoreData
import params.RequestParams
import app.prefs.AppPrefs

class ChannelDataRequest : BaseRequest<HttpResponseModel<StoreData>>() {

    fun setChannelId(channelId: String): ChannelDataRequest {
        RequestParams.addParam(this, "channelId", channelId)
        return this
    }

    fun setNeedChannel(needChannel: Boolean): ChannelDataRequest {
        // The flag is sent as the string "1" for true and "0" for false.
        RequestParams.addParam(this, "needChannel", if (needChannel) "1" else "0")
        return this
    }

    fun applyModeParam(): ChannelDataRequest {
        val personReadPref = AppPrefs.personReadPref
        // The read mode is added only when the preference is 1 or 2; any other stored value leaves
        // the request unchanged.
        if (personReadPref == 1
            || personReadPref == 2) {
            RequestParams.addIntParam(this,"", personReadPref)
        }
        return this
    }

}
