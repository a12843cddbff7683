/*
 * Holds optional display fields; null marks a value never set.
 */
package models

class ExtraInfo {
    var title: String? = null
    var enabled: Boolean? = null
    var subtitle: String? = null
    var visible: Boolean? = null
    var size: Long? = null
    var count: Int? = null
}
