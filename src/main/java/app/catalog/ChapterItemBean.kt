/*
 * Mutable holder for one chapter's name, id, index, read type and lock value; all are nullable.
 */
package app.catalog

data class ChapterItemBean (
    var chapterName: String?,
    var chapterId: String?,
    var chapterIndex: Int?,
    var readType: Int?,
    var hasLock: Int?
)
