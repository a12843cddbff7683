/*
 * A mutable holder whose single field starts as null.
 */
package app.demo.data

/** The book's cached info in the demo's book-info reply (1301): its name. */
class BookCacheVO {
    var bookName: String? = null
}
