/*
 * Logging helpers for tasks. log() writes a fine-level line made of the queue name, the message
 * padded to 22 characters, and the task name. formatNanos() renders durations as short text.
 */
package taskqueue

fun Task2.log( queue: TaskQueue, message: String) {
    logTask(this, queue, message)
}

/** Formats a nanosecond duration as whole s, ms or µs, right-aligned to 6 characters. */
fun formatNanos(ns: Long): String {
    // Each branch rounds half away from zero, and each cutoff at 999.5 moves up a unit early. For
    // example, 999_499 ns gives "999 µs", 999_500 gives "1 ms", and -1_500 gives "-2 µs".
    val text: String = when {
        // Seconds carry a trailing space so every unit is two characters wide and values line up
        // once padded to 6 characters.
        ns <= -999_500_000L -> "${(ns - 500_000_000) / 1_000_000_000} s "
        ns <= -999_500L -> "${(ns - 500_000) / 1_000_000} ms"
        ns <= 0L -> "${(ns - 500L) / 1_000L} µs"
        ns < 999_500L -> "${(ns + 500L) / 1_000L} µs"
        ns < 999_500_000L -> "${(ns + 500_000L) / 1_000_000L} ms"
        else -> "${(ns + 500_000_000L) / 1_000_000_000L} s "
    }
//补齐长度
    return "%6s".format(text)
}

private fun logTask(task: Task2, queue: TaskQueue, message: String): Unit {
    val taskLog1 = TaskLogs.logger
    // Left-aligning the message to 22 characters keeps the task names in one column across log
    // lines.
    val string = "%-22s".format(message)
    taskLog1.fine(queue.name + " " + string + ": " + task.name)
}
