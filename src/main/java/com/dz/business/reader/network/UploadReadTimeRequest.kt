/*
 * Builds a request typed to return UploadReadTimeResult from a book id, chapter id and a reading
 * duration, each set by its own chainable method.
 */
package com.dz.business.reader.network

import com.dz.business.base.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.UploadReadTimeResult
import params.putInt
import params.putString

class UploadReadTimeRequest : BaseRequest<HttpResponseModel<UploadReadTimeResult>>() {

    fun withBookId(bookId: String): UploadReadTimeRequest {
        setBookId(bookId)
        return this
    }

    fun withChapterId(chapterId: String): UploadReadTimeRequest {
        setChapterId(chapterId)
        return this
    }

    /**
     * The duration is an Int count of seconds put under "readSeconds"; nothing stops zero or
     * negative values, and any method left uncalled simply leaves its key absent.
     */
    fun withReadSeconds(readSeconds: Int): UploadReadTimeRequest {
        setReadSeconds(readSeconds)
        return this
    }

    private fun setBookId(bookId: String) = putString(this, "bookId", bookId)

    private fun setChapterId(chapterId: String) = putString(this, "chapterId", chapterId)

    private fun setReadSeconds(readSeconds: Int) = putInt(this, "readSeconds", readSeconds)
}
