/*
 * Route intent for adding a desktop widget. It carries the requested component size as a string
 * and appends it to the base toString.
 */
package com.dz.business.base.welfare.intent

import com.dz.foundation.router.RouteIntent

/**
 * <pre>
 * @description:
 *    桌面挂件添加
 * </pre>
 */
class AddWidgetIntent : RouteIntent() {

    var desktopComponentSize: String = ""


    override fun toString(): String {
        return super.toString() +
                "::desktopComponentSize=" + desktopComponentSize
    }
}
