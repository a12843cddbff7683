/*
 * Registers the splash module as an init service. Its key is the app name string resource, its
 * type is the splash activity, and callbacks are handed to the init utility for registration.
 */
package splash.privacy

import app.init.InitCallback
import app.init.InitService
import com.dz.business.splash.R
import com.dz.business.splash.ui.SplashActivity
import com.dz.business.splash.utils.InitUtil
import com.dz.foundation.base.module.AppModule

class SplashConfig : InitService {
    override fun getServiceKey(): String {
        return AppModule.getResources().getString(R.string.splash_app_name)
    }

    override fun registerCallback(callback: InitCallback) {
        InitUtil.register(callback)
    }

    override fun getServiceType(): Class<*> {
        return SplashActivity::class.java
    }
}
