/*
 * Fills a shelf-add request whose reply is read as HttpResponseModel of ShelfBean;
 * setBookshelfParams stores each value in RequestParams under this request and returns it, so
 * calls can chain.
 */
package com.dz.business.shelf.network

import com.dz.business.base.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.shelf.data.ShelfBean
import com.dz.business.shelf.data.ShelfRequestBook
import params.RequestParams

class BookshelfAddRequest : BaseRequest<HttpResponseModel<ShelfBean>>() {

    /**
     * 设置书架参数
     *
     * @param pageFlag 页面名称
     */
    fun setBookshelfParams(
        type: Int,
        refuseRecommend: Int = 0,
        bookList: List<ShelfRequestBook>,
        addType: String = "",
        bookshelfLeaveNum: Int? = null,
        pageFlag: String? = null
    ): BookshelfAddRequest {
        RequestParams.put(this, "type", type)
        RequestParams.put(this, "refuseRecommend", refuseRecommend)
        RequestParams.put(this, "bookIdInfos", bookList)
        RequestParams.put(this, "addType", addType)
        // Only non-null bookshelfLeaveNum and pageFlag are put; the other four keys are always
        // sent, defaulting to 0 and an empty string.
        bookshelfLeaveNum?.let {
            RequestParams.put(this, "bookshelfLeaveNum", bookshelfLeaveNum)
        }
        pageFlag?.let {
            RequestParams.put(this, "pageFlag", pageFlag)
        }
        return this
    }

}
