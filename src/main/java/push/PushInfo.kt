/*
 * Fills the four payload fields from a JSON object; each parse overwrites all of them.
 */
package push

import org.json.JSONObject

/**
 * A push message's payload as the vendor channels hand it to the app: the page to open (action
 * and its param) and the ids that the open is reported under.
 */
class PushInfo {
    var action: String? = null
    var param: String? = null
    var pushId: String? = null
    var requestId: String? = null

    /**
     * Reads the payload. With [paramAsText] a param sent as a JSON object is kept as its JSON
     * text; otherwise only a param sent as text is taken.
     */
    fun parse(json: JSONObject, paramAsText: Boolean) {
        // optString gives an empty string, never null, for a missing key, so after parse action,
        // pushId and requestId are never null.
        action = json.optString("action")
        val value = json.opt("param")
        param = when {
            value is String -> value
            // For example, param {"id":1} gives its JSON text with paramAsText and null without
            // it; a number or array param is always null.
            value is JSONObject && paramAsText -> value.toString()
            else -> null
        }
        pushId = json.optString("pushId")
        requestId = json.optString("requestId")
    }
}
