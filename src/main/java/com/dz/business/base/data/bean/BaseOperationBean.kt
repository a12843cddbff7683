/*
 * Models one operation popup as read-only nullable fields; fromType is the only field a caller can
 * change later. isWebDialog and identifyId are worked out on every read, not stored. With
 * activityId "7" and a null id, identifyId gives "7_", and with both null it gives "_". Instances
 * are parsed with Gson, for example through fromJson.
 */
package com.dz.business.base.data.bean

import com.google.gson.Gson

/**
 * An operation (marketing) popup or pendant sent by the server or a web page: the picture to
 * show, or the page to load, and where a tap leads.
 */
data class BaseOperationBean(
    /** Where a tap leads (a scheme link or a web address). */
    val action: String? = null,
    val activityId: String? = null,
    val id: String? = null,
    val image: String? = null,
    val title: String? = null,
    val moduleCode: String? = null,
    val userTacticInfo: UserTacticInfoBean? = null,
    val actTypeInfo: String? = null,
    /** The page the popup shows on. */
    val popupScene: String? = null,
) : BaseBean() {

    /** Where the popup was opened from (e.g. "home" for the home-dialog queue). */
    var fromType: String? = null

    /** A popup without a picture whose action is a web page is shown as that page. */
    val isWebDialog: Boolean
        get() = image.isNullOrEmpty() &&
                (action?.startsWith("http://") == true || action?.startsWith("https://") == true)

    /** Tells one popup from another: its activity and its own id. */
    val identifyId: String
        get() = "${activityId.orEmpty()}_${id.orEmpty()}"

    companion object {
        /** Null for empty or malformed JSON. */
        @JvmStatic
        fun fromJson(json: String?): BaseOperationBean? {
            // Only null and "" stop here; blank text still goes on to Gson.
            if (json.isNullOrEmpty()) return null
            return try {
                // Unknown keys are ignored and missing ones stay null.
                Gson().fromJson(json, BaseOperationBean::class.java)
            } catch (e: Exception) {
                // Every Exception, malformed text included, turns into the same null result.
                null
            }
        }
    }
}
