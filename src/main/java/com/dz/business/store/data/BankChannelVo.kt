/*
 * Holds one rank channel's id, title and an Int default flag, all nullable.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

data class BankChannelVo(
                         //是否默认
                         val isDefault: Int?,

                         val rankChannelId: String?,
                         val title: String?,
) : BaseBean() {
}
