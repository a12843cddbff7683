/*
 * Implementers expose their group as listeners, which may be null.
 */
package app.listener

/** A callback that stands for a group of listeners of the same kind. */
interface ListenerSet<T> {
    val listeners: List<T>?
}
