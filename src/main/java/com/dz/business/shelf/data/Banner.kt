/*
 * Holds one shelf banner's display text, image, link action and tactic data. trackToSensor turns
 * these fields into a position action event: activityId, id, userTacticInfo, title and action all
 * feed the event chain.
 */
package com.dz.business.shelf.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.StrategyInfo
import com.dz.business.base.data.bean.UserTacticInfoBean
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode

data class Banner(
    var action: String? = null,
    var description: String? = null,
    var img: String? = null,
    var title: String? = null,
    var subTitle: String? = null,
    var type: Int? = null,
    var activityId: String? = null,
    val id: String?,
    val userTacticInfo: UserTacticInfoBean?,
    var sourceNode: SourceNode? = null,
    var bigDataDotInfoVo: StrategyInfo?,
) : BaseBean() {
    /**
     * The position argument fills the event's action slot. The banner's own action string is
     * passed as fromScheme instead.
     */
    fun trackToSensor(position: Int) {
        DzTrackEvents.get()
            .positionActionEvent()
            .action(position)
            .activityId(activityId)
            .otypeId(id)
            .applyTactics(userTacticInfo)
            .title(title)
            .fromScheme(action)
            .track()
    }
}
