/*
 * Groups a header bean with a non-null list of column items and a type.
 */
package store

import com.dz.business.store.data.ColumnItem

data class GoodBookListBean(
    val titleBean: GroupTopBean,
    val books: MutableList<ColumnItem>,
    val type: String
)
