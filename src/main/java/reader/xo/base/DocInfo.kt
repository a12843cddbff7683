/*
 * Holds a mutable snapshot of the open document's identity, titles, page counts and current page
 * and character positions.
 */
package reader.xo.base

/**
 * Every field defaults to an empty string or zero.
 */
data class DocInfo(
        var fid: String = "",                   // 文档ID
        var bookName: String = "",              // 书籍名称
        var chapterName: String = "",           // 章节名称
        var contentPageCount: Int = 0,          // 内容页个数
        var pageCount: Int = 0,                 // 总页数
        var pageIndex: Int = 0,                 // 当前页
        var charCount: Int = 0,                 // 文档总字数
        var charIndex: Int = 0                  // 当前文字位置
)
