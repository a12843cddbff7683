/*
 * Issues increasing long ids from the wall clock, with calls serialized by @Synchronized.
 */
package ids

/**
 * Ids from the clock: the current time in milliseconds, kept strictly increasing within the
 * process, so an id also tells when it was made (the install id is read as the install time).
 */
object IdGenerator {
    private var last = 0L

    @Synchronized
    fun nextId(): Long {
        val now = System.currentTimeMillis()
        // When the time is the same millisecond or the clock moved back, the id steps past the
        // last one: two calls at 1000 give 1000, then 1001.
        last = if (now > last) now else last + 1
        return last
    }
}
