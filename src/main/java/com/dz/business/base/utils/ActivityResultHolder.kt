/*
 * Forwards onActivityResult calls to one registered ActivityResultListener. Each setHandler call
 * replaces the previous listener, and results that arrive before any registration are dropped.
 */
package com.dz.business.base.utils

import android.app.Activity
import android.content.Intent

/**
 * app model 统一 onActivityResult 分发
 */
object ActivityResultHolder {
    private var handler: ActivityResultListener? = null
    fun dispatchActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        handler?.onActivityResult(activity, requestCode, resultCode, data)
    }

    fun setHandler(handler: ActivityResultListener) {
        this.handler = handler
    }
}
