/*
 * Data class carrying one integer, xstc, as a BaseBean subclass.
 */
package com.dz.business.splash.data

import com.dz.business.base.data.bean.BaseBean

data class HoldPopSwitchBean(
    val xstc: Int
) : BaseBean()
