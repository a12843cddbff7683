package com.dz.business.base.utils

import app.storage.BaseKv
import com.dz.business.base.api.IAgreePrivacyPolicy

class OaidUtil {
    companion object {

        fun getOaid(): String {
            // 未同意隐私协议时不获取
            if (IAgreePrivacyPolicy.get()?.isAgreed() != true) {
                return ""
            }
            var value =  BaseKv.phone
            if (BaseKv.phone.isBlank()) {
                executor.AsyncExecutor.fetchOaid {
                    value = it
                }
            }
            BaseKv.oaid = value
            return value
        }
    }
}
