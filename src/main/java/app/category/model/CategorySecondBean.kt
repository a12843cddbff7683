/*
 * Holds an id, a name and a mutable checked flag for one category item.
 */
package app.category.model

data class CategorySecondBean(
    val id: String?,
    val name: String?,
    var isCheck: Boolean,
)
