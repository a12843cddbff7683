/*
 * Fetches a view-model scoped to the component's hosting activity and stamps it with the
 * component's activityPageId and uiId.
 */
package app.component

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import helper.ActivityHelper
import com.dz.business.base.vm.ComponentVM
import com.dz.platform.common.base.ui.component.UiComponentContract

fun <T: UiComponentContract<*, *>, V: ComponentVM> T.getComponentVM(vmClass: Class<V>): V? {
    val activity = ActivityHelper.getActivity(this as View)
    // Returns null when the view has no activity or that activity is not a ViewModelStoreOwner.
    return if (activity != null && activity is ViewModelStoreOwner) {
        // Keyed by uiId, so components in one activity that share a uiId receive the same
        // instance.
        ViewModelProvider(activity).get(uiId, vmClass).apply {
            activityPageId = this@getComponentVM.activityPageId
            this.uiId = this@getComponentVM.uiId
            bindActivityPageId(this@getComponentVM.activityPageId)
        }
    } else null
}
