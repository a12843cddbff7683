/*
 * Bridges suspending work into blocking code: the calling thread waits while the block runs on a
 * background pool.
 */
package requestjob

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * Runs [block] on the default (background) dispatcher and returns when it has finished, so what
 * it puts into a request (params read from the database) is in place before the request is sent.
 */
fun withDefaultJob(block: suspend () -> Unit) {
    runBlocking(Dispatchers.Default) { block() }
}
