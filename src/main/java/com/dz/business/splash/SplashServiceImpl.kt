/*
 * Implements SplashService by delegating: bindCallback passes the callback to
 * InitUtil.doInitRequest, getTargetClass returns SplashActivity, and getString reads
 * splash_app_name through AppModule.
 */
package com.dz.business.splash

import com.dz.business.base.splash.SplashCallback
import com.dz.business.base.splash.SplashService
import com.dz.business.splash.ui.SplashActivity
import com.dz.business.splash.utils.InitUtil
import com.dz.foundation.base.module.AppModule

class SplashServiceImpl : SplashService {
    override fun bindCallback(cb: SplashCallback) {
        InitUtil.doInitRequest(cb)
    }

    override fun getTargetClass(): Class<*> {
        return SplashActivity::class.java
    }

    override fun getString(): String {
        return AppModule.resources.getString(R.string.splash_app_name)
    }
}
