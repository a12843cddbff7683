/*
 * Returns the OAID, or an empty string when IAgreePrivacyPolicy does not report agreement; it
 * reuses the AppPrefs cache and asks OaidHelper only when that cache is blank.
 */
package com.dz.business.base.utils

import app.prefs.AppPrefs
import com.dz.platform.oaid.OaidHelper
import com.dz.business.base.api.IAgreePrivacyPolicy

class OaidUtil {
    companion object {

        fun getOaid(): String {
            // 未同意隐私协议时不获取
            if (IAgreePrivacyPolicy.getInstance()?.isAgreed() != true) {
                return ""
            }
            var value =  AppPrefs.oaid
            if (AppPrefs.oaid.isBlank()) {
                // The callback changes what is cached and returned only if it runs before getOaId
                // returns.
                OaidHelper.getOaId {
                    value = it
                }
            }
            AppPrefs.oaid = value
            return value
        }
    }
}
