/*
 * Exposes the main screen to the AppConfig contract by finding it on the activity stack by class
 * name. name and isPlaying are recomputed on each read, so they follow whatever MainActivity is on
 * the stack at that moment. onEvent forwards each event as an operate request.
 */
package app.navigation2

import android.app.Activity
import api.ApiService
import app.main.AppConfig
import app.util.ActivityStackManager
import com.dz.business.main.ui.MainActivity

class MainActivityNavigator : AppConfig {

    override val url: String get() {
        return MainActivity::class.java.name
    }

    override val name: String get() {
        val activity: Activity? = ActivityStackManager.findByClassName(MainActivity::class.java.name)
        // The name is empty when the main screen is not on the stack.
        return if (activity != null && activity is MainActivity) {
            activity.getCurrentTabName()
        } else {
            ""
        }
    }

    override val isPlaying: Boolean get() {
        return ActivityStackManager.findByClassName(MainActivity::class.java.name) != null
    }

    override fun onEvent(key: String?, data: String?, eventId: Int) {
        ApiService.create().getOperate().withOperateParams(key, data, eventId).doRequest()
    }
}
