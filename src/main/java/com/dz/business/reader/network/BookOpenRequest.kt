/*
 * Builds a request typed to return BookOpenBean from a book id, a source string and a widget flag,
 * all set together by withWidgetParams.
 */
package com.dz.business.reader.network

import com.dz.business.base.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.BookOpenBean
import params.putInt
import params.putString

class BookOpenRequest : BaseRequest<HttpResponseModel<BookOpenBean>>() {
    fun withWidgetParams(bookId: String, source: String, widget: Boolean): BookOpenRequest {
        setBookId(bookId)
        setSource(source)
        // The Boolean is turned into an int code by setWidget, so the "widget" key never carries 0
        // or a boolean value.
        setWidget(widget)
        return this
    }

    // 书籍ID
    private fun setBookId(bookId: String) = putString(this, "bookId", bookId)

    // 来源
    private fun setSource(source: String) = putString(this, "source", source)

    // 是否为Widget启动 true -> 传1，false -> 传2
    private fun setWidget(widget: Boolean) = putInt(this, "widget", if (widget) 1 else 2)
}
