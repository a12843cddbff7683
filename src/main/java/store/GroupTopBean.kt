/*
 * Holds channel and column identifiers plus optional display fields. The first four strings are
 * required and the rest default to null.
 */
package store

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
     * Declared outside the constructor, so the generated equals, hashCode, copy and toString
     * ignore it. It starts as an empty string, not null.
     */
    var extraInfo:String? = ""
}
