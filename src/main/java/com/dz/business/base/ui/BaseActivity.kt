/*
 * Base activity that reads its binding and ViewModel classes from its own generic type arguments
 * by reflection, and shows the page layout inside a shared base layout. initWindow creates the
 * ViewModel, hands it the RouteIntent parsed from the launching Intent, then inflates the views.
 * The RouteIntent survives process recreation because onSaveInstanceState stores its action and
 * JSON, and onCreate registers a rebuilt copy under the intent's id extra before the superclass
 * runs. Status updates posted to the ViewModel's statusHolder are drawn by a StatusComponent that
 * is created lazily.
 */
package com.dz.business.base.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.router.intent.RouteIntentManager
import app.router.intent.Router
import app.shortcut.ShortcutHelper
import app.util.DeviceUtils
import app.util.Logger2
import com.dz.business.base.api.BBaseTrack
import com.dz.business.base.databinding.BbaseActivityBaseBinding
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.vm.PageVM
import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.R
import com.dz.platform.common.base.ui.PBaseActivity
import com.gyf.immersionbar.BarHide
import java.lang.reflect.ParameterizedType

/**
 * @Description: 业务基础页面类
 */
abstract class BaseActivity<VB : ViewDataBinding, VM : PageVM<out RouteIntent>> : PBaseActivity() {

    /**
     * Set in initWindow, before initData, which pages override to fill their views.
     * Reading one before that step throws UninitializedPropertyAccessException.
     */
    private lateinit var mBaseBinding: BbaseActivityBaseBinding
    /**
     * Assigned in bindContent from the page's own binding class.
     */
    lateinit var mViewBinding: VB
    /**
     * Assigned by initViewModel, the first step of initWindow; dispatchRouteIntent and the
     * lifecycle callbacks read it.
     */
    lateinit var mViewModel: VM
    val viewModel: VM get() = mViewModel
    val viewBinding: VB get() = mViewBinding
    val contentRoot: FrameLayout
        get() = mBaseBinding.contentRoot


    //懒加载，通过工厂类获取对应的 statusComponent 实例
    val statusComponent: StatusComponent by lazy {
        Logger2.d("StatusComponent", "$uiTag lazy  statusComponent")
        createStatusComponent()
    }

    /**
     * 提供给子类重写，创建对应的 statusComponent 实例
     */
    open fun createStatusComponent(): StatusComponent {
        return StatusComponent.forActivity(this)
    }

    /**
     * Order matters: dispatchRouteIntent writes into mViewModel, so initViewModel must run first.
     */
    override fun initWindow() {
        initViewModel()
        dispatchRouteIntent()
        bindContent()
    }

    /** The base layout, with the page's own layout inside its contentRoot. */
    private fun bindContent() {
        mBaseBinding = BbaseActivityBaseBinding.inflate(layoutInflater)
        setContentView(mBaseBinding.root)
        mViewBinding = inflateViewBinding()
        contentRoot.addView(mViewBinding.root)
    }

    /**
     * 回收基类的ViewBinding
     */
    override fun releaseResources() {
        super.releaseResources()
        // Skips unbinding when bindContent never ran, because an uninitialized lateinit binding
        // would throw when read.
        if (::mBaseBinding.isInitialized) {
            mViewBinding.unbind()
        }
    }

    /**
     * 分发路由Intent
     */
    fun dispatchRouteIntent() {
        // When the Intent carries no parseable RouteIntent, the method returns here, leaving the
        // ViewModel's routeIntent and the container action unchanged.
        val routeIntent = Router.getInstance().parseIntent(intent) ?: return
        @Suppress("UNCHECKED_CAST")
        (mViewModel as PageVM<RouteIntent>).setRouteIntent(routeIntent)
        //如果有下一个RouteIntent进行处理
        if (routeIntent.nextIntent != null) {
            // Starts the chained RouteIntent right away, while this page is still being set up.
            routeIntent.startNextIntent()
        }
        applyRouteAction(routeIntent.action)
    }

    override fun initData() {
    }

    override fun initStatusBar() {
        // 全局状态栏配置
        getImmersionBar()
            .statusBarColor(R.color.common_card_FFFFFFFF)
            .navigationBarColor(R.color.common_card_FFFFFFFF)
            .navigationBarDarkIcon(!DeviceUtils.isDarkMode(this))
            .statusBarDarkFont(!DeviceUtils.isDarkMode(this))
            .fitsSystemWindows(true)
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .init()
    }

    override fun initObserver() {
        observeStatus()
        Logger2.e(
            "source",
            "页面 action=${mViewModel.routeIntent?.action} 获取 source=${mViewModel.routeIntent?.routeSource}"
        )
    }


    override fun onResume() {
        super.onResume()
        // Tracks the page on every resume, not only the first, using the RouteIntent's action as
        // the page key.
        if (!shouldSkipTrack()) {
            mViewModel.routeIntent?.let {
                BBaseTrack.instance?.trackPage(it.action)
            }
        }
    }

    /**
     * 隐藏状态
     */
    fun dismissStatus() {
        mViewModel.statusHolder().hide().submit()
    }

    /**
     * 初始化，获取当前的泛型中第二个参数的Class
     */
    fun initViewModel() {
        // Index 1 is VM in BaseActivity<VB, VM>, so this works only when the concrete page extends
        // BaseActivity directly with concrete class arguments; otherwise one of the casts throws
        // ClassCastException.
        @Suppress("UNCHECKED_CAST")
        val type =
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>
        mViewModel = createViewModel(type)
    }

    /**
     * 获取泛型中的 viewBinding 对象,并初始化
     */
    fun inflateViewBinding(): VB {
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        // Calls the static inflate(LayoutInflater) method that generated binding classes provide,
        // with a null receiver because the method is static.
        val method = (type as Class<*>).getDeclaredMethod("inflate", LayoutInflater::class.java)
        @Suppress("UNCHECKED_CAST")
        return method.invoke(null, layoutInflater) as VB
    }

    fun <T : PageVM<*>> createViewModel(modelClass: Class<T>): T {
        // A provider scoped to this activity returns the same instance across configuration
        // changes, and the page name, source and tag are all set to this page's uiId.
        return ViewModelProvider(this).get(modelClass).apply {
            pageName = uiId
            pageSource = uiId
            activityTag = uiId
        }
    }

    /**
     * 观察状态
     */
    open fun observeStatus() {
        // Uses the activity as the lifecycle owner, and the first emitted status creates
        // statusComponent.
        mViewModel.statusHolder().observe(this) {
            statusComponent.bindData(it)
        }
    }

    fun showLoadingStatus() {
        mViewModel.statusHolder().showLoading().submit()
    }


    /**
     * Restores before super.onCreate so that the Intent already carries the rebuilt RouteIntent's
     * id when the superclass's creation runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            restoreRouteIntent(it)
        }
        super.onCreate(savedInstanceState)
    }

    //恢复 RouteIntent
    fun restoreRouteIntent(savedInstanceState: Bundle) {
        try {
            // When no saved JSON exists, the existing extras are written back unchanged. Any
            // Throwable is swallowed, leaving the original Intent as it was.
            val intentExt = intent.extras ?: Bundle()
            val json = savedInstanceState.getString("com.dz.foundation.router.RouteIntent.json") ?: ""
            val action = savedInstanceState.getString("com.dz.foundation.router.RouteIntent.action")
            if (json.isNotEmpty()) {
                // Rebuilds the intent from the saved action and JSON, and stores the id returned
                // by RouteIntentManager under the same extra key that routing reads.
                val routeIntent = Router.getInstance().createIntent(action).withJsonParams(json)
                intentExt.putString(
                    "com.dz.foundation.router.RouteIntent.id",
                    RouteIntentManager.getInstance().put(routeIntent)
                )
            }
            intent.putExtras(intentExt)
        } catch (ignored: Throwable) {
        }
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored Intent so that dispatchRouteIntent parses the new one rather than
        // the Intent that first created the activity.
        setIntent(intent)
        dispatchRouteIntent()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved only when the RouteIntent produces non-empty JSON, under the same two keys that
        // restoreRouteIntent reads.
        val json = mViewModel.routeIntent?.toJson() ?: ""
        if (json.isNotEmpty()) {
            outState.putString("com.dz.foundation.router.RouteIntent.action", mViewModel.routeIntent?.action)
            outState.putString("com.dz.foundation.router.RouteIntent.json", json)
        }
        super.onSaveInstanceState(outState)
    }


    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        // A null title updates the window title only, leaving the container title as it was.
        title?.let {
            setContainerTitle(it.toString())
        }
    }

    fun setPageTitle(title: String?) {
        setTitle(title)
    }

    fun applyRouteAction(action: String) {
        containerProps.routeAction = action
    }

    open fun shouldSkipTrack(): Boolean {
        return false
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result to the shortcut helper first, then to ActivityResultHolder.
        ShortcutHelper.handleActivityResult(this, requestCode, resultCode, data)
        // The modules' handler (PersonalModule: the login SDK's sign-in pages) gets it too.
        com.dz.business.base.utils.ActivityResultHolder.dispatchActivityResult(this, requestCode, resultCode, data)
    }
}
