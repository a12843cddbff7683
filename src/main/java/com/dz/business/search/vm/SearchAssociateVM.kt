/*
 * Turns a list of search suggestions into recycler cells for the associate-search list. It picks
 * the component class for each entry by its type and wraps the groups with SearchItemAdornComp
 * cells. buildItems drives the whole flow: it calls the three create methods in order and copies
 * keyWord into every entry, so keyWord should be set before building.
 */
package com.dz.business.search.vm

import com.dz.business.base.vm.ComponentVM
import com.dz.business.search.data.SearchBookInfo
import com.dz.business.search.ui.component.SearchAuthorListItem
import com.dz.business.search.ui.component.SearchItemAdornComp
import com.dz.business.search.ui.component.SearchResultListItem
import exposure.RecyclerCell

class SearchAssociateVM : ComponentVM() {

    // 关键词
    var keyWord: String? = null

    // 作者item
    fun createAuthorItem(bookInfo: SearchBookInfo): RecyclerCell<*> {
        val cell = RecyclerCell<Any>()
        cell.setComponentClass(SearchAuthorListItem::class.java)
        cell.setData(bookInfo)
        return cell
    }

    // 书籍item
    fun createResultItem(bookInfo: SearchBookInfo): RecyclerCell<*> {
        val cell = RecyclerCell<Any>()
        cell.setComponentClass(SearchResultListItem::class.java)
        // Sets the flag on the passed entry itself, so this same SearchBookInfo object carries
        // cellType 1 into SearchResultListItem.
        bookInfo.cellType = 1
        cell.setData(bookInfo)
        return cell
    }

    // 占位item
    fun createAdornItem(type: Int): RecyclerCell<*> {
        val cell = RecyclerCell<Any>()
        cell.setComponentClass(SearchItemAdornComp::class.java)
        cell.setData(type)
        return cell
    }

    fun buildItems(bookList: List<SearchBookInfo>): List<RecyclerCell<*>> {
        val items = mutableListOf<RecyclerCell<*>>()
        if (bookList.isEmpty()) {
            return items
        }
        // 是否有书籍item
        val hasAuthor = bookList.filter { it.type != 4 }.any()
        if (hasAuthor) {
            items += createAdornItem(1)
        }
        var isFirstAuthor = false
        bookList.forEach {
            // 透传keyword
            it.keyWord = keyWord
            if (it.type == 4) {// 作者类型
                // Only the first type-4 entry gets the flag and the adorn cells in front of it,
                // and later authors follow directly. For [book, author, author] the result is
                // adorn(1), result, adorn(0), adorn(1), author, author, adorn(0).
                if (!isFirstAuthor) {
                    isFirstAuthor = true
                    it.isFirstAuthorItem = true
                    // 如果前面也有书籍item
                    if (hasAuthor) {
                        items += createAdornItem(0)
                    }
                    items += createAdornItem(1)
                }
                items += createAuthorItem(it)
            } else {
                items += createResultItem(it)
            }
        }
        items += createAdornItem(0)
        return items
    }
}
