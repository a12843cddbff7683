// Stand-in for the AndroidAutoSize library (me.jessyan:autosize, served by no registry these
// machines reach): the library's own strategy, which adapts the activity to the design width.
package me.jessyan.autosize

import android.app.Activity

class DefaultAutoAdaptStrategy : AutoAdaptStrategy {
    override fun applyAdapt(target: Any?, activity: Activity?) {
        // The target is ignored here; the library instead cancels or customises adaptation for
        // CancelAdapt or CustomAdapt targets.
        activity?.let { AutoSize.autoConvertDensityOfGlobal(it) }
    }
}
