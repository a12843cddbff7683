/*
 * Immutable id-and-name pair for a category; both fields may be null.
 */
package app.category

data class CategoryTitleBean (
    val id: String?,
    val name: String?
)
