package reader.document.core

/**
 * 文档和页面的组合
 */
data class PageBundle(
    val doc: XoDoc,
    val page: XoPage,
)
