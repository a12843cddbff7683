/*
 * Wraps the Sensors Analytics SDK: init configures and starts it, and every other method reaches
 * the shared instance, so init has to run first. Each event sent through track2 goes to the SDK
 * and also to an upload task on an IO thread.
 */
package app.analytics

import android.content.Context
import android.text.TextUtils
import android.view.View
import app.prefs.AppPrefs
import app.util.Logger2
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.platform.uplog.UploadLogTask
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataDynamicSuperProperties
import org.json.JSONObject

object SensorsTracker {
    /**
     * Turns a Kotlin lambda into the SDK's dynamic super properties callback, and the lambda runs
     * again each time the SDK asks, so its values are read fresh.
     */
    class DynamicPropertiesAdapter(private val block: () -> JSONObject) :
        SensorsDataDynamicSuperProperties {
        override fun getDynamicSuperProperties(): JSONObject {
            return block()
        }
    }

    fun init(context: Context) {
        // With a test host set (this machine's server), the events go to its Sensors receiver.
        val testHost = AppPrefs.testHost.trimEnd('/')
        // Trailing slashes are trimmed first, so appending the path never doubles the slash, and
        // an empty setting selects the fixed address.
        val serverUrl = if (testHost.isNotEmpty()) "$testHost/sa?project=demo" else "https://sa.example/sa?project=demo"
        val options = SAConfigOptions(serverUrl)
        // SDK logging follows the app logger's enabled state, and page-leave tracking is switched
        // on.
        options.setAutoTrackEventType(
            15
        ).enableLog(Logger2.helper.isEnabled()).enableTrackPageLeave(true, true)
        SensorsDataAPI.startWithConfigOptions(context, options);
        // A start in a process where the SDK already runs keeps its options: the address follows the setting.
        SensorsDataAPI.sharedInstance().setServerUrl(serverUrl)
    }

    fun track2(eventName: String, jsonLog: JSONObject) {
        Logger2.helper.info("sensorLog", "eventName:$eventName jsonLog=$jsonLog")
        // The SDK gets this same object, while the upload gets a copy parsed from its text, so
        // changes the caller makes afterwards do not reach the queued upload.
        SensorsDataAPI.sharedInstance().track(eventName, jsonLog)
        // The in-house log service gets each event too.
        TaskManager.ioTask { UploadLogTask(eventName, JSONObject(jsonLog.toString())).invoke() }
    }

    fun trackViewClick(view:View,jsonLog: JSONObject?){
        SensorsDataAPI.sharedInstance().trackViewAppClick(view,jsonLog)
    }

    /**
     * A failure to register is printed and otherwise ignored, so the caller carries on without
     * these properties.
     */
    fun registerDynamicProperties(block: () -> JSONObject) {
        try {
            SensorsDataAPI.sharedInstance()
                .registerDynamicSuperProperties(DynamicPropertiesAdapter(block))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun ignoreView2(view: View){
        SensorsDataAPI.sharedInstance().ignoreView(view)
    }

    fun setFlushNetworkPolicy2() {
        // Events are sent on any network, not only Wi-Fi and 4G.
        SensorsDataAPI.sharedInstance().setFlushNetworkPolicy(SensorsDataAPI.NetworkType.TYPE_ALL)
    }

    /**
     * Removes all events the SDK has stored locally.
     */
    fun clearAllData(){
        SensorsDataAPI.sharedInstance().deleteAll();
    }

    fun clearSuperProperties2(){
        SensorsDataAPI.sharedInstance().clearSuperProperties()
    }

    /**
     * An empty id returns early and leaves the SDK login state as it was.
     */
    fun login2(id:String){
        if(TextUtils.isEmpty(id)){
            return
        }
        SensorsDataAPI.sharedInstance().login(id)
    }
}
