/*
 * Hosts an activity class loaded from a plugin APK inside a real Android activity, and forwards
 * the host's lifecycle, input, menu and result callbacks to it. onCreate reads three values from
 * the saved state or the launching intent's extras: the plugin name, the launch component and the
 * host-resources flag. It resolves the APK path through PluginManager, and initPlugin loads the
 * class with the plugin's class loader and binds it to this proxy. After that, most callbacks call
 * the plugin's Activity methods by reflection through ReflectUtils, falling back to the proxy's
 * own behaviour when no plugin exists. The same three keys are saved and restored so a recreated
 * proxy loads the same plugin.
 */
package plugin.proxy

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Fragment
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import app.support.ReflectUtils
import com.hihonor.gamecenter.gcjointsdk.framework.PluginManager
import com.hihonor.gamecenter.gcjointsdk.framework.activity.IPluginActivity
import com.hihonor.gamecenter.gcjointsdk.utils.GCLog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

abstract class PluginProxyActivity : Activity() {
    private val TAG: String = "PluginProxyActivity"
    /**
     * Installed APK path, resolved from mPluginName in onCreate; initPlugin force-unwraps it when
     * initialising the plugin.
     */
    private var mPluginApkFilePath: String? = null
    private var mPluginName: String? = null
    /**
     * Fully qualified plugin activity class name; when empty, initPlugin takes the first activity
     * declared in the APK's package info.
     */
    private var mPluginActivityName: String? = null
    /**
     * Kept as an int so it fits the Bundle; only the value 1 turns on host resources in the init
     * call.
     */
    private var mUseHostResources: Int = 0
    /**
     * Null before initPlugin succeeds and after onDestroy; forwarding callbacks check it and,
     * where a result is needed, fall back to the super implementation.
     */
    private var mPluginActivity: IPluginActivity? = null
    /**
     * Set by onKeyUp for the back key and consumed by onBackPressed, so a key-originated back
     * press reaches the plugin while any other call uses the proxy's own back handling.
     */
    private val calledByKeyBack: AtomicBoolean = AtomicBoolean(false)

    open fun getPlugin(): IPluginActivity? = mPluginActivity

    /**
     * Supplies the name stamped into intents for plugin-internal activities in
     * startActivityForResult.
     */
    abstract fun getPluginName(): String?

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        mPluginActivity?.run {
            try {
                PluginManager.currentClassLoader?.run {
                    // Result extras may hold Parcelable classes only the plugin's class loader can
                    // resolve, so it is attached before the plugin reads them.
                    data?.setExtrasClassLoader(PluginManager.currentClassLoader)
                }
                try {
                    // invokeMethod looks the method up on android.app.Activity by name and
                    // parameter types, reaching the plugin's override of this protected callback.
                    ReflectUtils.invokeMethod(this@run, Activity::class.java.getName(), "onActivityResult", arrayOf<Class<*>>(Int::class.java, Int::class.java, Intent::class.java), requestCode, resultCode, data)
                } catch (e: Exception) {
                    GCLog.e("ReflectUtils", GCLog.getThrowableMessage(e))
                }
            } catch (e: Exception) {
                GCLog.e(TAG, GCLog.getThrowableMessage(e))
            }
        }
    }

    override fun onBackPressed() {
        // compareAndSet reads and clears the flag at once: flag true sends this press to the
        // plugin and resets it to false, so a later programmatic call takes the else branch.
        if (calledByKeyBack.compareAndSet(true, false)) {
            try {
                ReflectUtils.invokeMethod(mPluginActivity, Activity::class.java.name, "onBackPressed", arrayOf())
            } catch (e: Exception) {
                GCLog.e(TAG, GCLog.getThrowableMessage(e))
            }
        } else {
            try {
                var mFragments = getFragmentManager()
                // Calls the fragment manager's noteStateNotSaved by reflection first; a failure is
                // only logged and the back press still proceeds.
                mFragments.javaClass.getMethod("noteStateNotSaved").invoke(mFragments)
            } catch (e: Exception) {
                GCLog.e(TAG, GCLog.getThrowableMessage(e))
            }
            try {
                // An IllegalStateException from the framework's back handling is logged at debug
                // level instead of ending the activity.
                super.onBackPressed()
            } catch (e: IllegalStateException) {
                GCLog.d(TAG, GCLog.getThrowableMessage(e))
            }

        }

    }

    public override fun onDestroy() {
        super.onDestroy()

        mPluginActivity?.run {
            try {
                try {
                    ReflectUtils.invokeMethod(this@run, Activity::class.java.getName(), "onDestroy", arrayOf())
                } catch (e: Exception) {
                    GCLog.e("ReflectUtils", GCLog.getThrowableMessage(e))
                }
            } catch (e: Exception) {
                GCLog.e(TAG, GCLog.getThrowableMessage(e))
            }
            // Clearing the reference sends every later callback down its fallback path.
            mPluginActivity = null
        }
        GCLog.d(TAG, "PluginProxyActivity onDestroy")
    }

    override fun onMenuItemSelected(featureId: Int, item: MenuItem): Boolean {
        mPluginActivity?.run {
            ReflectUtils.invokeMethod(this, Activity::class.java.getName(), "onMenuItemSelected", arrayOf<Class<*>>(Int::class.java, MenuItem::class.java), featureId, item)
        }
        // The plugin's return value is discarded; the framework's result is what gets returned.
        return super.onMenuItemSelected(featureId, item)
    }

    public override fun onNewIntent(intent: Intent) {

        PushAutoTrackHelper.onNewIntent(this, intent)
        super.onNewIntent(intent)

        mPluginActivity?.let {
            // Only intents carrying CLEAR_TOP=true are passed on; any other new intent is seen by
            // the proxy alone.
            if (intent.getBooleanExtra("CLEAR_TOP", false)) {
                ReflectUtils.invokeMethod(it, Activity::class.java.getName(), "onNewIntent", arrayOf<Class<*>>(Intent::class.java), intent)
            }
        }
    }

    public override fun onPause() {
        super.onPause()
        mPluginActivity?.run {
            ReflectUtils.invokeMethod(this, Activity::class.java.getName(), "onPause", arrayOf())
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {

        GCLog.d(TAG, "onRequestPermissionsResult requestCode = ${requestCode}")
        val plugin = mPluginActivity
        if (plugin != null) {
            // With a plugin present it alone handles the result; super runs only when there is
            // none.
            ReflectUtils.invokeMethod(plugin, Activity::class.java.getName(), "onRequestPermissionsResult", arrayOf<Class<*>>(Int::class.java, Array<String>::class.java, IntArray::class.java), requestCode, permissions, grantResults)
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    public override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        mPluginActivity?.run {
            ReflectUtils.invokeMethod(this, Activity::class.java.getName(), "onRestoreInstanceState", arrayOf<Class<*>>(Bundle::class.java), savedInstanceState)
        }

        // Same keys that onSaveInstanceState writes and onCreate reads, so the three values
        // survive recreation.
        mPluginName = savedInstanceState.getString("PLUGIN_NAME")
        mPluginActivityName = savedInstanceState.getString("LAUNCH_COMPONENT")
        mUseHostResources = savedInstanceState.getInt("USE_HOST_RESOURCES")
    }

    public override fun onResume() {
        super.onResume()
        mPluginActivity?.run {
            ReflectUtils.invokeMethod(this, Activity::class.java.getName(), "onResume", arrayOf())
        }
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        mPluginActivity?.run {
            ReflectUtils.invokeMethod(this, Activity::class.java.getName(), "onSaveInstanceState", arrayOf<Class<*>>(Bundle::class.java), outState)
        }
        // Written after the plugin's call, so if the plugin used these keys the proxy's values
        // replace them.
        outState.putString("PLUGIN_NAME", mPluginName)
        outState.putString("LAUNCH_COMPONENT", mPluginActivityName)
        outState.putInt("USE_HOST_RESOURCES", mUseHostResources)
        // super runs last, after every entry is in outState.
        super.onSaveInstanceState(outState)
    }

    public override fun onStart() {
        super.onStart()
        mPluginActivity?.run {
            ReflectUtils.invokeMethod(this, Activity::class.java.getName(), "onStart", arrayOf())
        }
    }

    public override fun onStop() {
        super.onStop()
        mPluginActivity?.run {
            ReflectUtils.invokeMethod(this, Activity::class.java.getName(), "onStop", arrayOf())
        }
    }

    override fun onUserInteraction() {
        val plugin = mPluginActivity
        if (plugin != null) {
            ReflectUtils.invokeMethod(plugin, Activity::class.java.getName(), "onUserInteraction", arrayOf())
        } else {
            super.onUserInteraction()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        mPluginActivity?.run {
            // javaPrimitiveType yields the primitive boolean class needed to match the
            // onWindowFocusChanged(boolean) signature.
            ReflectUtils.invokeMethod(this, Activity::class.java.getName(), "onWindowFocusChanged", arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!), hasFocus)
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        return mPluginActivity?.run {
            // The reflected result is cast to Boolean; without a plugin the event goes through the
            // proxy's own dispatch.
            ReflectUtils.invokeMethod(this, Activity::class.java.getName(), "dispatchTouchEvent", arrayOf<Class<*>>(MotionEvent::class.java), event) as Boolean
        } ?: kotlin.run { super.dispatchTouchEvent(event) }
    }

    override fun getLayoutInflater(): LayoutInflater {
        return mPluginActivity?.run {
            getLayoutInflater()
        } ?: kotlin.run { super.getLayoutInflater() }
    }

    /**
     * Called only once when proxy activity start.
     */
    @SuppressLint("NewApi")
    @Throws(Exception::class)
    open fun initPlugin(): String? {
        // Package info for the APK is obtained or reused through PluginManager; null here returns
        // null.
        val pkgInfo = PluginManager.getOrCreatePkgInfo(this, mPluginApkFilePath) ?: return null

        if (TextUtils.isEmpty(mPluginActivityName)) {
            if (pkgInfo.activities == null) {
                return "Activity Not Found!"
            } else if (!pkgInfo.activities.isNotEmpty()) {
                return "Activity Not Found!"
            }
            // For example, an APK declaring activities Main and Settings with no launch component
            // starts Main.
            mPluginActivityName = pkgInfo.activities[0].name
        }

        val classLoader = PluginManager.getOrCreateClassLoaderByPath(this, pkgInfo, mPluginApkFilePath) ?: return null

        // The host intent becomes the plugin's intent, so its extras must resolve through the
        // plugin's class loader.
        getIntent().setExtrasClassLoader(classLoader)
        val activityClass = classLoader.loadClass(mPluginActivityName)
        // The class must be an IPluginActivity for init and preOnCreate and an Activity for the
        // lifecycle calls; otherwise it is reported as not found.
        if (!IPluginActivity::class.java.isAssignableFrom(activityClass)
            || !Activity::class.java.isAssignableFrom(activityClass)) {
            return "Activity Not Found!"
        }

        // Needs a public no-argument constructor; exceptions propagate to onCreate, which stores
        // their message in errInfo.
        val activity = activityClass.newInstance()
        mPluginActivity = activity as IPluginActivity
        // Binds the plugin to this proxy as its host, passing the same class loader and package
        // info.
        mPluginActivity?.init(mPluginApkFilePath!!, this, classLoader, pkgInfo, mUseHostResources == 1)
        (mPluginActivity as Activity).setIntent(getIntent())
        return null
    }

    @SuppressLint("MissingSuperCall")
    public override fun onCreate(savedInstanceState: Bundle?) {
        val intent = getIntent()
        GCLog.d(TAG, "PluginProxyActivity onCreate intent = ${intent}")
        // With no saved state, as on first launch, parameters come from the intent's extras after
        // they get the current plugin class loader.
        val _savedInstanceState = savedInstanceState ?: run {
            intent?.run {
                PluginManager.currentClassLoader?.run {
                    intent.setExtrasClassLoader(PluginManager.currentClassLoader)
                }
                intent.getExtras()
            }
        }

        var skipDefaultActivityCreate = false
        var errInfo: String? = null
        _savedInstanceState?.run {
            mPluginName = getString("PLUGIN_NAME")
            mPluginActivityName = getString("LAUNCH_COMPONENT")
            // Defaults to 0, so an absent flag means host resources are not used.
            mUseHostResources = getInt("USE_HOST_RESOURCES", 0)
            GCLog.d(TAG, "PluginProxyActivity onCreate activity name = ${mPluginActivityName}")
        }

        try {
            // mPluginName!! throws when the name is missing; the empty catch leaves the path null,
            // and the check below then reports "Param error!".
            mPluginApkFilePath = PluginManager.getPluginInstallPath(this, mPluginName!!)
        } catch (e: Exception) {
        }

        if (TextUtils.isEmpty(mPluginName) || TextUtils.isEmpty(mPluginApkFilePath)) {
            errInfo = "Param error!"
        } else {
            if (File(mPluginApkFilePath).exists()) {
                try {
                    errInfo = initPlugin()
                    errInfo?.run {
                    } ?: kotlin.run {
                        // Order matters: preOnCreate first, then the proxy's super.onCreate, then
                        // the plugin's onCreate with the same saved state.
                        mPluginActivity!!.preOnCreate()
                        super.onCreate(savedInstanceState)
                        // Set before the plugin's onCreate, so an exception thrown there cannot
                        // cause a second super.onCreate below.
                        skipDefaultActivityCreate = true
                        (mPluginActivity as Activity).onCreate(savedInstanceState, null)
                    }
                } catch (e: Exception) {
                    errInfo = GCLog.getThrowableMessage(e)
                }
            } else {
                errInfo = "plugin file not exsist!"
            }

        }

        // Each error path still calls super.onCreate exactly once, as Android requires even for an
        // activity that finishes immediately.
        if (!skipDefaultActivityCreate) {
            try {//恢复状态时可能抛出InstantiationException，此时不带状态重新创建
                super.onCreate(savedInstanceState)
            } catch (e: Fragment.InstantiationException) {
                super.onCreate(null)
            }
        }

        // Any error logs the parameters and finishes the proxy rather than leaving it open without
        // a plugin.
        errInfo?.run {
            GCLog.d(TAG, "PluginProxyActivity.onCreate startPlugin errInfo = ${errInfo}")
            GCLog.d(TAG, "attach info : mPluginName = ${mPluginName}, mPluginActivityName${mPluginActivityName}, mPluginApkFilePath${mPluginApkFilePath}")
            finish()
        } ?: kotlin.run {
            GCLog.d(TAG, "PluginProxyActivity start successfully!")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return mPluginActivity?.run {
            ReflectUtils.invokeMethod(this, Activity::class.java.getName(), "onCreateOptionsMenu", arrayOf<Class<*>>(Menu::class.java), menu) as Boolean
        } ?: kotlin.run { super.onCreateOptionsMenu(menu) }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The plugin is asked first; a false or absent result hands the key to super, so an
        // unhandled key still reaches the framework.
        var result = mPluginActivity?.run {
            ReflectUtils.invokeMethod(this, Activity::class.java.getName(), "onKeyDown", arrayOf<Class<*>>(Int::class.java, KeyEvent::class.java), keyCode, event) as Boolean
        } ?: false
        result = if (!result) {
            super.onKeyDown(keyCode, event)
        } else {
            result
        }
        return result
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Marks the back press that super.onKeyUp's back-key handling may trigger as
            // key-originated.
            calledByKeyBack.set(true)
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val result = mPluginActivity?.run {
            ReflectUtils.invokeMethod(this, Activity::class.java.getName(), "onOptionsItemSelected", arrayOf<Class<*>>(MenuItem::class.java), item) as Boolean
        } ?: kotlin.run {
            super.onOptionsItemSelected(item)
        }
        // Tracking runs for every selection, whichever side handled it.
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        return result
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return mPluginActivity?.run {
            ReflectUtils.invokeMethod(this, Activity::class.java.getName(), "onPrepareOptionsMenu", arrayOf<Class<*>>(Menu::class.java), menu) as Boolean
        } ?: kotlin.run { super.onPrepareOptionsMenu(menu) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return mPluginActivity?.run {
            ReflectUtils.invokeMethod(this, Activity::class.java.getName(), "dispatchTouchEvent", arrayOf<Class<*>>(MotionEvent::class.java), event) as Boolean
        } ?: kotlin.run { super.onTouchEvent(event) }
    }

    /**
     * Intents flagged with PARAM_START_PLUGIN_INTERNAL_ACTIVITIE get the
     * plugin name added to their extras before being started.
     */
    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        val bu = Bundle()
        // Flagged intents get PLUGIN_NAME so the started proxy's onCreate can resolve the same
        // plugin; other intents pass through unchanged.
        if (intent.getBooleanExtra("PARAM_START_PLUGIN_INTERNAL_ACTIVITIE", false)) {
            val bundle = intent.getExtras()
            if (bundle != null) {
                bundle.putString("PLUGIN_NAME", getPluginName())
                // getExtras returns a copy, so the modified bundle is merged back into the intent.
                intent.putExtras(bundle)
            }
        }
        super.startActivityForResult(intent, requestCode)
    }

}
