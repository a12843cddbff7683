/*
 * buildItems maps each DailyItem, in order, to a RecyclerCell typed as WelfareCommonTaskItemComp;
 * WelfareAchievementVM and WelfareNewUserVM reuse it unchanged.
 */
package com.dz.business.welfare.vm

import com.dz.business.base.vm.ComponentVM
import com.dz.business.welfare.data.DailyItem
import com.dz.business.welfare.ui.component.WelfareCommonTaskItemComp
import exposure.RecyclerCell

/**
 * The daily task list of the welfare page: one WelfareCommonTaskItemComp cell a task.
 */
open class WelfareEverydayVM : ComponentVM() {

    /**
     * A null list gives an empty result, so no cells are shown.
     */
    fun buildItems(list: List<DailyItem>?): List<RecyclerCell<DailyItem>> = list.orEmpty().map {
        RecyclerCell<DailyItem>().apply {
            setType(WelfareCommonTaskItemComp::class.java)
            data = it
        }
    }
}
