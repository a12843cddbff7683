/*
 * Bean for a splash advert's display fields plus activity and tactic data; trackToSensor reports
 * it as a position action event.
 */
package com.dz.business.base.splash.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.UserTacticInfoBean
import com.dz.business.track.events.DzTrackEvents

data class Advert(
    val action: String? = null,
    val allClick: Int? = null,
    val buttonTxt: String? = null,
    val countDown: Int? = null,
    val description: String? = null,
    val img: String? = null,
    val title: String? = null,

    val id: String? = null,
    val activityId: String? = null,
    val activityName: String? = null,
    val userTacticInfo: UserTacticInfoBean? = null,
) : BaseBean() {

    /**
     * Builds one event from this advert: bookId fills action, id fills otypeId, action fills
     * fromScheme, channelName fills eleContent, then track() sends it.
     */
    fun trackToSensor(bookId: Int, channelName: String? = null) {
        DzTrackEvents.get()
            .positionActionEvent()
            .action(bookId)
            .activityId(activityId)
            .otypeId(id)
            .applyTactics(userTacticInfo)
            .title(title)
            .fromScheme(action)
            .eleContent(channelName)
            .track()
    }
}
