/*
 * Combines a GroupTopBean, a non-null list of column items and a type string.
 */
package app.store.model

import com.dz.business.store.data.ColumnItem

data class GoodBookListBean(
    val titleBean: GroupTopBean,
    val books: List<ColumnItem>,
    val type: String
)
