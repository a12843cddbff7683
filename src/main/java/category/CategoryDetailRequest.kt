/*
 * Fills a category-detail request with filter parameters through one chainable call that returns
 * the same request.
 */
package category

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.category.data.CategoryDetailBean
import com.dz.business.base.network.BaseRequest
import params.RequestParams

class CategoryDetailRequest : BaseRequest<HttpResponseModel<CategoryDetailBean>>() {

    /**
     * Null filters and a null or empty twoCategoryName are left out, while isHasCondition and page
     * are put on every call.
     */
    fun withFilters(
        categoryId: String?,
        isHasCondition: Int,
        bookStatus: Int?,
        wordNum: Int?,
        sort: Int?,
        currentPage: Int,
        twoCategoryName: String?
    ): CategoryDetailRequest {
        categoryId?.let { RequestParams.put(this, "categoryId", it) }
        RequestParams.putInt(this, "isHasCondition", isHasCondition)
        bookStatus?.let { RequestParams.putInt(this, "bookStatus", it) }
        wordNum?.let { RequestParams.putInt(this, "wordNum", it) }
        sort?.let { RequestParams.putInt(this, "sort", it) }
        RequestParams.putInt(this, "page", currentPage)
        // isNullOrEmpty smart-casts twoCategoryName to String for the put below.
        if (!twoCategoryName.isNullOrEmpty()) {
            RequestParams.put(this, "twoCategoryName", twoCategoryName)
        }
        return this
    }
}
