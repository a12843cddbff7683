/*
 * Turns a book's tag strings into recycler cells, one per tag and in the same order, each drawn by
 * BookDetailTagItemComp. A null or empty list yields an empty list.
 */
package com.dz.business.bookdetail.vm

import com.dz.business.base.vm.ComponentVM
import com.dz.business.bookdetail.ui.component.BookDetailTagItemComp
import exposure.RecyclerCell

class BookDetailBriefIntroductionVM : ComponentVM() {

    fun buildTagCells(tags: List<String>?): List<RecyclerCell<*>> {
        val cells = mutableListOf<RecyclerCell<*>>()
        tags?.forEach { tag ->
            val cell = RecyclerCell<Any?>().apply {
                compClass = BookDetailTagItemComp::class.java
                data = tag
            }
            cells.add(cell)
        }
        return cells
    }
}
