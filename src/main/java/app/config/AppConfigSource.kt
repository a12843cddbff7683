/*
 * Declares observable user, user-id and login-state values, and gets an instance from LiveDataBus
 * as a proxy of this interface. get simply calls getSource.
 */
package app.config

import app.livedata.BusEvents
import app.livedata.LiveDataBus
import app.livedata.TagAwareLiveData
import java.util.Objects

interface AppConfigSource : BusEvents {

    fun observeUser(): TagAwareLiveData<Objects?>

    fun observeUserId(): TagAwareLiveData<String?>

    fun observeLoginState(): TagAwareLiveData<String?>

    companion object Holder {
        // Creates the proxy that backs the observable values declared above
        fun getSource(): AppConfigSource {
            return LiveDataBus.newProxy(AppConfigSource::class.java)
        }

        fun get(): AppConfigSource = getSource()
    }

}
