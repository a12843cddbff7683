/*
 * Base activity that ties each page into app-wide services. On creation it limits how many
 * instances with the same uiTag stay open, tags the content frame, and runs the init hooks once in
 * a fixed order through initPage. finish() and onDestroy() both go through finishOnce, which
 * releases route intents, observers, requests and listeners a single time. It also applies
 * transitions on start and finish, and throttles back presses and routes them through a dialog
 * manager stored on the decor view.
 */
package com.dz.platform.common.base.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.click.ClickBinder
import app.click.ThrottledClickListener
import app.livedata.LiveDataBus
import app.network.NetworkManager
import app.router.intent.RouteIntentManager
import app.util.ActivityListenerManager
import app.util.ActivityStackManager
import app.util.Logger2
import com.dz.platform.common.R
import com.dz.platform.common.base.bean.UIContainerProps
import com.dz.platform.common.base.ui.dialog.DialogManager
import com.gyf.immersionbar.ImmersionBar
import java.lang.reflect.Field
import java.lang.reflect.Method

abstract class PBaseActivity : AppCompatActivity(), UIHost {
    val lazyFieldMap = mutableMapOf<String, Any>()
    private lateinit var immersionBar: ImmersionBar

    /**
     * Set by finishOnce; finish() and onDestroy() both call it, and this flag keeps
     * releaseResources from running twice.
     */
    private var finishHandled = false

    /**
     * Activity 是否是透明模式
     * @return true:透明模式
     */
    val isTranslucent: Boolean
        get() {
            // Reads the platform's internal Window styleable attributes for this theme and asks
            // ActivityInfo.isTranslucentOrFloating through reflection; any lookup or invocation
            // failure leaves the result false.
            var isTranslucent = false
            try {
                val clazz = Class.forName("com.android.internal.R\$styleable")
                val styleable = clazz.getField("Window").get(null)
                val typedArray: TypedArray = obtainStyledAttributes(styleable as IntArray)
                val getActivityOptions: Method = ActivityInfo::class.java
                    .getMethod("isTranslucentOrFloating", TypedArray::class.java)
                getActivityOptions.setAccessible(true)
                isTranslucent = getActivityOptions.invoke(null, typedArray) as Boolean
                getActivityOptions.setAccessible(false)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            return isTranslucent
        }

    /**
     * api为26且为透明模式时，重置屏幕方向
     */
    fun fixOrientationOnApi26() {
        // Only API 26 (Android O) is handled; on every other level the method returns at once.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            return
        }
        if (isTranslucent) {
            //反射方式修改
            resetScreenOrientation()
        }
    }

    override val uiLifecycleOwner: LifecycleOwner?
        get() = super.uiLifecycleOwner

    open fun loadFragment() {}
    abstract fun initWindow()
    abstract fun initStatusBar()
    abstract fun initObserver()
    abstract fun initData()
    /**
     * The default initView and initListeners forward to initViews and initListener, so a page may
     * override either name; overriding initView itself bypasses initViews.
     */
    open fun initView() = initViews()
    open fun initListeners() = initListener()

    /** Hooks under the other names that pages use for initView/initListeners. */
    open fun initViews() {}
    open fun initListener() {}

    override fun findHostActivity(view: View): FragmentActivity? =
        super.findHostActivity(view)

    /**
     * 最多容纳的实例个数，超出后，最底部的页面自动finish
     */
    open fun getMaxInstanceSize() = 1

    /**
     * 是否可跳过初始化
     * @return Boolean
     */
    open fun shouldSkipInit(): Boolean = false

    open fun handleBackPressed() {
        super.onBackPressed()
    }

    fun finishOnce() {
        if (finishHandled) return
        finishHandled = true
        releaseResources()
    }

    /**
     * 检测最大的实例个数，超出后，最底部的页面自动finish
     */
    fun checkMaxInstance() {
        // Counts open activities that share this uiTag and finishes only list[0] when the count
        // exceeds the limit. For example, with the default limit 1 a second instance gives size 2
        // > 1, so list[0] is finished. One activity is finished per call.
        val list = ActivityStackManager.findByUiTag(uiTag)
        val maxInstanceSize = getMaxInstanceSize()
        Logger2.helper.debug(uiTag, uiTag + "  checkMaxInstanceToFinishFirst " + list.size + " maxInstanceSize" + maxInstanceSize + "  ")
        if (list.size > maxInstanceSize) {
            val activity = list[0]
            Logger2.helper.debug(uiTag, uiTag + " finishActivity " + activity)
            activity.finish()
        }
    }

    /**
     * Undoes per-page registrations keyed by this activity or its uiId; in this class it is called
     * only from finishOnce, and subclasses may extend it.
     */
    open fun releaseResources() {
        releaseUiHelper()
        ActivityStackManager.removeActivity(this)
        //页面结束时删除路由意图
        if (null != intent) {
            // The route id extra is removed from RouteIntentManager, so the stored route intent
            // does not outlive the page.
            val intentId = intent.getStringExtra("com.dz.foundation.router.RouteIntent.id")
            RouteIntentManager.getInstance().removeIntent(intentId)
        }
        LiveDataBus.removeObservers(this)
        NetworkManager.cancelByTag(uiId)
        ActivityListenerManager.clearListeners(uiId)
    }

    /**
     * 绑定点击事件
     */
    open fun <T : View> setDebounceClickListener(
        view: T, debounceInterval: Long,
        onClickListener: (View) -> Unit
    ) {
        super.setClickListener(view, debounceInterval, onClickListener)
    }

    /**
     * 绑定点击事件
     */
    override fun <T : View> setClickListener(
        view: T,
        onClickListener: (View) -> Unit
    ) {
        super.setClickListener(view, onClickListener)
    }

    /**
     * 绑定容器标题，方便全局获取
     * @param title String
     */
    fun setContainerTitle(title: String) {
        findViewById<FrameLayout>(android.R.id.content).setTag(R.id.common_container_title, title)
    }

    /**
     * 绑定UI容器标签，方便全局获取
     */
    fun setContainerTag() {
        findViewById<FrameLayout>(android.R.id.content)
            .setTag(R.id.common_container_tag, uiTag)
    }

    fun setupUiHelper() {
        attachLifecycleOwner()
    }

    fun releaseUiHelper() {
        releaseUiLifecycle()
    }

    /**
     * 只调用一次
     */
    fun initPage() {
        // Order matters: window and status bar are set before any view work, data loads before
        // observers and views, fragments are added after the views exist, and the lifecycle owner
        // is attached last.
        initWindow()
        initStatusBar()
        initData()
        initObserver()
        initView()
        loadFragment()
        initListeners()
        setupUiHelper()
    }

    override fun observeLifecycle(owner: LifecycleOwner) {
        super.observeLifecycle(owner)
    }

    /**
     * 界面切换的效果
     * 主页和支付页不使用动画，其他页面左右切换
     * */
    open fun applyActivityTransition(intent: Intent?) {
        // An intent with no resolved component, such as an implicit one, falls through to the
        // elvis branch and gets the same slide as any other page.
        intent?.component?.className?.apply {
            when (this) {
                MAIN_PAGE, PAY_CORE_PAGE -> {
                    overridePendingTransition(0,0)
                }
                else -> {
                    overridePendingTransition(R.anim.common_ac_in_from_right,R.anim.common_ac_out_from_left)
                }
            }
        }?: kotlin.run {
            overridePendingTransition(R.anim.common_ac_in_from_right,R.anim.common_ac_out_from_left)
        }

    }

    /**
     * 界面关闭后的效果
     * 默认实现关闭页面时左右切换的效果
     * */
    open fun applyExitTransition(){
        overridePendingTransition(R.anim.common_ac_in_from_left,R.anim.common_ac_out_from_right)
    }

    /**
     * 强制修改Activity的方向,使用反射的方式
     * @return Boolean
     */
    fun resetScreenOrientation(): Boolean {
        try {
            // Reaches the private mActivityInfo of Activity and sets its screenOrientation to
            // unspecified; returns false if the field cannot be read or cast.
            val field: Field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.setAccessible(true)
            val activityInfo = field.get(this) as ActivityInfo
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.setAccessible(false)
            return true
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return false
    }

    override fun finish() {
        // The exit transition is applied right after super.finish(), and resources are then
        // released through finishOnce.
        super.finish()
        applyExitTransition()
        finishOnce()
    }
    override val activityPageId: String
        get() = super.activityPageId

    override val clickEventHandler: ClickBinder
        get() = super.clickEventHandler

    override val mLazyFiledMap: MutableMap<String, Any>
        get() = this.lazyFieldMap

    override val uiId: String
        get() = super.uiId

    override val uiTag: String
        get() = super.uiTag

    val containerProps: UIContainerProps
        get() {
            // Props are created on first access and stored as a tag on the content frame, so later
            // reads on the same frame return the same object.
            val container = findViewById<FrameLayout>(android.R.id.content)
            var props = container.getTag(R.id.common_container_props) as UIContainerProps?
            if (props == null) {
                props = UIContainerProps()
                container.setTag(R.id.common_container_props, props)
            }
            return props
        }

    override fun startActivity(intent: Intent?) {
        super.startActivity(intent)
        applyActivityTransition(intent)
    }

    override fun attachLifecycleTag(owner: LifecycleOwner, tag: String) {
        super.attachLifecycleTag(owner, tag)
    }

    val dialogManager: DialogManager?
        get() {
            // A DialogManager is found only if one was stored under this tag on the decor view;
            // any other value, or none, gives null.
            val dialogManagerTag = window.decorView.getTag(R.id.common_dialog_manager_tag)
            if (dialogManagerTag != null && dialogManagerTag is DialogManager) {
                return dialogManagerTag
            }
            return null
        }

    fun getImmersionBar(): ImmersionBar {
        if (!isInitializedComponentImmersionBar) {
            immersionBar = ImmersionBar.with(this)
        }
        return immersionBar
    }

    final override fun onBackPressed() {
        // A back press within 200 ms of the last throttled click is ignored only if that click was
        // also a back press. For example, back at 1000 ms and again at 1150 ms drops the second
        // press. A back press at 1250 ms proceeds, and so does one that follows another view's
        // click.
        val curTime = SystemClock.elapsedRealtime()
        val backPressedId = R.id.common_back_pressed_id.toString()
        if (curTime - ThrottledClickListener.lastGlobalClickTime < 200
            && TextUtils.equals(ThrottledClickListener.lastClickKey, backPressedId)
        ) {
            return
        }
        ThrottledClickListener.lastClickKey = backPressedId
        ThrottledClickListener.lastGlobalClickTime = curTime

        //这里需要处理弹框
        val dialogManager = dialogManager
        // An open dialog may consume the press; otherwise handleBackPressed runs, which by default
        // calls the system back handling.
        if (dialogManager != null && dialogManager.onBackPress()) {
            return
        }
        handleBackPressed()
    }

    /**
     * 仅调用一次
     * @param savedInstanceState Bundle?
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Logger2.helper.debug("thisPage", this.javaClass.simpleName)
        // Runs before super.onCreate, so the cleared orientation is already in place when the base
        // class creates the activity.
        fixOrientationOnApi26()

        super.onCreate(savedInstanceState)
        checkMaxInstance()

        // Requested before any content view is set, because window features must be requested
        // before that point.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)

        //绑定容器标签，方便全局获取
        setContainerTag()

        // Pages that skip init still get the instance check and container tag, but no init hooks
        // and no setupUiHelper.
        if (shouldSkipInit()) return
        initPage()
    }

    /**
     * 界面销毁时删除路由意图
     */
    override fun onDestroy() {
        // Releases resources even when the activity is destroyed without finish() being called, as
        // on a configuration change.
        finishOnce()
        super.onDestroy()
    }

    private val isInitializedComponentImmersionBar: Boolean
        get() = ::immersionBar.isInitialized

    /**
     * Fully qualified class names that applyActivityTransition compares against the target
     * component, so these pages start without animation.
     */
    companion object {
        private const val MAIN_PAGE = "com.dz.business.main.ui.MainActivity"
        private const val PAY_CORE_PAGE = "com.dz.platform.pay.evrolix.ui.EvroLixActivity"
    }
}
