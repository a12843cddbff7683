/*
 * Registers shared defaults on SmartRefreshLayout: an initializer for new layouts and a header
 * creator that returns DzRefreshHeader. It must run before layouts are created for them to pick
 * these up.
 */
package com.dz.business.base.ui.refresh

import com.dz.foundation.ui.view.refresh.DzRefreshHeader

/**
 * SmartRefreshLayout的初始化
 */
object RefreshDefaults {

    fun registerDefaults() {
        DzSmartRefreshLayout.run {
            setInitializer { _, layout ->
                layout.b(true)
                // 加载更多默认关闭
                layout.e(false)
                layout.c(true)
                layout.d(false)
                layout.a(false)
            }
            setHeaderCreator { context, _ ->
                DzRefreshHeader(context)
            }
        }
    }
}
