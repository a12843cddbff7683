/*
 * Mutable data class holding a single list row's title.
 */
package app.demo.data

data class ListItemBean(var title: String)
