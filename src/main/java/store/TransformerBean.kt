/*
 * Holds a non-null mutable list of column items in a list field.
 */
package store

import com.dz.business.store.data.ColumnItem

data class TransformerBean(
    val list: MutableList<ColumnItem>
)
