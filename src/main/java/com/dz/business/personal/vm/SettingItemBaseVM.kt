/*
 * Base for settings screens. In buildItems a subclass fills items with setting beans and sets the
 * per-style listeners; collectComponents then turns each bean into a RecyclerCell bound to the
 * matching component class and listener. Beans are matched by type, so cells follow the order of
 * items, and anything that is not one of the six style beans is left out. statusData receives
 * status on every collect.
 */
package com.dz.business.personal.vm

import androidx.annotation.StringRes
import personal.settings.SettingItemStyle1
import personal.settings.SettingItemStyle2
import personal.settings.SettingItemStyle3
import personal.settings.SettingItemStyle4
import personal.settings.SettingItemStyle5
import personal.settings.SettingItemStyle6
import com.dz.business.base.vm.PageVM
import com.dz.business.personal.ui.component.SettingItemStyle1Comp
import com.dz.business.personal.ui.component.SettingItemStyle2Comp
import com.dz.business.personal.ui.component.SettingItemStyle3Comp
import com.dz.business.personal.ui.component.SettingItemStyle4Comp
import com.dz.business.personal.ui.component.SettingItemStyle5Comp
import com.dz.business.personal.ui.component.SettingItemStyle6Comp
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.router.RouteIntent
import exposure.RecyclerCell
import livedata.ObservableLiveData

/**
 * 设置页数据处理基类
 */
abstract class SettingItemBaseVM : PageVM<RouteIntent>() {
    /**
     * Posted to statusData on each collectComponents call; nothing in this class changes it from
     * 0.
     */
    var status = 0 // 状态
    val pageType = 1 // 页面类型
    /**
     * Filled by buildItems with style beans in display order.
     */
    var items: ArrayList<Any> = ArrayList() // 组件数据项列表
    val statusData = ObservableLiveData<Int>()

    /**
     * Each listener is read when its cell is created, so it must be set by the end of buildItems;
     * a null listener leaves the cell without one.
     */
    var style1Listener: SettingItemStyle1Comp.SettingItemListener? = null // 第一种样式数据监听
    var style2Listener: SettingItemStyle2Comp.ClickListener? = null // 第二种样式数据监听
    var style3Listener: SettingItemStyle3Comp.ToggleListener? = null // 第三种样式数据监听
    var style4Listener: SettingItemStyle4Comp.ItemClickListener? = null // 第四种样式数据监听
    var style6Listener: SettingItemStyle6Comp.ToggleListener? = null // 第六种样式数据监听

    /**子类构建items*/
    abstract fun buildItems()

    /**子类实现刷新*/
    open fun refreshItems() {}

    /**构建组件对象数组*/
    fun collectComponents(): List<RecyclerCell<*>> {
        // 构建子类 items 数据
        buildItems()
        // buildItems runs on every call, so items and listeners are rebuilt before any cell is
        // made.
        statusData.value = status

        // 创建对应子项
        val list = arrayListOf<RecyclerCell<*>>()
        // Each supported bean gives exactly one cell: for example, a row, a separator and a row
        // give three cells in that order.
        for (item in items) {
            when (item) {
                is SettingItemStyle1 -> list.add(createStyle1Item(item))
                is SettingItemStyle2 -> list.add(createStyle2Item(item))
                is SettingItemStyle3 -> list.add(createStyle3Item(item))
                is SettingItemStyle4 -> list.add(createStyle4Item(item))
                is SettingItemStyle5 -> list.add(createStyle5Item(item))
                is SettingItemStyle6 -> list.add(createStyle6Item(item))
            }
        }
        return list
    }

    private fun createStyle1Item(item: SettingItemStyle1): RecyclerCell<*> {
        // Every style follows the same steps: set the component class, the bean and, if one is
        // set, that style's listener.
        val cell = RecyclerCell<Any>()
        cell.setViewClass(SettingItemStyle1Comp::class.java)
        cell.setViewData(item)
        style1Listener?.let { cell.setActionListener(it) }
        return cell
    }

    private fun createStyle2Item(item: SettingItemStyle2): RecyclerCell<*> {
        val cell = RecyclerCell<Any>()
        cell.setViewClass(SettingItemStyle2Comp::class.java)
        cell.setViewData(item)
        style2Listener?.let { cell.setActionListener(it) }
        return cell
    }

    private fun createStyle3Item(item: SettingItemStyle3): RecyclerCell<*> {
        val cell = RecyclerCell<Any>()
        cell.setViewClass(SettingItemStyle3Comp::class.java)
        style3Listener?.let { cell.setActionListener(it) }
        cell.setViewData(item)
        return cell
    }

    private fun createStyle4Item(item: SettingItemStyle4): RecyclerCell<*> {
        val cell = RecyclerCell<Any>()
        cell.setViewClass(SettingItemStyle4Comp::class.java)
        cell.setViewData(item)
        style4Listener?.let { cell.setActionListener(it) }
        return cell
    }

    /**
     * Separators get no listener.
     */
    private fun createStyle5Item(item: SettingItemStyle5): RecyclerCell<*> {
        val cell = RecyclerCell<Any>()
        cell.setViewClass(SettingItemStyle5Comp::class.java)
        cell.setViewData(item)
        return cell
    }

    private fun createStyle6Item(item: SettingItemStyle6): RecyclerCell<*> {
        val cell = RecyclerCell<Any>()
        cell.setViewClass(SettingItemStyle6Comp::class.java)
        style6Listener?.let { cell.setActionListener(it) }
        cell.setViewData(item)
        return cell
    }

    /**
     * Reads from the application module's resources, so no activity is needed.
     */
    fun getString2(@StringRes resId: Int): String {
        return AppModule.resources.getString(resId)
    }

    /**
     * Delegates to getString2, so both return the same text.
     */
    fun getString(@StringRes resId: Int): String = getString2(resId)
}
