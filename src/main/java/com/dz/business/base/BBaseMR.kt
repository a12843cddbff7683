/*
 * Declares the base module's route table. Each annotated method is bound to one route key and
 * returns the intent for that route, and the companion hands out one shared router object obtained
 * from Router.
 */
package com.dz.business.base

import app.router.intent.Router
import com.dz.business.base.intent.AlertDialogIntent
import com.dz.business.base.intent.CommonAlertDialogIntent
import com.dz.business.base.intent.PushSettingIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.annotation.RouteAction

/**
 * Base模块路由表
 */
interface BBaseMR : IModuleRouter {

    companion object {

        const val ALERT_DIALOG = "alert_dialog"
        const val COMMON_ALERT_DIALOG = "common_alert_dialog"
        const val COMMON_PUSH_SETTING = "push_setting"

        fun getInstance(): BBaseMR {
           return instance
        }

        fun get(): BBaseMR = instance

        /**
         * Created on first access from Router and cast to this interface; getInstance and get both
         * return this same object.
         */
        @get:JvmName("instanceValue")
        private val  instance by lazy { Router.getInstance().of(BBaseMR::class.java) as BBaseMR  }

    }

    @RouteAction(ALERT_DIALOG)
    fun alertDialog(): AlertDialogIntent



    @RouteAction(COMMON_ALERT_DIALOG)
    fun commonAlertDialog(): CommonAlertDialogIntent

    /**
     * 跳转到系统的推送设置
     */
    @RouteAction(COMMON_PUSH_SETTING)
    fun pushSetting(): PushSettingIntent

}
