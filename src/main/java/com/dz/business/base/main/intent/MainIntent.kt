/*
 * Route intent for the main screen, naming the tab to select (TAB_SHELF by default) plus an
 * optional deep link and sex value.
 */
package com.dz.business.base.main.intent

import com.dz.foundation.router.RouteIntent

class MainIntent : RouteIntent() {
    // 选中 tab
    var selectedTab:String = TAB_SHELF

    companion object {
        const val TAB_SHELF = "shelf"
        const val TAB_STORE = "store"
        const val TAB_CATEGORY = "category"
        const val TAB_PERSONAL = "personal"
        const val TAB_WELFARE = "welfare"
    }

    // 深度链接（跳转到指定页面）
    var forwardDeepLink:String? = null

    // 跳转性别
    var sex:String? = null
}
