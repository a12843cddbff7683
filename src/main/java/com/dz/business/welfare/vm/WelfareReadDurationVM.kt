/*
 * createDurationCells turns each DailySubItem, keeping its order, into a RecyclerCell typed as
 * WelfareReadDurationItemComp.
 */
package com.dz.business.welfare.vm

import com.dz.business.base.vm.ComponentVM
import com.dz.business.welfare.data.DailySubItem
import com.dz.business.welfare.ui.component.WelfareReadDurationItemComp
import exposure.RecyclerCell

/** The steps of the read-duration task: one WelfareReadDurationItemComp cell a step. */
class WelfareReadDurationVM : ComponentVM() {

    /**
     * A null list gives no cells.
     */
    fun createDurationCells(list: List<DailySubItem>?): List<RecyclerCell<DailySubItem>> = list.orEmpty().map {
        RecyclerCell<DailySubItem>().apply {
            setType(WelfareReadDurationItemComp::class.java)
            data = it
        }
    }
}
