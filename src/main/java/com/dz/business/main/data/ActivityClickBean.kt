/*
 * Response bean holding a nullable Int flag for click success.
 */
package com.dz.business.main.data

import com.dz.business.base.data.bean.BaseBean

data class ActivityClickBean(
    /** 是否点击成功 */
    var isClickSuccess: Int?
): BaseBean()
