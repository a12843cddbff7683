/*
 * Immutable pair of nullable category id and name.
 */
package com.dz.business.category.ui.component

data class CategoryTitleBean(
    val id: String?, val name: String?
) {
    /**
     * Null fields print as the text null.
     */
    override fun toString(): String {
        return "CategoryTitleBean(id=$id, name=$name)"
    }
}
