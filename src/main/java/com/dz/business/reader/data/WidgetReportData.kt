/*
 * Response bean that extends BaseBean with only a nullable integer code.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

data class WidgetReportData(
    val code: Int?
) : BaseBean()
