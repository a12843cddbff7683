/*
 * One page of reading records. pageFlag is non-null, while hasMore and the record list may be
 * null.
 */
package com.dz.business.shelf.data

import com.dz.business.base.data.bean.BaseBean

data class ReadRecordBean(
    val hasMore: Int?,
    val pageFlag: String,
    var userReadRecordVos: List<UserReadRecordVo>?
) : BaseBean()
