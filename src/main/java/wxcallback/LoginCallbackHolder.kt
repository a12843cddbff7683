/*
 * Keeps one holder per process: the constructor is private and the companion builds the only
 * instance eagerly, so every getInstance() returns it.
 */
package wxcallback

import logincallback.LoginCallback
import java.lang.ref.WeakReference

/**
 * Holds the callback of the WeChat login in flight, for the WeChat entry activity that gets
 * WeChat's answer (weakly: a page that went away is not kept).
 */
class LoginCallbackHolder private constructor() {
    /**
     * Readers must check both this reference and its get() for null.
     */
    var callbackRef: WeakReference<LoginCallback>? = null

    companion object {
        private val instance = LoginCallbackHolder()

        fun getInstance(): LoginCallbackHolder = instance
    }
}
