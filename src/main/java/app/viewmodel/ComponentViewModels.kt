/*
 * Fetches a ComponentVM for a UIComponent from its host Activity's ViewModelStore, or returns null
 * when no Activity that owns a store is found.
 */
package app.viewmodel

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.dz.business.base.vm.ComponentVM
import com.dz.platform.common.base.ui.component.UIComponent
import helper.findActivity

/**
 * UIComponent 的 ViewModel 获取扩展函数
 */
fun <T : UIComponent<*, *>, V : ComponentVM> T.getComponentVM(
    vmClass: Class<V>
): V? {
    // The cast throws a ClassCastException if the component is not a View.
    val activity = (this as View).findActivity()
    return if (activity != null && activity is ViewModelStoreOwner) {
        // Because the key is uiId, components with the same uiId in one Activity share a single
        // instance. The setup calls below run again on every lookup.
        ViewModelProvider(activity)[uiId, vmClass].apply {
            // ViewModel 以组件 id 存放在 Activity 中，并记下所属页面和组件
            setActivityPageId(this@getComponentVM.getActivityPageId())
            setUiId(this@getComponentVM.uiId)
            bindActivityPage(this@getComponentVM.getActivityPageId())
        }
    } else {
        null
    }
}
