/*
 * Builds a request that switches a book's auto-order setting, answered with an
 * OperateAutoOrderBean; the boolean becomes the numeric type sent.
 */
package com.dz.business.personal.network

import com.dz.business.base.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.OperateAutoOrderBean
import params.putInt
import params.putString

class OperateAutoOrderRequest : BaseRequest<HttpResponseModel<OperateAutoOrderBean?>>() {
    fun setBookAutoOrder(bookId: String, autoOrder: Boolean) = apply {
        putString(key = "bookId", value = bookId)
        putInt(key = "type", value = toAutoOrderType(autoOrder))
    }

    /**
     * The mapping is inverted: true gives 0 and false gives 1.
     */
    private fun toAutoOrderType(isAutoOrder: Boolean) = if (isAutoOrder) {
        0
    } else {
        1
    }
}
