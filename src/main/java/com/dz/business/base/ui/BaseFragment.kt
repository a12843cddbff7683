/*
 * Base fragment that wraps each page in a shared layout, creates the page's view model from the
 * second type argument and inflates the page binding from the first type argument into that
 * layout's content root. initView builds the wrapper, initArgs creates the view model and copies
 * the route intent from a FragmentContainerActivity host, and bindEvents inflates the page binding
 * and starts observing status. initArgs has to run before bindEvents and onResume, because both
 * read mViewModel. Status updates from the view model go to a StatusComponent that is created
 * lazily.
 */
package com.dz.business.base.ui

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.dz.business.base.api.BBaseTrack
import com.dz.business.base.databinding.BbaseFragmentBaseBinding
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.vm.PageVM
import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.base.ui.FragmentContainerActivity
import com.dz.platform.common.base.ui.PBaseFragment
import com.gyf.immersionbar.ImmersionBar
import java.lang.reflect.ParameterizedType
import app.util.Logger2

/**
 * @description: BaseFragment fragment基类
 * */
abstract class BaseFragment<VB : ViewDataBinding, VM : PageVM<out RouteIntent>> :
    PBaseFragment() {

    /**
     * Assigned only in bindEvents, so hasViewBinding tells whether it can be read yet.
     */
    lateinit var mViewBinding: VB
    private lateinit var mBaseBinding: BbaseFragmentBaseBinding
    lateinit var mViewModel: VM
    val viewModel: VM get() = mViewModel

    /**
     * Built on first access, which is normally the first status emission handled in observeStatus;
     * subclasses can supply their own component by overriding createStatusComponent.
     */
    val statusComponent: StatusComponent by lazy {
        Logger2.v("StatusComponent", "$uiTag lazy  statusComponent")
        createStatusComponent()
    }

    open fun createStatusComponent() = StatusComponent.forFragment(this)

    override fun initView() {
        mBaseBinding = BbaseFragmentBaseBinding.inflate(layoutInflater)
        // The fragment's root is the wrapper's FrameLayout; the page binding is added into it
        // later, in bindEvents.
        rootView = mBaseBinding.contentRoot
    }

    fun getContentRoot(): FrameLayout {
        return mBaseBinding.contentRoot
    }

    override fun releaseResources() {
        mViewBinding.unbind()
        ImmersionBar.destroy(this)
    }

    override fun initArgs() {
        // The view model must exist first, because bindRouteIntent writes the route intent into
        // it.
        initViewModel()
        bindRouteIntent()
    }

    fun <T : PageVM<*>> createViewModel(clazz: Class<T>): T {
        // The provider is scoped to this fragment, so repeated calls with the same class return
        // the same instance for this fragment.
        val viewModel = ViewModelProvider(this).get(clazz)
        viewModel.pageName=uiId
        viewModel.pageSource=uiId
        viewModel.activityTag=activityPageId
        return viewModel
    }

    @Suppress("UNCHECKED_CAST")
    fun initViewModel() {
        // Reads the direct superclass's type arguments, so this works only when the subclass
        // extends BaseFragment directly with concrete classes; for class X :
        // BaseFragment<XBinding, XVM>(), index 1 gives XVM.
        val pvmType = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]
        val vmClazz = pvmType as Class<PageVM<*>>
        try {
            mViewModel = createViewModel(vmClazz) as VM
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume with a bound route intent reports the intent's action as a page view.
        mViewModel.routeIntent?.let { routeIntent ->
            BBaseTrack.instance?.trackPage(routeIntent.action)
        }
    }

    override fun bindEvents() {
        mViewBinding = inflateViewBinding()
        getContentRoot().addView(mViewBinding.root)
        observeStatus()
    }

    fun hasViewBinding() = ::mViewBinding.isInitialized

    // The binding class is the first type argument; its static inflate(LayoutInflater) is called reflectively
    @Suppress("UNCHECKED_CAST")
    fun inflateViewBinding(): VB {
        val vm =
            (this.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        val vmClazz = vm as Class<VB>
        val inflate = vmClazz.getDeclaredMethod("inflate", LayoutInflater::class.java)
        // The receiver is null because the generated inflate method is static.
        return inflate.invoke(null, layoutInflater) as VB
    }

    fun bindRouteIntent() {
        val activity = activity
        // Only a FragmentContainerActivity host supplies a route intent; with any other host,
        // routeIntent is left unset and no action is applied.
        if (activity != null && activity is FragmentContainerActivity) {
            @Suppress("UNCHECKED_CAST")
            (mViewModel as PageVM<RouteIntent>).routeIntent = activity.getRouteIntent()
            // The !! throws if the container returns no route intent.
            val action0 = activity.getRouteIntent()!!.action
            applyRouteAction(action0)
        }
    }

    fun applyRouteAction(action: String) {
        containerProps.routeAction = action
    }

    fun observeStatus() {
        // The observer is tied to this fragment's lifecycle, and each status value is passed to
        // the status component.
        mViewModel.statusHolder.observe(this) { statusData ->
            statusComponent.bindData(statusData)
        }
    }

    override fun onVisible() {

    }

    /** Marks that the page's experiment actions start (the app has no experiment service, so it is logged). */
    fun experimentActionStart(pageName: String) = Logger2.helper.debug("experiment", "$pageName action start")
}
