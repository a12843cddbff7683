/*
 * Declares the personal module's routes for the router. Each constant is a route name, and each
 * interface method, tagged with RouteAction, returns the intent type for that route. The companion
 * fetches one implementation from Router.getInstance().of when it is first initialized. It hands
 * that same object out through instance, get and getInstance4, so every caller reaches the routes
 * through one shared object.
 */
package com.dz.business.base.personal

import com.dz.business.base.personal.intent.CommonConfirmIntent
import com.dz.business.base.personal.intent.CouponRuleIntent
import com.dz.business.base.personal.intent.LoginBindIntent
import com.dz.business.base.personal.intent.LoginIntent
import com.dz.business.base.personal.intent.LoginMainIntent
import com.dz.business.base.personal.intent.LoginVerifyCodeIntent
import com.dz.business.base.personal.intent.LogoutConfirmIntent
import com.dz.business.base.personal.intent.PersonalDialogIntent
import com.dz.business.base.personal.intent.ReadPreferIntent
import com.dz.business.base.web.intent.WebViewIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.annotation.RouteAction
import com.dz.platform.common.router.DialogRouteIntent
import app.router.intent.Router

interface PersonalMR : IModuleRouter {
    companion object {
        const val PERSONAl = "personal"
        const val SETTING = "system_setting"
        const val ONLINE_SERVICE = "online_service"
        const val FEEDBACK = "feed_back"
        const val ACCOUNT = "account"
        const val EXIT_ACCOUNT = "exit_account"
        /**
         * The route name is guide, not read_prefer; RouteAction receives the string value, not the
         * constant's name.
         */
        const val READ_PREFER = "guide"
        const val LOGOUT_CONFIRM = "logout_confirm"
        const val PERMISSION_DIALOG = "permission_dialog"
        const val TELEPHONE_NUM_DIALOG = "telephone_num_dialog"
        const val LOGIN = "login"
        const val LOGIN_MAIN = "login_main"
        const val LOGIN_VERIFY_CODE = "login_verify_code"
        /**
         * The value is bind_uid, with no login prefix, although the constant is a login route.
         */
        const val LOGIN_BIND_UID = "bind_uid"
        const val ACCOUNT_SECURITY = "account_security"
        const val PRIVACY_SETTING = "privacy_setting"
        const val COMMON_TIPS = "common_tips"
        const val COMMON_CONFIRM = "common_confirm"
        const val COUPON = "coupon"
        const val COUPON_ROLE = "coupon_role"
        const val AUTOMATIC_PURCHASE = "automatic_purchase"
        const val ORDER_SETTING = "order_setting"
        /**
         * DELETE_ACCOUNT and DELETE_ACCOUNT_SUCCESS back logoutNotice and logoutSuccess below, not
         * methods named after deletion.
         */
        const val DELETE_ACCOUNT = "delete_account"
        const val DELETE_ACCOUNT_SUCCESS = "delete_account_success"
        const val KD_CONSUME_RECORDS = "kd_consume_records"
        /**
         * The value kd_obtain_records differs from the constant's name, and this route backs
         * kdGrantRecords.
         */
        const val KD_AWARD_RECORDS = "kd_obtain_records"
        const val RECHARGE_RECORDS = "recharge_records"
        const val ABOUT_US = "about_us"
        const val ACTIVITY_CENTER = "activity_center"

        /**
         * The cast runs at companion initialization; if of returns something that is not a
         * PersonalMR, a ClassCastException is thrown then.
         */
        val instance = Router.getInstance().of(PersonalMR::class.java) as PersonalMR

        fun get(): PersonalMR = instance

        /**
         * Returns the same object as get() and instance.
         */
        fun getInstance4(): PersonalMR {
            return instance
        }
    }

    /**
     * This is the only action here that returns a WebViewIntent from the web module.
     */
    @RouteAction(ONLINE_SERVICE)
    fun onlineService(): WebViewIntent

    @RouteAction(PERSONAl)
    fun personal(): RouteIntent

    @RouteAction(SETTING)
    fun setting(): RouteIntent

    @RouteAction(FEEDBACK)
    fun feedback(): RouteIntent

    @RouteAction(ACCOUNT)
    fun goToMyAccount(): RouteIntent

    /**
     * This is the only action typed as a plain DialogRouteIntent, so callers get no
     * dialog-specific fields.
     */
    @RouteAction(EXIT_ACCOUNT)
    fun exitAccount(): DialogRouteIntent

    @RouteAction(READ_PREFER)
    fun readPrefer(): ReadPreferIntent

    @RouteAction(LOGOUT_CONFIRM)
    fun logoutConfirm(): LogoutConfirmIntent

    /**
     * PERMISSION_DIALOG, TELEPHONE_NUM_DIALOG and COMMON_TIPS all return PersonalDialogIntent, so
     * that one type serves three routes that differ only by name.
     */
    @RouteAction(PERMISSION_DIALOG)
    fun permissionDialog(): PersonalDialogIntent

    @RouteAction(TELEPHONE_NUM_DIALOG)
    fun telephoneNumDialog(): PersonalDialogIntent

    @RouteAction(LOGIN)
    fun login(): LoginIntent

    @RouteAction(LOGIN_MAIN)
    fun loginMain(): LoginMainIntent

    @RouteAction(LOGIN_VERIFY_CODE)
    fun loginVerifyCode(): LoginVerifyCodeIntent

    @RouteAction(LOGIN_BIND_UID)
    fun bindUid(): LoginBindIntent

    @RouteAction(ACCOUNT_SECURITY)
    fun accountSecurity(): RouteIntent

    @RouteAction(PRIVACY_SETTING)
    fun privacySetting(): RouteIntent

    @RouteAction(COMMON_TIPS)
    fun commonTips(): PersonalDialogIntent

    @RouteAction(COMMON_CONFIRM)
    fun commonConfirm(): CommonConfirmIntent

    @RouteAction(COUPON)
    fun coupon(): RouteIntent

    @RouteAction(COUPON_ROLE)
    fun couponRole(): CouponRuleIntent

    @RouteAction(AUTOMATIC_PURCHASE)
    fun automaticPurchase(): RouteIntent

    @RouteAction(ORDER_SETTING)
    fun orderSetting(): RouteIntent

    /**
     * Bound to DELETE_ACCOUNT even though the method is named logoutNotice.
     */
    @RouteAction(DELETE_ACCOUNT)
    fun logoutNotice(): RouteIntent

    @RouteAction(DELETE_ACCOUNT_SUCCESS)
    fun logoutSuccess(): RouteIntent

    @RouteAction(KD_CONSUME_RECORDS)
    fun kdConsumeRecords(): RouteIntent

    /**
     * Bound to KD_AWARD_RECORDS, whose value is kd_obtain_records.
     */
    @RouteAction(KD_AWARD_RECORDS)
    fun kdGrantRecords(): RouteIntent

    /**
     * Bound to RECHARGE_RECORDS, despite the kd prefix in the method name.
     */
    @RouteAction(RECHARGE_RECORDS)
    fun kdRechargeRecords(): RouteIntent

    @RouteAction(ABOUT_US)
    fun aboutUs(): RouteIntent

    @RouteAction(ACTIVITY_CENTER)
    fun activityCenter(): RouteIntent

}
