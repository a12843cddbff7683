/*
 * Carries one non-null Int flag for whether the privacy popup is shown.
 */
package com.dz.business.main.data

import com.dz.business.base.data.bean.BaseBean

data class PrivacyProtocolBean(
    /** 是否显示隐私政策弹窗 */
    var isShow: Int,
):BaseBean()
