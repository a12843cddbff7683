/*
 * Pairs a nullable list of column items with a type string.
 */
package app.store.model

import com.dz.business.store.data.ColumnItem

data class BookListBean(
    val books: List<ColumnItem>?,
    val type: String
)
