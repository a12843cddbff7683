package com.dz.business.shelf.data

import com.dz.business.base.data.bean.BaseBean

/**
 * The answer of 1115 (delete reading records): isDelete is 1 when the records were deleted.
 */
class ReadRecordDeleteBean(val isDelete: Int? = null) : BaseBean()
