/*
 * Builds a request typed to return VoiceListConf from a book id and a speech id, both set in one
 * chainable call.
 */
package com.dz.business.reader.network

import com.dz.business.base.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.VoiceListConf
import params.putString

class VoiceListRequest : BaseRequest<HttpResponseModel<VoiceListConf>>() {


    fun withSpeechParams(
        bookId: String,
        speechId: String
    ): VoiceListRequest {
        setBookId(bookId)
        // The speech id is put unconditionally, so an empty one is passed on as an empty value.
        setSpeechId(speechId)
        return this
    }

    private fun setBookId(bookId: String) = putString(this, "bookId", bookId)

    private fun setSpeechId(speechId: String) = putString(this, "speechId", speechId)

}
