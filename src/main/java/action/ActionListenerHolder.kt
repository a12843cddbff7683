/*
 * The default setter and getter only write and read the implementer's mActionListener property.
 */
package action

/**
 * A component that reports its user actions to one listener of type T, set by its host.
 */
interface ActionListenerHolder<T> {
    var mActionListener: T?

    fun setActionListener(listener: T?) {
        mActionListener = listener
    }

    fun getActionListener(): T? = mActionListener
}
