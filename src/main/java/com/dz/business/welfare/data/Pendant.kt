/*
 * Holds one welfare pendant entry and turns it into either a marketing operation bean or a
 * tracking event. Both paths replace null id, title and activityId with empty strings.
 */
package com.dz.business.welfare.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.base.data.bean.UserTacticInfoBean
import com.dz.business.track.events.DzTrackEvents

data class Pendant(
    val action: String?,
    val actionType: Int?,
    val image: String?,
    val interval: Long?,
    val remainMills: Long?,
    val showTimes: Int?,
    val desktopComponentSize: Int?,
    val id: String?,
    val title: String?,
    val userTacticInfo: UserTacticInfoBean?,
    // 活动ID
    val activityId: String?,
    // 活动类型信息
    val actTypeInfo: String?,
    // 活动展示的页面位置
    val popupScene: String,
) : BaseBean() {

    /**
     * Module code is always "welfare"; userTacticInfo and actTypeInfo pass through unchanged and
     * may stay null, while a null action or image becomes an empty string.
     */
    fun toMarketingBean(): BaseOperationBean {
        return BaseOperationBean(
            action = action ?: "",
            activityId = activityId ?: "",
            id = id ?: "",
            image = image ?: "",
            title = title ?: "",
            moduleCode = "welfare",
            userTacticInfo = userTacticInfo,
            actTypeInfo = actTypeInfo,
            popupScene = popupScene
        )
    }

    /**
     * The click argument becomes the event action. Action is handed to fromScheme as it is, even
     * when null, unlike the other text fields.
     */
    fun trackToSensor(click: Int) {
        DzTrackEvents.instance.positionActionEvent().action(click)
            .activityId(activityId ?: "").otypeId(id ?: "").title(title ?: "")
            .applyTactics(userTacticInfo).fromScheme(action).track()
    }
}
