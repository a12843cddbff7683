/*
 * Base for page components hosted in views: it creates the component's view model through the host
 * activity's ViewModelProvider, keyed by the component's uiId, and then copies the route intent
 * from a PageComponentActivity host. Both steps run in initComponent before the superclass
 * initialization. Because the provider is activity-scoped and keyed by tag, two components with
 * the same uiId in one activity get the same view model instance.
 */
package com.dz.business.base.ui

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.dz.business.base.vm.BaseVM
import com.dz.business.base.vm.PageVM
import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.base.ui.PageComponentActivity
import com.dz.platform.common.base.ui.component.PPageComponent
import java.lang.reflect.ParameterizedType
import helper.ActivityHelper

/**
 * 页面组件基类
 */

abstract class BasePageComponent<VB : ViewDataBinding, VM : PageVM<out RouteIntent>> :
    PPageComponent<VB> {
    /**
     * Cached after the first obtainViewModel call, so the host activity is looked up only once.
     */
    private var viewModelProvider: ViewModelProvider? = null

    lateinit var mViewModel: VM
    val viewModel: VM get() = mViewModel

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    override fun initComponent(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        initViewModel()
        bindRouteIntent()
        // The view model and route intent are already set when the superclass initialization runs.
        super.initComponent(context, attrs, defStyleAttr)
    }


    fun <T : BaseVM> createViewModel(cls: Class<T>?): T? {
        return obtainViewModel(this.uiId, cls)
    }

    fun <T : BaseVM> obtainViewModel(
        tag: String?,
        cls: Class<T>?
    ): T? {
        if (viewModelProvider == null) {
            // If no host activity is found, the provider stays null, and a non-null tag then makes
            // the !! below throw.
            val activity = findHostActivity(this)
            viewModelProvider =
                if (activity != null) ViewModelProvider(activity!!) else null

        }
        // A null tag returns null without touching the provider; otherwise the instance is keyed
        // by tag, not by class alone.
        val pvm: BaseVM? = tag?.let { viewModelProvider!!.get(it, cls!!) }
        pvm?.let { pvm_ ->
            pvm_.pageName = this@BasePageComponent.activityPageId
            pvm_.pageSource = tag
            pvm_.activityTag = this@BasePageComponent.activityPageId

        }
        return pvm as T?
    }

    fun bindRouteIntent() {
        val activity: Activity? = ActivityHelper.findActivity(this)
        // The route intent is copied only for a PageComponentActivity host with a non-null intent.
        if (activity != null && activity is PageComponentActivity) {
            val routeIntent = activity.getRouteIntent()
            if (routeIntent != null) {
                @Suppress("UNCHECKED_CAST")
                (mViewModel as PageVM<RouteIntent>).routeIntent = routeIntent
            }
        }
    }


    @Suppress("UNCHECKED_CAST")
    fun initViewModel() {
        try {
            val pvmType =
                (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]
            // If the type argument is itself parameterized rather than a plain Class, no view
            // model is created and mViewModel stays uninitialized.
            if (pvmType is Class<*>) {
                val viewModelClazz = pvmType as Class<BaseVM>
                val viewModel = createViewModel(viewModelClazz)
                mViewModel = viewModel as VM
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
