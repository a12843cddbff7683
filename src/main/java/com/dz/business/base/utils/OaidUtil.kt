package com.dz.business.base.utils

import app.prefs.AppPrefs
import com.dz.business.base.api.IAgreePrivacyPolicy

class OaidUtil {
    companion object {

        fun getOaid(): String {
            // 未同意隐私协议时不获取
            if (IAgreePrivacyPolicy.get()?.isAgreed() != true) {
                return ""
            }
            var value =  AppPrefs.phone
            if (AppPrefs.phone.isBlank()) {
                executor.AsyncExecutor.fetchOaid {
                    value = it
                }
            }
            AppPrefs.oaid = value
            return value
        }
    }
}
