/*
 * Data holder carrying a single boolean flag, built on BaseBean.
 */
package com.dz.business.base.store.intent

import com.dz.business.base.data.bean.BaseBean

/**
 * isHide is a var, so holders can change the flag after construction.
 */
data class HideRedDotEvent(
    var isHide:Boolean
): BaseBean()
