/*
 * Base dialog component whose ViewModel class comes from its second generic argument and is stored
 * in the host activity's ViewModelProvider under the dialog's uiId. bindRouteIntent creates that
 * ViewModel, gives it the RouteIntent, and wires the intent's show and dismiss callbacks to the
 * dialog's listeners before calling the superclass. Once attached to a window, the dialog tracks
 * an event named after the route action unless shouldSkipTrack returns true.
 */
package com.dz.business.base.ui

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.dz.business.base.api.BBaseTrack
import com.dz.business.base.vm.BaseVM
import com.dz.business.base.vm.PageVM
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.dialog.PDialogComponent
import com.dz.platform.common.router.DialogRouteIntent
import exposure.RecyclerCell
import exposure.RecyclerCellHelper
import java.lang.reflect.ParameterizedType

/**
 * 业务基类 Dialog
 */
abstract class BaseDialogComp<VB : ViewDataBinding, VM : PageVM<out DialogRouteIntent>>(context: Context) :
    PDialogComponent<VB>(context) {
    lateinit var mViewModel: VM
    val viewModel: VM get() = mViewModel
    private var viewModelProvider: ViewModelProvider? = null
    /**
     * initViewModel must come first, because initRouteIntent writes into mViewModel.
     */
    override fun bindRouteIntent(routeIntent: RouteIntent?) {
        initViewModel()
        initRouteIntent(routeIntent)
        super.bindRouteIntent(routeIntent)
    }

    /**
     * 获取 ViewModel 实例
     */
    fun <T : BaseVM> createViewModel(modelClass: Class<T>): T? {
        return createViewModelWithId(uiId, modelClass)
    }

    open fun shouldSkipTrack(): Boolean {
        return false
    }

    override fun onAttachedToWindow() {
        if (!shouldSkipTrack()) {
            mViewModel.routeIntent?.let {
                BBaseTrack.instance?.trackEvent(it.action)
            }
        }
        super.onAttachedToWindow()
    }

    fun <T : BaseVM> createViewModelWithId(uiId: String?, modelClass: Class<T>): T? {
        // The provider is built once and cached. If no host activity is found it stays null, and
        // get with a non-null uiId then throws NullPointerException.
        if (viewModelProvider == null) {
            val activity = findHostActivity(this)
            viewModelProvider = activity?.let { ViewModelProvider(it) }
        }
        // Keying by uiId gives two dialogs in one activity separate instances of the same
        // ViewModel class; a null uiId returns null.
        val vm = if (uiId != null) viewModelProvider!!.get(uiId, modelClass) else null
        vm?.apply {
            // The page name and tag come from the host activity's page id, while the source is
            // this dialog's uiId.
            pageName = activityPageId
            pageSource = this@BaseDialogComp.uiId
            activityTag = activityPageId
        }
        return vm
    }


    fun initRouteIntent(routeIntent: RouteIntent?) {
        routeIntent?.let {
            @Suppress("UNCHECKED_CAST")
            (mViewModel as PageVM<RouteIntent>).setRouteIntent(it)
            // Both listeners read their callbacks only if the intent is a DialogRouteIntent; other
            // RouteIntent types leave them as no-ops.
            setOnDismissListener {
                (routeIntent as? DialogRouteIntent)?.dismissCallbackBlock?.invoke()
            }
            setOnShowListener {
                (routeIntent as? DialogRouteIntent)?.showCallbackBlock?.invoke(this@BaseDialogComp)
            }
        }
    }

    /**
     * 初始化，获取当前的泛型中第二个参数的Class
     */
    fun initViewModel() {
        // A failure is only printed, which leaves mViewModel unset, so a later read throws
        // UninitializedPropertyAccessException; the same happens when the argument is not a Class.
        try {
            val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]
            if (type is Class<*>) {
                @Suppress("UNCHECKED_CAST")
                mViewModel = createViewModel(type as Class<BaseVM>) as VM
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * All three recycler lookups delegate to RecyclerCellHelper with this dialog.
     */
    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerCellHelper.getRecyclerCell(this)
    }

    override fun getRecyclerViewItemPosition() = RecyclerCellHelper.getRecyclerViewItemPosition(this)

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerCellHelper.getRecyclerView(this)
    }
}
