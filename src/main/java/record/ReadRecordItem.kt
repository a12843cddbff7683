/*
 * Plain holder; time defaults to 0 and autoPay to false until set.
 */
package record

/** A book of the old version's shelf: where the user was and when, and whether chapters were bought automatically. */
class ReadRecordItem {
    var bookId: String? = null
    var catalogId: String? = null
    var time: Long = 0L
    var autoPay: Boolean = false
}
