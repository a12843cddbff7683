/*
 * Immutable progress snapshot for a batch chapter download, with its counts plus an optional
 * catalog item and position to refresh.
 */
package com.dz.business.reader.vm

import com.dz.business.reader.ui.component.CatalogItemBean

data class BatchLoadBean(

    /**
     * 下载总数
     */
    val totalCount: Int,

    /**
     * 要下载的章节列表数量
     */
    val downLoadSize: Int,

    /**
     * 下载成功的数量
     */
    val downLoadSuccessSize: Int,

    val bean: CatalogItemBean?,

    val updatePosition: Int?,
)
