package com.dz.business.track

import java.io.Serializable

/**
 * Description: Event descriptive properties base class
 */
class TrackProperties : Serializable {

    /**
     * Click actual passthrough value form
     */
    var elementParam: Any? = null
    /**
     * Click on the button text
     */
    var elementContent: String? = null
    /**
     * Name of the element clicked
     */
    var elementId: String? = null
    /**
     * Channel id
     */
    var channelId: String? = null

    /**
     * Channel name
     */
    var channelName: String? = null
    /**
     * Module Id
     */
    var columnId: String? = null

    /**
     * Module name
     */
    var columnName: String? = null

    /**
     * Module list sequence number
     */
    var columnPos: String? = null

    /**
     * Content id
     */
    var contentId: String? = null

    /**
     * Content name
     */
    var contentName: String? = null

    /**
     * Content Type
     */
    var contentType: String? = null

    /**
     * Page title
     */
    var title: String? = null

    /**
     * Ranking type
     */
    var rankType: String? = null

    /**
     * Client interaction button description
     */
    var buttonFunction: String? = null

    /**
     * Book ID
     */
    var bookId: String? = null

    /**
     * Book Name
     */
    var bookName: String? = null

    /**
     * Page PType
     */
    var pType: String? = null

    /**
     * Whether to ignore auto-tracking
     */
    var ignoreAutoTrack = false

    /**
     * Convert the class object to a Map object
     */
    fun toMap(): Map<String, Any> {
        // LinkedHashMap keeps insertion order, so keys come out in the order of the checks below.
        val map: MutableMap<String, Any> = LinkedHashMap()
        // Only non-null fields are written; a null field leaves its key absent rather than sending
        // an empty string. elementParam keeps its original type.
        if (elementParam != null) map["ele_param_value"] = elementParam!!
        // The backslash only escapes the Kotlin string template, so the key sent is literally
        // "$element_content".
        if (elementContent != null) map["\$element_content"] =
            elementContent!!
        if (elementId != null) map["\$element_id"] = elementId!!
        //Common fields
        if (channelId != null) map["channel_id"] = channelId ?: ""
        if (channelName != null) map["channel_name"] = channelName ?: ""
        if (columnId != null) map["column_id"] = columnId ?: ""
        if (columnName != null) map["column_name"] = columnName ?: ""
        if (columnPos != null) map["column_pos"] = columnPos ?: ""
        if (contentId != null) map["content_id"] = contentId ?: ""
        if (contentName != null) map["content_name"] = contentName ?: ""
        if (contentType != null) map["content_type"] = contentType ?: ""
        if (title != null) map["title"] = title ?: ""
        if (buttonFunction != null) map["button_function"] =
            buttonFunction ?: ""
        if (bookId != null) map["book_id"] = bookId ?: ""
        if (bookName != null) map["book_name"] = bookName ?: ""
        if (pType != null) {
            map["ptype"] = pType ?: ""
        }
        if (rankType != null) {
            map["rank_type"] = rankType ?: ""
        }
        // ignoreAutoTrack is never written to the map; it stays a local flag and never reaches the
        // event payload.
        return map

    }
}
