/*
 * Task2 that runs its action every time computeDelay() is called, then always reports -1L.
 */
package taskqueue

class ActionTask(name: String, cancelable: Boolean, val action: () -> Unit): Task2(name, cancelable) {
    override fun computeDelay(): Long {
        action()
        return -1L
    }
}
