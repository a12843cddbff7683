/*
 * Wraps one list of column items as an immutable data-class value.
 */
package app.store.model

import com.dz.business.store.data.ColumnItem

data class TransformerBean(val list: List<ColumnItem>)
