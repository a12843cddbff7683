/*
 * Immutable value holding a nullable cover URL and an optional integer tag that defaults to null.
 */
package com.dz.business.store.ui.component

data class CoverData(
    val coverUrl: String?, // 封面
    val bookCoverTag: Int? = null,
)
