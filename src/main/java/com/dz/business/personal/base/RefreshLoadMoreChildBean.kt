package com.dz.business.personal.base

/** One row of a paged list (RefreshLoadMoreBean). */
open class RefreshLoadMoreChildBean
