/*
 * Plain holder of the migrated user's fields; every field is null until set.
 */
package record

/** The old version's signed-in user, as the migration hands it on (ReadRecordCache). */
class OldUserData {
    var userId: String? = null
    var token: String? = null
    var deviceId: String? = null
    var avatar: String? = null
    var channel: String? = null
    var mchid: String? = null
}
