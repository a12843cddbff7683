/*
 * Declares what a dispatcher offers the game: start-up from a Bundle, login, logout and account
 * lookup reporting through APICallback, app downloads, a config fetch, game lifecycle hooks, and
 * dialogs whose buttons report through DialogInterface.OnClickListener. Because it also extends
 * Application.ActivityLifecycleCallbacks, an implementation can be registered on the Application
 * to receive every activity transition. Every member carries @Keep, so shrinking tools leave the
 * names callers depend on intact.
 */
package com.hihonor.gamecenter.gcjointsdk

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.Keep
import com.hihonor.gamecenter.gcjointsdk.listener.OnDispatcherListener

@Keep
interface IGCJointDispatcher : Application.ActivityLifecycleCallbacks {
    @Keep
    fun download(url: String, pkgName: String)

    @Keep
    fun downloadByGcOrMarket(activity: Activity, pkgName: String)

    @Keep
    fun getAccountInfo(activity: Activity, listener: APICallback)

    @Keep
    fun getSysConfig(localVersion: String, name: String) //获取配置

    @Keep
    fun login(activity: Activity, listener: APICallback): Int

    @Keep
    fun logout(activity: Activity, listener: APICallback)

    @Keep
    fun onGameDestroy()

    @Keep
    fun onGamePause()

    @Keep
    fun onGameResume()

    @Keep
    fun onGameStop()

    @Keep
    fun setEventListener(listener: OnDispatcherListener)

    @Keep
    fun showGameTimeOverDialog(
        activity: Activity,
        listener: DialogInterface.OnClickListener
    )

    @Keep
    fun showNotInGameTimeDialog(
        activity: Activity,
        listener: DialogInterface.OnClickListener
    )

    @Keep
    fun showPrivacyDialog(
        activity: Activity,
        islogin: Boolean,
        listener: DialogInterface.OnClickListener
    )

    @Keep
    fun startInit(params: Bundle, callback: APICallback)
}
