/*
 * Declares splash routes, two privacy dialogs sharing PrivacyPolicyIntent plus the splash page,
 * behind one lazy router returned by getInstance() and get().
 */
package com.dz.business.base.splash

import com.dz.business.base.splash.intent.PrivacyPolicyIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.annotation.RouteAction
import app.router.intent.Router

interface SplashMR : IModuleRouter {

    /**
     * 隐私弹窗
     */
    @RouteAction(PRIVACY_POLICY)
    fun privacyPolicy(): PrivacyPolicyIntent

    /**
     * 隐私弹窗
     */
    @RouteAction(PRIVACY_POLICY_HOLD)
    fun privacyPolicyHold(): PrivacyPolicyIntent

    /**
     * 开屏页
     */
    @RouteAction(SPLASH)
    fun splash(): RouteIntent

    companion object {
        /**
         * The JVM getter is renamed so it does not collide with the public getInstance() method.
         */
        @get:JvmName("instanceValue")
        private val instance: SplashMR by lazy { Router.getInstance().of(SplashMR::class.java) }
        fun getInstance(): SplashMR = instance

        fun get(): SplashMR = instance

        /**
         * The two keys differ, so the privacy actions route separately despite sharing an intent
         * type.
         */
        const val PRIVACY_POLICY = "privacy_policy"
        const val PRIVACY_POLICY_HOLD = "privacy_policy_hold"

        const val SPLASH = "splash"
    }
}
