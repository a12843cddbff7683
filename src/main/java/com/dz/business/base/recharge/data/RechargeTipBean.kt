package com.dz.business.base.recharge.data

import com.dz.business.base.data.bean.BaseBean

/** The recharge page's notes: a title and text whose highlighted words open a page. */
data class RechargeTipBean(
    var title: String? = null,
    var content: String? = null,
    var highLightList: List<RechargeTipHighLightBean>? = null,
) : BaseBean()

/** A highlighted word of the notes and the page it opens ("1" to "5"). */
data class RechargeTipHighLightBean(
    var text: String = "",
    var action: String? = null,
) : BaseBean()
