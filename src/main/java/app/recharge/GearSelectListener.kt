/*
 * ActionListener callback that is called when a batch-order gear is chosen.
 */
package app.recharge

import com.dz.business.reader.data.BatchOrderGear
import action.ActionListener

interface GearSelectListener : ActionListener {
    fun selectGear(gear: BatchOrderGear)
}
