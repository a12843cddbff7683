package com.dz.business.base.data.bean

/**
 * The launcher shortcuts the server offers (1701): one entry per shortcut, with its title, icon
 * type and the deep link it opens.
 */
data class ShortcutBean(
    val pressureApplicationVoList: List<PressureApplicationVo>? = null,
) : BaseBean()
