/*
 * Base fragment that runs a fixed chain of subclass setup hooks from onCreate, returns a view
 * cached in rootView instead of inflating one, and on destroy drops bus observers and cancels
 * network calls. rootView must be set before onCreateView runs, which in practice means during
 * that chain. Lifecycle and visibility callbacks are also forwarded to the Sensors Data tracking
 * helper, and the root view's tags carry the id, props and title for the hosting container.
 */
package com.dz.platform.common.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import com.dz.platform.common.R
import com.dz.platform.common.base.bean.UIContainerProps
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import app.livedata.LiveDataBus
import app.network.NetworkManager
import app.util.Logger2

/**
 * --------------------------------------------------------------
 * Fragment基类
 * --------------------------------------------------------------
 */
abstract class PBaseFragment : Fragment(), UIHost {
    protected var rootView: View? = null
    override val mLazyFiledMap = mutableMapOf<String, Any>()

    // 是否第一次执行 OnResume
    private var firstResume = true

    /**
     * 初始化一些变量或者引数、自定义一些参数
     */
    abstract fun initArgs()

    /**
     * 设置ContentView
     */
    abstract fun initView()

    abstract fun bindEvents()

    abstract fun initData()

    abstract fun initLayout()

    abstract fun initObservers()

    /**
     * 首次执行onResume时回调
     */
    protected open fun onFirstResume() {}

    /**
     *  常驻的Fragment 可以在这里来控制ui数据
     */
    abstract fun onVisible()

    open fun onResumed() {}

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * 初始化操作
     */
    fun initComponents() {
        // Arguments are read before the view is built, and events are bound before data loads;
        // attachLifecycleOwner comes last so its hooks see a fully set-up fragment.
        initArgs()
        initView()
        bindEvents()
        initData()
        initLayout()
        initObservers()
        attachLifecycleOwner()
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initComponents()
    }

    protected fun releaseFragment() {
        releaseResources()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // 将缓存view 从父容器中删除
        if (rootView?.parent != null) (rootView?.parent as ViewGroup).removeView(rootView)
        // A view can have only one parent, so the cached view is detached before reuse; if
        // rootView was never set, null is returned and the fragment has no view.
        rootView?.apply {
            if (parent != null) {
                (parent as ViewGroup).removeView(this)
            }
            // These tags let code that holds only the view reach this fragment, its uiId and its
            // uiTag.
            setTag(R.id.common_fragment_id, uiId)
            setTag(R.id.common_fragment_instance, this@PBaseFragment)
            setTag(R.id.common_container_tag, uiTag)
        }
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Observers under the uiId tag are removed first, then releaseResources drops observers
        // keyed on this fragment and cancels requests tagged with uiId.
        releaseUiLifecycle()
        releaseFragment()
    }

    @CallSuper
    @SensorsDataInstrumented
    override fun onPause() {
        Logger2.log("PBaseFragment", "onPause$uiTag")
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this);
    }

    /**
     * 页面可见
     */
    @CallSuper
    @SensorsDataInstrumented
    override fun onResume() {
        Logger2.log("PBaseFragment", "onResume$uiTag")
        super.onResume()
        // onVisible runs on every resume, onFirstResume only on this instance's first resume, and
        // onResumed after both.
        onVisible()
        if (firstResume) {
            firstResume = false
            onFirstResume()
        }

        onResumed()
        FragmentTrackHelper.trackFragmentResume(this);

    }

    /**
     * 释放资源
     */
    @CallSuper
    protected open fun releaseResources() {
        LiveDataBus.removeObservers(this)
        NetworkManager.cancelByTag(this.uiId)
    }

    protected val containerProps: UIContainerProps
        get() {
            // Props are made once and kept as a tag on rootView; while rootView is null, each read
            // returns a new instance that is not stored.
            return (rootView?.getTag(R.id.common_container_props)
                ?: UIContainerProps().apply {
                    rootView?.setTag(R.id.common_container_props, this)
                }) as UIContainerProps
        }

    fun setTitle(title: String) {
        this.setContainerTitle(title)
    }

    private fun setContainerTitle(title: String) {
        rootView?.setTag(R.id.common_container_title, title)
    }
}
