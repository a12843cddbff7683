/*
 * Builds the add-to-shelf request that ShelfApi.addToShelf returns. withShelfParams writes every
 * argument into the request and returns the same object, so the call can be chained.
 */
package app.shelf.network

import com.dz.business.base.network.BaseRequest
import params.addIntParam
import params.addListParam
import params.addStringParam
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.shelf.data.ShelfBean
import com.dz.business.shelf.data.ShelfRequestBook

class AddShelfRequest : BaseRequest<HttpResponseModel<ShelfBean>>() {
    fun withShelfParams(
        type: Int,
        refuseRecommend: Int = 0,
        bookList: List<ShelfRequestBook>,
        addType: String = "",
        bookshelfLeaveNum: Int? = null,
        pageFlag: String? = null,
    ): AddShelfRequest {
        addIntParam("type", type)
        addIntParam("refuseRecommend", refuseRecommend)
        addListParam("bookIdInfos", bookList)
        addStringParam("addType", addType)
        // bookshelfLeaveNum and pageFlag are added only when non-null. type, refuseRecommend,
        // bookIdInfos and addType are always added, with defaults used for any that are omitted.
        bookshelfLeaveNum?.let {
            addIntParam("bookshelfLeaveNum", it)
        }
        pageFlag?.let {
            addStringParam("pageFlag", it)
        }
        return this
    }
}
