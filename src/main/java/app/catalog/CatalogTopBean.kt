/*
 * Immutable holder for one book's cover, name, author, id and flag; every field is nullable.
 */
package app.catalog

data class CatalogTopBean (
    val bookCoverUrl: String?,
    val bookName: String?,
    val author: String?,
    val bookId: String?,
    val isFromBookDetail: Boolean?
)
