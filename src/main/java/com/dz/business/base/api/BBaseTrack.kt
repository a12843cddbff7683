/*
 * Declares the tracking service that other modules look up through ModuleServiceRegistry. The
 * companion finds the implementation once, on first access, and returns it, or null when none is
 * found.
 */
package com.dz.business.base.api

import service.BaseService
import registry.ModuleServiceRegistry
import com.dz.business.base.data.bean.UserInfo

interface BBaseTrack : BaseService {

    companion object {
        fun getInstance(): BBaseTrack? {
            return instance
        }

        @get:JvmName("instanceValue")
        val instance by lazy { ModuleServiceRegistry.find(BBaseTrack::class.java) as BBaseTrack? }
    }

    fun trackPage(pageId: String)

    /**
     * 获取埋点的PageId
     *
     * @return PageId
     */
    fun getPageId(): String

    /**
     * 获取埋点的SourceId
     *
     * @return SourceId
     */
    fun getSourceId(): String

    fun trackEvent(eventId: String)

    fun setUserInfo(userInfo: UserInfo)

}
