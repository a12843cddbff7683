/*
 * Base task with a name and a cancelable flag. assignQueue() binds it to at most one TaskQueue,
 * and subclasses supply computeDelay().
 */
package taskqueue

abstract class Task2(
    val name: String,
    val cancelable: Boolean = true
) {

    var queue: TaskQueue? = null

    var nextExecuteTime = -1L

    fun assignQueue(newQueue: TaskQueue) {
        if (queue === newQueue) return // Already in this queue.
        // Assigning a different queue while one is already set throws IllegalStateException;
        // assigning the same queue again returns before this check.
        check(queue == null) { "task is in multiple queues" }
        queue = newQueue
    }

    abstract fun computeDelay(): Long

    override fun toString() = name
}
