/*
 * Carries the tab that the teenager-mode page should select, defaulting to TAB_SHELF, with
 * TAB_PERSONAL as the other defined value.
 */
package com.dz.business.base.teenager.intent

import com.dz.foundation.router.RouteIntent

/**
 * 青少年模式入参
 */
class TeenagerIntent : RouteIntent() {

    /**
     * 当前选中的tab
     */
    var selectTab: String = TAB_SHELF

    companion object {
        /**
         * 书架
         */
        const val TAB_SHELF = "shelf"

        /**
         * 我的
         */
        const val TAB_PERSONAL = "personal"
    }
}
