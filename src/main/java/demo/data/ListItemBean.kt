/*
 * Data class with one mutable title, which drives its equality and hashCode.
 */
package demo.data

data class ListItemBean(
    var title: String
)
