/*
 * Carries a non-null list of address strings and a non-null status integer.
 */
package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean

data class UploadImgBean(
    val addresses: List<String>,
    val status: Int
) : BaseBean()
