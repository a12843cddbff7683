/*
 * Turns one SearchResultBean page into the ordered cell list a paged list appends, choosing each
 * cell's component class and attaching its data. The book and recommendation beans are changed in
 * place before they become cell data, so the same objects carry the search keyword to their
 * components.
 */
package com.dz.business.search.vm

import com.dz.business.base.vm.ComponentVM
import com.dz.business.search.data.SearchResultBean
import com.dz.business.search.ui.component.SearchEmptyItem
import com.dz.business.search.ui.component.SearchHomeRecBookComp
import com.dz.business.search.ui.component.SearchItemAdornComp
import com.dz.business.search.ui.component.SearchResultListItem
import exposure.RecyclerCell

/**
 * Builds the cells of one page of search results: a row per book (under a rounded cap on the first
 * page, as the rows expect: the row at position 1 has no top gap); a first page without books
 * shows the empty notice and, when the server sends one, its recommended books.
 */
class SearchResultVM : ComponentVM() {

    fun toRecyclerCells(result: SearchResultBean): List<RecyclerCell<*>> {
        val cells = mutableListOf<RecyclerCell<*>>()
        val books = result.bookList
        if (!books.isNullOrEmpty()) {
            // The first page opens with the rounded cap (SearchItemAdornComp) the first row sits under.
            if (result.page == 1) cells += RecyclerCell<Any>().apply { setComponentClass(SearchItemAdornComp::class.java); setData(1) }
            books.forEach {
                // Each row bean gets the page's keyword and cellType 2. For example, 3 books on
                // page 1 yield 4 cells with the cap, while 3 books on page 2 yield 3 cells.
                it.keyWord = result.keyWord
                it.cellType = 2
                cells += RecyclerCell<Any>().apply { setComponentClass(SearchResultListItem::class.java); setData(it) }
            }
        } else if (result.page == 1) {
            cells += RecyclerCell<Any>().apply { setComponentClass(SearchEmptyItem::class.java) }
            result.recommendBookVo?.takeIf { !it.bookList.isNullOrEmpty() }?.let { vo ->
                vo.keyWord = result.keyWord
                vo.recommendType = 2
                cells += RecyclerCell<Any>().apply { setComponentClass(SearchHomeRecBookComp::class.java); setData(vo) }
            }
        }
        return cells
    }
}
