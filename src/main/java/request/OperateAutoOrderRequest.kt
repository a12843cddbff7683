/*
 * Request that switches automatic ordering for one book, sending the book id and a type code.
 */
package request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.OperateAutoOrderBean
import com.dz.business.base.network.BaseRequest
import params.putInt
import params.putString

class OperateAutoOrderRequest : BaseRequest<HttpResponseModel<OperateAutoOrderBean>>() {

    fun withAutoOrder(bookId: String, enabled: Boolean): OperateAutoOrderRequest {
        putString("bookId", bookId)
        putInt("type", toTypeCode(enabled))
        return this
    }

    /**
     * The mapping is inverted: enabled true sends type 0, and false sends type 1.
     */
    fun toTypeCode(enabled: Boolean): Int = if (enabled) 0 else 1
}
