package reader.progress

import listener.ActionListener

/**
 * View contract that also receives actions through ActionListener.
 */
interface BatchOrderView : ActionListener {
    fun refresh()
    fun batchOrder()
    fun commit()
}
