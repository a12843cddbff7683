/*
 * Login gateway that forwards login requests unchanged to the PlatformLoginRouter singleton. Its
 * init and onActivityResult have empty bodies, and it always reports itself available.
 */
package login.gateway

import android.app.Activity
import android.content.Intent
import com.dz.platform.login.base.data.LoginBaseInfo
import com.dz.platform.login.base.data.LoginInitConfig
import loginrouter.PlatformLoginRouter
import logincallback.LoginCallback
import loginapi.LoginGateway

class LoginGatewayImpl : LoginGateway {

    override fun init(config: LoginInitConfig?) {
    }

    override fun login(activity: Activity?, loginInfo: LoginBaseInfo, callback: LoginCallback?) {
        // A null activity or callback is passed along as is, with no check here.
        PlatformLoginRouter.getInstance().login(activity, loginInfo, callback)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override fun isAvailable(): Boolean = true
}
