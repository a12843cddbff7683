/*
 * Holds a non-null mutable list of column items in a banners field.
 */
package store

import com.dz.business.store.data.ColumnItem

data class BannerBean(
    val banners: MutableList<ColumnItem>
)
