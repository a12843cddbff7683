/*
 * Gives game code static entry points, and each one passes its arguments unchanged to the shared
 * JointDispatcherClient instance. @JvmStatic lets Java callers write AMJointSdk.init(...) without
 * going through Companion.
 */
package com.hihonor.gamecenter.gcjointsdk.sdk

import android.app.Activity
import android.app.Application
import androidx.annotation.Keep
import com.hihonor.gamecenter.gcjointsdk.APICallback
import gamecenter.client.JointDispatcherClient

@Keep
class AMJointSdk {

    companion object {

        @Keep
        @JvmStatic
        fun setApplication(application: Application) {
            JointDispatcherClient.instance.setApplication(application)
        }

        @Keep
        @JvmStatic
        fun init(params: AppParams, callback: APICallback) {
            // The AppParams passed here come from AppParams.Builder.build, since the AppParams
            // constructor is private.
            JointDispatcherClient.instance.init(params, callback)
        }

        @Keep
        @JvmStatic
        fun login(activity: Activity, listener: APICallback) {
            JointDispatcherClient.instance.login(activity, listener)
        }
    }

}
