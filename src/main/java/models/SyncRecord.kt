/*
 * Holds a sync entry; only url may be null, others have defaults.
 */
package models

class SyncRecord {
    var url: String? = null
    var timestamp: Long = 0
    var enabled: Boolean = false
    var name: String = ""
}
