/*
 * Pairs a nullable mutable list of column items with a type string.
 */
package store

import com.dz.business.store.data.ColumnItem

data class BookListBean(
    val books: MutableList<ColumnItem>?,
    val type: String
)
