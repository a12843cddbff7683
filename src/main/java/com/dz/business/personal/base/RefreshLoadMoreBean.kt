/*
 * Holds the two paging fields shared by every paged reply; both stay null when the server omits
 * them.
 */
package com.dz.business.personal.base

import com.dz.business.base.data.bean.BaseBean

/**
 * The reply of a paged list request (RefreshLoadMoreVM): whether another page follows
 * (hasMore 1) and the flag the server wants sent back with the next page's request.
 */
open class RefreshLoadMoreBean : BaseBean() {
    var hasMore: Int? = null
    var pageFlag: String? = null
}
