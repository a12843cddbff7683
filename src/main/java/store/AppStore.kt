/*
 * Declares the account events as bus members. LiveDataBus answers each method with a LiveData that
 * every module can post to or observe. Each call to get builds a new proxy rather than keeping
 * one. Several events carry an Int flag instead of data: observers react to the post itself, and
 * the values noted on the members are the ones the comments name.
 */
package store

import app.livedata.BusEvents
import app.livedata.LiveDataBus
import app.livedata.TagAwareLiveData
import com.dz.business.base.data.bean.UserInfo

/**
 * Events about the signed-in user, shared by every module through [LiveDataBus].
 */
interface AppStore : BusEvents {
    /** The user's info was saved and, when the account changed, the old account's data cleared. */
    fun userInfoEvent(): TagAwareLiveData<UserInfo>

    /** The user's info was saved (or dropped, with null). */
    fun userInfoStore(): TagAwareLiveData<UserInfo>

    /** The login state changed (1 after a logout). */
    fun loginStatus(): TagAwareLiveData<Int>

    /** The coin balance changed. */
    fun balanceUpdate(): TagAwareLiveData<Int>

    /** The reward balance changed. */
    fun rewardUpdate(): TagAwareLiveData<Int>

    /** The user asked to log out. */
    fun logoutAction(): TagAwareLiveData<Int>

    /** Whether a login page is showing (false once one closes). */
    fun loginState(): TagAwareLiveData<Boolean>

    /** A sign-in ended: 1 signed in (user saved), 0 refused. */
    fun loginEvent(): TagAwareLiveData<Int>

    /** The account was deleted or logged out from the account pages. */
    fun logoutEvent(): TagAwareLiveData<Int>

    /** The coin balance of the account page was read again (1). */
    fun accountInfoRefreshed(): TagAwareLiveData<Int>

    /** The user agreed to the policies in the policy tip (true). */
    fun policyAgreeEvent(): TagAwareLiveData<Boolean>

    /**
     * Holds only the factory; no state lives in the companion.
     */
    companion object {
        // @JvmStatic lets Java code call AppStore.get() without going through Companion.
        @JvmStatic
        fun get(): AppStore = LiveDataBus.newProxy(AppStore::class.java)
    }
}
