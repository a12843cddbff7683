/*
 * Position event that is sent as one of two concrete events. Setters store the action and content
 * fields, and helpers fill them from a scheme string or a tactic bean. track() then copies every
 * stored parameter into a show or click event from DzTrackEvents and sends that event in its
 * place. action must be set before track() for the show branch to be chosen.
 */
package com.dz.business.track.events.sensor

import androidx.annotation.IntRange
import com.dz.business.base.data.bean.UserTacticInfoBean
import com.dz.business.track.events.DzTrackEvents
import com.dz.platform.common.router.SchemeRouter
import track.TrackEvent
import track.withParam

/**
 * 推荐位事件
 */
class PositionActionTE : TrackEvent() {
    companion object {}

    override fun track() {
        // Captured first because inside the apply blocks below, this.params refers to the new
        // event's map.
        val params = this.params
        // Only the exact string show picks the show event; click, or no action at all, goes to the
        // click branch.
        if (params["action"] == "show") {
            DzTrackEvents.get().positionShowEvent().apply {
                this.params.putAll(params)
            }.track()
        } else {
            DzTrackEvents.get().positionClickEvent().apply {
                this.params.putAll(params)
            }.track()
        }

    }

    fun action(@IntRange(from = 1, to = 2) action: Int) =
        withParam("action", if (action == 1) "show" else "click")

    fun activityId(activityId: String?) = withParam("activity_id", activityId)

    fun bookId(bookId: String?) = withParam("book_id", bookId)

    fun bookName(bookName: String?) = withParam("book_name", bookName)

    fun contentId(contentId: String?) = withParam("content_id", contentId)

    fun contentName(contentName: String?) = withParam("content_name", contentName)

    fun contentType(contentType: String?) = withParam("content_type", contentType)

    fun eleContent(eleContent: String?) = withParam("ele_content", eleContent)

    fun eleParamType(eleParamType: String?) = withParam("ele_param_type", eleParamType)

    fun eleParamValue(eleParamValue: String?) = withParam("ele_param_value", eleParamValue)

    fun otypeId(otypeId: String?) = withParam("otype_id", otypeId)

    fun otypeType(otypeType: String?) = withParam("otype_type", otypeType)

    fun ptype(ptype: String?) = withParam("ptype", ptype)

    /**
     * The bookId extra of the parsed URI becomes content_id and the router action becomes
     * content_type; if parsing gives null, both are written as null.
     */
    fun fromScheme(scheme: String?): PositionActionTE {
        val info = SchemeRouter.parseUri(scheme)
        return contentId(info?.extras?.getString("bookId"))
            .contentType(info?.action)
    }

    fun title(title: String?) = withParam("title", title)

    fun id(id: String?) = withParam("id", id)

    fun popupScene(popupScene: String?) = withParam("popup_scene", popupScene)

    fun actTypeInfo(actTypeInfo: String?) = withParam("act_type_info", actTypeInfo)

    /**
     * A null bean writes nothing. Each null field in the bean is written as an empty string, so
     * all five keys appear whenever a bean is given.
     */
    fun applyTactics(bean: UserTacticInfoBean?) = apply {
        if (bean == null) {
            return@apply
        }
        withParam("tactics_group_id", bean.groupId ?: "")
        withParam("tactics_group_name", bean.groupName ?: "")
        withParam("otype_name", bean.optName ?: "")
        withParam("tactics_id", bean.tacticId ?: "")
        withParam("tactics_name", bean.tacticName ?: "")
    }
}
