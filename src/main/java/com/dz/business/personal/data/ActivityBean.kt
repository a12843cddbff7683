/*
 * Models the activity centre reply and its entries.
 */
package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.UserTacticInfoBean
import com.dz.business.track.trace.SourceNode

/**
 * The activity centre's list (1521).
 */
data class ActivityBean(
    val activitys: List<Activity>?
) : BaseBean()

/**
 * One activity of the activity centre: its picture, title, end date, status (0 ended, else
 * running) and the deep link it opens; columnPosition (its place in the list) and sourceNode (the
 * entry it was opened from) are set by the page.
 */
data class Activity(
    val activityId: String?,
    val otypeId: String?,
    val title: String?,
    val img: String?,
    val endDate: String?,
    val status: Int?,
    val action: String?,
    val userTacticVo: UserTacticInfoBean?,
) : BaseBean() {
    /**
     * Declared in the body rather than the constructor, so a data class's equals, hashCode, copy
     * and toString ignore it.
     */
    var columnPosition: String? = null
    /**
     * Also outside the constructor, so two activities that differ only here compare equal.
     */
    var sourceNode: SourceNode? = null
}
