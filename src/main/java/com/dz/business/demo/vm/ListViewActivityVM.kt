/*
 * Builds a fixed list of recycler cells for a demo list screen and routes the cells' UI events
 * back into this view model. buildItems alternates between two cell types, and each cell is handed
 * one of the two listener fields, so every cell of a type reports to the same shared instance.
 * Both listeners only write log lines through Logger2.
 */
package com.dz.business.demo.vm

import com.dz.business.base.vm.PageVM
import com.dz.business.demo.ui.component.InfoComp
import com.dz.business.demo.ui.component.ListItemComp
import app.util.Logger2
import com.dz.foundation.router.RouteIntent
import exposure.RecyclerCell
import app.demo.data.InfoBean
import app.demo.data.ListItemBean

/**
 * 绑定的事件处理
 */
class ListViewActivityVM : PageVM<RouteIntent>() {
    /**
     * One instance is created with the view model and reused by every list-item cell.
     */
    val itemActionListener = ItemActionListener()
    val showInfoListener = ShowInfoListener()

    fun buildItems(): List<RecyclerCell<*>> {
        val size = 50
        val items = mutableListOf<RecyclerCell<*>>()
        for (index in 0 until size) {
            // Even indices become list-item cells and odd ones info cells, so the 50 cells split
            // 25 and 25; for example, index 3 gives InfoBean("wangwu3", 3).
            val cell = if (index % 2 == 0) {
                createListItem(index)
            } else {
                createInfoItem(index)
            }
            items.add(cell)
        }
        return items
    }

    fun createListItem(index: Int): RecyclerCell<*> {
        return RecyclerCell<ListItemBean>().apply {
            // component is the class the cell uses to render its data.
            component = ListItemComp::class.java
            data = ListItemBean("ListItemBean $index")
            //绑定监听器
            actionListener = itemActionListener
        }
    }

    fun createInfoItem(index: Int): RecyclerCell<*> {
        return RecyclerCell<InfoBean>().apply {
            component = InfoComp::class.java
            data = InfoBean("wangwu$index", index)
            //绑定监听器
            actionListener = showInfoListener
        }
    }


    //在VM里绑定监听器，用于处理事件
    class ItemActionListener : ListItemComp.ListItemActionListener {
        override fun onItemAction(bean: ListItemBean?) {
            // A null bean is ignored, so nothing is logged for it.
            bean?.let {
                Logger2.logger.log("ListViewActivityVM doAction", "data=${bean}")
            }
        }
    }

    //在VM里绑定监听器，用于处理事件
    class ShowInfoListener : InfoComp.InfoActionListener {
        override fun onNameSelected(msg: String) {
            Logger2.logger.log("ListViewActivityVM showInfo", msg)
        }
    }
}
