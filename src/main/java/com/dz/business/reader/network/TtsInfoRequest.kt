/*
 * Builds a request typed to return TtsInfo; unlike the other requests here, book and chapter ids
 * are taken as Long and put with putLong.
 */
package com.dz.business.reader.network

import com.dz.business.base.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.TtsInfo
import params.putLong
import params.putString

class TtsInfoRequest : BaseRequest<HttpResponseModel<TtsInfo>>() {

    fun withTtsParams(
        bookId: Long,
        chapterId: Long,
        orderSecretKey: String,
        tone: String
    ): TtsInfoRequest {
        // Because the ids are Long, a caller holding string ids must convert them first, and a
        // non-numeric id cannot be passed at all.
        setBookId(bookId)
        setChapterId(chapterId)
        // Both strings are put as given, empty ones included.
        setOrderSecretKey(orderSecretKey)
        setTone(tone)
        return this
    }

    private fun setBookId(bookId: Long) = putLong(this, "bookId", bookId)

    private fun setChapterId(chapterId: Long) = putLong(this, "chapterId", chapterId)

    // 订阅密钥
    private fun setOrderSecretKey(orderSecretKey: String) = putString(this, "orderSecretKey", orderSecretKey)

    // 语音id
    private fun setTone(tone: String) = putString(this, "tone", tone)

}
