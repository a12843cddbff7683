/*
 * Immutable snapshot of batch download counts, with an optional chapter item and list position.
 */
package batch

import app.catalog.ChapterItemBean

data class BatchLoadBean(
    val totalCount: Int,
    val downLoadSize: Int,
    val downLoadSuccessSize: Int,
    val bean: ChapterItemBean?,
    val updatePosition: Int?
)
