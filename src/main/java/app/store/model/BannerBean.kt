/*
 * Wraps one list of column items as a single immutable data-class value.
 */
package app.store.model

import com.dz.business.store.data.ColumnItem

data class BannerBean(val banners: List<ColumnItem>)
