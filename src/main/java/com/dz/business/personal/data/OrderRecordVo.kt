/*
 * Holds one order record row with nullable text fields, a showMonth flag and a read-only type.
 */
package com.dz.business.personal.data

import com.dz.business.personal.base.RefreshLoadMoreChildBean

data class OrderRecordVo(
    var asset: String?,
    var award: String?,
    var ctime: String?,
    var description: String?,
    var month: String?,
    var title: String?,
    var showMonth:Boolean?,
    val type: String?
) : RefreshLoadMoreChildBean()
