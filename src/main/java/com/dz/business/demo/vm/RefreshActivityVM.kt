/*
 * Builds demo data for a list screen: loadItems and loadShortItems produce cells that alternate
 * between ListItemComp and InfoComp, each with a numbered bean. Every cell of one kind shares the
 * listener held in the matching field. Both listeners only write debug logs when called.
 */
package com.dz.business.demo.vm

import app.demo.data.InfoBean
import app.demo.data.ListItemBean
import com.dz.business.base.vm.PageVM
import com.dz.business.demo.ui.component.InfoComp
import com.dz.business.demo.ui.component.ListItemComp
import app.util.Logger2
import com.dz.foundation.router.RouteIntent
import exposure.RecyclerCell

/**
 * Demo列表控件测试ActivityVM
 */
class RefreshActivityVM : PageVM<RouteIntent>() {
    /**
     * The same listener instance is attached to every list-item cell created by this VM.
     */
    val itemListener = ListItemClickListener()

    val infoListener = InfoItemListener()

    /**
     * Returns 15 cells numbered 1 to 15: index 0 gives "ListItemBean 1", index 1 gives an InfoBean
     * numbered 2, and so on, so there are 8 list items and 7 info items.
     */
    fun loadItems(): MutableList<RecyclerCell<*>> {
        val itemList = mutableListOf<RecyclerCell<*>>()
        for (i in 0 until 15) {
            val item = if (i % 2 == 0) {
                createListItem(i + 1)
            } else {
                createInfoItem(i + 1)
            }
            itemList.add(item)
        }
        return itemList
    }

    fun createListItem(index: Int): RecyclerCell<*> {
        val cell = RecyclerCell<ListItemBean?>()
        cell.setViewClass(ListItemComp::class.java)
        cell.setViewData(ListItemBean("ListItemBean $index"))
        cell.setActionListener(itemListener)
        return cell
    }

    fun createInfoItem(index: Int): RecyclerCell<*> {
        val cell = RecyclerCell<InfoBean?>()
        cell.setViewClass(InfoComp::class.java)
        cell.setViewData(InfoBean("wangwu$index", index))
        cell.setActionListener(infoListener)
        return cell
    }

    /**
     * Alternates the same way as loadItems but builds 5 cells: numbers 1, 3 and 5 are list items,
     * and 2 and 4 are info items.
     */
    fun loadShortItems(): MutableList<RecyclerCell<*>> {
        val itemList = mutableListOf<RecyclerCell<*>>()
        for (i in 0 until 5) {
            val item = if (i % 2 == 0) {
                createListItem(i + 1)
            } else {
                createInfoItem(i + 1)
            }
            itemList.add(item)
        }
        return itemList
    }

    class ListItemClickListener : ListItemComp.ListItemActionListener {
        override fun onItemAction(item: ListItemBean?) {
            item?.let {
                Logger2.debug("ListViewActivityVM doAction", "data=$item")
            }
        }
    }

    class InfoItemListener : InfoComp.InfoActionListener {
        override fun onNameSelected(msg: String) {
            Logger2.debug("ListViewActivityVM showInfo", msg)

        }
    }

}
