/*
 * View contract that also listens for actions and exposes batch-order operations.
 */
package reader.progress

import action.ActionListener

interface BatchOrderView : ActionListener {
    fun refresh()
    fun batchOrder()
    fun commit()

    fun addToShelf()
}
