/*
 * Holds a corner tip's title and type string. The companion lists four type values: quality,
 * limited free, deleted and upgrade.
 */
package com.dz.business.shelf.data

import com.dz.business.base.data.bean.BaseBean

/**
 * @desc： 右下角弹窗数据
 */
data class CornerTipBean(
    var title: String? = null,
    var type: String? = null,
) : BaseBean() {
    /**
     * type is a plain String, so values outside these four are not rejected.
     */
    companion object {
        const val CORNER_TYPE_QUALITY = "quality"
        const val CORNER_TYPE_LIMIT_FREE = "limitFree"
        const val CORNER_TYPE_DELETED = "deleted"
        const val CORNER_TYPE_UPGRADE = "upgrade"
    }
}
