package com.dz.business.base.api

import service.BaseService
import registry.ModuleServiceRegistry

/**
 * 用于查询是否同意隐私协议
 */
interface IAgreePrivacyPolicy : BaseService {
    companion object {
        fun getInstance(): IAgreePrivacyPolicy? {
            return instance
        }

        fun get(): IAgreePrivacyPolicy? = instance

        /**
         * A null first lookup stays cached, so callers must null-check every time.
         */
        @get:JvmName("instanceValue")
        private val instance by lazy { ModuleServiceRegistry.find(IAgreePrivacyPolicy::class.java) as IAgreePrivacyPolicy? }
    }

    fun isAgreed(): Boolean
}
