/*
 * Builds a request typed to return ChapterOpenBean from a book id, chapter id, optional version
 * and an order-page int, all put on every call.
 */
package com.dz.business.reader.network

import com.dz.business.base.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.ChapterOpenBean
import params.putInt
import params.putString

class ChapterOpenRequest : BaseRequest<HttpResponseModel<ChapterOpenBean>>() {
    fun withOpenParams(
        bookId: String,
        chapterId: String,
        ver: String?,
        isOrderPage: Int
    ): ChapterOpenRequest {
        setBookId(bookId)
        setChapterId(chapterId)
        setVer(ver)
        setIsOrderPage(isOrderPage)
        return this
    }

    private fun setBookId(bookId: String) = putString(this, "bookId", bookId)

    private fun setChapterId(chapterId: String) = putString(this, "chapterId", chapterId)

    /**
     * A null ver becomes an empty string, so the "ver" key is always present rather than omitted.
     */
    private fun setVer(ver: String?) = putString(this, "ver", ver ?: "")

    /**
     * isOrderPage is passed through as given; no range is checked here.
     */
    private fun setIsOrderPage(isOrderPage: Int) = putInt(this, "isOrderPage", isOrderPage)

}
