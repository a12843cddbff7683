package com.dz.business.personal.base

/** A page of a paged list reply: whether another page follows (1) and the flag to ask for it with. */
open class RefreshLoadMoreBean {
    var hasMore: Int? = null
    var pageFlag: String? = null
}
