/*
 * Carries four required channel and column fields plus optional strings that default to null.
 */
package app.store.model

data class GroupTopBean(
    val channelId: String,
    val channelPos: String,
    val channelName: String,
    val columnPos: String,
    val columnId: String? = null,
    val type: String? = null,
    val template: String? = null,
    val title: String? = null,
    val actionName: String? = null,
    val action: String? = null
){
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and toString.
     */
    var extraInfo: String? = ""
}
