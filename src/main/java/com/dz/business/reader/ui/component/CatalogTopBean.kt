/*
 * Data class holding a book's cover URL, name, author, id and a Boolean flag; every field is
 * nullable.
 */
package com.dz.business.reader.ui.component

data class CatalogTopBean(
    val bookCoverUrl: String?,
    val bookName: String?,
    val author: String?,
    val bookId: String?,
    val isFromBookDetail: Boolean?
)
