/*
 * Holds one second-level category entry with its id, name and a mutable checked flag.
 */
package app.category.bean

data class CategorySecondBean(
    val id: String?,
    val name: String?,
    var isCheck: Boolean
)
